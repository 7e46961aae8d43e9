/*
 * Holds the device adaptation data for the process and routes platform events to the adapter
 * features that data enables. initialize asks AdapterDataLoader for an AdapterItem. Its callbacks
 * store the item in adapterData, recompute notAdaptive and version, and call startup. startup
 * registers one broadcast receiver for the actions of every enabled feature listed in routes and,
 * for business type 0, exposes the adaptive flag to native code. The activity, focus, intent and
 * broadcast dispatchers find features through getFeature, so each does nothing until data is
 * loaded and the feature is enabled. release and stop undo startup, and release must run before
 * startup is repeated.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.autonavi.amapauto.business.deviceadapter.dynamicfunction.DynamicFuncManager;
import com.autonavi.amapauto.framework.TurboConfig;
import com.autonavi.amapauto.jni.deviceadapter.DeviceAdapterNative;

import java.util.ArrayList;
import java.util.List;

public class AdapterManager {
    /**
     * Pairs of module position and feature type that are probed as broadcast features.
     * registerBroadcast collects their actions, and the receiver tries them in this order, so
     * earlier pairs get the first chance to handle an action that several features share.
     */
    public static final int[][] routes;
    public final AdapterDataLoader dataLoader;
    /**
     * Starts true and stays true until updateEmptyFlag finds extraInfo entries or a module with
     * features. The native callback installed in startup reads it live on each call.
     */
    public boolean notAdaptive = true;
    /**
     * Null whenever no receiver is registered; unregisterBroadcast relies on this to skip the
     * platform call.
     */
    public DeviceAdapterReceiver receiver = null;

    static {
        routes = new int[][]{{7, 0}, {0, 2}, {7, 1}, {1, 2}, {3, 0}};
    }

    /**
     * Decimal string of the request time from the last loader callback; it is sent with each
     * report.
     */
    public String version;
    /**
     * Most recent item from the loader. It is null before loading and after onLoaded delivers
     * null, and then every lookup below returns null.
     */
    public AdapterItem adapterData;

    public AdapterManager() {
        dataLoader = new AdapterDataLoader();
    }

    public static AdapterManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when this class is first initialized,
     * which happens on the first get call, and the JVM runs that initialization once.
     */
    public static class InstanceHolder {
        public static final AdapterManager INSTANCE = new AdapterManager();

        public static AdapterManager get() {
            return INSTANCE;
        }
    }

    /**
     * Returns the module stored under position, or null when no data has been loaded.
     */
    public AdapterModule getModule(int position) {
        if (hasAdapter()) {
            return adapterData.modules.get(position);
        }

        return null;
    }

    /**
     * Returns the feature of the given type from the module at position only when that feature
     * exists and reports itself enabled; otherwise returns null. Callers therefore treat a
     * disabled feature the same as an absent one.
     */
    public AdapterFeature getFeature(int position, int type) {
        if (hasAdapter()) {
            AdapterModule module = adapterData.modules.get(position);
            AdapterFeature feature = module != null ? module.getFeature(type) : null;
            if (feature != null && feature.isEnabled()) {
                return feature;
            }
        }

        return null;
    }

    /**
     * Undoes startup: drops the receiver, cleans up dynamic functions and clears the native
     * adaptive callback. onUpdated calls it before running startup again.
     */
    public final void release() {
        unregisterBroadcast();
        DynamicFuncManager.getInstance().onCleanup();
        DeviceAdapterNative.setAdapterStateRequestInterface(null);
    }

    /**
     * Forwards only state 3 (as true) and state 4 (as false) to the system feature at module 1,
     * type 1. Other states, and a missing or disabled feature, are ignored.
     */
    public void dispatchActivityState(Activity activity, int state) {
        SystemAdapter.SystemFeature systemFeature = (SystemAdapter.SystemFeature) getFeature(1, 1);
        if (systemFeature != null) {
            switch (state) {
                case 3:
                    systemFeature.onActivityStateChanged(activity, true);
                    break;
                case 4:
                    systemFeature.onActivityStateChanged(activity, false);
                    break;
                default:
            }
        }
    }

    public void dispatchWindowFocus(Activity activity, boolean hasFocus) {
        SystemAdapter.SystemFeature systemFeature = (SystemAdapter.SystemFeature) getFeature(1, 1);
        if (systemFeature != null) {
            systemFeature.onWindowFocusChanged(activity, hasFocus);
        }
    }

    /**
     * Acts only when the intent has extras. The type passed on is the KEY_TYPE extra, or 0 when
     * that extra is absent.
     */
    public void dispatchIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            DashBoardRepository.DashBoardCallback dashBoardFeature = (DashBoardRepository.DashBoardCallback) getInstance().getFeature(7, 2);
            if (dashBoardFeature != null) {
                dashBoardFeature.handleIntent(intent.getIntExtra("KEY_TYPE", 0), intent);
            }
        }
    }

    /**
     * Returns whatever the loader's load call reports; the callbacks below may run later, each
     * time data is loaded or updated.
     */
    public boolean initialize(final Context context, boolean checkDynamicEnabled) {
        return dataLoader.load(context, checkDynamicEnabled, new AdapterDataLoader.Callback() {
            // Replaces the data and restarts. release must come first because registerBroadcast
            // overwrites the receiver field without unregistering it; skipping release would leave
            // the earlier receiver registered and no longer reachable.
            @Override
            public void onUpdated(AdapterItem adapterItem, long requestTime) {
                Logger.debug("DeviceAdapterManager", "onUpdated, data={?}", adapterItem.id);
                adapterData = adapterItem;
                updateEmptyFlag();
                version = String.valueOf(requestTime);
                release();
                startup();
            }

            // Stores the item even when it is null, which clears earlier data. Features start only
            // when isAdapted is true; otherwise the data is kept for lookups, but no receiver is
            // registered and no report is sent.
            @Override
            public void onLoaded(boolean isAdapted, boolean isCloudControl, AdapterItem adapterItem, long requestTime) {
                Logger.debug("DeviceAdapterManager", "onLoaded, isAdapted={?}, isCloudControl={?}, data.id={?}", isAdapted, isCloudControl, adapterItem != null ? adapterItem.id : "");
                adapterData = adapterItem;
                updateEmptyFlag();
                version = String.valueOf(requestTime);
                if (adapterItem == null) {
                    Logger.debug("DeviceAdapterManager", "onLoaded, data == null");
                    return;
                }

                if (isAdapted) {
                    DynamicFuncManager.getInstance().init(context);
                    startup();

                    String id = adapterItem.id;
                    String brand = Build.BRAND;
                    // isEmpty is 1 when notAdaptive is true. The report detail string carries the
                    // id, the brand, this flag, the business type and the cloud-control flag.
                    int isEmpty = isNotAdaptive() ? 1 : 0;
                    int businessType = getBusinessType();
                    ApkNameUploader.report(0, 0, 1, 2, version,
                            "id=" + id + ",brand=" + brand + ",isEmpty=" + isEmpty + ",businessType=" + businessType + ",isCloudControl=" + isCloudControl);
                }
            }
        });
    }

    public ExtraInfo getExtraInfo() {
        if (hasAdapter()) {
            return adapterData.extraInfo;
        }

        return null;
    }

    /**
     * Returns -1 when no data is loaded, so startup then installs no native callback.
     */
    public int getBusinessType() {
        int businessType = -1;

        if (adapterData != null) {
            businessType = adapterData.businessType;
        }

        return businessType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Disabled only when the isAdaptive config value is "0" or is "false" in any letter case. The
     * empty default, "1" and any other text all count as enabled.
     */
    public final boolean isAdaptiveEnabled() {
        String isAdaptive = TurboConfig.getInstance().getString("isAdaptive", "");

        return !"0".equals(isAdaptive) && !"false".equalsIgnoreCase(isAdaptive);
    }

    public boolean isNotAdaptive() {
        return notAdaptive;
    }

    /**
     * False whenever notAdaptive is set. Otherwise true, except that the config switch decides
     * when VersionChecker.isAtLeast49() holds.
     */
    public boolean isAdaptiveActive() {
        if (notAdaptive) {
            return false;
        }

        if (VersionChecker.isAtLeast49()) {
            return isAdaptiveEnabled();
        }

        return true;
    }

    public boolean hasAdapter() {
        if (adapterData != null) {
            return true;
        }
        return false;
    }

    /**
     * Like release, but acts only when data is loaded, and it leaves the native adaptive callback
     * installed.
     */
    public void stop() {
        if (hasAdapter()) {
            unregisterBroadcast();
            DynamicFuncManager.getInstance().onCleanup();
        }
    }

    public void onResume() {
    }

    /**
     * Receives every action registered by registerBroadcast and hands it to the first enabled
     * route feature that lists the action and handles it.
     */
    public class DeviceAdapterReceiver extends BroadcastReceiver {
        public DeviceAdapterReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("DeviceAdapterManager", "onReceive intent={?}", intent);
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();

                Logger.debug("DeviceAdapterManager", "onReceive action={?}", action);
                if (intent.getExtras() != null) {
                    for (String key : intent.getExtras().keySet()) {
                        Logger.debug("DeviceAdapterManager", "onReceive, extra: {?}={?}", key, intent.getExtras().get(key));
                    }
                }

                // Features are looked up again for each broadcast, so a feature disabled since
                // registration is skipped. An unhandled action falls through to later routes; the
                // first feature that returns true is reported and ends the loop.
                for (int[] data : routes) {
                    AdapterFeature feature = getFeature(data[0], data[1]);
                    if (feature != null && ((AdapterFeature.BroadcastFeature) feature).getActions() != null && ((AdapterFeature.BroadcastFeature) feature).getActions().contains(action)) {
                        boolean isHandled = ((AdapterFeature.BroadcastFeature) feature).handleBroadcast(action, intent);
                        // A USB disk feature's path is pushed to the path source at module 0, type
                        // 1, whether or not the broadcast was handled, but only when the path is
                        // non-empty.
                        if (feature instanceof StorageAdapter.UsbDiskFeature) {
                            String udiskPath = ((StorageAdapter.UsbDiskFeature) feature).getUsbDiskPath();
                            if (!TextUtils.isEmpty(udiskPath)) {
                                StorageAdapter.PathSource pathSource = (StorageAdapter.PathSource) AdapterManager.getInstance().getFeature(0, 1);
                                if (pathSource != null) {
                                    Logger.debug("DeviceAdapterManager", "setUsbDiskPath, udiskPath={?}", udiskPath);
                                    pathSource.setUsbDiskPath(udiskPath);
                                }
                            }
                        }

                        if (isHandled) {
                            ApkNameUploader.report(ApkNameUploader.toModuleType(data[0]), data[1], 2, 1, version, "onReceive:" + action);
                            return;
                        }
                    }
                }
            } else {
                Logger.debug("DeviceAdapterManager", "onReceive intent=null || action=null");
            }

        }
    }

    /**
     * Builds one filter from the actions of every enabled route feature and registers a new
     * receiver on the application context; with no actions, nothing is registered. Any exception
     * while collecting actions or registering is logged and not rethrown.
     */
    public final void registerBroadcast() {
        Logger.debug("DeviceAdapterManager", "registerBroadcast");

        try {
            List<String> actions = new ArrayList<String>();
            for (int[] data : routes) {
                AdapterFeature feature = getFeature(data[0], data[1]);
                if (feature != null) {
                    actions.addAll(((AdapterFeature.BroadcastFeature) feature).getActions());
                }
            }

            if (!actions.isEmpty()) {
                IntentFilter filter = new IntentFilter();

                for (String action : actions) {
                    Logger.debug("DeviceAdapterManager", "register broadcast, action:{?}", action);
                    filter.addAction(action);
                }

                receiver = new DeviceAdapterReceiver();
                JniContext.getInstance().getApplication().registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            Logger.error("DeviceAdapterManager", e.getMessage(), e);
        }
    }

    /**
     * Recomputes notAdaptive from adapterData. It is false when extraInfo has at least one entry
     * or, failing that, when any module has at least one feature. It is true for null data and for
     * data that is empty throughout.
     */
    public final void updateEmptyFlag() {
        notAdaptive = true;

        if (adapterData != null) {
            if ((adapterData.extraInfo != null && adapterData.extraInfo.getEntries().size() > 0)) {
                notAdaptive = false;
            } else if (adapterData.modules != null) {
                for (int i = 0; i < adapterData.modules.size(); i++) {
                    if (adapterData.modules.valueAt(i).getFeatures().size() > 0) {
                        notAdaptive = false;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Registers broadcasts and starts dynamic functions. For business type 0 it also installs a
     * native callback that reads notAdaptive on each call, so later updateEmptyFlag results reach
     * native code without reinstalling the callback.
     */
    public final void startup() {
        registerBroadcast();
        DynamicFuncManager.getInstance().onStartup();

        if (getBusinessType() == 0) {
            DeviceAdapterNative.setAdapterStateRequestInterface(new DeviceAdapterNative.AdapterStateRequestInterface() {
                @Override
                public boolean isAdaptive() {
                    Logger.debug("DeviceAdapterManager", "isAdaptiveDevice:{?}", !notAdaptive);

                    return !notAdaptive;
                }
            });
        }
    }

    /**
     * Calls after the first do nothing, because receiver is reset to null.
     */
    public final void unregisterBroadcast() {
        Logger.debug("DeviceAdapterManager", "unRegisterBroadcast");

        if (receiver != null) {
            JniContext.getInstance().getApplication().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * True only for exactly these two ids; null or any other string gives false.
     */
    public static boolean isKnownDevice(String deviceId) {
        return "C04010001001".equals(deviceId) || "C08010001001".equals(deviceId);
    }

}
