/*
 * Keeps the native engine told of the mobile signal level and the Wi-Fi on/off state, and answers
 * direct queries for both. addNetworkListener and removeNetworkListener flip the listening flag
 * under the instance lock, so repeated calls do nothing. The telephony listener is set up and torn
 * down in runnables posted to the main thread, while the Wi-Fi receiver is registered and
 * unregistered at once on the calling thread. signalLevel is shared between the listener callback
 * and getSignalLevel. Nothing resets it on removal, so the last reported level keeps being
 * returned.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.autonavi.amapauto.jni.GAdaAndroid;

/**
 * Mobile signal level and Wi-Fi state, pushed to the engine while listening and answered on request.
 */
public class SignalManager {
    /** Last mobile signal level (0..4), -1 while unknown. */
    public int signalLevel = -1;
    /**
     * Written only inside the two synchronized methods, so each registration and unregistration
     * happens once per add/remove pair.
     */
    public boolean listening = false;

    /**
     * Created and cleared only inside the main-thread runnables; null means no listener is
     * registered with TelephonyManager.
     */
    public PhoneStateListener phoneStateListener;

    /**
     * WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current state
     * right away, not just later changes.
     */
    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            // Only WIFI_STATE_ENABLED maps to true; enabling, disabling, disabled and a missing
            // extra (which defaults to UNKNOWN) all send false.
            GAdaAndroid.nativeSetWifiState(state == WifiManager.WIFI_STATE_ENABLED);
        }
    };

    /**
     * The holder class builds the instance on the first getInstance call, with the class-loading
     * guarantee making that lazy start thread-safe.
     */
    public static class InstanceHolder {
        public static final SignalManager INSTANCE = new SignalManager();
    }

    public static SignalManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Context context() {
        return JniContext.getInstance().getContext();
    }

    /**
     * Listens for signal strength (sent through nativeSetSignalLevel) and Wi-Fi state (sent
     * through nativeSetWifiState). The phone listener is created on the main thread.
     */
    public synchronized void addNetworkListener() {
        if (listening) {
            return;
        }
        listening = true;
        // Captured once so the posted runnable and the receiver registration use the same context.
        final Context context = context();
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The null check keeps at most one listener registered, even if add runs again
                // before a queued removal has cleared the field.
                if (tm != null && phoneStateListener == null) {
                    phoneStateListener = new PhoneStateListener() {
                        @Override
                        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                            // Stored before it is sent, so getSignalLevel returns this value from
                            // then on instead of querying the system.
                            signalLevel = signalStrength.getLevel();
                            GAdaAndroid.nativeSetSignalLevel(signalLevel);
                        }
                    };
                    tm.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                }
            }
        });
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33; a system broadcast such as this one still
        // reaches a not-exported receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(wifiStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(wifiStateReceiver, filter);
        }
    }

    public synchronized void removeNetworkListener() {
        if (!listening) {
            return;
        }
        listening = false;
        final Context context = context();
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null && phoneStateListener != null) {
                    tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                // Cleared even when the service is missing, so the next addNetworkListener builds
                // a fresh listener.
                phoneStateListener = null;
            }
        });
        // Runs synchronously, before the posted telephony teardown gets its turn on the main
        // thread.
        context.unregisterReceiver(wifiStateReceiver);
    }

    /**
     * The last reported level, or the current one from TelephonyManager (API 28+) when none was
     * reported yet; 0 when unknown.
     */
    public int getSignalLevel() {
        // Any value of 0 or more means a callback has fired; for example, after a callback with
        // level 3 this returns 3 without touching TelephonyManager.
        if (signalLevel >= 0) {
            return signalLevel;
        }
        // getSignalStrength exists only from API 28; below that, or with no strength available,
        // the result is 0.
        if (Build.VERSION.SDK_INT >= 28) {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = tm == null ? null : tm.getSignalStrength();
            if (strength != null) {
                return strength.getLevel();
            }
        }
        return 0;
    }

    /** WifiManager.WIFI_STATE_* of the device. */
    public int getWifiStatus() {
        WifiManager wifiManager = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Read fresh on every call, unlike the signal level, which is cached from callbacks.
        return wifiManager == null ? WifiManager.WIFI_STATE_UNKNOWN : wifiManager.getWifiState();
    }
}
