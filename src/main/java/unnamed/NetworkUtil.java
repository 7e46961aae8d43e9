/*
 * Reads the current network from the system services and maps it to the NETWORK_* codes the engine
 * uses. init registers one connectivity receiver on the JniContext context. Each broadcast
 * recomputes getNetworkType and pushes it to native code, so the engine follows changes without
 * polling. The other helpers answer single questions on demand: whether any network is connected,
 * whether a given transport is, the Wi-Fi channel and the SIM operator.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.autonavi.amapauto.jni.GAdaAndroid;

/**
 * Network state from ConnectivityManager, WifiManager and TelephonyManager.
 */
public class NetworkUtil {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_5G = 5;
    /** Connected through another transport (ethernet, unknown mobile generation …). */
    public static final int NETWORK_OTHER = 6;

    /**
     * Non-null once init has registered it, which makes it the guard against registering twice.
     */
    public static BroadcastReceiver connectivityReceiver;

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Starts telling the engine about network changes; each connectivity broadcast sends the
     * current network type through GAdaAndroid.nativeSetNetWorkState.
     */
    public static synchronized void init() {
        if (connectivityReceiver != null) {
            return;
        }
        Context context = JniContext.getInstance().getContext();
        // When there is no context yet, nothing is registered and the receiver stays null, so a
        // later init can try again.
        if (context == null) {
            return;
        }
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                GAdaAndroid.nativeSetNetWorkState(getNetworkType(context));
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 the not-exported flag stops other apps from sending to this receiver; older
        // versions lack both that flag and that overload.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(connectivityReceiver, filter);
        }
    }

    /**
     * The active network as NETWORK_* (0 none, 1 Wi-Fi, 2..5 mobile generation, 6 other).
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = getConnectivityManager(context);
        // A missing service and the absence of an active network both count as NETWORK_NONE.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_OTHER;
        }
        // The mobile subtype decides the generation. For example, an HSPA+ link
        // (NETWORK_TYPE_HSPAP) returns 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, which is cellular service carried over Wi-Fi, is counted as 4G as well.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            // Unknown or newer subtypes fall back to NETWORK_OTHER rather than NONE, because the
            // link is connected.
            default:
                return NETWORK_OTHER;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }

    /** Whether a network of the given ConnectivityManager.TYPE_* is connected. */
    public static boolean isNetworkConnectByType(Context context, int type) {
        ConnectivityManager cm = getConnectivityManager(context);
        if (cm == null) {
            return false;
        }
        // A type the device does not support gives null, which is reported as false.
        NetworkInfo info = cm.getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    /**
     * Channel number of the connected Wi-Fi access point, or -1 when not connected.
     */
    public static int getCurrentWifiChannel(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null) {
            return -1;
        }
        int frequency = info.getFrequency();
        // 2484 MHz is channel 14, the one 2.4 GHz channel that is off the 5 MHz grid.
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency < 2484) {
            // Channels 1 to 13 sit 5 MHz apart from 2412. For example, 2437 gives (2437-2412)/5+1
            // = 6.
            return (frequency - 2412) / 5 + 1;
        }
        if (frequency >= 5000 && frequency <= 5900) {
            // In the 5 GHz band the channel is the offset from 5000 divided by 5. For example,
            // 5180 gives 36.
            return (frequency - 5000) / 5;
        }
        return -1;
    }

    /** MCC+MNC of the SIM, or "" when unknown. */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        // A null from a missing service or from getSimOperator becomes "", so callers need no null
        // check.
        return operator == null ? "" : operator;
    }
}
