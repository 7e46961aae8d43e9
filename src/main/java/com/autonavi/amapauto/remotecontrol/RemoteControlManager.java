/*
 * Wraps Bluetooth and Wi-Fi link control in a lazily created singleton. Many of its instance and
 * static methods log and then forward to LinkSdkLogger; the rest read adapter state, paired
 * devices and the adapter address directly, and ChannelManager values can override the adapter's
 * own answers. State changes leave through AndroidRemoteControl: the two broadcast receivers
 * forward connectivity and Bluetooth events, and the main-looper handler reports 10 when there is
 * no adapter or when enabling does not finish in time. Turning Bluetooth on uses three parts that
 * share the handler: openBluetooth starts BluetoothEnableTask on a new thread and queues a 5000 ms
 * timeout, and BluetoothReceiver cancels that timeout when the adapter reports 12, so
 * registerBluetoothReceiver has to run before openBluetooth for the cancellation to happen.
 */
package com.autonavi.amapauto.remotecontrol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Set;

import unnamed.JniContext;
import unnamed.ChannelManager;
import unnamed.LinkSdkLogger;
import unnamed.Logger;

public class RemoteControlManager {
    private static final String TAG = "RemoteControlManager";
    /**
     * Written by getInstance and reset to null by destroy; since it is public, code outside the
     * lock can also read or overwrite it.
     */
    public static RemoteControlManager instance;
    /**
     * Null until registerBluetoothReceiver runs; each call replaces it with a new receiver, and
     * unRegisterBluetoothReceiver unregisters only the one held here at that moment.
     */
    public BluetoothReceiver bluetoothReceiver = null;
    /**
     * Bound to the main looper, so handleMessage runs on the main thread even though the timeout
     * is queued from openBluetooth; BluetoothReceiver checks for and removes the pending 1002
     * message through this same field.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message message) {
            Logger.log(RemoteControlManager.TAG, "[RemoteControlManager][mHandler]enter handleMessage", new Object[0]);
            super.handleMessage(message);
            Logger.log(RemoteControlManager.TAG, "[RemoteControlManager] handleMessage what:{?}", new Object[]{Integer.valueOf(message.what)});
            // Both failure codes report the same value 10, so a listener cannot tell a missing
            // adapter from a timeout; any other what value is only logged.
            int i = message.what;
            // 1000: no adapter, 1002: enabling timed out
            if (i == 1000 || i == 1002) {
                AndroidRemoteControl.notifySystemBluetoothChange(10);
            }
        }
    };
    /**
     * Reports 1 on every CONNECTIVITY_CHANGE broadcast without reading the intent's extras, so
     * losing and gaining a connection are reported alike; initWifiChangeReceive registers it.
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                Logger.log(RemoteControlManager.TAG, "[RemoteControlManager] myNetReceiver action == {?}", new Object[]{action});
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    AndroidRemoteControl.notifySystemWifiChange(1);
                }
            }
        }
    };

    /**
     * Static accessor for a given manager's handler; a null manager throws NullPointerException.
     */
    public static Handler getHandler(RemoteControlManager manager) {
        return manager.handler;
    }

    public static long getTrafficCount(int type) {
        Logger.log(TAG, "[getTrafficCount] type = {?}", new Object[]{Integer.valueOf(type)});
        LinkSdkLogger.getInstance();
        return LinkSdkLogger.getTrafficCount(type);
    }

    public static void setNetProxyState(int state) {
        Logger.log(TAG, "[netProxyState] state = {?}", new Object[]{Integer.valueOf(state)});
        LinkSdkLogger.getInstance();
        LinkSdkLogger.setNetProxyState(state);
    }

    public RemoteControlManager() {
        Logger.log(TAG, "[RemoteControlManager] RemoteControlManager", new Object[0]);
    }

    /**
     * Creates the manager on first use; the synchronized method and the inner block both lock the
     * class monitor, so two threads cannot each build one, and after destroy clears the field the
     * next call builds a new one.
     */
    public static synchronized RemoteControlManager getInstance() {
        RemoteControlManager remoteControlManager;
        synchronized (RemoteControlManager.class) {
            if (instance == null) {
                instance = new RemoteControlManager();
            }
            remoteControlManager = instance;
        }
        return remoteControlManager;
    }

