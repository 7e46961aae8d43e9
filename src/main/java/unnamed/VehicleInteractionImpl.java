/*
 * Adapts vehicle-specific features for the navigation engine. A USB receiver forwards storage
 * mount and unmount broadcasts to native code. Overrides answer particular keys, such as launching
 * network settings, reading the headlamp mode and reading a device uuid, and every other key goes
 * to the parent. The receiver is registered in the constructor and unregistered in cleanup, which
 * also drops the reference, so nothing registers it again afterwards. Location and map-matching
 * feedback conversions are delegated to FeedbackSerializer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.location.model.LocDrPos;
import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VehicleInteractionImpl extends PreassembleDelegateImpl {
    /**
     * Set in the constructor and null after cleanup.
     */
    public UsbReceiver receiver;

    public VehicleInteractionImpl() {
        Logger.log("KaiwoBE11InteractionImpl", "KaiwoBE11InteractionImpl", new Object[0]);
        this.receiver = new UsbReceiver();
        // A failed registration is logged and swallowed, so construction still succeeds, but no
        // mount events arrive afterwards.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sky.car.action.usb.device.mounted");
            intentFilter.addAction("sky.car.action.usb.device.unmounted");
            // The exported flag lets broadcasts from other processes reach this receiver.
            JniContext.getInstance().getApplication().registerReceiver(this.receiver, intentFilter, Context.RECEIVER_EXPORTED);
        }
        catch (Throwable e) {
            Logger.log("KaiwoBE11InteractionImpl", "registerReceiver Throwable:", e, new Object[0]);
        }
    }

    @Override
    public boolean cleanup() {
        // Any exception from unregistering is logged, and cleanup still returns true.
        try {
            JniContext.getInstance().getApplication().unregisterReceiver(this.receiver);
        }
        catch (Exception e) {
            Logger.log("KaiwoBE11InteractionImpl", "unregisterReceiver {?}", new Object[]{e});
        }
        this.receiver = null;
        return true;
    }

    @Override
    public boolean getBooleanValue(int key) {
        if (key != 10001) {
            return super.getBooleanValue(key);
        }
        // Key 10001 opens the system Wi-Fi settings screen. NEW_TASK is set because the start
        // comes from the application rather than an activity. True is returned even when the
        // launch throws, so callers cannot tell it failed.
        try {
            Intent intent = new Intent("com.skyworth.car.systemsettings.action.WIFI");
            intent.setPackage("com.skyworth.car.systemsettings");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JniContext.getInstance().getApplication().startActivity(intent);
            return true;
        }
        catch (Exception e) {
            Logger.log("KaiwoBE11InteractionImpl", "SHOW_NETWORK_SETTING Exception ", new Object[]{e});
            return true;
        }
    }

    @Override
    public AudioAttributes getCustomAudioAttribute(int type, AudioAttributes audioAttributes) {
        // On API 21 and above, the passed type and attributes are discarded in favour of fixed
        // usage and content-type values.
        if (Build.VERSION.SDK_INT >= 21) {
            Logger.log("KaiwoBE11InteractionImpl", "getCustomAudioAttribute setUsage:{?} setContentType:{?}", new Object[]{12, 2});
            audioAttributes = new AudioAttributes.Builder().setUsage(12).setContentType(2).build();
            return audioAttributes;
        }
        return super.getCustomAudioAttribute(type, audioAttributes);
    }

    @Override
    public int getIntValue(int key) {
        if (key != 10012) {
            return super.getIntValue(key);
        }
        // Key 10012 reads the light_mode system setting, which is 0 when unset.
        int lightMode = Settings.System.getInt(JniContext.getInstance().getApplication().getContentResolver(), "light_mode", 0);
        Logger.log("KaiwoBE11InteractionImpl", "GET_HEAD_LAMPS_ON light_mode = {?}", new Object[]{lightMode});
        return lightMode;
    }

    @Override
    public LocDrPos getLocationInfo(Location location) {
        return FeedbackSerializer.convertLocation(location);
    }

    @Override
    public String getMapMatchFeedbackInfo(LocMMFeedbackInfo locMMFeedbackInfo) {
        return FeedbackSerializer.serializeFeedback(locMMFeedbackInfo);
    }

    @Override
    public String getStringValue(int key) {
        if (key != 40003) {
            return super.getStringValue(key);
        }
        // Empty when no application is available; otherwise the value comes from a system
        // property.
        String uuid = JniContext.getInstance().getApplication() != null ? SystemPropertiesHelper.getStringProperty("sys.special.uuid") : "";
        Logger.log("KaiwoBE11InteractionImpl", "[getStringValue]uuid:{?}", new Object[]{uuid});
        return uuid;
    }

    @Override
    public List<String> getUsbUpdataPath() {
        // Collects writable subdirectories of the media mount root, skipping entries named sdcard
        // or "/". When listing fails, listFiles gives null and the list comes back empty. An
        // exception returns whatever paths were collected before it.
        File file = new File("/mnt/media_rw");
        ArrayList<String> paths = new ArrayList<String>();
        try {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                int count = files.length;
                for (int i = 0; i < count; ++i) {
                    file = files[i];
                    if (!file.isDirectory() || !file.canWrite() || "sdcard".equals(file.getName()) || "/".equals(file.getName())) continue;
                    String path = file.getPath();
                    paths.add(path);
                    Logger.log("KaiwoBE11InteractionImpl", "getUsbUpdataPath uDiskPath={?}", new Object[]{path});
                }
            }
        }
        catch (Exception e) {
            Logger.log("KaiwoBE11InteractionImpl", "getUsbUpdataPath Exception:", e, new Object[0]);
        }
        return paths;
    }

    /**
     * Needs a non-empty path extra. A mount sends 1 and an unmount sends -1 to native code, and
     * other actions are ignored. Native errors are caught, so onReceive never throws.
     */
    public class UsbReceiver
    extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                String path = intent.getStringExtra("path");
                Logger.log("KaiwoBE11InteractionImpl", "onReceive: action={?},path={?}", new Object[]{intent.getAction(), path});
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if ("sky.car.action.usb.device.mounted".equals(intent.getAction())) {
                    try {
                        Logger.log("KaiwoBE11InteractionImpl", "onReceive: udisk MOUNT path={?}", new Object[]{path});
                        GAdaAndroid.nativeStorageActionChange(1, path);
                        return;
                    }
                    catch (Throwable e) {
                        Logger.log("KaiwoBE11InteractionImpl", "Throwable", e, new Object[0]);
                        return;
                    }
                }
                if ("sky.car.action.usb.device.unmounted".equals(intent.getAction())) {
                    try {
                        Logger.log("KaiwoBE11InteractionImpl", "onReceive: udisk UNMOUNT path={?}", new Object[]{path});
                        GAdaAndroid.nativeStorageActionChange(-1, path);
                        return;
                    }
                    catch (Throwable e) {
                        Logger.log("KaiwoBE11InteractionImpl", "Throwable", e, new Object[0]);
                        return;
                    }
                }
                return;
            }
            // Reached only when the intent is null or its action is empty.
            Logger.log("KaiwoBE11InteractionImpl", "onReceive: intent=null or intent.getAction=null", new Object[0]);
        }
    }

}
