/*
 * Bridges host integration queries and lifecycle events to optional adapter features held by
 * AdapterManager, and falls back to DefaultChannelImpl2 when no adapter answers. startup and
 * cleanup bracket the session: each registers or unregisters the dynamic receiver when
 * isNeedDynamicBroadcasting says so, then resumes or stops AdapterManager, and both always return
 * true. Broadcasts, activity lifecycle states and window focus changes are passed first to the
 * superclass and then to AdapterManager. Lifecycle callbacks also record the main map activity,
 * which setSystemUiLightMode needs later to reach a window. Mount angles come from an adapter, or
 * else are parsed from a FuncConfig string.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Window;

import com.autonavi.amapauto.business.receiver.DynamicReceiverReceiver;
import com.autonavi.amapauto.location.model.LocDrPos;
import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;
import com.autonavi.amapauto.location.model.LocMountAngle;

import java.util.List;

/**
 * 代表业务类，实现对各种集成细节的处理与控制
 */
public class AssembleDelegateImpl extends DefaultChannelImpl2 {

    /**
     * Adapter-backed overrides share one shape: only while AdapterManager is
     * adaptive-active, fetch the feature by its two indexes and use its result. A null feature or
     * an exception mostly falls back to DefaultChannelImpl2, with the exceptions noted per method.
     */
    public static final String TAG = "BaseAssembleDelegateImpl";

    /**
     * Created only by registerDynamicReceiver during startup; cleanup unregisters it but leaves
     * the reference set, so a later startup replaces it with a new instance.
     */
    public DynamicReceiverReceiver mDynamicReceiverReceiver;

    /**
     * Non-null only between states 1 and 6 of a MainMapActivity; setSystemUiLightMode gives up
     * while it is null.
     */
    public Activity mMainActivity;

    /**
     * 判断客户是否需要注册动态广播，默认false
     */
    public boolean isNeedDynamicBroadcasting() {
        // startup and cleanup both read this, so an override must return the same value for both
        // calls; if it returned false at cleanup, a receiver registered at startup would never be
        // unregistered.
        return false;
    }

    /**
     * 返回客户需要注册的全部广播的action列表
     */
    public List<String> getDynamicReceiverActionList() {
        // The default is null rather than an empty list, so any caller has to handle null.
        return null;
    }

    /**
     * The field is assigned before register() runs, so if register throws, the field still holds
     * the new instance; the failure is only logged and startup goes on.
     */
    private void registerDynamicReceiver() {
        try {
            mDynamicReceiverReceiver = new DynamicReceiverReceiver();
            mDynamicReceiverReceiver.register();
        } catch (Exception e) {
            Logger.debug(TAG, "ocuur an excepton!", e);
        }
    }