    public static int getWifiDirectState() {
        Logger.log(TAG, "[getWifiDirectState]", new Object[0]);
        LinkSdkLogger.getInstance();
        return LinkSdkLogger.getWifiDirectState();
    }

    public static boolean isLinkNetDevice() {
        Logger.log(TAG, "[isLinkNetDevice]", new Object[0]);
        LinkSdkLogger.getInstance();
        return LinkSdkLogger.isLinkNetDevice();
    }

    public void addBluetoothConnectChangeListener() {
        Logger.log(TAG, "[RemoteControlManager] addBluetoothConnectChangeListener", new Object[0]);
        LinkSdkLogger.getInstance().addBluetoothConnectChangeListener();
    }

    public void initHttpServer(int i) {
        Logger.log(TAG, "[RemoteControlManager] initHttpServer", new Object[0]);
        LinkSdkLogger.getInstance().initHttpServer(i);
    }

    public void performOperation(int operate, String arg1, String arg2, boolean arg3) {
        Logger.log(TAG, "operate = {?},arg1 = {?},arg2 = {?},arg3 = {?}", new Object[]{Integer.valueOf(operate), arg1, arg2, Boolean.valueOf(arg3)});
        LinkSdkLogger.getInstance().performOperation(operate, arg1, arg2, arg3);
    }

    public void activeConnectBluetooth(String address) {
        Logger.log(TAG, "[RemoteControlManager] activeConnectBluetooth", new Object[0]);
        LinkSdkLogger.getInstance().activeConnectBluetooth(address);
    }

    public void addWifiConnectChangeListener() {
        Logger.log(TAG, "[RemoteControlManager] addWifiConnectChangeListener", new Object[0]);
        LinkSdkLogger.getInstance().addWifiConnectChangeListener();
    }

