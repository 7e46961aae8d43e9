/*
 * Parses a ReqGroupDestinationChangeModel from JSON: the five shared request keys plus
 * operaSelect. Each is read with the fresh model's current value as fallback.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGroupDestinationChangeModel_JsonLubeParser
  implements Serializable
{
  public static ReqGroupDestinationChangeModel parse(JSONObject jsonObject)
  {
    // Null input returns null, while an empty object returns a model left entirely at its
    // defaults.
    if (jsonObject == null) {
      return null;
    }
    ReqGroupDestinationChangeModel reqGroupDestinationChangeModel = new ReqGroupDestinationChangeModel();
    String clientPackageName = jsonObject.optString("clientPackageName", reqGroupDestinationChangeModel.getClientPackageName());
    reqGroupDestinationChangeModel.setClientPackageName(clientPackageName);

    String str = jsonObject.optString("packageName", reqGroupDestinationChangeModel.getPackageName());
    reqGroupDestinationChangeModel.setPackageName(str);

    int i = jsonObject.optInt("callbackId", reqGroupDestinationChangeModel.getCallbackId());
    reqGroupDestinationChangeModel.setCallbackId(i);

    long l = jsonObject.optLong("timeStamp", reqGroupDestinationChangeModel.getTimeStamp());
    reqGroupDestinationChangeModel.setTimeStamp(l);

    str = jsonObject.optString("var1", reqGroupDestinationChangeModel.getVar1());
    reqGroupDestinationChangeModel.setVar1(str);

    // The int variable from callbackId is reused here. A missing or non-numeric operaSelect keeps
    // the model's default, so {"operaSelect":2} sets 2 and {"operaSelect":"x"} keeps the default.
    i = jsonObject.optInt("operaSelect", reqGroupDestinationChangeModel.getOperaSelect());
    reqGroupDestinationChangeModel.setOperaSelect(i);

    return reqGroupDestinationChangeModel;
  }
}
