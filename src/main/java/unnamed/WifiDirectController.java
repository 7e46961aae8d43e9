/*
 * Runs a timer-driven Wi-Fi Direct check as a singleton state machine. Each onTick advances
 * checkState through these steps: set the device name, wait until the new name takes hold,
 * discover peers, then create a group and compare its network name and passphrase with the last
 * ones seen. Platform calls go through WifiDirectHelper and report back through listener
 * callbacks. Those callbacks set flags such as nameChanged, groupMissing and the pending retry
 * flags, which later ticks read. A check that ends with a result goes through
 * stopCheckOperateWithResult, which stops the timer, saves the result pair to preferences and
 * notifies the registered StateListeners.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/***
 // 1. 步骤，检查设备名， 修改设备名为指定名字
 // 2. 检查组名和密码是否与上次相同
 // 3. 创建组或者删除组的操作
 */
public class WifiDirectController implements WifiDirectCallback, WifiDirectTimer.TimerListener {
    public static String TAG = "xo0";
    /**
     * Stage read by onTick: 0 waits or starts renaming, 1 waits for the rename, 3 discovers peers,
     * 4 and 2 wait for groupReady, and 5 handles group creation and retries.
     */
    public int checkState = 0;
    private static final int LDC_WIFI_DIRECT_MAX_CHECKSTATE = 5;
    /**
     * Static, so it is shared by all instances; every access shown is synchronized on lock.
     */
    public static List<StateListener> listeners = new ArrayList<>();
    public static Object lock = new Object();
    public Context context;
    // 各检测阶段剩余的倒计时次数
    public int groupCountdown = 20;
    public int peerCountdown = 20;
    public int connectedCountdown = 30;
    /**
     * Take idleCountdown 10 as an example: eleven ticks take it from 10 down to -1, and the
     * twelfth tick sees it below zero and ends the check.
     */
    public int idleCountdown = 10;
    public int connectCountdown = 10;
    public int discoverCountdown = 5;

    /**
     * Device name to restore when the check is interrupted; it is filled from onThisDeviceChanged
     * only while it is still empty.
     */
    public String deviceName = "";
    public ConnectionReceiver receiver;
    /**
     * Network name and passphrase of the last group recorded; an empty name means none has been
     * recorded yet.
     */
    public String lastSsid = "";
    public String lastPassphrase = "";
    /**
     * Role 1 keeps stage 0 idle until idleCountdown runs out; any other role starts renaming on
     * the next tick.
     */
    public int deviceRole = 1;
    public boolean nameChanged = false; // 是否设置过设备名
    /**
     * Read by stage 3 to decide when to move on to group creation.
     */
    public boolean groupMissing = false;
    public boolean groupReady = false;
    public boolean groupCreatePending = false; // 是否在创建组时失败了
    public boolean groupRemovePending = false; // 是否在删除组时失败了
    /**
     * Volatile, so double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile WifiDirectController instance;
    /**
     * Fixed name applied by changeDeviceName; stage 1 also accepts the device once its reported
     * name contains it.
     */
    private static final String TARGET_DEVICE_NAME = "SDNFINSIsdnfi:sdfssnis:sd22s";
    public WifiP2pDevice thisDevice = null;

    /**
     * Set after one mismatch has cleared the persistent groups, so a second mismatch ends the
     * check instead of clearing again.
     */
    public boolean resetPending = false;

    /**
     * interruptCheckOperate tears down only while this is true and clears it first, so repeated
     * calls do nothing.
     */
    public boolean checkRunning = false;

    public WifiDirectController(Context context) {
        this.context = context;
        //init preference
        LdcPrefs.initInt(context, "WIFI_DIRECT_FEATURE_STATE", 1);
        LdcPrefs.initInt(context, "WIFI_DIRECT_SERVER_TYPE", 0);

    }