    /**
     * Uses String.equals, so the match is exact and case-sensitive: with "AA:01" paired, "aa:01"
     * gives false. A null address, a missing adapter or a null bond set also give false.
     */
    public boolean isAddressPaired(String address) {
        Logger.log(TAG, "[RemoteControlManager] isContainedInBTParied", new Object[0]);
        String[] pairedAddresses = getPairedDeviceAddress();
        if (pairedAddresses != null) {
            for (String pairedAddress : pairedAddresses) {
                if (pairedAddress.equals(address)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only LinkSdkLogger and the singleton field are released; registered receivers and any queued
     * 1002 message stay as they are, so the unregister methods need to be called separately.
     */
    public void destroy() {
        Logger.log(TAG, "[RemoteControlManager] destroy", new Object[0]);
        LinkSdkLogger.getInstance().destroy();
        LinkSdkLogger.releaseInstance();
        // Clearing the field makes the next getInstance build a new manager with its own handler
        // and receivers.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * A non-empty ChannelManager value for 40001 is returned first. Otherwise, on API 23 and
     * above, the Settings.Secure "bluetooth_address" entry is read; below API 23 the
     * ChannelManager value itself, empty or null, is returned.
     */
    public String getBluetoothAdapterAddress() {
        Logger.log(TAG, "[RemoteControlManager]getBluetoothAdapterAddress", new Object[0]);
        String stringValue = ChannelManager.getInstance().getStringValue(40001);
        if (!TextUtils.isEmpty(stringValue)) {
            Logger.log(TAG, "[RemoteControlManager]getBluetoothAdapterAddress GET_BLUETOOTH_ADDRESS address={?}", new Object[]{stringValue});
            return stringValue;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                // If this read throws, stringValue keeps the empty or null ChannelManager value,
                // and that value is returned after the log below.
                stringValue = Settings.Secure.getString(JniContext.getInstance().getContext().getContentResolver(), "bluetooth_address");
                Logger.log(TAG, "[RemoteControlManager]getBluetoothAdapterAddress from setting. address={?} ", new Object[]{stringValue});
            } catch (Exception e) {
                Logger.logException(TAG, "[RemoteControlManager]getBluetoothAdapterAddress Unable to get Bluetooth address, error occurs.", e, new Object[0]);
            }
        }
        Logger.log(TAG, "[RemoteControlManager]getBluetooth Address end :{?}", new Object[]{stringValue});
        return stringValue;
    }

    /**
     * Returns null when there is no adapter or the bond set is null, but an empty array when
     * nothing is paired; isAddressPaired treats both as no match.
     */
    public String[] getPairedDeviceAddress() {
        Logger.log(TAG, "[RemoteControlManager] getPairedDeviceAddress", new Object[0]);
        BluetoothAdapter adapter = LinkSdkLogger.getInstance().getBluetoothAdapter();
        if (adapter == null) {
            return null;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null) {
            Logger.log(TAG, "[RemoteControlManager] getPairedDeviceAddress devices == null", new Object[0]);
            return null;
        }
        // The array is sized from the set and filled in the set's iteration order, so the order of
        // addresses carries no meaning.
        String[] addresses = new String[devices.size()];
        int i = 0;
        for (BluetoothDevice device : devices) {
            addresses[i++] = device.getAddress();
        }
        return addresses;
    }

    public String getServerAddress() {
        return LinkSdkLogger.getInstance().getServerAddress();
    }

    public String getServerName() {
        return LinkSdkLogger.getInstance().getServerName();
    }

    /**
     * Only logs this instance; no state is set up here.
     */
    public void initManager() {
        Logger.log(TAG, "[RemoteControlManager] RemoteControlManager init:{?}", new Object[]{this});
    }

    public void initBluetoothServer() {
        Logger.log(TAG, "[RemoteControlManager] initBluetoothServer", new Object[0]);
        LinkSdkLogger.getInstance().initBluetoothServer();
    }

    /**
     * Registers on the application, so the receiver stays active until
     * unregisterWifiChangeReceiver runs; if registration throws, the exception is logged and Wi-Fi
     * changes go unreported.
     */
    public void initWifiChangeReceive() {
        Logger.log(TAG, "[RemoteControlManager] initWifiChangeReceive", new Object[0]);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        try {
            JniContext.getInstance().getApplication().registerReceiver(this.wifiReceiver, intentFilter);
        } catch (Exception e) {
            Logger.logException(TAG, "[initWifiChangeReceive]Exception", e, new Object[0]);
        }
    }

    public void initWifiServer() {
        Logger.log(TAG, "[RemoteControlManager] initWifiServer", new Object[0]);
        LinkSdkLogger.getInstance().initWifiServer();
    }

    /**
     * A missing adapter gives false before any ChannelManager check. When flag 10023 is true the
     * answer is ChannelManager value 10024, and adapter.isEnabled() is not called.
     */
    public boolean isBluetoothAdapterEnabled() {
        Logger.log(TAG, "[RemoteControlManager] isBluetoothAdapterEnabled", new Object[0]);
        BluetoothAdapter adapter = LinkSdkLogger.getInstance().getBluetoothAdapter();
        if (adapter != null) {
            if (ChannelManager.getInstance().getBooleanValue(10023)) {
                boolean booleanValue = ChannelManager.getInstance().getBooleanValue(10024);
                Logger.log(TAG, "[isBluetoothAdapterEnabled]adapter bluetooth isEnabled:{?}", new Object[]{Boolean.valueOf(booleanValue)});
                return booleanValue;
            }
            boolean isEnabled = adapter.isEnabled();
            Logger.log(TAG, "[isBluetoothAdapterEnabled]isEnabled:{?}", new Object[]{Boolean.valueOf(isEnabled)});
            return isEnabled;
        }
        return false;
    }

    /**
     * Without an adapter, 1000 is sent at once and the handler reports 10 on the main thread. With
     * one, enabling runs off the calling thread and the outcome comes later through
     * BluetoothReceiver or the timeout.
     */
    public void openBluetooth() {
        Logger.log(TAG, "[RemoteControlManager] openBluetooth", new Object[0]);
        BluetoothAdapter adapter = LinkSdkLogger.getInstance().getBluetoothAdapter();
        if (adapter != null) {
            Logger.log(TAG, "[RemoteControlManager][openBluetooth]had BluetoothAdapter", new Object[0]);
            new Thread(new BluetoothEnableTask(adapter)).start();
            // If a state-12 broadcast arrives within 5 seconds, BluetoothReceiver removes this
            // message; otherwise handleMessage reports 10. When enable returns false and no state
            // 12 follows, 10 is reported twice: once by the task and once here. Calling this twice
            // queues two 1002 messages, and removeMessages clears both.
            this.handler.sendEmptyMessageDelayed(1002, 5000);
            return;
        }
        Logger.log(TAG, "[RemoteControlManager][openBluetooth]don't had BluetoothAdapter", new Object[0]);
        this.handler.sendEmptyMessage(1000);
    }

    /**
     * Listens for the adapter state change that cancels the enable timeout and for the two ACL
     * events. If registration throws, the exception is logged and the field still holds a receiver
     * that was never registered.
     */
    public void registerBluetoothReceiver() {
        Logger.log(TAG, "[RemoteControlManager] registerBluetoothReceiver", new Object[0]);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        this.bluetoothReceiver = new BluetoothReceiver();
        try {
            JniContext.getInstance().getApplication().registerReceiver(this.bluetoothReceiver, intentFilter);
        } catch (Exception e) {
            Logger.logException(TAG, "[registerBluetoothReceiver]Exception", e, new Object[0]);
        }
    }

    public void removeBluetoothConnectChangeListener() {
        Logger.log(TAG, "[RemoteControlManager] removeBluetoothConnectChangeListener", new Object[0]);
        LinkSdkLogger.getInstance().removeBluetoothConnectChangeListener();
    }

    public void removeWifiConnectChangeListener() {
        Logger.log(TAG, "[RemoteControlManager] removeWifiConnectChangeListener", new Object[0]);
        LinkSdkLogger.getInstance().removeWifiConnectChangeListener();
    }

    public void stopBluetoothLink() {
        Logger.log(TAG, "[RemoteControlManager] stopBluetoothLink", new Object[0]);
        LinkSdkLogger.getInstance().stopBluetoothLink();
    }

    public void stopWifiLink() {
        Logger.log(TAG, "[RemoteControlManager] stopWifiLink", new Object[0]);
        LinkSdkLogger.getInstance().stopWifiLink();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * for example on a second call; that exception is caught and logged here.
     */
    public void unRegisterBluetoothReceiver() {
        Logger.log(TAG, "[RemoteControlManager] unRegisterBluetoothReceiver", new Object[0]);
        try {
            if (this.bluetoothReceiver != null) {
                JniContext.getInstance().getApplication().unregisterReceiver(this.bluetoothReceiver);
            }
        } catch (Exception e) {
            Logger.logException(TAG, "[unRegisterBluetoothReceiver]unregisterReceiver", e, new Object[0]);
        }
    }

    /**
     * The same catch covers a Wi-Fi receiver that was never registered or was already removed.
     */
    public void unregisterWifiChangeReceiver() {
        Logger.log(TAG, "[RemoteControlManager] uninitWifiChangeReceive", new Object[0]);
        try {
            if (this.wifiReceiver != null) {
                JniContext.getInstance().getApplication().unregisterReceiver(this.wifiReceiver);
            }
        } catch (Exception e) {
            Logger.logException(TAG, "[uninitWifiChangeReceive]unregisterReceiver", e, new Object[0]);
        }
    }

    /**
     * An inner class so it can reach the outer handler. Every broadcast except a null intent is
     * turned into one state and forwarded: ACL_CONNECTED gives 2, ACL_DISCONNECTED gives 0, and
     * any other action forwards the adapter STATE extra, or -1 when the intent has no extras.
     */
    public class BluetoothReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            int state;
            if (intent == null) {
                Logger.log(RemoteControlManager.TAG, "[RemoteControlManager] BluetoothReceiver intent=null", new Object[0]);
                return;
            }
            Bundle extras = intent.getExtras();
            String action = intent.getAction();
            Logger.log(RemoteControlManager.TAG, "[RemoteControlManager] BluetoothReceiver intent={?}, action={?}", new Object[]{intent.toString(), action});
            // Starts empty so a missing device extra logs no name; getName() can itself return
            // null, which StringBuilder appends as "null".
            String deviceName = "";
            if ("android.bluetooth.device.action.ACL_CONNECTED".equals(action)) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                StringBuilder sb = new StringBuilder();
                sb.append("[RemoteControlManager] BluetoothReceiver");
                if (bluetoothDevice != null) {
                    deviceName = bluetoothDevice.getName();
                }
                sb.append(deviceName);
                sb.append(" ACTION_ACL_CONNECTED");
                Logger.log(RemoteControlManager.TAG, sb.toString(), new Object[0]);
                state = 2;
            } else if ("android.bluetooth.device.action.ACL_DISCONNECTED".equals(action)) {
                BluetoothDevice bluetoothDevice2 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("[RemoteControlManager] BluetoothReceiver");
                if (bluetoothDevice2 != null) {
                    deviceName = bluetoothDevice2.getName();
                }
                sb2.append(deviceName);
                sb2.append(" ACTION_ACL_DISCONNECTED");
                Logger.log(RemoteControlManager.TAG, sb2.toString(), new Object[0]);
                state = 0;
            } else {
                // Example: an adapter broadcast carrying 12 cancels a pending 1002 timeout and is
                // then forwarded as 12; any other state value is forwarded without touching the
                // handler.
                state = extras != null ? extras.getInt("android.bluetooth.adapter.extra.STATE") : -1;
                // adapter turned on (12): cancel the pending enable timeout
                if (!(RemoteControlManager.this.handler == null || !RemoteControlManager.this.handler.hasMessages(1002) || state != 12)) {
                    RemoteControlManager.this.handler.removeMessages(1002);
                    Logger.log(RemoteControlManager.TAG, "[RemoteControlManager] BluetoothReceiver removeMessages WHAT_BT_CHECK_TIMEOUT", new Object[0]);
                }
            }
            Logger.log(RemoteControlManager.TAG, "[RemoteControlManager] BluetoothReceiver onReceive:{?}", new Object[]{Integer.valueOf(state)});
            AndroidRemoteControl.notifySystemBluetoothChange(state);
        }
    }

    /**
     * Static, so it holds no reference to the manager, and it keeps the adapter only weakly; if
     * the adapter has been collected before run, nothing is reported and the 1002 timeout decides
     * the outcome.
     */
    public static class BluetoothEnableTask implements Runnable {
        public WeakReference<BluetoothAdapter> adapterRef;

        public BluetoothEnableTask(BluetoothAdapter bluetoothAdapter) {
            this.adapterRef = new WeakReference<>(bluetoothAdapter);
        }

        public void run() {
            BluetoothAdapter bluetoothAdapter = this.adapterRef.get();
            if (bluetoothAdapter != null) {
                boolean enabled = false;
                try {
                    // When flag 10023 is set, the result is ChannelManager value 10025 and
                    // adapter.enable() is not called. An exception from either path leaves enabled
                    // false, which leads to the report of 10 below.
                    if (ChannelManager.getInstance().getBooleanValue(10023)) {
                        enabled = ChannelManager.getInstance().getBooleanValue(10025);
                    } else {
                        enabled = bluetoothAdapter.enable();
                    }
                } catch (Exception e) {
                    Logger.logException(RemoteControlManager.TAG, "Exception", e, new Object[0]);
                }
                Logger.log(RemoteControlManager.TAG, "[RemoteControlMainFragment] openBluetooth mAdapter.enable():{?}", new Object[]{Boolean.valueOf(enabled)});
                // A true result reports nothing here; success is seen only through the state
                // broadcast that BluetoothReceiver handles.
                if (!enabled) {
                    Logger.log(RemoteControlManager.TAG, "[RemoteControlMainFragment] openBluetooth mAdapter enabled false", new Object[0]);
                    AndroidRemoteControl.notifySystemBluetoothChange(10);
                }
            }
        }
    }
}
