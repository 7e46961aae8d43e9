package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device identifiers and the device parameters sent with requests and crash reports
 * (diu, div, dic, dibv).
 */
public class DeviceInfo {
    public static final Map<String, String> params = new LinkedHashMap<String, String>();
    public static volatile boolean startupFinished = false;
    public static volatile boolean attentionAgreed = false;

    /**
     * Fills the device parameters: diu from DiuGenerator, div the app version name, dic the
     * channel id, dibv the system build.
     */
    public static synchronized void initNetworkParam() {
        params.put(DeviceInfoType.DIU.getKey(), getDiu());
        params.put(DeviceInfoType.DIV.getKey(), JniContext.getInstance().getAppVersionName());
        params.put(DeviceInfoType.DIC.getKey(), FuncConfig.getInstance().getChannelId());
        params.put(DeviceInfoType.DIBV.getKey(), Build.DISPLAY);
        Logger.log("DeviceInfo", "initNetworkParam {?}", params);
    }

    public static synchronized String getParam(DeviceInfoType type) {
        if (params.isEmpty()) {
            initNetworkParam();
        }
        return params.get(type.getKey());
    }

    /** The map has started (first frame drawn); the parameters are filled if not yet done. */
    public static void onStartupFinished() {
        startupFinished = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                getParam(DeviceInfoType.DIU);
            }
        }, "DeviceInfoInit").start();
    }

    /** The user agreed to the terms: the identifiers are read again. */
    public static void onAttentionAgreed() {
        attentionAgreed = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                initNetworkParam();
            }
        }, "DeviceInfoInit").start();
    }

    public static String getDiu() {
        if (DiuGenerator.cachedDiu == null) {
            new DiuGenerator();
        }
        return DiuGenerator.cachedDiu;
    }

    /** The configured uuid when one is set, else the diu. */
    public static String getDeviceId() {
        String uuid = DeviceIdMethods.getInstance().getDefaultUuid();
        return TextUtils.isEmpty(uuid) ? getDiu() : uuid;
    }

    public static String getDiv() {
        return getParam(DeviceInfoType.DIV);
    }

    public static String getDic() {
        return getParam(DeviceInfoType.DIC);
    }

    public static String getDibv() {
        return getParam(DeviceInfoType.DIBV);
    }

    /** Not known to the app: null unless a parameter was recorded for it. */
    public static String getTaobaoId() {
        return params.get("taobaoid");
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceIdentifier() {
        return DiuGenerator.getAndroidId();
    }

    /** The hardware serial, or "" without the permission to read it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceSerial() {
        try {
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The IMEI, or "" without the permission to read it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            Context context = JniContext.getInstance().getContext();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : (Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId());
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** "&key=value" pairs of the device parameters, to append to a query. */
    public static String getCommonParams() {
        StringBuilder builder = new StringBuilder();
        for (DeviceInfoType type : new DeviceInfoType[] {DeviceInfoType.DIU, DeviceInfoType.DIV, DeviceInfoType.DIC, DeviceInfoType.DIBV}) {
            String value = getParam(type);
            builder.append('&').append(type.getKey()).append('=').append(value == null ? "" : Uri.encode(value));
        }
        return builder.toString();
    }

    /** Device description lines written after a native dump. */
    public static String getInfo() {
        return "diu=" + getDiu() + "\nbrand=" + getBrand() + "\nmodel=" + Build.MODEL + "\nproduct=" + getProduct()
                + "\nsdk=" + Build.VERSION.SDK_INT + "\nbuild=" + Build.DISPLAY + "\n";
    }
}