    @Override
    public boolean startup() {
        // The receiver is registered before the adapters are resumed, and cleanup undoes the two
        // steps in the same order.
        if (isNeedDynamicBroadcasting()) {
            registerDynamicReceiver();
        }
        // An adapter exception is logged and swallowed, so startup still returns true.
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            try {
                AdapterManager.getInstance().onResume();
            } catch (Exception e) {
                Logger.error(TAG, "Exception:", e);
            }
        }
        return true;
    }

    @Override
    public boolean cleanup() {
        // The null check covers a startup whose registration threw before the receiver was
        // assigned.
        if (isNeedDynamicBroadcasting()) {
            if (mDynamicReceiverReceiver != null) {
                mDynamicReceiverReceiver.unregister();
            }
        }
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            try {
                AdapterManager.getInstance().stop();
            } catch (Exception e) {
                Logger.error(TAG, "Exception:", e);
            }
        }

        return true;
    }

    @Override
    public boolean getBooleanValue(int type) {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            // Type keys map to features: 10001 to (1,0), 10008 to (4,0), 10002 to (1,1) and 10013
            // to (0,0); when adaptive mode is inactive, every type goes straight to the
            // superclass.
            switch (type) {
                case 10001: {
                    UiFuncs.IShowNetworkSettingFunc funcNetWork = (UiFuncs.IShowNetworkSettingFunc) AdapterManager.getInstance()
                            .getFeature(1, 0);
                    Logger.debug(TAG, "showNetworkSettingFunc = {?}", funcNetWork);
                    if (funcNetWork != null) {
                        try {
                            return funcNetWork.isShowNetworkSetting();
                        } catch (Exception e) {
                            Logger.error(TAG, "Exception:", e);
                            // For 10001 a feature exception answers false instead of using the
                            // superclass value; 10013 does the same.
                            return false;
                        }
                    }
                    break;
                }
                case 10008: {
                    AccountFuncs.ICarEnterpriseLoginFunc impl = (AccountFuncs.ICarEnterpriseLoginFunc) AdapterManager.getInstance()
                            .getFeature(4, 0);
                    if (impl != null) {
                        Logger.debug(TAG, "showCarEnterpriseLogin");
                        try {
                            return impl.isShowCarEnterpriseLogin();
                        } catch (Exception e) {
                            // For 10008 and 10002 an exception only logs, then the break falls
                            // through to the superclass value.
                            Logger.error(TAG, "Exception:", e);
                        }
                    }
                    break;
                }
                case 10002: {
                    UiFuncs.IDysmorphismAdapterFunc func = (UiFuncs.IDysmorphismAdapterFunc) AdapterManager.getInstance()
                            .getFeature(1, 1);
                    Logger.debug(TAG, "IDysmorphismAdapterFunc = {?}", func);
                    if (func != null) {
                        try {
                            return func.isDysmorphism();
                        } catch (Exception e) {
                            Logger.error(TAG, "Exception:", e);
                        }
                    }
                    break;
                }
                case 10013: {
                    SystemFuncs.IOpenSystemLauncherFunc func = (SystemFuncs.IOpenSystemLauncherFunc) AdapterManager
                            .getInstance().getFeature(0, 0);
                    Logger.debug(TAG, "IOpenSystemLauncherFunc = {?}", func);
                    if (func != null) {
                        try {
                            return func.isOpenSystemLauncher();
                        } catch (Exception e) {
                            Logger.error(TAG, "Exception:", e);
                            return false;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Reached when adaptive mode is inactive, when the type is unknown or its feature is null,
        // and after exceptions in 10008 or 10002.
        return super.getBooleanValue(type);
    }



    @Override
    public boolean setSystemUiLightMode(int uiType, boolean isLight) {

        // Without a recorded main map activity there is no window, so nothing is computed or
        // posted.
        if (mMainActivity == null) {
            Logger.debug(TAG, "setSystemUiLightMode, mMainActivity = null");
            return false;
        }
        final Window window = mMainActivity.getWindow();
        // This visibility is read on the calling thread to check the flag. The posted task
        // recomputes from the visibility current on the main thread when it runs.
        final int oldFlag = window.getDecorView().getSystemUiVisibility();
        final int newFlag = getSystemUiLightFlag(oldFlag, uiType, isLight);
        // A negative flag means adaptive mode is inactive, the light-flag feature is missing or
        // threw, or the feature itself returned a negative value; the caller then gets false and
        // nothing is posted.
        if (newFlag < 0) {
            return false;
        }
        Logger.debug(TAG, "setSystemUiLightMode crnFlag = 0x{?}, newFlag = 0x{?}", Integer.toHexString(oldFlag), Integer.toHexString(newFlag));
        // The visibility change is posted to the main thread, so true means the task was queued,
        // not that the flag has already been applied.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int flag = getSystemUiLightFlag(window.getDecorView().getSystemUiVisibility(), uiType, isLight);
                Logger.debug(TAG, "setSystemUiLightMode, activity={?}, uiType={?}, isLight={?}, flag=0x{?}", mMainActivity, uiType, isLight, Integer.toHexString(flag));
                // The window was captured earlier, so the task still updates that window even if
                // mMainActivity has been cleared since; if the recomputed flag is negative, the
                // visibility is left unchanged.
                if (flag >= 0) {
                    window.getDecorView().setSystemUiVisibility(flag);
                }
            }
        });
        return true;
    }

    /**
     * Unlike the other adapter lookups this has no superclass fallback: -1 is returned whenever
     * the feature cannot supply a flag.
     */
    public int getSystemUiLightFlag(int oldFlag, int uiType, boolean isLight){
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            UiFuncs.ISystemUiLightFunc func =
                    (UiFuncs.ISystemUiLightFunc) AdapterManager.getInstance().getFeature(1, 3);
            if (func != null) {
                try {
                    return func.computeSystemUiLightFlag(oldFlag, uiType, isLight);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return -1;
    }


    @Override
    public int getIntValue(int type) {
        // Each case checks adaptive mode on its own, so 30034 returns 0 whether or not adaptive
        // mode is active.
        switch (type) {
            case 10012:
                if (AdapterManager.getInstance().isAdaptiveActive()) {
                    VehicleFuncs.IHeadLampFunc func = (VehicleFuncs.IHeadLampFunc) AdapterManager
                            .getInstance().getFeature(7, 0);
                    if (func != null) {
                        try {
                            return func.getHeadLampStatus();
                        } catch (Exception e) {
                            Logger.error(TAG, "getHeadLampStatus exception:", e);
                            // A head-lamp exception returns -1 rather than the superclass value,
                            // whereas an exception for 30007 breaks to the superclass.
                            return -1;
                        }
                    }
                }
                break;
            case 30007:{
                if (AdapterManager.getInstance().isAdaptiveActive()) {
                    AudioFuncs.IAudioStreamTypeFunc func = (AudioFuncs.IAudioStreamTypeFunc) AdapterManager
                            .getInstance().getFeature(5, 4);
                    if (func != null) {
                        try {
                            return func.getAudioStreamType();
                        } catch (Exception e) {
                            Logger.error(TAG, "Exception:", e);
                        }
                    }
                }
                break;
            }
            case 30001:
            case 30002:
            case 30003:
            case 30004:

                // If getExtraInfo returns null, the call below throws a NullPointerException,
                // which the catch turns into -1.
                if (AdapterManager.getInstance().isAdaptiveActive()) {
                    try {
                        IExtraInfoGetter extraInfo = AdapterManager
                                .getInstance().getExtraInfo();
                        // 30001..30004 map to extra info indexes 0..3
                        return extraInfo.getIntInfo(type - 30001,
                                         0);
                    } catch (Exception e) {
                        Logger.error(TAG, "Exception:", e);
                        return -1;
                    }
                }
                break;
            case 30034:
                return 0;
            default:
                break;
        }
        // Reached when adaptive mode is inactive, when a feature is null or 30007 threw, and for
        // unknown types.
        return super.getIntValue(type);
    }

	@Override
    public int getSystemVolume(){
    	if (AdapterManager.getInstance().isAdaptiveActive()) {
			AudioFuncs.IAudioAdapterFunc func = (AudioFuncs.IAudioAdapterFunc) AdapterManager.getInstance().getFeature(5, 3);
			if (func != null) {
				try {
					return func.getSystemVolume();
				} catch (Exception e) {
					Logger.error(TAG, "Exception:", e);
				}
			}
    	}
    	
    	return super.getSystemVolume();
    }
    
    @Override
    public int getSystemMaxVolume(){
    	if (AdapterManager.getInstance().isAdaptiveActive()) {
			AudioFuncs.IAudioAdapterFunc func = (AudioFuncs.IAudioAdapterFunc) AdapterManager.getInstance().getFeature(5, 3);
			if (func != null) {
				try {
					int maxVolume = func.getSystemMaxVolume();
					// The adapter reports -1 when it has no maximum; that value, like an
					// exception, falls through to the superclass maximum.
					if(maxVolume != -1){
						return maxVolume;
					}
				} catch (Exception e) {
					Logger.error(TAG, "Exception:", e);
				}
			}
    	}
    	
    	return super.getSystemMaxVolume();
    }
    
    @Override
    public void setSystemVolume(int streamType, int volume) {
    	if (AdapterManager.getInstance().isAdaptiveActive()) {
			AudioFuncs.IAudioAdapterFunc func = (AudioFuncs.IAudioAdapterFunc) AdapterManager.getInstance().getFeature(5, 3);
			if (func != null) {
				try {
					func.setSystemVolume(streamType, volume);
				} catch (Exception e) {
					Logger.error(TAG, "Exception:", e);
				}
				// Once the feature exists the superclass is skipped even if the adapter call
				// threw, so the volume is then left unset.
				return;
			}
    	}
    	super.setSystemVolume(streamType, volume);
    }
    
    @Override
    public int requestFocus(int streamType, int durationHint, int focusFlag, AudioManager.OnAudioFocusChangeListener listener) {
    	if (AdapterManager.getInstance().isAdaptiveActive()) {
    		AudioFuncs.IAudioFocusFunc func = (AudioFuncs.IAudioFocusFunc) AdapterManager.getInstance().getFeature(5, 1);
			if (func != null) {
				try {
					// Only streamType and durationHint reach the adapter, so focusFlag is ignored
					// and the listener is never registered on this path.
					return func.requestFocus(streamType, durationHint);
				} catch (Exception e) {
					Logger.error(TAG, "Exception:", e);
				}
			}
    	}
    	
    	return super.requestFocus(streamType, durationHint, focusFlag, listener);
    }

    @Override
    public void abandomFocus(int focusValue) {
    	if (AdapterManager.getInstance().isAdaptiveActive()) {
    		AudioFuncs.IAudioFocusFunc func = (AudioFuncs.IAudioFocusFunc) AdapterManager.getInstance().getFeature(5, 1);
			if (func != null) {
				try {
					func.abandonFocus();
				} catch (Exception e) {
					Logger.error(TAG, "Exception:", e);
				}
				// As with setSystemVolume, a present feature ends the call even on failure, and
				// focusValue is not passed to the adapter.
				return;
			}
    	}
    	
    	super.abandomFocus(focusValue);
    }

    @Override
    public List<String> getUsbUpdataPath() {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            SystemFuncs.IUsbUpdatePathFunc func = (SystemFuncs.IUsbUpdatePathFunc) AdapterManager.getInstance().getFeature(0, 1);
            if (func != null) {
                try {
                    // The adapter's list is returned as is, including a null list; only an
                    // exception falls back to the superclass.
                    return func.getUsbUpdatePaths();
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getUsbUpdataPath();
    }

    @Override
    public WavPlayer getWavPlayer() {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            AudioFuncs.IWavPlayerFunc func = (AudioFuncs.IWavPlayerFunc) AdapterManager.getInstance().getFeature(5, 0);
            Logger.debug(TAG, "getWavPlayer={?}", func);
            if (func != null) {
                try {
                    // A null player from the adapter is returned as is; only a missing feature or
                    // an exception uses the superclass player.
                    return func.getWavPlayer();
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getWavPlayer();
    }

    @Override
    public AudioAttributes getCustomAudioAttribute(int usage, AudioAttributes defaultAttrs) {
        if(AdapterManager.getInstance().isAdaptiveActive()){
            AudioFuncs.IAudioAttributeFunc func = (AudioFuncs.IAudioAttributeFunc) AdapterManager.getInstance().getFeature(5,2);
            if(func != null){
                try {
                    // defaultAttrs is passed to the adapter unchanged, so the adapter can return
                    // it when it has no custom attributes.
                    return func.getCustomAudioAttribute(usage,defaultAttrs);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getCustomAudioAttribute(usage,defaultAttrs);
    }

    @Override
    public int getSNRForShow(int satelliteType, float snr) {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            // Location features share group 6: index 0 is satellite type, 1 is PRN, 2 is SNR, 3 is
            // mount angle, 4 is location info and 5 is map-match feedback.
            LocationFuncs.ISnrFunc func = (LocationFuncs.ISnrFunc) AdapterManager.getInstance().getFeature(6, 2);
            if (func != null) {
                try {
                    return func.getSNRForShow(satelliteType, snr);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getSNRForShow(satelliteType, snr);
    }

    @Override
    public int getSatelliteType(int satelliteType) {
        if (AdapterManager.getInstance().isAdaptiveActive()){
            LocationFuncs.ISatelliteTypeFunc func = (LocationFuncs.ISatelliteTypeFunc) AdapterManager.getInstance().getFeature(6, 0);
            if (func != null) {
                try {
                    return func.getSatelliteType(satelliteType);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getSatelliteType(satelliteType);
    }

    @Override
    public int getSatellitePrnForShow(int satellite) {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            LocationFuncs.ISatellitePrnFunc func = (LocationFuncs.ISatellitePrnFunc) AdapterManager.getInstance().getFeature(6, 1);
            if (func != null) {
                try {
                    return func.getSatellitePrnForShow(satellite);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getSatellitePrnForShow(satellite);
    }

    @Override
    public LocDrPos getLocationInfo(Location location) {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            LocationFuncs.ILocationInfoFunc func = (LocationFuncs.ILocationInfoFunc) AdapterManager.getInstance().getFeature(6, 4);
            if (func != null) {
                try {
                    // The adapter builds the LocDrPos from the raw Location; only an exception or
                    // a missing feature defers to the superclass.
                    return func.getLocationInfo(location);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getLocationInfo(location);
    }

    @Override
    public String getMapMatchFeedbackInfo(LocMMFeedbackInfo info) {
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            LocationFuncs.FeedbackProvider func = (LocationFuncs.FeedbackProvider) AdapterManager.getInstance().getFeature(6, 5);
            if (func != null) {
                try {
                    // The adapter's string is returned directly; a null result is passed on and
                    // does not trigger the superclass.
                    return func.getMapMatchFeedbackInfo(info);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        return super.getMapMatchFeedbackInfo(info);
    }

    public void notifyAmapAutoState(int state) {
        // The app-state handler is initialized only for state 0 on version 630 or later; after
        // that, every state, including 0, is forwarded to the adapter.
        if (state == 0 && VersionChecker.isAtLeastVersion(630)) {
            AppStateHandler.getInstance().init(JniContext.getInstance().getContext());
        }
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            SystemFuncs.IAppStateFunc func = (SystemFuncs.IAppStateFunc) AdapterManager.getInstance().getFeature(0, 3);
            if (func != null) {
                try {
                    func.onAppStateChanged(state);
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        // The superclass sends first; for example, KEY_TYPE 10019 with EXTRA_STATE 0 then calls
        // notifyAmapAutoState(0), while a missing EXTRA_STATE defaults to -1 and is skipped.
        super.sendBroadcast(intent);
        if (intent.getIntExtra("KEY_TYPE", -1) == 10019) {
            int state = intent.getIntExtra("EXTRA_STATE", -1);
            if (state >= 0) {
                notifyAmapAutoState(state);
            }
        }
        // Every intent, including the 10019 state intents, is also dispatched to the adapters.
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            try {
                AdapterManager.getInstance().dispatchIntent(intent);
            } catch (Exception e) {
                Logger.error(TAG, "Exception:", e);
            }
        }
    }

    /**
     * Only MainMapActivity instances change mMainActivity: state 1 stores the activity, state 6
     * clears the field whichever instance it holds, and other states keep it.
     */
    @Override
    public void onActivityLifecycleChanged(Activity activity, int state) {
        // The superclass is notified first, then mMainActivity is updated, and the adapters
        // receive the state last.
        super.onActivityLifecycleChanged(activity, state);
        if (activity instanceof MainMapActivity) {
            if (state == 1) {
                mMainActivity = activity;
            } else if (state == 6) {
                mMainActivity = null;
            }
            Logger.debug(TAG, "mMainActivity = {?}", mMainActivity);
        }
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            try {
                AdapterManager.getInstance()
                        .dispatchActivityState(activity, state);
            } catch (Exception e) {
                Logger.error(TAG, "Exception:", e);
            }
        }
    }



    @Override
    public void onWindowFocusChanged(Activity activity, boolean focus) {
        // The superclass handles the change first; adapter exceptions are logged and do not reach
        // the caller.
        super.onWindowFocusChanged(activity, focus);
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            try {
                AdapterManager.getInstance().dispatchWindowFocus(
                        activity, focus);
            } catch (Exception e) {
                Logger.error(TAG, "Exception:", e);
            }
        }
    }

    @Override
    public LocMountAngle getMountAngleInfo() {
        Logger.debug(TAG, "getMountAngleInfo");
        if (AdapterManager.getInstance().isAdaptiveActive()) {
            LocationFuncs.IMountAngleFunc func = (LocationFuncs.IMountAngleFunc) AdapterManager.getInstance().getFeature(6, 3);
            if (func != null) {
                try {
                    return func.getMountAngleInfo();
                } catch (Exception e) {
                    Logger.error(TAG, "Exception:", e);
                }
            }
        }
        // The fallback is the config parser rather than the superclass, so the result can be null.
        return getMountAngleInfoFromNvwa();
    }

    /**
     * For example, "1.5, -2, 0.3" splits into three parts and, after trimming, gives yaw 1.5,
     * pitch -2.0 and roll 0.3; "2,3" has only two parts and yields null.
     */
    public LocMountAngle getMountAngleInfoFromNvwa() {
        Logger.debug(TAG, "getMountAngleInfoFromNvwa");
        LocMountAngle result = null;
        String mountAngleStr = FuncConfig.getInstance().getString("Loc_MountAngleInfo", "");
        Logger.debug(TAG, "getMountAngleInfoFromNvwa :{?}", mountAngleStr);
        // The result is null on an older version, on an empty or "-1" string, and whenever the
        // parts cannot all be parsed.
        if (VersionChecker.isAtLeast47() && !TextUtils.isEmpty(mountAngleStr) && !"-1".equals(mountAngleStr)) {
            String[] leftAngles = mountAngleStr.split(",");
            if (leftAngles.length == 3) {
                LocMountAngle locAngle = new LocMountAngle();
                // isValid is set before parsing, but the object is dropped if any part fails to
                // parse.
                locAngle.isValid = true;
                try {
                    locAngle.yaw = Double.parseDouble(leftAngles[0].trim());
                    locAngle.pitch = Double.parseDouble(leftAngles[1].trim());
                    locAngle.roll = Double.parseDouble(leftAngles[2].trim());
                    Logger.debug(TAG, "getMountAngleInfoFromNvwa locMountAngle : yaw:{?}, pitch:{?}, roll:{?}", locAngle.yaw, locAngle.pitch, locAngle.roll);
                    // result is set only after all three parts parse, so a failure in roll
                    // discards the yaw and pitch already parsed.
                    result = locAngle;
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "getMountAngleInfoFromNvwa ocuur a Exception!", e);
                }
            }
        }
        return result;
    }
}
