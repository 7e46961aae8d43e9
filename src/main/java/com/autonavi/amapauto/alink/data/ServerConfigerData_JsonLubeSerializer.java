/*
 * Writes every ServerConfigerData field under the key the parser reads, so the parser restores
 * each non-null value; a null instance gives null.
 */
package com.autonavi.amapauto.alink.data;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerConfigerData_JsonLubeSerializer implements Serializable {

	public static JSONObject serialize(ServerConfigerData instance) throws JSONException {
	    if (null == instance) return null;

		JSONObject jsonObject = new JSONObject();
		// Null strings are dropped, because put with a null value removes the key; on parsing,
		// such a field falls back to its constructor default, so a null manufacturer comes back as
		// amapauto.
		jsonObject.put("manufacturer", instance.manufacturer);
        jsonObject.put("productInfo", instance.productInfo);
		jsonObject.put("integratorId", instance.integratorId);
        jsonObject.put("osType", instance.osType);
		jsonObject.put("model", instance.model);
        jsonObject.put("version", instance.version);
        jsonObject.put("codecWidth", instance.codecWidth);
		jsonObject.put("codecHeight", instance.codecHeight);
        jsonObject.put("frameRate", instance.frameRate);
		jsonObject.put("dpi", instance.dpi);
		// meidaChannel and mediaSampleRate go under the audioNumChannels_media and
		// audioSampleRate_media keys, matching the parser.
		jsonObject.put("audioNumChannels_media", instance.meidaChannel);
        jsonObject.put("audioSampleRate_media", instance.mediaSampleRate);
        jsonObject.put("audioBitDepth_media", instance.audioBitDepth_media);
        jsonObject.put("audioIPL_media", instance.audioIPL_media);
        jsonObject.put("audioNumChannels_navigation", instance.audioNumChannels_navigation);
        jsonObject.put("audioSampleRate_navigation", instance.audioSampleRate_navigation);
        jsonObject.put("audioBitDepth_navigation", instance.audioBitDepth_navigation);
        jsonObject.put("audioIPL_navigation", instance.audioIPL_navigation);
        jsonObject.put("audioNumChannels_speech", instance.audioNumChannels_speech);
        jsonObject.put("audioSampleRate_speech", instance.audioSampleRate_speech);
        jsonObject.put("audioBitDepth_speech", instance.audioBitDepth_speech);
        jsonObject.put("audioIPL_speech", instance.audioIPL_speech);

		return jsonObject;
    }

}
