/*
 * Parses a ReqMapDownloadModel from JSON: the common request keys plus requestMapdownload, a JSON
 * array copied element by element into an ArrayList of strings. The other fields follow the usual
 * pattern of an opt call with the model's default.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReqMapDownloadModel_JsonLubeParser
        implements Serializable {
    public static ReqMapDownloadModel parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        ReqMapDownloadModel reqMapDownloadModel = new ReqMapDownloadModel();
        String clientPackageName = jsonObject.optString("clientPackageName", reqMapDownloadModel.getClientPackageName());
        reqMapDownloadModel.setClientPackageName(clientPackageName);
        String str = jsonObject.optString("packageName", reqMapDownloadModel.getPackageName());
        reqMapDownloadModel.setPackageName(str);
        int i = jsonObject.optInt("callbackId", reqMapDownloadModel.getCallbackId());
        reqMapDownloadModel.setCallbackId(i);
        long l = jsonObject.optLong("timeStamp", reqMapDownloadModel.getTimeStamp());
        reqMapDownloadModel.setTimeStamp(l);
        str = jsonObject.optString("var1", reqMapDownloadModel.getVar1());
        reqMapDownloadModel.setVar1(str);
        // optJSONArray gives null when the key is missing or holds a non-array value. The list
        // setter is then skipped, so the model keeps its own default list.
        JSONArray jsonArray = jsonObject.optJSONArray("requestMapdownload");
        if (jsonArray != null) {
            int j = jsonArray.length();
            // The list is sized to the array length up front. Each element is read with optString,
            // so a number such as 42 becomes "42", and ["a","b"] yields the list [a, b].
            ArrayList<String> arrayList = new ArrayList<>(j);
            for (i = 0; i < j; i++) {
                String item = jsonArray.optString(i);
                arrayList.add(item);
            }
            reqMapDownloadModel.setRequestMapdownload(arrayList);
        }
        return reqMapDownloadModel;
    }
}
