/*
 * Writes twelve keys, one for each InitConfigerData field except logScreenPrint, and returns null
 * for a null instance. Each value is read through its getter.
 */
package com.autonavi.amapauto.alink.data;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitConfigerData_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(InitConfigerData instance) throws JSONException {
	    if (null == instance) return null;

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("logLevel", instance.getLogLevel());
        // A null path is left out of the object, because JSONObject.put with a null value removes
        // the key.
        jsonObject.put("logPath", instance.getLogPath());
		jsonObject.put("verifyInfoPath", instance.getVerifyInfoPath());
        jsonObject.put("certificatePath", instance.getCertificatePath());
        jsonObject.put("privateKeyPath", instance.getPrivateKeyPath());
		jsonObject.put("audioMixMode", instance.getAudioMixMode());
        jsonObject.put("huIconMode", instance.getHuIconMode());
		jsonObject.put("videoMode", instance.getVideoMode());
        jsonObject.put("micSourceMode", instance.getMicSourceMode());
		jsonObject.put("mediaChannelMode", instance.getMediaChannelMode());
		jsonObject.put("navigationChannelMode", instance.getNavigationChannelMode());
        jsonObject.put("speechChannelMode", instance.getSpeechChannelMode());

		return jsonObject;
    }

}
