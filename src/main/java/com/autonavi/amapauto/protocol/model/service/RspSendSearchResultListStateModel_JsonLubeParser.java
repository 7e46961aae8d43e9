/*
 * Builds a RspSendSearchResultListStateModel from a JSONObject, reading the five shared header
 * keys and then the paging and list-position fields. Each opt call is given the new model's getter
 * as the fallback, so any key that is absent or of an unusable type keeps the value set by the
 * constructor. The method only copies values and does not check them against each other, e.g.
 * curPage against totalPage.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSendSearchResultListStateModel_JsonLubeParser
implements Serializable {
    public static RspSendSearchResultListStateModel parse(JSONObject jSONObject) {
        // A null JSONObject returns null, not a model with defaults.
        if (jSONObject == null) {
            return null;
        }
        RspSendSearchResultListStateModel rspSendSearchResultListStateModel = new RspSendSearchResultListStateModel();
        rspSendSearchResultListStateModel.setClientPackageName(jSONObject.optString("clientPackageName", rspSendSearchResultListStateModel.getClientPackageName()));
        rspSendSearchResultListStateModel.setPackageName(jSONObject.optString("packageName", rspSendSearchResultListStateModel.getPackageName()));
        rspSendSearchResultListStateModel.setCallbackId(jSONObject.optInt("callbackId", rspSendSearchResultListStateModel.getCallbackId()));
        rspSendSearchResultListStateModel.setTimeStamp(jSONObject.optLong("timeStamp", rspSendSearchResultListStateModel.getTimeStamp()));
        rspSendSearchResultListStateModel.setVar1(jSONObject.optString("var1", rspSendSearchResultListStateModel.getVar1()));
        rspSendSearchResultListStateModel.setTotalPage(jSONObject.optInt("totalPage", rspSendSearchResultListStateModel.getTotalPage()));
        // optBoolean also accepts the strings "true" and "false" in any letter case, so
        // "planRoute":"TRUE" sets true; other strings fall back.
        rspSendSearchResultListStateModel.setPlanRoute(jSONObject.optBoolean("planRoute", rspSendSearchResultListStateModel.getPlanRoute()));
        rspSendSearchResultListStateModel.setCurPage(jSONObject.optInt("curPage", rspSendSearchResultListStateModel.getCurPage()));
        // choice and poinum are plain ints copied as sent; optInt truncates fractional values,
        // e.g. 2.7 gives 2.
        rspSendSearchResultListStateModel.setChoice(jSONObject.optInt("choice", rspSendSearchResultListStateModel.getChoice()));
        rspSendSearchResultListStateModel.setIsFirstPage(jSONObject.optBoolean("isFirstPage", rspSendSearchResultListStateModel.getIsFirstPage()));
        rspSendSearchResultListStateModel.setIsLastPage(jSONObject.optBoolean("isLastPage", rspSendSearchResultListStateModel.getIsLastPage()));
        rspSendSearchResultListStateModel.setIsListTop(jSONObject.optBoolean("isListTop", rspSendSearchResultListStateModel.getIsListTop()));
        rspSendSearchResultListStateModel.setBack(jSONObject.optBoolean("back", rspSendSearchResultListStateModel.getBack()));
        rspSendSearchResultListStateModel.setPoinum(jSONObject.optInt("poinum", rspSendSearchResultListStateModel.getPoinum()));
        rspSendSearchResultListStateModel.setIsListBottom(jSONObject.optBoolean("isListBottom", rspSendSearchResultListStateModel.getIsListBottom()));
        return rspSendSearchResultListStateModel;
    }
}