    /**
     * Double-checked locking: the first caller's context is kept for the life of the singleton,
     * and contexts passed later are ignored.
     */
    public static WifiDirectController getInstance(Context context) {
        if (null == instance) {
            synchronized (WifiDirectController.class) {
                if (null == instance) {
                    instance = new WifiDirectController(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onConnectionInfoChanged(NetworkInfo networkInfo) {
        Logger.log(TAG, "onConnectionInfoChangedAction networkInfo = {?}", networkInfo);
        // Connection changes matter only in stage 5; a lost connection triggers a new createGroup,
        // and an established one triggers a check of the group details.
        if (checkState != LDC_WIFI_DIRECT_MAX_CHECKSTATE) {
            return;
        }

        if (!networkInfo.isConnected()) {
            createGroup();
            return;
        }

        // 请求详细信息确认是同一组.
        requestConnectionInfo();
    }

    @Override
    public void onThisDeviceChanged(WifiP2pDevice wifiP2pDevice) {
        Logger.log(TAG, "onThisDeviceChangedAction {?}", wifiP2pDevice);
        this.thisDevice = wifiP2pDevice;
        // deviceName is filled only while empty, so later reports, such as those after renaming,
        // do not replace the name that interruptCheckOperate restores.
        if (TextUtils.isEmpty(deviceName)) {
            this.deviceName = this.thisDevice.deviceName;
        }
    }


    @Override
    public void onPeersChanged(WifiP2pDeviceList wifiP2pDeviceList) {
    }

    @Override
    public void onFeatureState(int state) {
    }

    public void removeListener(StateListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public void addListener(StateListener listener) {
        synchronized (lock) {
            // Null is ignored and duplicates are skipped, so each listener is notified at most
            // once per change.
            if (null == listener) {
                return;
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void onTick() {
        Logger.log(TAG, "onCountDown checkState = {?}", checkState);
        switch (checkState) {
            case 0: {
                if (deviceRole == 1) {
                    if (idleCountdown < 0) {
                        stopCheckOperateWithResult(2, 1);
                    } else {
                        idleCountdown -= 1;
                    }
                    break;
                }
                checkState = 1;
                changeDeviceName();
                break;
            }
            case 1: {
                //判断是否需要继续发现对端
                boolean needDiscover = true;

                // Discovery can start once the rename has succeeded and the device is either not
                // AVAILABLE or already reports a name containing the target; otherwise the rename
                // is retried until discoverCountdown runs out.
                if (thisDevice != null && nameChanged
                        && (thisDevice.status != WifiP2pDevice.AVAILABLE
                        || (!TextUtils.isEmpty(thisDevice.deviceName) && thisDevice.deviceName.contains(TARGET_DEVICE_NAME)))) {
                    needDiscover = false;
                }

                if (!needDiscover) {
                    checkState = 3;
                    discoverPeers();
                    break;
                }

                if (discoverCountdown < 0) {
                    stopCheckOperateWithResult(3, 1);
                } else {
                    //重新修改设备名
                    discoverCountdown -= 1;
                    changeDeviceName();
                }
                break;
            }
            case 3: {
                // A successful discovery moves the check to stage 5 and starts group creation;
                // otherwise discovery is retried each tick until connectCountdown runs out.
                if (groupMissing) {
                    checkState = LDC_WIFI_DIRECT_MAX_CHECKSTATE;
                    createGroup();
                    break;
                }

                if (connectCountdown < 0) {
                    stopCheckOperateWithResult(4, 1);
                } else {
                    connectCountdown -= 1;
                    discoverPeers();
                }
                break;
            }
            case 4: {
                if (groupReady) {
                    checkState = LDC_WIFI_DIRECT_MAX_CHECKSTATE;
                    createGroup();
                    break;
                }

                if (groupCountdown < 0) {
                    // Peer discovery is stopped before the result is saved.
                    clearListeners();
                    stopCheckOperateWithResult(5, 1);
                } else {
                    groupCountdown -= 1;
                }
                break;
            }
            case 2: {
                if (groupReady) {
                    checkState = 3;
                    discoverPeers();
                    break;
                }

                if (peerCountdown < 0) {
                    // A timeout here ends the check through interruptCheckOperate alone, so no
                    // result is saved and no listener is notified.
                    interruptCheckOperate();
                } else {
                    peerCountdown -= 1;
                }
                break;
            }
            case LDC_WIFI_DIRECT_MAX_CHECKSTATE: {
                // After the timeout the tick ends without a retry. A pending create is
                // retried before a pending remove.
                if (connectedCountdown < 0) {
                    stopCheckOperateWithResult(6, 2);
                    break;
                } else {
                    connectedCountdown -= 1;
                }
                if (groupCreatePending) {
                    createGroup();
                } else if (groupRemovePending) {
                    removeGroupInternal();
                }
                break;
            }
            default:
                break;
        }
    }

    //广播设备名
    public final void changeDeviceName() {
        // The listener runs later: nameChanged turns true only on success, and stage 1 reads it on
        // a following tick. A failure is only logged, so stage 1 retries the rename.
        WifiDirectHelper.getInstance().setDeviceName(TARGET_DEVICE_NAME, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log(TAG, "changeDeviceName onSuccess");
                nameChanged = true;
            }

            @Override
            public void onFailure(int reason) {
                Logger.log(TAG, "changeDeviceName onFailure reason = {?}", reason);
            }
        });
    }

    // 删除组，
    public final void removeGroupInternal() {
        // Cleared before the call so that a failure callback can set it again; stage 5 retries a
        // removal only while it is true.
        groupRemovePending = false;
        WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log(TAG, "removeGroup onSuccess");
                groupRemovePending = false;
            }

            @Override
            public void onFailure(int reason) {
                Logger.log(TAG, "removeGroup onFailure {?}", reason);
                groupRemovePending = true;
            }
        });
    }

    public final void discoverPeers() {
        WifiDirectHelper.getInstance().discoverPeers(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                // Success only means that discovery started; it sets groupMissing, which stage 3
                // reads on the next tick.
                groupMissing = true;
            }

            @Override
            public void onFailure(int reason) {

            }
        });
    }

    public final void requestConnectionInfo() {
        Logger.log(TAG, "requestConnectionInfo ");
        WifiDirectHelper.getInstance().requestConnectionInfo(new WifiP2pManager.ConnectionInfoListener() {
            @Override
            public void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
                Logger.log(TAG, "onConnectionInfoAvailable = {?} ", wifiP2pInfo);
                // 如果已经建链，组内有用户, 则马上请求，组相关的信息
                if (wifiP2pInfo.groupFormed) {
                    WifiDirectHelper.getInstance().requestGroupInfo(new WifiP2pManager.GroupInfoListener() {
                        @Override
                        public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
                            Logger.log(TAG, "onGroupInfoAvailable WifiP2pGroup {?}", wifiP2pGroup);
                            if (null == wifiP2pGroup) {
                                Logger.log(TAG, "onGroupInfoAvailable create Group error ");
                                return;
                            }

                            Logger.log(TAG, "onGroupInfoAvailable ssid = {?}", wifiP2pGroup.getNetworkName());
                            Logger.log(TAG, "onGroupInfoAvailable last ssid = {?}", getLastSsid(WifiDirectController.this));

                            // 如果组名和密码持久不变,则认为建链成功
                            if (getLastSsid(WifiDirectController.this).equals(wifiP2pGroup.getNetworkName())
                                    && getLastPassphrase(WifiDirectController.this).equals(wifiP2pGroup.getPassphrase())) {
                                stopCheckOperateWithResult(6, 3);
                                return;
                            }


                            // The first group seen has its credentials recorded. On a later
                            // mismatch, the first occurrence clears the persistent groups and the
                            // stored credentials and sets resetPending, while a second occurrence
                            // ends the check with 6 and 2. In each non-matching case, the current
                            // group is then removed. For example, a first group records its name
                            // and passphrase and is removed; if the next group formed has the same
                            // pair, the check ends with 6 and 3.
                            if (TextUtils.isEmpty(getLastSsid(WifiDirectController.this))) {
                                setLastSsid(WifiDirectController.this, wifiP2pGroup.getNetworkName());
                                setLastPassphrase(WifiDirectController.this, wifiP2pGroup.getPassphrase());
                            } else {
                                // 清空所有持久组件信息 ,重置标志位
                                if (!isResetPending(WifiDirectController.this)) {
                                    WifiDirectHelper.getInstance().removePersistentGroups();
                                    setLastSsid(WifiDirectController.this, "");
                                    setLastPassphrase(WifiDirectController.this, "");
                                    setResetPending(WifiDirectController.this, true);
                                } else {
                                    stopCheckOperateWithResult(6, 2);
                                }

                            }
                            removeGroup(WifiDirectController.this);
                        }
                    });
                }
            }
        });
    }

