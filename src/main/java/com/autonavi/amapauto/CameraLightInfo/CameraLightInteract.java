/*
 * Decodes a CameraLightInfoWrapper from a raw Parcel and passes it to CameraLightManager.
 */
package com.autonavi.amapauto.CameraLightInfo;

import android.os.Parcel;

import unnamed.CameraLightManager;

public class CameraLightInteract {

    /**
     * 通知 相机信息
     */
    public static void notifyCameraLightInfos(Parcel data) {
        // Reads from offset 0 whatever the parcel's current position is.
        data.setDataPosition(0);
        notifyCameraLightInfosImpl(CameraLightInfoWrapper.CREATOR.createFromParcel(data));
        // The parcel is recycled here, so the caller must not use it after this call.
        data.recycle();
    }

    public static void notifyCameraLightInfosImpl(CameraLightInfoWrapper parcelableDtoObj) {
        CameraLightManager.getInstance().notifyCameraLightInfos(parcelableDtoObj);
    }
}
