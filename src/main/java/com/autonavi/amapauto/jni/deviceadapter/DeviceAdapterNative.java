/*
 * Static bridge for device adaptation that forwards native-side events and requests to Java
 * handlers. Callers register one handler per interface through the three setters, and each
 * jni-prefixed method logs, then delegates to whichever handler is stored at that moment. Each
 * slot holds a single reference, so a later setter call replaces the earlier handler and passing
 * null clears it. With an empty slot, notifications are dropped after logging, the two request
 * methods return null, and the adaptive check returns false.
 */
package com.autonavi.amapauto.jni.deviceadapter;

import unnamed.Logger;

public class DeviceAdapterNative {

    public static final String TAG = "DeviceAdapterNative";

    /**
     * Handler slots read on every jni call rather than captured once, so swapping a handler takes
     * effect on the next call.
     */
    public static ApplyNotifyInterface sApplyNotifyInterface;
    public static SurveyInterface sSurveyInterface;
    public static AdapterStateRequestInterface sAdapterStateRequestInterface;

    public interface ApplyNotifyInterface {
        void notifyApply(int type);
    }

    public interface SurveyInterface {
        void onPopupOperationResult(int type);
        void onSurveyResult(DevAdapterSurveyResult result);
        DevAdapterPopupInfo getPopupInfo();
        DevAdapterSurvey getSurvey();
    }

    public interface AdapterStateRequestInterface {
        boolean isAdaptive();
    }

    public static void setApplyDeviceAdapterNotifyInterface(ApplyNotifyInterface applyNotifyInterface) {
        sApplyNotifyInterface = applyNotifyInterface;
    }

    public static void setDeviceAdapterSurveyInterface(SurveyInterface surveyInterface) {
        sSurveyInterface = surveyInterface;
    }

    public static void setAdapterStateRequestInterface(AdapterStateRequestInterface adapterStateRequestInterface) {
        sAdapterStateRequestInterface = adapterStateRequestInterface;
    }


    public static void jniApplyDeviceAdapterNotify(int type) {
        Logger.debug(TAG, "jniApplyDeviceAdapterNotify, type:{?}", type);
        if (sApplyNotifyInterface != null) {
            sApplyNotifyInterface.notifyApply(type);
        }
    }


    /**
     * Precondition: the result and its listAnswers must be non-null, because both are dereferenced
     * for logging before the handler check is reached.
     */
    public static void jniNotifyDevAdapterSurveyResult(DevAdapterSurveyResult devAdapterSurveyResult) {
        Logger.debug(TAG, "notifyDevAdapterSurveyResult, resultType:{?}", devAdapterSurveyResult.resultType);
        Logger.debug(TAG, "notifyDevAdapterSurveyResult, contact:{?}", devAdapterSurveyResult.contact);
        for (DevAdapterAnswer answer : devAdapterSurveyResult.listAnswers) {
            Logger.debug(TAG, "id:{?}, choice:{?}", answer.id, answer.optionsIndex);
        }
        if (sSurveyInterface != null) {
            sSurveyInterface.onSurveyResult(devAdapterSurveyResult);
        }
    }

    public static void jniNotifyDevAdapterPopupOperationResult(int result) {
        Logger.debug(TAG, "notifyDevAdapterPopupOperationResult, result:{?}", result);
        if (sSurveyInterface != null) {
            sSurveyInterface.onPopupOperationResult(result);
        }
    }

    /**
     * One SurveyInterface serves this request, the popup-info request and both result callbacks,
     * so a single registration covers the whole survey flow.
     */
    public static DevAdapterSurvey jniReqDevAdapterSurvey() {
        Logger.debug(TAG, "reqDevAdapterSurvey", new Object[0]);
        if (sSurveyInterface != null) {
            return sSurveyInterface.getSurvey();
        }
        return null;
    }


    public static DevAdapterPopupInfo jniReqDevAdapterPopupInfo() {
        Logger.debug(TAG, "reqDevAdapterPopupInfo", new Object[0]);
        if (sSurveyInterface != null) {
            return sSurveyInterface.getPopupInfo();
        }
        return null;
    }


    /**
     * An unregistered state handler reads as a non-adaptive device, because false is returned
     * instead of an error.
     */
    public static boolean jniIsAdaptiveDevice() {
        Logger.debug(TAG, "jniIsAdaptiveDevice", new Object[0]);
        if (sAdapterStateRequestInterface != null) {
            return sAdapterStateRequestInterface.isAdaptive();
        }
        return false;
    }
}
