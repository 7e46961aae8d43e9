/*
 * Turns a ReqRegistVRKeywordsModel into a JSONObject whose keys the matching parser reads back,
 * converting each HotWordInfo through its own serializer.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.HotWordInfo;
import com.autonavi.amapauto.protocol.model.item.HotWordInfo_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReqRegistVRKeywordsModel_JsonLubeSerializer implements Serializable {
	public static JSONObject serialize(ReqRegistVRKeywordsModel o) throws JSONException {
		if (o == null) return null;
		JSONObject jSON = new JSONObject();
		// put with a null value stores nothing, so null string fields are left out of the output.
		jSON.put("packageName", o.getPackageName());
		jSON.put("clientPackageName", o.getClientPackageName());
		jSON.put("callbackId", o.getCallbackId());
		jSON.put("timeStamp", o.getTimeStamp());
		jSON.put("var1", o.getVar1());
		// A null list omits the key entirely, while an empty list writes an empty array.
		if (o.getKeywords() != null) {
			JSONArray array = new JSONArray();
			for (String item : o.getKeywords()) { array.put(item); }
			jSON.put("keywords", array);
		}//end of ArrayList<String> keywords
		jSON.put("pageId", o.getPageId());
		if (o.getData() != null) {
			JSONArray array = new JSONArray();
			// Null HotWordInfo entries are skipped here, unlike keywords, so the array can be
			// shorter than the list.
			for (HotWordInfo item : o.getData()) { if (item == null) { continue; } array.put(HotWordInfo_JsonLubeSerializer.serialize(item)); }
			jSON.put("data", array);
		}//end of ArrayList<HotWordInfo> data
		return jSON;
	}

}
