/*
 * Decodes a RspArHudChangeLineOutputModel from JSON. The header scalars and changeLineExist are
 * read with fallbacks to the fresh model's values. If present, the changeLinePointList array is
 * then turned, element by element, into ChangeLinelist objects via ChangeLinelist_JsonLubeParser.
 * A null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ChangeLinelist;
import com.autonavi.amapauto.protocol.model.item.ChangeLinelist_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspArHudChangeLineOutputModel_JsonLubeParser implements Serializable {
    public static RspArHudChangeLineOutputModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RspArHudChangeLineOutputModel rspArHudChangeLineOutputModel = new RspArHudChangeLineOutputModel();
        rspArHudChangeLineOutputModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArHudChangeLineOutputModel.getClientPackageName()));
        rspArHudChangeLineOutputModel.setPackageName(jsonObject.optString("packageName", rspArHudChangeLineOutputModel.getPackageName()));
        rspArHudChangeLineOutputModel.setCallbackId(jsonObject.optInt("callbackId", rspArHudChangeLineOutputModel.getCallbackId()));
        rspArHudChangeLineOutputModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArHudChangeLineOutputModel.getTimeStamp()));
        rspArHudChangeLineOutputModel.setVar1(jsonObject.optString("var1", rspArHudChangeLineOutputModel.getVar1()));
        rspArHudChangeLineOutputModel.setChangeLineExist(jsonObject.optInt("changeLineExist", rspArHudChangeLineOutputModel.getChangeLineExist()));
        // optJSONArray returns null when the key is absent or not an array. In that case the
        // setter is skipped and the model keeps its default list.
        JSONArray jsonArray = jsonObject.optJSONArray("changeLinePointList");
        if (jsonArray != null) {
            int length = jsonArray.length();
            ArrayList<ChangeLinelist> arrayList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for a non-object entry, but the item parser's result is
                // added either way. The list therefore matches the array's length: for example,
                // [{...}, 5] yields two entries.
                arrayList.add(ChangeLinelist_JsonLubeParser.parse(jsonArray.optJSONObject(i)));
            }
            rspArHudChangeLineOutputModel.setChangeLinePointList(arrayList);
        }
        return rspArHudChangeLineOutputModel;
    }
}