    // 创建一个新组
    public final void createGroup() {
        // Cleared before the call. Only a BUSY failure sets it again, after trying to remove the
        // current group, and stage 5 then retries creation on a later tick; other failures are
        // only logged.
        groupCreatePending = false;
        WifiDirectHelper.getInstance().createGroup(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log(TAG, "createGroup onSuccess");
                groupCreatePending = false;
            }

            @Override
            public void onFailure(int reason) {
                Logger.log(TAG, "onFailure reason = {?}", reason);
                if (reason == WifiP2pManager.BUSY) {
                    WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            groupCreatePending = true;
                        }

                        @Override
                        public void onFailure(int reason) {
                            groupCreatePending = true;
                        }
                    });
                    return;
                }
            }
        });
    }

    // 整体检测流程完毕，
    public final void stopCheckOperateWithResult(int directState, int serverType) {
        Logger.log(TAG, "stopCheckOperateWithResult directState = {?},serverType = {?}", directState, serverType);
        // Teardown runs first, then the receiver is dropped, then the result is stored and sent to
        // listeners, so listeners are notified after the timer has stopped.
        interruptCheckOperate();
        unregisterReceiver(context);
        saveWifiDirectState(directState, serverType);
        notifyStateChanged(directState, serverType);
    }

    public final void saveWifiDirectState(int directState, int serverType) {
        LdcPrefs.saveInt(context, "WIFI_DIRECT_FEATURE_STATE", directState);
        LdcPrefs.saveInt(context, "WIFI_DIRECT_SERVER_TYPE", serverType);
    }

    // 取消检测流程.
    public final void interruptCheckOperate() {
        Logger.log(TAG, "interruptCheckOperate");
        if (!checkRunning) {
            return;
        }

        checkRunning = false;

        // The teardown runs in this order: stop ticks, stop helper callbacks, stop discovery,
        // remove the group, restore the captured device name if there is one, then release the
        // helper.
        WifiDirectTimer.getInstance().removeListener(this);
        WifiDirectTimer.getInstance().stop();
        WifiDirectHelper.getInstance().removeListener(this);
        WifiDirectHelper.getInstance().stopPeerDiscovery(null);
        WifiDirectHelper.getInstance().removeGroup(null);
        if (!TextUtils.isEmpty(deviceName)) {
            WifiDirectHelper.getInstance().setDeviceName(deviceName, null);
        }
        WifiDirectHelper.getInstance().unInit();
    }

    public final void clearListeners() {
        WifiDirectHelper.getInstance().stopPeerDiscovery(null);
    }

    public final void notifyStateChanged(int directState, int serverType) {
        synchronized (lock) {
            if (listeners.isEmpty()) {
                Logger.log(TAG, "notifyState with empty");
                return;
            }

            // Listeners are copied to an array before the loop, but every call still runs while
            // lock is held.
            StateListener[] wrappedListeners = new StateListener[listeners.size()];
            for (StateListener listener : listeners.toArray(wrappedListeners)) {
                if (null == listener) {
                    continue;
                }
                Logger.log(TAG, "notifyListener with listener");
                listener.onStateChanged(directState, serverType);
            }
        }

    }

    @Override
    public void setDeviceRole(int deviceRole) {
        this.deviceRole = deviceRole;
    }

    /**
     * Stops any running check and drops the receiver without saving or announcing a result.
     */
    public void release() {
        interruptCheckOperate();
        unregisterReceiver(context);
    }

    public final void unregisterReceiver(Context context) {
        if (null != receiver) {
            try {
                // Any exception from unregistering is swallowed, and the field is cleared either
                // way.
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            receiver = null;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These static accessors read or write fields of the given instance, and the setters return
     * the value they store; the callbacks in requestConnectionInfo use them.
     */
    public static boolean setNameChanged(WifiDirectController wifiDirectController, boolean nameChanged) {
        wifiDirectController.nameChanged = nameChanged;
        return nameChanged;
    }

    public static boolean setGroupCreatePending(WifiDirectController wifiDirectController, boolean groupCreatePending) {
        wifiDirectController.groupCreatePending = groupCreatePending;
        return groupCreatePending;
    }

    public static boolean setGroupRemovePending(WifiDirectController wifiDirectController, boolean groupRemovePending) {
        wifiDirectController.groupRemovePending = groupRemovePending;
        return groupRemovePending;
    }

    public static boolean setGroupMissing(WifiDirectController wifiDirectController, boolean groupMissing) {
        wifiDirectController.groupMissing = groupMissing;
        return groupMissing;
    }

    public static String getLastSsid(WifiDirectController wifiDirectController) {
        return wifiDirectController.lastSsid;
    }

    public static String setLastSsid(WifiDirectController wifiDirectController, String lastSsid) {
        wifiDirectController.lastSsid = lastSsid;
        return lastSsid;
    }

    public static String getLastPassphrase(WifiDirectController wifiDirectController) {
        return wifiDirectController.lastPassphrase;
    }

    public static String setLastPassphrase(WifiDirectController wifiDirectController, String lastPassphrase) {
        wifiDirectController.lastPassphrase = lastPassphrase;
        return lastPassphrase;
    }

    public static void stopCheckOperateWithResult(WifiDirectController wifiDirectController, int directState, int serverType) {
        wifiDirectController.stopCheckOperateWithResult(directState, serverType);
    }

    public static void removeGroup(WifiDirectController wifiDirectController) {
        wifiDirectController.removeGroupInternal();
    }

    public static boolean setResetPending(WifiDirectController wifiDirectController, boolean resetPending) {
        wifiDirectController.resetPending = resetPending;
        return resetPending;
    }

    /**
     * 获取持久组异常标志位
     */
    public static boolean isResetPending(WifiDirectController wifiDirectController) {
        return wifiDirectController.resetPending;
    }

    public interface StateListener {
        void onStateChanged(int directState, int serverType);
    }

    public class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
