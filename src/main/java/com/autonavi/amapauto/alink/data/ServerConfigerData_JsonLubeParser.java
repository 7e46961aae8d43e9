/*
 * Builds a ServerConfigerData from a JSONObject and returns null for a null object. Each field
 * starts at its constructor default and is replaced only when its key is present, so an empty
 * object yields the defaults, for example frameRate 30 and dpi 120.
 */
package com.autonavi.amapauto.alink.data;

import java.io.Serializable;

import org.json.JSONObject;

public final class ServerConfigerData_JsonLubeParser implements Serializable {
    
	public static ServerConfigerData parse(JSONObject jsonObject) {
        if (null == jsonObject) return null;

        ServerConfigerData instance = new ServerConfigerData();

        // For productInfo, model and version the fallback is null, so a missing key leaves the
        // field null.
        instance.manufacturer = jsonObject.optString("manufacturer", instance.manufacturer);
        instance.productInfo = jsonObject.optString("productInfo", instance.productInfo);
        instance.integratorId = jsonObject.optString("integratorId", instance.integratorId);
        instance.osType = jsonObject.optString("osType", instance.osType);
        instance.model = jsonObject.optString("model", instance.model);
        instance.version = jsonObject.optString("version", instance.version);
        // A codec size key that is absent or cannot be read as a number leaves the field at 0.
        instance.codecWidth = jsonObject.optInt("codecWidth", instance.codecWidth);
        instance.codecHeight = jsonObject.optInt("codecHeight", instance.codecHeight);
        instance.frameRate = jsonObject.optInt("frameRate", instance.frameRate);
        instance.dpi = jsonObject.optInt("dpi", instance.dpi);
        // The media keys differ from the field names: audioNumChannels_media fills meidaChannel
        // and audioSampleRate_media fills mediaSampleRate. The serializer writes the same keys, so
        // the two stay in step.
        instance.meidaChannel = jsonObject.optInt("audioNumChannels_media", instance.meidaChannel);
        instance.mediaSampleRate = jsonObject.optInt("audioSampleRate_media", instance.mediaSampleRate);
        instance.audioBitDepth_media = jsonObject.optInt("audioBitDepth_media", instance.audioBitDepth_media);
        instance.audioIPL_media = jsonObject.optInt("audioIPL_media", instance.audioIPL_media);
        instance.audioNumChannels_navigation = jsonObject.optInt("audioNumChannels_navigation", instance.audioNumChannels_navigation);
        instance.audioSampleRate_navigation = jsonObject.optInt("audioSampleRate_navigation", instance.audioSampleRate_navigation);
        instance.audioBitDepth_navigation = jsonObject.optInt("audioBitDepth_navigation", instance.audioBitDepth_navigation);
        instance.audioIPL_navigation = jsonObject.optInt("audioIPL_navigation", instance.audioIPL_navigation);
        instance.audioNumChannels_speech = jsonObject.optInt("audioNumChannels_speech", instance.audioNumChannels_speech);
        instance.audioSampleRate_speech = jsonObject.optInt("audioSampleRate_speech", instance.audioSampleRate_speech);
        instance.audioBitDepth_speech = jsonObject.optInt("audioBitDepth_speech", instance.audioBitDepth_speech);
        instance.audioIPL_speech = jsonObject.optInt("audioIPL_speech", instance.audioIPL_speech);

        return instance;
    }

}
