package unnamed;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;

import telraro.hougeXH;

/**
 * Hands the traffic lights from the engine to the float window and the add-on's cruise light
 * announcer.
 */
public class CameraLightManager {
    private static final CameraLightManager INSTANCE = new CameraLightManager();

    public static CameraLightManager getInstance() {
        return INSTANCE;
    }

    public void notifyCameraLightInfos(CameraLightInfoWrapper wrapper) {
        Logger.log("CameraLightManager", "notifyCameraLightInfos {?}", wrapper);
        FloatWindowManager.getInstance().onCameraLightInfoChange(wrapper);
        hougeXH.setCameraLightInfoWrapper(wrapper);
    }
}
