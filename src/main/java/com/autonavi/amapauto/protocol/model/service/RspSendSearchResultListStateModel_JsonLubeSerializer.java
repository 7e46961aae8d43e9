/*
 * Writes a RspSendSearchResultListStateModel into a JSONObject with the same fifteen keys its
 * parser reads. Booleans are stored as JSON booleans and counters as numbers.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSendSearchResultListStateModel_JsonLubeSerializer
implements Serializable {
    public static JSONObject serialize(RspSendSearchResultListStateModel rspSendSearchResultListStateModel) throws JSONException {
        // A null model yields null, so a caller that serializes an absent state gets no JSON at
        // all.
        if (rspSendSearchResultListStateModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        // packageName, clientPackageName and var1 vanish from the output when null, because
        // putting a null value removes the key. Their numeric and boolean neighbours are always
        // written.
        jSONObject.put("packageName", rspSendSearchResultListStateModel.getPackageName());
        jSONObject.put("clientPackageName", rspSendSearchResultListStateModel.getClientPackageName());
        jSONObject.put("callbackId", rspSendSearchResultListStateModel.getCallbackId());
        jSONObject.put("timeStamp", rspSendSearchResultListStateModel.getTimeStamp());
        jSONObject.put("var1", rspSendSearchResultListStateModel.getVar1());
        jSONObject.put("totalPage", rspSendSearchResultListStateModel.getTotalPage());
        jSONObject.put("planRoute", rspSendSearchResultListStateModel.getPlanRoute());
        jSONObject.put("curPage", rspSendSearchResultListStateModel.getCurPage());
        jSONObject.put("choice", rspSendSearchResultListStateModel.getChoice());
        jSONObject.put("isFirstPage", rspSendSearchResultListStateModel.getIsFirstPage());
        jSONObject.put("isLastPage", rspSendSearchResultListStateModel.getIsLastPage());
        jSONObject.put("isListTop", rspSendSearchResultListStateModel.getIsListTop());
        jSONObject.put("back", rspSendSearchResultListStateModel.getBack());
        // poinum is written as given; nothing here ties it to totalPage or curPage.
        jSONObject.put("poinum", rspSendSearchResultListStateModel.getPoinum());
        jSONObject.put("isListBottom", rspSendSearchResultListStateModel.getIsListBottom());
        return jSONObject;
    }
}
