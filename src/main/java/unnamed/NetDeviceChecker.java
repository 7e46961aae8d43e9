/*
 * Decides whether the device counts as network-capable, caches the answer in preferences, and
 * keeps refreshing that cache through a connectivity receiver and a 5-second ping timer.
 * isNetDevice runs checkNetState only while netChecked is false. On the first check ever it uses
 * the live connection state; after that it returns the stored value and calls updateNetCheck,
 * which may start pinging. A successful ping stores true and removes both the timer and the
 * receiver. The static isNetDevice field keeps its value until resetNetDevice clears netChecked
 * and the next call checks again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: 网络设备检测
 */
public class NetDeviceChecker {
    /**
     * Log tag for every message from this class.
     */
    public static String tag = "ro0";
    public static volatile NetDeviceChecker instance;
    public Timer netCheckTimer = null;
    public NetChangeReceiver receiver;
    public static boolean isNetDevice;
    public int failCount = 0;
    public static boolean netChecked;

    /**
     * 是否联网设备
     */
    public synchronized boolean isNetDevice(Context context) {
        // The check runs once per reset cycle; later calls return the stored field without
        // touching preferences.
        if (!netChecked) {
            checkNetState(context);
            netChecked = true;
        }
        Logger.debug(tag, "is_net_device = {?}", isNetDevice);
        return isNetDevice;
    }

    public synchronized void resetNetDevice(Context context) {
        Logger.debug(tag, "resetNetDevice");
        netChecked = false;
        stopNetCheckTimer();
        unregisterNetReceiver(context);
    }

    public final void checkNetState(Context context) {
        boolean hasCheckNetState = PreferenceUtils.getBooleanPref(context, "WIFI_DIRECT_DEVICE_HAS_CHECK_NET_STATE", false);
        // The flag is written before the check, so every later check takes the cached branch even
        // if this one stops partway.
        PreferenceUtils.putBooleanPref(context, "WIFI_DIRECT_DEVICE_HAS_CHECK_NET_STATE", true);
        if (!hasCheckNetState) {//初始情况
            isNetDevice = WifiStateChecker.isNetworkConnected(context);
            PreferenceUtils.putBooleanPref(context, "WIFI_DIRECT_DEVICE_NET_STATE", isNetDevice);
            registerNetReceiver(context);
        } else {//已检测过，读取缓存并重新检测
            // Falls back to true when no state has been stored.
            isNetDevice = PreferenceUtils.getBooleanPref(context, "WIFI_DIRECT_DEVICE_NET_STATE", true);
            updateNetCheck(context);
            registerNetReceiver(context);
        }
        Logger.debug(tag, "is_net_device = {?}", isNetDevice);
    }

    public final void registerNetReceiver(Context context) {
        // Registers only while receiver is null. unregisterNetReceiver clears the field.
        if (receiver == null) {
            receiver = new NetChangeReceiver();
            context.registerReceiver(receiver, receiver.createFilter());
        }
    }

    public final synchronized void startNetCheckTimer(final Context context) {
        stopNetCheckTimer();
        // stopNetCheckTimer always leaves the field null, so a fresh Timer is created on each
        // call; a cancelled java.util.Timer cannot accept new tasks.
        if (netCheckTimer == null) {
            netCheckTimer = new Timer();
        }
        failCount = 0;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                onNetCheckTick(context);
            }
        };
        // The first tick runs immediately, then one follows every 5000 ms on the Timer thread.
        netCheckTimer.schedule(timerTask, 0, 5000);//每5s检测一次
    }

    public final void onNetCheckTick(Context context) {
        Logger.debug(tag, "timer runnable");
        boolean pingNet = WifiStateChecker.pingNet();
        Logger.debug(tag, "timer runnable pingNet = {?}", pingNet);
        if (pingNet) { //ping成功
            terminateNetCheck(context, true);
        } else {
            //连续4次(约20s)ping失败，则停止检测
            failCount++;
            // Failures at 0, 5, 10 and 15 s reach the limit on the fourth tick and stop the timer.
            // No false is stored, and the receiver stays registered, so a later connectivity
            // change can restart pinging.
            if (failCount >= 4) {
                stopNetCheckTimer();
            }
        }
    }

    public final void terminateNetCheck(Context context, boolean isConnect) {
        Logger.debug(tag, "terminateNetCheck,isConnect = {?}", isConnect);
        //保存当前的链路状态到配置文件
        PreferenceUtils.putBooleanPref(context, "WIFI_DIRECT_DEVICE_NET_STATE", isConnect);
        stopNetCheckTimer();
        unregisterNetReceiver(context);
    }

    public final synchronized void stopNetCheckTimer() {
        try {
            // The timer is cancelled and then purged. Errors are logged, and the field is cleared
            // in every case.
            if (netCheckTimer != null) { //先取消timer
                netCheckTimer.cancel();
                netCheckTimer.purge();
            }
        } catch (Exception e) {
            Logger.debug(tag, "stopNetCheckTimer error");
        } finally {
            netCheckTimer = null;
        }
    }

    public final void unregisterNetReceiver(Context context) {
        if (receiver != null) {
            try {
                // Unregister errors are ignored, and the field is still cleared so
                // registerNetReceiver can register again.
                context.unregisterReceiver(receiver);
            } catch (Exception ex) {
            }
            receiver = null;
        }
    }

    public final void updateNetCheck(Context context) {
        boolean isNetConnected = WifiStateChecker.isNetworkConnected(context);
        if (isNetConnected) {
            // When connected, pinging starts unless the network type is 0 and Wi-Fi is connected.
            // When there is no connection, false is stored and no timer starts.
            if (WifiStateChecker.getNetworkType(context) == 0) {
                if (!WifiStateChecker.isWifiConnected(context)) {
                    //开启ping的循环
                    startNetCheckTimer(context);
                }
            } else {
                //开启ping的循环
                startNetCheckTimer(context);

            }
        } else {//未检查到网络连接，默认不能上网
            PreferenceUtils.putBooleanPref(context, "WIFI_DIRECT_DEVICE_NET_STATE", false);
        }
    }

    public static NetDeviceChecker getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (NetDeviceChecker.class) {
                if (instance == null) {
                    instance = new NetDeviceChecker();
                }
            }
        }
        return instance;
    }

    public class NetChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            /**
             * 监听网络变化事件
             */
            if (intent != null) {
                String action = intent.getAction();
                // Only connectivity-change broadcasts re-run updateNetCheck.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    updateNetCheck(context);
                }
            }
        }

        public IntentFilter createFilter() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            return intentFilter;
        }

    }

}
