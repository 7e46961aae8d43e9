/*
 * Builds a ReqRegistVRKeywordsModel from JSON using the keys
 * ReqRegistVRKeywordsModel_JsonLubeSerializer writes. An absent scalar key leaves the value a new
 * model already holds, and each list field is set only when its key holds a JSON array.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.HotWordInfo;
import com.autonavi.amapauto.protocol.model.item.HotWordInfo_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReqRegistVRKeywordsModel_JsonLubeParser implements Serializable {
	public static ReqRegistVRKeywordsModel parse(JSONObject jSON) {
		// Null input yields null, not an empty model.
		if (jSON == null) return null;
		ReqRegistVRKeywordsModel o = new ReqRegistVRKeywordsModel();
		o.setClientPackageName(jSON.optString("clientPackageName", o.getClientPackageName()));
		o.setPackageName(jSON.optString("packageName", o.getPackageName()));
		o.setCallbackId(jSON.optInt("callbackId", o.getCallbackId()));
		o.setTimeStamp(jSON.optLong("timeStamp", o.getTimeStamp()));
		o.setVar1(jSON.optString("var1", o.getVar1()));
		{  JSONArray array = jSON.optJSONArray("keywords");
			// Without a keywords array the setter is skipped and the model keeps its default.
			if (array != null) { int len = array.length();
				ArrayList<String> list = new ArrayList<String>(len);
				for (int i=0; i<len; ++i) { list.add(array.optString(i)); }
				o.setKeywords(list);
			}
		}
		o.setPageId(jSON.optString("pageId", o.getPageId()));
		{  JSONArray array = jSON.optJSONArray("data");
			if (array != null) { int len = array.length();
				ArrayList<HotWordInfo> list = new ArrayList<HotWordInfo>(len);
				// Each index adds one entry; a non-object element reaches the HotWordInfo parser
				// as null.
				for (int i=0; i<len; ++i) { list.add(HotWordInfo_JsonLubeParser.parse(array.optJSONObject(i))); }
				o.setData(list);
			}
		}
		return o;
	}

}
