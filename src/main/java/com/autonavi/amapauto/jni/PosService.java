/*
 * Static bridge between Java callers and native positioning code. Some methods log their arguments
 * and forward them to native methods for calibration, startup and sign data. Others are entry
 * points that hand data over to Java components: map-match feedback goes to the location
 * controller from JniContext, the mount angle comes from ChannelManager, and location-related
 * debug text comes from DebugFileUtils. No instance state is kept, and the one static field holds
 * the last sign data seen while ALTestTools.enabled is set.
 */
package com.autonavi.amapauto.jni;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.location.model.LocGnss;
import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;
import com.autonavi.amapauto.location.model.LocModeType;
import com.autonavi.amapauto.location.model.LocMountAngle;
import com.autonavi.amapauto.location.model.LocSignData;
import com.autonavi.amapauto.location.model.PosWorkPath;

import unnamed.ALTestTools;
import unnamed.JniContext;
import unnamed.ChannelManager;
import unnamed.DebugFileUtils;
import unnamed.LocationManagerWrapper;
import unnamed.Logger;

public class PosService {
    /**
     * Written only by setSignInfo, and only when ALTestTools.enabled is set and the argument is
     * non-null.
     */
    public static LocSignData mCILocSignData;

    public static void drCalibration(int i) {
        Logger.log("PosService", "drCalibration type={?}", Integer.valueOf(i));
        nativeDrCalibration(i);
    }

    public static void onMapMatchFeedbackUpdate(Object obj) {
        // obj must be a non-null LocMMFeedbackInfo, because both the cast and the toString call
        // below depend on it.
        LocMMFeedbackInfo locMMFeedbackInfo = (LocMMFeedbackInfo) obj;
        Logger.log("PosService", "onMapMatchFeedbackUpdate:locMMFeedbackInfo={?}", locMMFeedbackInfo
                .toString());
        LocationManagerWrapper locationManagerWrapper = JniContext.getInstance().getLocationController();
        // Without a location controller the feedback is dropped after logging.
        if (locationManagerWrapper != null) {
            locationManagerWrapper.onMapMatchFeedbackUpdate(locMMFeedbackInfo);
        }
    }

    public static LocMountAngle getMountAngleInfo() {
        Logger.log("PosService", "getMountAngleInfo", new Object[0]);
        return ChannelManager.getInstance().getMountAngleInfo();
    }

    public static long init(PosWorkPath posWorkPath, LocModeType locModeType) {
        return nativeInit(posWorkPath, locModeType);
    }

    public static native void nativeDrCalibration(int i);

    public static native long nativeInit(PosWorkPath posWorkPath, LocModeType locModeType);

    public static native void nativeSetNmeaInfo(String str, long j);

    public static native void nativeSetSignInfo(LocSignData locSignData);

    public static String getLocRelatedInfo() {
        String info = DebugFileUtils.readLocRelatedInfo();
        Logger.log("PosService", "getLocRelatedInfo = {?}", info);
        // Null or empty text triggers an auto-status message with code 318, and the same value is
        // still returned.
        if (TextUtils.isEmpty(info)) {
            AndroidProtocolExe.sendAutoStatus(318);
        }
        return info;
    }

    public static void setSignInfo(LocSignData locSignData) {
        if (ALTestTools.enabled && locSignData != null) {
            mCILocSignData = locSignData;
            LocGnss locGnss = locSignData.gnss;
            if (locGnss != null) {
                Logger.log("PosService", "LocSignData time:{?}-{?}-{?}-{?}-{?}-{?}", Integer.valueOf(locGnss.year), Integer.valueOf
                        (locGnss.month), Integer.valueOf(locGnss.day), Integer.valueOf(locGnss.hour), Integer.valueOf(locGnss.minute), Integer.valueOf(locGnss.second));
            }
        }
        // The native call happens on every path, including a null argument or a disabled test
        // flag.
        nativeSetSignInfo(locSignData);
    }

}
