/*
 * Runs the server side of a Wi-Fi Direct pairing flow as a process-wide singleton. Callers post
 * operations through sendHandlerMessage, and a private HandlerThread runs each one after
 * checkOperable approves it, reporting the outcome and the connect or discovery state to
 * mRegistObserver. The operations drive WifiDirectHelper through chains of
 * WifiP2pManager.ActionListener callbacks: remove any group, stop peer discovery, rewrite the
 * local P2P device name, then either start peer discovery (server type 2) or create a group with
 * retries (server type 3). Release and discovery windows exist only as delayed handler messages 20
 * and 21, and message 22 reschedules a periodic group check, so removing a message ends its
 * window. Accepted clients are kept in clientList and clientAddresses and persisted through
 * P2pUtils. init, triggered by direct state 6, must run before any operation can succeed, and
 * unInit tears everything down.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements both callback interfaces itself, so WifiDirectHelper and the handshake layer report
 * straight into the same state fields that the handler-driven operations read and change.
 */
public class WifiDirectServerHelper implements WifiDirectCallback, DeviceEventListener {
    private static final String TAG = "WifiDirectServerHelper";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile WifiDirectServerHelper instance;
    /**
     * Set by initWifiDirectObserver and cleared by unInitWifiDirectObserver and unInit, so the
     * listener is registered with WifiDirectHelper at most once between those calls.
     */
    public boolean hasInitObserver;
    /**
     * True from the start of connectToDeviceInternal until its startServerDiscovery listener
     * answers; while set, onP2pDiscoveryChanged does not schedule the 10-second group check.
     */
    public boolean isConnecting;
    public boolean isInitialized;
    public boolean isServerReady;
    public Context mContext;
    public Handler mHandler;
    public HandShaker mHandShaker;
    public HandlerThread mHandlerThread;
    /**
     * Last local device reported by onThisDeviceChanged. Its deviceName is compared with
     * getDeviceName results to skip renames that would change nothing, and its status gates
     * discovery restarts in server type 2.
     */
    public WifiP2pDevice mP2pDevice;
    public WifiDirectCallbacks.StateObserver mRegistObserver;
    /**
     * Device accepted in onConnectRequest. notifyConnectState(2) copies it into the client history
     * through saveConnectedDevice, and notifyConnectState(3) clears it.
     */
    public DeviceRecord pendingDevice = null;
    /**
     * Group credentials learned in requestConnectionInfo; both must be non-empty before
     * getDeviceName(1) can build a name from them.
     */
    public String mSSID = "";
    public String mPassword = "";
    /**
     * Starts at 1, which checkOperable rejects, so no operation runs until dealDirectStateNotify
     * reports 6 and init completes.
     */
    public int mDirectState = 1;
    /**
     * Chooses the flow throughout the class: 2 takes the peer-discovery and "M:" naming path, 3
     * takes the group-creation path through enableReconnectAndRetry and the group client check in
     * requestConnectionInfo.
     */
    public int mServerType = 0;
    /**
     * Starts at 3. connectToDeviceInternal sets 0, an accepted connect request sets 2, and every
     * reset path goes back to 3; most operations refuse or skip work while it is 2.
     */
    public int mConnectState = 3;
    public int mDiscoveryState = 1;
    /**
     * Local code, read from storage under the observer's key in init or freshly generated and
     * saved; it is appended to device names and copied into the handshake record.
     */
    public String mClientCode = "";
    /**
     * Feature code of the single device a connection was requested for. onConnectRequest accepts
     * that device even when it is not in the history, and getDeviceName puts it in place of
     * mClientCode while it is set.
     */
    public String mInviteFeatureCode = "";
    /**
     * True only during a fresh discovery window opened by startServerDiscovery with isFresh;
     * onPeersChanged ignores peer updates while it is false.
     */
    public boolean mDiscoveryMode = false;
    /**
     * Set by enableReconnectAndRetry; while true, requestConnectionInfo compares the new group's
     * credentials with the stored ones and renames the device, and onConnectionInfoChanged
     * recreates the group after a disconnect while a window is pending.
     */
    public boolean needReconnect = false;
    /**
     * Rebuilt from scratch on every non-empty peer update in discovery mode and handed to the
     * observer by reference.
     */
    public List<DeviceRecord> mPeerList = new ArrayList();
    /**
     * Persisted history of accepted clients, keyed by featureCode; saveConnectedDevice and
     * unbindDeviceInternal keep it and clientAddresses in step.
     */
    public List<DeviceRecord> clientList = new ArrayList();
    /**
     * Feature codes from clientList, giving onPeersChanged a set lookup instead of a list scan.
     */
    public Set<String> clientAddresses = new HashSet();
    /**
     * Registered with the controller while the direct state is 1 and removed on any other state,
     * so it keeps forwarding until a state other than 1 arrives.
     */
    public WifiDirectController.StateListener wifiStateListener = new WifiDirectController.StateListener() {
        @Override
        public void onStateChanged(int directState, int serverType) {
            WifiDirectServerHelper.this.dealDirectStateNotify(directState, serverType);
        }
    };

    /**
     * Double-checked locking: the unsynchronized null check avoids taking the class lock once the
     * instance exists, and the second check stops two threads that both saw null from creating two
     * helpers.
     */
    public static WifiDirectServerHelper getInstance() {
        if (instance == null) {
            synchronized (WifiDirectServerHelper.class) {
                if (instance == null) {
                    instance = new WifiDirectServerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns "" for null or empty input and removes a leading "DIRECT-" once; for example
     * "DIRECT-ab-Host" becomes "ab-Host", and a name without the prefix is returned unchanged.
     */
    public final String stripDirectPrefix(String networkName) {
        if (TextUtils.isEmpty(networkName)) {
            return "";
        }
        if (networkName.startsWith("DIRECT-")) {
            return networkName.substring("DIRECT-".length());
        }
        return networkName;
    }

    /**
     * Removes the group and stops discovery before removing the listener, so those last requests
     * are still made on the initialized helper; null listeners mean their results are ignored.
     */
    public final synchronized void unInitWifiDirectObserver() {
        Logger.log(TAG, "unInitWifiDirectObserver with mHasInitDirectObserver = {?}", Boolean.valueOf(this.hasInitObserver));
        if (!this.hasInitObserver) {
            return;
        }
        WifiDirectHelper.getInstance().removeGroup(null);
        WifiDirectHelper.getInstance().stopPeerDiscovery(null);
        WifiDirectHelper.getInstance().removeListener(this);
        WifiDirectHelper.getInstance().unInit();
        this.hasInitObserver = false;
    }

    /**
     * Runs the passive unbind path: the device leaves the history, the invite is cleared and
     * discovery is reset with byUser true, which removes the group even while connect state is 2.
     * No operate result is reported on this path.
     */
    @Override
    public void connectDeviceInternal(DeviceRecord device) {
        unbindDeviceInternal(device, false);
    }

    /**
     * Maps the direct state to an error code: 1, 3, 4 and 5 map to themselves and every other
     * value maps to 2. For example, 3 gives 3 and 6 gives 2.
     */
    public final int toConnectErrorCode(int directState) {
        if (directState != 1) {
            int code = 3;
            if (directState != 3) {
                code = 4;
                if (directState != 4) {
                    code = 5;
                    if (directState != 5) {
                        code = 2;
                    }
                }
            }
            return code;
        }
        return 1;
    }

    @Override
    public void onDiscoveryEnabledChanged(boolean enabled) {
    }

    @Override
    public void onWifiEnabledChanged(boolean enabled) {
    }

    /**
     * Creates the thread whose looper runs every queued operation and timer, and whose looper
     * initWifiDirectObserver also hands to WifiDirectHelper. Each message first makes sure the
     * observer is registered, which costs nothing after the first time because that method returns
     * early once hasInitObserver is set.
     */
    public final void initHandlerThread() {
        this.mHandlerThread = new HandlerThread("DirectServerMessageThread");
        this.mHandlerThread.start();
        this.mHandler = new Handler(this.mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Logger.log(WifiDirectServerHelper.TAG, "handleMessage msg = {?}", Integer.valueOf(msg.what));
                // releaseHandler sets mHandler to null, so a message already being dispatched
                // during teardown returns here instead of acting on released state.
                if (WifiDirectServerHelper.this.mHandler == null) {
                    return;
                }
                // Any exception from an operation is logged, and handleMessage returns normally so
                // the looper thread keeps running.
                try {
                    WifiDirectServerHelper.this.initWifiDirectObserver();
                    // Messages 4 to 7 are device operations and 0 to 3 are release and discovery
                    // operations posted by sendHandlerMessage; 20, 21 and 22 are the delayed
                    // timers posted by the schedule methods.
                    switch (msg.what) {
                        case 4:
                            WifiDirectServerHelper.this.connectToDeviceInternal((DeviceRecord) msg.obj, msg.arg1);
                            break;
                        case 5:
                            WifiDirectServerHelper.this.stopConnectToDeviceInternal();
                            break;
                        case 6:
                            WifiDirectServerHelper.this.disconnectDeviceInternal((DeviceRecord) msg.obj);
                            break;
                        case 7:
                            WifiDirectServerHelper.this.unbindDeviceInternal((DeviceRecord) msg.obj, true);
                            break;
                        default:
                            switch (msg.what) {
                                case 0:
                                    WifiDirectServerHelper.this.releaseSignalInternal(msg.arg1);
                                    break;
                                case 1:
                                    WifiDirectServerHelper.this.stopReleaseSignalInternal();
                                    break;
                                case 2:
                                    WifiDirectServerHelper.this.discoverDevicesInternal(msg.arg1);
                                    break;
                                case 3:
                                    WifiDirectServerHelper.this.stopDiscoveryDevicesInternal();
                                    break;
                                // The release window set by scheduleStartDiscovery has expired:
                                // the invite is dropped, and unless a connection has reached state
                                // 2 the group is removed and the device name reset.
                                case 20:
                                    if (!TextUtils.isEmpty(WifiDirectServerHelper.this.mInviteFeatureCode)) {
                                        WifiDirectServerHelper.this.mInviteFeatureCode = "";
                                    }
                                    if (WifiDirectServerHelper.this.mConnectState == 2) {
                                        return;
                                    }
                                    WifiDirectServerHelper.this.resetPeerDiscovery(null);
                                    break;
                                // The fresh discovery window has expired. Discovery mode ends
                                // either way, but peer discovery keeps running while a release
                                // window (message 20) is still pending, because that window still
                                // needs it.
                                case 21:
                                    WifiDirectServerHelper.this.changeDiscoveryMode(false);
                                    if (WifiDirectServerHelper.this.mConnectState == 2 || WifiDirectServerHelper.this.hasPendingStartDiscovery()) {
                                        return;
                                    }
                                    WifiDirectServerHelper.this.stopDiscoveryPeers(null);
                                    break;
                                // Periodic check: if either window is still pending, peer
                                // discovery is started again; in server type 2 this happens only
                                // when the local device status is 3 (WifiP2pDevice.AVAILABLE). The
                                // check then re-posts itself every 120 seconds until
                                // releaseHandler clears the queue.
                                case 22:
                                    if (WifiDirectServerHelper.this.hasPendingStartDiscovery() || WifiDirectServerHelper.this.hasPendingStopDiscovery()) {
                                        if (WifiDirectServerHelper.this.mServerType == 2) {
                                            if (WifiDirectServerHelper.this.mP2pDevice != null && WifiDirectServerHelper.this.mP2pDevice.status == 3) {
                                                WifiDirectServerHelper.this.startDiscoveryPeers(null);
                                            }
                                        } else {
                                            WifiDirectServerHelper.this.startDiscoveryPeers(null);
                                        }
                                    }
                                    WifiDirectServerHelper.this.scheduleGroupCheck(120);
                                    break;
                                default:
                                    break;
                            }
                    }
                } catch (Exception e) {
                    Log.d(WifiDirectServerHelper.TAG, "handle message error, error info = " + e.getMessage());
                }
            }
        };
    }

    /**
     * Null-safe so it can be called after releaseHandler; removing message 21 ends a fresh
     * discovery window early.
     */
    public final void removeStopDiscoveryMessage() {
        Handler handler = this.mHandler;
        if (handler == null) {
            return;
        }
        handler.removeMessages(21);
    }

    /**
     * Null-safe; removing message 20 ends a release window without running its expiry reset.
     */
    public final void removeStartDiscoveryMessage() {
        Handler handler = this.mHandler;
        if (handler == null) {
            return;
        }
        handler.removeMessages(20);
    }

    /**
     * Upserts pendingDevice into the history by featureCode: a matching entry gets the new
     * displayName and a fresh timestamp, otherwise pendingDevice itself is appended and its code
     * added to clientAddresses. The whole list is then persisted, even when only an existing entry
     * changed. Nothing happens when there is no pending device or its featureCode is empty.
     */
    public final void saveConnectedDevice() {
        boolean found;
        Logger.log(TAG, "saveConnectFeatureCode clientList = {?},add device = {?}", this.clientList, this.pendingDevice);
        DeviceRecord deviceRecord = this.pendingDevice;
        if (deviceRecord == null || TextUtils.isEmpty(deviceRecord.featureCode)) {
            return;
        }
        // An empty history takes the same path as a device not found in it.
        if (!this.clientList.isEmpty()) {
            Iterator<DeviceRecord> iterator = this.clientList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
                DeviceRecord device = iterator.next();
                if (this.pendingDevice.featureCode.equals(device.featureCode)) {
                    device.displayName = this.pendingDevice.displayName;
                    device.timestamp = System.currentTimeMillis();
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.pendingDevice.timestamp = System.currentTimeMillis();
                this.clientList.add(this.pendingDevice);
                this.clientAddresses.add(this.pendingDevice.featureCode);
            }
        } else {
            this.pendingDevice.timestamp = System.currentTimeMillis();
            this.clientList.add(this.pendingDevice);
            this.clientAddresses.add(this.pendingDevice.featureCode);
        }
        P2pUtils.saveClientList(this.mContext, this.clientList);
    }

    /**
     * Does nothing outside server type 3. needReconnect is set before the group is created, so the
     * connection that follows makes requestConnectionInfo check the group credentials and rename
     * the device.
     */
    public final void enableReconnectAndRetry(WifiP2pManager.ActionListener actionListener) {
        if (this.mServerType != 3) {
            return;
        }
        this.needReconnect = true;
        createGroupOrRetry(actionListener, true);
    }

    /**
     * Synchronized on the instance, as unInit is, so a post cannot interleave with unInit's
     * teardown. With no handler the operation is reported failed at once with code 0. operateType
     * is only used for that failure report, while messageType picks the handler branch; for
     * example stopReleaseSignal reports as operation 3 but posts message 1.
     */
    public final synchronized void sendHandlerMessage(int operateType, int messageType, int arg1) {
        if (this.mHandler == null) {
            notifyOperateStateInternal(operateType, false, 0);
        } else {
            Message message = Message.obtain();
            message.what = messageType;
            message.arg1 = arg1;
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * State 6 unregisters the listener and runs init; state 1 registers it to wait for a later
     * change; any other state unregisters it and marks the server ready without calling init,
     * which still leaves checkOperable failing on the state check.
     */
    public void dealDirectStateNotify(int directState, int serverType) {
        Logger.log(TAG, "dealWifiDirectStateNotify directState = {?},serverType = {?}", Integer.valueOf(directState), Integer.valueOf(serverType));
        this.mDirectState = directState;
        this.mServerType = serverType;
        if (directState == 6) {
            WifiDirectController.getInstance(this.mContext).removeListener(this.wifiStateListener);
            // When this file exists on external storage, server type 2 is used regardless of the
            // type reported.
            if (new File("/sdcard/test_direct_normal.txt").exists()) {
                this.mServerType = 2;
            }
            init();
        } else if (directState == 1) {
            WifiDirectController.getInstance(this.mContext).addListener(this.wifiStateListener);
        } else {
            WifiDirectController.getInstance(this.mContext).removeListener(this.wifiStateListener);
            this.isServerReady = true;
        }
    }

    @Override
    public void onSignalReleased() {
    }

    /**
     * Accepts a request when the device's featureCode is in the history or equals the current
     * invite code; history entries with an empty code are skipped, so an empty code never matches
     * through them. pendingDevice must be set before notifyConnectState(2), because that call
     * reads it in saveConnectedDevice. The handshaker is answered with 0 on acceptance and 3
     * otherwise, and a missing handshaker only skips that answer.
     */
    @Override
    public void onConnectRequest(DeviceRecord device) {
        boolean connect = false;
        Iterator<DeviceRecord> it = this.clientList.iterator();
        while (true) {
            if (it.hasNext()) {
                DeviceRecord deviceRecord = it.next();
                if (!TextUtils.isEmpty(deviceRecord.featureCode) && deviceRecord.featureCode.equals(device.featureCode)) {
                    Logger.log(TAG, "in mConnectedDevicesHistory");
                    connect = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!connect && !TextUtils.isEmpty(this.mInviteFeatureCode) && this.mInviteFeatureCode.equals(device.featureCode)) {
            Logger.log(TAG, "invite device");
            connect = true;
        }
        if (connect) {
            this.pendingDevice = device;
            HandShaker handShaker = this.mHandShaker;
            if (handShaker != null) {
                handShaker.respond(0);
            }
            notifyConnectState(2);
            return;
        }
        HandShaker handShaker2 = this.mHandShaker;
        if (handShaker2 != null) {
            handShaker2.respond(3);
        }
    }

    @Override
    public void onConnectStateChanged(int connectCode) {
    }

    /**
     * Forwards the connection to both reporters, passing device.extraC with the statistics event.
     */
    @Override
    public void reportDeviceConnected(String displayName, DeviceRecord device) {
        StatisticsReporter.getInstance().reportEvent(displayName, "8721", device.extraC);
        ConnectReporter.getInstance().reportConnected(displayName);
    }

    /**
     * Acts only when connect state is 2. It stops the handshake first and then asks for connection
     * info: if no group is formed the state drops to 3, otherwise the group is removed and the
     * state stays at 2 here. The callback checks the state again because it may have changed while
     * the request was outstanding.
     */
    @Override
    public void onDisconnect() {
        Logger.logException(TAG, "onDisconnect", new Throwable("onDisconnect"), new Object[0]);
        if (this.mConnectState == 2) {
            stopHandShake();
            WifiDirectHelper.getInstance().requestConnectionInfo(new WifiP2pManager.ConnectionInfoListener() {
                @Override
                public void onConnectionInfoAvailable(WifiP2pInfo p2pInfo) {
                    Logger.log(WifiDirectServerHelper.TAG, "onDisconnect with info = {?}", p2pInfo);
                    if (WifiDirectServerHelper.this.mConnectState == 2) {
                        if (!p2pInfo.groupFormed) {
                            WifiDirectServerHelper.this.notifyConnectState(3);
                        } else {
                            WifiDirectServerHelper.this.removeGroup(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Idempotent and synchronized. It needs the handler because WifiDirectHelper is initialized
     * with the handler thread's looper; before init creates that thread, the call returns without
     * registering anything.
     */
    public final synchronized void initWifiDirectObserver() {
        Logger.log(TAG, "initWifiDirectObserver with mHasInitDirectObserver = {?}", Boolean.valueOf(this.hasInitObserver));
        if (this.hasInitObserver) {
            return;
        }
        Handler handler = this.mHandler;
        if (handler == null) {
            return;
        }
        WifiDirectHelper.getInstance().addListener(this);
        WifiDirectHelper.getInstance().initWithLooper(this.mContext, this.mHandler.getLooper());
        this.hasInitObserver = true;
    }

    /**
     * Order matters: the client code is loaded or generated and persisted first, then the history
     * is loaded and mirrored into clientAddresses, and the handler thread is started last so no
     * operation can be queued before the state is ready. Without a registered observer a generated
     * code is kept in memory but not saved. It returns true in every case.
     */
    public synchronized boolean init() {
        this.mPeerList.clear();
        this.mConnectState = 3;
        if (this.mRegistObserver != null) {
            this.mClientCode = P2pUtils.readClientCode(this.mRegistObserver.getStorageKey());
            Logger.log(TAG, "mClientCode = {?}", this.mClientCode);
        }
        if (TextUtils.isEmpty(this.mClientCode)) {
            this.mClientCode = P2pUtils.generateClientCode();
            if (this.mRegistObserver != null) {
                P2pUtils.saveClientCode(this.mClientCode, this.mRegistObserver.getStorageKey());
            }
        }
        this.mInviteFeatureCode = "";
        this.mDiscoveryState = 1;
        this.clientList = P2pUtils.loadClientList(this.mContext);
        Iterator<DeviceRecord> it = this.clientList.iterator();
        while (it.hasNext()) {
            this.clientAddresses.add(it.next().featureCode);
        }
        Logger.log(TAG, "init getClientList = {?}", this.clientList);
        this.pendingDevice = null;
        initHandlerThread();
        this.isServerReady = true;
        this.isInitialized = true;
        return true;
    }

    /**
     * Returns false if init has not run. Otherwise it releases the controller, stops the handler
     * thread, which also drops any pending window and group-check timers, unregisters from
     * WifiDirectHelper, and then clears every list, code and flag, so a later init starts from
     * scratch.
     */
    public synchronized boolean unInit() {
        Logger.log(TAG, "unInit with hasInit = {?}", Boolean.valueOf(this.isInitialized));
        if (!this.isInitialized) {
            return false;
        }
        WifiDirectController.getInstance((Context) null).release();
        releaseHandler();
        unInitWifiDirectObserver();
        this.mPeerList.clear();
        this.clientList.clear();
        this.clientAddresses.clear();
        this.pendingDevice = null;
        this.mConnectState = 3;
        this.mContext = null;
        this.mRegistObserver = null;
        this.mClientCode = "";
        this.mInviteFeatureCode = "";
        this.isInitialized = false;
        this.isServerReady = false;
        this.hasInitObserver = false;
        this.isConnecting = false;
        return true;
    }

    /**
     * removeCallbacksAndMessages(null) drops every queued operation and timer before the looper
     * quits, and mHandler is set to null so the schedule and pending checks become no-ops.
     */
    public final void releaseHandler() {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.mHandler = null;
        }
        HandlerThread handlerThread = this.mHandlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
            this.mHandlerThread = null;
        }
    }

    /**
     * Checks run in a fixed order and the first failure is reported with the caller's operateType:
     * not initialized gives 0, direct state 1 gives 1, server not ready gives 0, any other state
     * except 6 gives toConnectErrorCode (for example state 4 gives 4), P2P unavailable gives 6 and
     * P2P busy gives 7. Only when all checks pass does it return true, without reporting anything.
     */
    public final boolean checkOperable(int operateType) {
        if (!this.isInitialized) {
            notifyOperateStateInternal(operateType, false, 0);
            return false;
        }
        int i = this.mDirectState;
        if (i == 1) {
            notifyOperateStateInternal(operateType, false, toConnectErrorCode(i));
            return false;
        } else if (!this.isServerReady) {
            notifyOperateStateInternal(operateType, false, 0);
            return false;
        } else if (i != 6) {
            notifyOperateStateInternal(operateType, false, toConnectErrorCode(i));
            return false;
        } else if (!WifiStateChecker.isP2pAvailable(this.mContext)) {
            notifyOperateStateInternal(operateType, false, 6);
            return false;
        } else if (WifiStateChecker.isP2pBusy(this.mContext)) {
            notifyOperateStateInternal(operateType, false, 7);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Moving to 3 always stops the handshake and clears the pending device and invite, even when
     * the state is already 3. Observers are told only on an actual change. Entering 2 saves the
     * history, cancels the release timer and ends discovery mode; going from 2 to 3 restores the
     * reason 3 device name and reports state 1. mConnectState is updated after these steps, so
     * they still see the old state.
     */
    public final void notifyConnectState(int state) {
        Logger.log(TAG, "notifyConnectState observer = {?} state = {?},newState = {?}", this.mRegistObserver, Integer.valueOf(this.mConnectState), Integer.valueOf(state));
        if (state == 3) {
            stopHandShake();
            this.pendingDevice = null;
            this.mInviteFeatureCode = "";
        }
        if (this.mConnectState != state) {
            if (state == 2) {
                this.mInviteFeatureCode = "";
                saveConnectedDevice();
                removeStartDiscoveryMessage();
                if (this.mDiscoveryMode) {
                    changeDiscoveryMode(false);
                    removeStopDiscoveryMessage();
                }
            } else if (state == 3 && this.mConnectState == 2) {
                changeDeviceName(3, null);
                ConnectReporter.getInstance().reportState(1);
            }
            this.mConnectState = state;
            if (this.mRegistObserver != null) {
                this.mRegistObserver.onConnectStateChanged(this.mConnectState);
            }
        }
    }

    public final void notifyDiscoveryStateChanged(int discoveryState) {
        Logger.log(TAG, "notifyDiscoveryStateChanged state = {?}", Integer.valueOf(discoveryState));
        WifiDirectCallbacks.StateObserver stateObserver = this.mRegistObserver;
        if (stateObserver != null) {
            stateObserver.onDiscoveryStateChanged(discoveryState);
        }
    }

    /**
     * Successes carry code 0; failure reasons pass through mapServerType, so a WifiP2pManager.BUSY
     * (2) failure is reported as 9 and an ERROR (0) failure as 8.
     */
    public final void notifyOperateResult(int operateType, boolean success, int directErrorCode) {
        if (success) {
            notifyOperateStateInternal(operateType, true, 0);
        } else {
            notifyOperateStateInternal(operateType, false, mapServerType(directErrorCode));
        }
    }

    public final void notifyOperateStateInternal(int operateType, boolean success, int errorCode) {
        Logger.log(TAG, "notifyOperateStateInternal operateType = {?},success = {?},reason = {?},observer = {?}", Integer.valueOf(operateType), Boolean.valueOf(success), Integer.valueOf(errorCode), this.mRegistObserver);
        WifiDirectCallbacks.StateObserver stateObserver = this.mRegistObserver;
        if (stateObserver != null) {
            stateObserver.onOperateState(operateType, success, errorCode);
        }
    }

    /**
     * Stores the device on every update, then in server type 2, once the device is available
     * (status 3), renames it to the reason 2 name; the listener only logs the outcome.
     */
    @Override
    public void onThisDeviceChanged(WifiP2pDevice device) {
        Logger.log(TAG, "onThisDeviceChangedAction {?}", device);
        this.mP2pDevice = device;
        if (this.mServerType == 2 && device.status == 3) {
            changeDeviceName(2, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onSuccess");
                }

                @Override
                public void onFailure(int reason) {
                    Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onFailure :{?}", Integer.valueOf(reason));
                }
            });
        }
    }

    /**
     * Ignored outside discovery mode. An empty or null peer list returns before mPeerList is
     * cleared, so the last non-empty result stays. Peers that P2pUtils cannot parse are skipped,
     * and the flag passed to the observer tells whether any parsed peer's featureCode is already
     * in the client history.
     */
    @Override
    public void onPeersChanged(WifiP2pDeviceList peers) {
        Logger.log(TAG, "mDiscoveryMode = {?}，peers = {?}", Boolean.valueOf(this.mDiscoveryMode), peers);
        if (this.mDiscoveryMode) {
            List<WifiP2pDevice> deviceList = new ArrayList<>();
            if (peers != null) {
                deviceList.addAll(peers.getDeviceList());
            }
            if (deviceList.isEmpty()) {
                return;
            }
            boolean find = false;
            this.mPeerList.clear();
            for (WifiP2pDevice device : deviceList) {
                DeviceRecord deviceRecord = P2pUtils.parsePeerDevice(device);
                if (deviceRecord == null) {
                    continue;
                }
                this.mPeerList.add(deviceRecord);
                if (!find && this.clientAddresses.contains(deviceRecord.featureCode)) {
                    find = true;
                }
            }
            if (!this.mPeerList.isEmpty() && this.mRegistObserver != null) {
                this.mRegistObserver.onPeersFound(this.mPeerList, find);
            }
        }
    }

    /**
     * Posts message 1, reported as operation 3 if no handler exists; the arg1 of -1 is not read by
     * that branch.
     */
    public void stopReleaseSignal() {
        Logger.log(TAG, "stopReleaseSignal");
        sendHandlerMessage(3, 1, -1);
    }

    @Override
    public void onServerConnected() {
    }

    /**
     * Stores the discovery state. When discovery stops (1,
     * WifiP2pManager.WIFI_P2P_DISCOVERY_STOPPED) outside a connect attempt, a group check is
     * scheduled in 10 seconds, which restarts discovery if a window is still pending.
     */
    @Override
    public void onP2pDiscoveryChanged(int discoveryState) {
        Logger.log(TAG, "onP2pDiscoveryChangedAction {?}", Integer.valueOf(discoveryState));
        this.mDiscoveryState = discoveryState;
        if (discoveryState == 1 && !this.isConnecting) {
            scheduleGroupCheck(10);
        }
    }

    @Override
    public void onP2pStateChanged(int p2pState) {
        Logger.log(TAG, "onP2pStateChangedAction {?}", Integer.valueOf(p2pState));
    }

    /**
     * In server type 2 a connection starts a forced handshake unless already in state 2, and a
     * disconnect drops the state to 3. In other types a disconnect recreates the group with
     * retries when needReconnect is set and a window is pending, or else drops state 2 to 3; a
     * connection resets the helper's channels and then inspects the group through
     * requestConnectionInfo.
     */
    @Override
    public void onConnectionInfoChanged(NetworkInfo networkInfo) {
        Logger.log(TAG, "onConnectionInfoChangedAction {?}", networkInfo);
        networkInfo.isConnected();
        if (this.mServerType == 2) {
            if (networkInfo.isConnected()) {
                if (this.mConnectState != 2) {
                    startHandShake(true);
                }
            } else {
                notifyConnectState(3);
            }
        } else if (!networkInfo.isConnected()) {
            if (this.needReconnect && (hasPendingStartDiscovery() || hasPendingStopDiscovery())) {
                createGroupOrRetry(null, true);
            } else if (this.mConnectState == 2) {
                notifyConnectState(3);
            }
        } else {
            WifiDirectHelper.getInstance().resetWifiP2pChannels(null);
            requestConnectionInfo();
        }
    }

    /**
     * Needs a device with a featureCode, otherwise it fails with code 0. It records the invite
     * before notifyConnectState(0), so the invite code ends up in the rewritten device name, ends
     * any discovery mode, and opens a release window of period seconds; a failure there reports
     * the reason and resets the state to 3.
     */
    public final void connectToDeviceInternal(DeviceRecord device, int period) {
        Logger.log(TAG, "connectToDeviceInternal connectDevice = {?},timeOut = {?}", device, Integer.valueOf(period));
        if (!checkOperable(4)) {
            return;
        }
        if (device != null && !TextUtils.isEmpty(device.featureCode)) {
            this.isConnecting = true;
            this.mInviteFeatureCode = device.featureCode;
            notifyConnectState(0);
            removeStartDiscoveryMessage();
            changeDiscoveryMode(false);
            startServerDiscovery(period, false, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    WifiDirectServerHelper.this.isConnecting = false;
                    WifiDirectServerHelper.this.notifyOperateResult(4, true, 0);
                }

                @Override
                public void onFailure(int reason) {
                    WifiDirectServerHelper.this.isConnecting = false;
                    WifiDirectServerHelper.this.notifyOperateResult(4, false, reason);
                    WifiDirectServerHelper.this.notifyConnectState(3);
                }
            });
            return;
        }
        notifyOperateResult(4, false, 0);
    }

    /**
     * isActive is true for the user operation (message 7) and false when called from
     * connectDeviceInternal. Both paths drop the device from the history and persist it, and clear
     * the invite if it matches. Only the active path asks the handshaker to unbind a matching
     * pending device, renames with reason 3 and reports success. The passive path resets discovery
     * with byUser true instead, and an invalid device is reported only on the active path.
     */
    public final void unbindDeviceInternal(DeviceRecord device, boolean isActive) {
        Logger.log(TAG, "unbindDeviceInternal device = {?},fromUser = {?}", device, Boolean.valueOf(isActive));
        if (!checkOperable(7)) {
            return;
        }
        if (device != null && !TextUtils.isEmpty(device.featureCode)) {
            DeviceRecord unbindDevice = null;
            Iterator<DeviceRecord> it = this.clientList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DeviceRecord tempDevice = it.next();
                if (tempDevice.featureCode.equals(device.featureCode)) {
                    unbindDevice = tempDevice;
                    break;
                }
            }
            if (unbindDevice != null) {
                Logger.log(TAG, "removeDevice clientList = {?},remove device = {?}", this.clientList, unbindDevice);
                this.clientList.remove(unbindDevice);
                this.clientAddresses.remove(unbindDevice.featureCode);
                P2pUtils.saveClientList(this.mContext, this.clientList);
            }
            Logger.log(TAG, "unbindDevice unbindDevice = {?},mInviteFeatureCode = {?}", device, this.mInviteFeatureCode);
            if (device.featureCode.equals(this.mInviteFeatureCode)) {
                this.mInviteFeatureCode = "";
            }
            DeviceRecord deviceRecord = this.pendingDevice;
            if (deviceRecord != null && !TextUtils.isEmpty(deviceRecord.featureCode) && this.pendingDevice.featureCode.equals(device.featureCode) && this.mHandShaker != null && isActive) {
                removeStartDiscoveryMessage();
                this.mHandShaker.unbind();
            }
            if (!isActive) {
                this.mInviteFeatureCode = "";
                removeStartDiscoveryMessage();
                resetPeerDiscoveryInternal(null, true);
                return;
            }
            changeDeviceName(3, null);
            notifyOperateResult(7, true, 0);
            return;
        } else if (isActive) {
            notifyOperateResult(7, false, 0);
        }
    }

    /**
     * Fails with 0 unless connect state is 2. It cancels the release timer, stops discovery and
     * removes the group, and reports success immediately without waiting for those asynchronous
     * results.
     */
    public final void disconnectDeviceInternal(DeviceRecord device) {
        Logger.log(TAG, "disconnectDeviceInternal device = {?}", device);
        if (!checkOperable(6)) {
            return;
        }
        if (this.mConnectState != 2) {
            notifyOperateResult(6, false, 0);
            return;
        }
        removeStartDiscoveryMessage();
        stopDiscoveryPeers(null);
        removeGroup(null);
        notifyOperateResult(6, true, 0);
    }

    /**
     * Fails if a connection already reached state 2 or no invite is pending. Otherwise it queues
     * the stop-release and stop-discovery messages, which run later on the handler, and resets the
     * state to 3 at once, which also clears the invite.
     */
    public final void stopConnectToDeviceInternal() {
        Logger.log(TAG, "stopConnectToDeviceInternal");
        if (!checkOperable(5)) {
            return;
        }
        if (this.mConnectState == 2) {
            notifyOperateResult(5, false, 0);
        } else if (!TextUtils.isEmpty(this.mInviteFeatureCode)) {
            WifiP2pDevice wifiP2pDevice = this.mP2pDevice;
            if (wifiP2pDevice != null && wifiP2pDevice.deviceName.contains(this.mInviteFeatureCode)) {
                stopReleaseSignal();
                stopDiscoveryDevices();
                notifyConnectState(3);
                notifyOperateResult(5, true, 0);
            } else {
                stopReleaseSignal();
                stopDiscoveryDevices();
                notifyConnectState(3);
                notifyOperateResult(5, true, 0);
            }
            this.mInviteFeatureCode = "";
        } else {
            notifyOperateResult(5, false, 0);
        }
    }

    @Override
    public void reportState(int state) {
        ConnectReporter.getInstance().reportState(state);
    }

    public void stopDiscoveryDevices() {
        Logger.log(TAG, "stopDiscoveryDevices ");
        sendHandlerMessage(1, 3, -1);
    }

    /**
     * Maps WifiP2pManager failure reasons to operate error codes: 0 gives 8, 2 gives 9, and any
     * other reason gives 2.
     */
    public final int mapServerType(int directErrorCode) {
        if (directErrorCode != 0) {
            return directErrorCode != 2 ? 2 : 9;
        }
        return 8;
    }

    /**
     * Returns without reporting any result while connect state is 2. Otherwise discovery mode
     * ends, and peer discovery is left running only while a release window (message 20) is
     * pending.
     */
    public final void stopDiscoveryDevicesInternal() {
        Logger.log(TAG, "stopDiscoveryDevicesInternal");
        if (!checkOperable(1)) {
            return;
        }
        if (this.mConnectState == 2) {
            return;
        }
        changeDiscoveryMode(false);
        if (!hasPendingStartDiscovery()) {
            stopDiscoveryPeers(null);
        }
        notifyOperateResult(1, true, 0);
    }

    /**
     * Acts only on an actual change. Leaving discovery mode cancels its stop timer, and the
     * observer receives 0 for on and 1 for off.
     */
    public final void changeDiscoveryMode(boolean discoveryMode) {
        Logger.log(TAG, "changeDiscoveryMode mDiscoveryMode = {?},discoveryMode = {?}", Boolean.valueOf(this.mDiscoveryMode), Boolean.valueOf(discoveryMode));
        if (this.mDiscoveryMode != discoveryMode) {
            this.mDiscoveryMode = discoveryMode;
            if (!discoveryMode) {
                removeStopDiscoveryMessage();
            }
            notifyDiscoveryStateChanged(!this.mDiscoveryMode ? 1 : 0);
        }
    }

    /**
     * Stops the current handshaker and drops the reference, so a later startHandShake builds a new
     * one.
     */
    public final void stopHandShake() {
        Logger.log(TAG, "stopHandShake");
        HandShaker handShaker = this.mHandShaker;
        if (handShaker != null) {
            handShaker.stop();
            this.mHandShaker = null;
        }
    }

    /**
     * Makes sure the device name matches the expected one before continuing: server type 2 expects
     * the reason 2 name, otherwise the reason 1 name, and the rename is skipped entirely while no
     * SSID is known. After a successful or unnecessary rename it schedules the 120-second group
     * check, then starts discovery in type 2 or re-creates the group through
     * enableReconnectAndRetry. A rename failure is passed to the listener. The server type is read
     * again inside the callback because it may change while the rename is pending.
     */
    public final void refreshGroupState(final WifiP2pManager.ActionListener actionListener) {
        if (this.mServerType == 2) {
            WifiP2pDevice wifiP2pDevice = this.mP2pDevice;
            if (wifiP2pDevice == null || TextUtils.isEmpty(wifiP2pDevice.deviceName) || !this.mP2pDevice.deviceName.equals(getDeviceName(2))) {
                changeDeviceName(2, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        WifiDirectServerHelper.this.scheduleGroupCheck(120);
                        if (WifiDirectServerHelper.this.mServerType == 2) {
                            WifiDirectServerHelper.this.startDiscoveryPeers(actionListener);
                        } else {
                            WifiDirectServerHelper.this.enableReconnectAndRetry(actionListener);
                        }
                    }

                    @Override
                    public void onFailure(int reason) {
                        WifiP2pManager.ActionListener actionListener2 = actionListener;
                        if (actionListener2 != null) {
                            actionListener2.onFailure(reason);
                        }
                    }
                });
            } else {
                scheduleGroupCheck(120);
                if (this.mServerType == 2) {
                    startDiscoveryPeers(actionListener);
                } else {
                    enableReconnectAndRetry(actionListener);
                }
            }
        } else if (TextUtils.isEmpty(this.mSSID)) {
            scheduleGroupCheck(120);
            if (this.mServerType == 2) {
                startDiscoveryPeers(actionListener);
            } else {
                enableReconnectAndRetry(actionListener);
            }
        } else {
            WifiP2pDevice wifiP2pDevice2 = this.mP2pDevice;
            if (wifiP2pDevice2 == null || TextUtils.isEmpty(wifiP2pDevice2.deviceName) || !this.mP2pDevice.deviceName.equals(getDeviceName(1))) {
                changeDeviceName(1, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName success");
                        WifiDirectServerHelper.this.scheduleGroupCheck(120);
                        if (WifiDirectServerHelper.this.mServerType == 2) {
                            WifiDirectServerHelper.this.startDiscoveryPeers(actionListener);
                        } else {
                            WifiDirectServerHelper.this.enableReconnectAndRetry(actionListener);
                        }
                    }

                    @Override
                    public void onFailure(int reason) {
                        Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onFailure reason = {?}", Integer.valueOf(reason));
                        if (actionListener != null) {
                            actionListener.onFailure(reason);
                        }
                    }
                });
            } else {
                scheduleGroupCheck(120);
                if (this.mServerType == 2) {
                    startDiscoveryPeers(actionListener);
                } else {
                    enableReconnectAndRetry(actionListener);
                }
            }
        }
    }

    /**
     * Sends stop and start back to back without waiting for the stop result; the passed listener
     * is not used.
     */
    public final void restartPeerDiscovery(WifiP2pManager.ActionListener actionListener) {
        stopDiscoveryPeers(null);
        startDiscoveryPeers(null);
    }

    /**
     * Removes the group unless a connection reached state 2 and the reset is not user-driven, and
     * moves a half-started connect (state 0) back to 3. If a fresh discovery window is still open,
     * the device name is prepared and discovery restarted; otherwise the name is reset with reason
     * 3.
     */
    public final void resetPeerDiscoveryInternal(WifiP2pManager.ActionListener actionListener, boolean byUser) {
        if (byUser || this.mConnectState != 2) {
            removeGroup(actionListener);
            if (this.mConnectState == 0) {
                notifyConnectState(3);
            }
        }
        stopDiscoveryPeers(actionListener);
        if (hasPendingStopDiscovery()) {
            prepareDeviceName(null);
        } else {
            changeDeviceName(3, null);
        }
    }

    public final void resetPeerDiscovery(WifiP2pManager.ActionListener actionListener) {
        resetPeerDiscoveryInternal(actionListener, false);
    }

    /**
     * Switches to a generated reason 0 name when the current name is empty or still parses as a
     * local device record, then starts discovery whether or not the rename succeeded.
     */
    public final void prepareDeviceName(final WifiP2pManager.ActionListener actionListener) {
        boolean refreshDeviceName = false;
        WifiP2pDevice wifiP2pDevice = this.mP2pDevice;
        if (wifiP2pDevice == null || TextUtils.isEmpty(wifiP2pDevice.deviceName)) {
            refreshDeviceName = true;
        }
        if (this.mP2pDevice != null && P2pUtils.parseLocalDevice(this.mP2pDevice) != null) {
            refreshDeviceName = true;
        }
        if (!refreshDeviceName) {
            startDiscoveryPeers(actionListener);
        } else {
            changeDeviceName(0, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    WifiDirectServerHelper.this.startDiscoveryPeers(actionListener);
                }

                @Override
                public void onFailure(int reason) {
                    WifiDirectServerHelper.this.startDiscoveryPeers(actionListener);
                }
            });
        }
    }

    /**
     * Names for reasons 1 and 3 are masked in the log because they can contain the group
     * passphrase. Reason 0 fails on an empty name and reason 1 fails unless SSID, password and
     * name are all set; both failures use reason 0. Reasons 2 and 3 skip these checks. If the
     * normalized current name already equals the target, the listener succeeds without calling
     * setDeviceName.
     */
    public final void changeDeviceName(int reason, WifiP2pManager.ActionListener actionListener) {
        String deviceName = getDeviceName(reason);
        Logger.log(TAG, "changeDeviceName mSSID = {?},mPassword = {?},newDeviceName = {?},mFeatureCode = {?},mInviteFeatureCode = {?}", this.mSSID, "***", (reason == 1 || reason == 3) ? "***" : deviceName, this.mClientCode, this.mInviteFeatureCode);
        if (reason == 0) {
            if (TextUtils.isEmpty(deviceName)) {
                if (actionListener != null) {
                    actionListener.onFailure(0);
                    return;
                }
                return;
            }
        } else if (reason == 1 && (TextUtils.isEmpty(this.mPassword) || TextUtils.isEmpty(this.mSSID) || TextUtils.isEmpty(deviceName))) {
            if (actionListener != null) {
                actionListener.onFailure(0);
                return;
            }
            return;
        }
        WifiP2pDevice wifiP2pDevice = this.mP2pDevice;
        if (wifiP2pDevice != null) {
            String name = P2pUtils.normalizeDeviceName(wifiP2pDevice.deviceName);
            Logger.log(TAG, "oldDeviceName = {?}", name);
            if (!TextUtils.isEmpty(name) && name.equals(deviceName)) {
                if (actionListener != null) {
                    actionListener.onSuccess();
                    return;
                }
                return;
            }
        }
        WifiDirectHelper.getInstance().setDeviceName(deviceName, actionListener);
    }

    /**
     * Reason 0 gives a generated name; reason 1 gives SSID without "DIRECT-", password and code,
     * for example SSID "DIRECT-ab-Host", password "pw" and code "C1" give "ab-Host:pw:C1" plus the
     * suffix; reason 2 gives "M:", the formatted device tag and code. In reasons 1 and 2 the
     * invite code replaces mClientCode while set. Reason 3 keeps the current name if it contains
     * ":" plus the client code, else rebuilds reason 2 or 1 by server type. Unknown reasons, and
     * reason 3 without a device, return "".
     */
    public final String getDeviceName(int reason) {
        String deviceName = "";
        if (reason != 0) {
            if (reason != 1) {
                if (reason != 2) {
                    if (reason == 3) {
                        WifiP2pDevice wifiP2pDevice = this.mP2pDevice;
                        if (wifiP2pDevice != null) {
                            deviceName = wifiP2pDevice.deviceName;
                            if (TextUtils.isEmpty(deviceName) || !deviceName.contains(":" + this.mClientCode)) {
                                if (this.mServerType == 2) {
                                    deviceName = getDeviceName(2);
                                } else {
                                    deviceName = getDeviceName(1);
                                }
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(this.mInviteFeatureCode)) {
                    deviceName = "M:" + P2pUtils.formatTag(this.mRegistObserver.getDeviceTag()) + ":" + this.mInviteFeatureCode + P2pUtils.nameSuffix();
                } else {
                    deviceName = "M:" + P2pUtils.formatTag(this.mRegistObserver.getDeviceTag()) + ":" + this.mClientCode + P2pUtils.nameSuffix();
                }
            } else if (!TextUtils.isEmpty(this.mPassword) && !TextUtils.isEmpty(this.mSSID)) {
                if (!TextUtils.isEmpty(this.mInviteFeatureCode)) {
                    deviceName = stripDirectPrefix(this.mSSID) + ":" + this.mPassword + ":" + this.mInviteFeatureCode + P2pUtils.nameSuffix();
                } else {
                    deviceName = stripDirectPrefix(this.mSSID) + ":" + this.mPassword + ":" + this.mClientCode + P2pUtils.nameSuffix();
                }
            }
        } else {
            deviceName = P2pUtils.generateDeviceName(4);
        }
        Logger.log(TAG, "getDeviceName reason = {?},name = {?}", Integer.valueOf(reason), (reason == 1 || reason == 3) ? "***" : deviceName);
        return deviceName;
    }

    /**
     * Acts only when a group is formed. With needReconnect set, unchanged credentials simply
     * restart discovery; new ones are stored, and if the device name already holds both, discovery
     * restarts. Otherwise an SSID longer than 20 characters is discarded with all persistent
     * groups and the name randomized, while a shorter one is written into a reason 1 name; either
     * way the group is then removed. needReconnect stays set on these paths, so the disconnect
     * that follows lets onConnectionInfoChanged recreate the group. Without needReconnect, server
     * type 3 starts a handshake when clients are attached and drops to state 3 when none are.
     */
    public final void requestConnectionInfo() {
        Logger.log(TAG, "requestConnectionInfo ");
        WifiDirectHelper.getInstance().requestConnectionInfo(new WifiP2pManager.ConnectionInfoListener() {
            @Override
            public void onConnectionInfoAvailable(WifiP2pInfo info) {
                Logger.log(WifiDirectServerHelper.TAG, "onConnectionInfoAvailable = {?} ", info);
                if (info.groupFormed) {
                    WifiDirectHelper.getInstance().requestGroupInfo(new WifiP2pManager.GroupInfoListener() {
                        @Override
                        public void onGroupInfoAvailable(WifiP2pGroup group) {
                            Logger.log(WifiDirectServerHelper.TAG, "onGroupInfoAvailable WifiP2pGroup {?}", group);
                            if (group == null) {
                                Logger.log(WifiDirectServerHelper.TAG, "onGroupInfoAvailable create Group error ");
                                return;
                            }
                            Logger.log(WifiDirectServerHelper.TAG, "onGroupInfoAvailable ssid = {?},pwd = {?}", group.getNetworkName(), "***");
                            Logger.log(WifiDirectServerHelper.TAG, "onGroupInfoAvailable last ssid = {?},pwd = {?}", WifiDirectServerHelper.this.mSSID, "***");
                            if (WifiDirectServerHelper.this.needReconnect) {
                                if (WifiDirectServerHelper.this.mSSID.equals(group.getNetworkName()) && WifiDirectServerHelper.this.mPassword.equals(group.getPassphrase())) {
                                    WifiDirectServerHelper.this.needReconnect = false;
                                    WifiDirectServerHelper.this.startDiscoveryPeers(null);
                                    return;
                                }
                                WifiDirectServerHelper.this.mSSID = group.getNetworkName();
                                WifiDirectServerHelper.this.mPassword = group.getPassphrase();
                                if (WifiDirectServerHelper.this.mP2pDevice != null && !TextUtils.isEmpty(WifiDirectServerHelper.this.mP2pDevice.deviceName) && WifiDirectServerHelper.this.mP2pDevice.deviceName.contains(WifiDirectServerHelper.this.mSSID) && WifiDirectServerHelper.this.mP2pDevice.deviceName.contains(WifiDirectServerHelper.this.mPassword)) {
                                    WifiDirectServerHelper.this.needReconnect = false;
                                    WifiDirectServerHelper.this.startDiscoveryPeers(null);
                                    return;
                                } else if (WifiDirectServerHelper.this.mSSID.length() > 20) {
                                    WifiDirectServerHelper.this.mSSID = "";
                                    WifiDirectServerHelper.this.mPassword = "";
                                    WifiDirectHelper.getInstance().removePersistentGroups();
                                    WifiDirectServerHelper.this.changeDeviceName(0, new WifiP2pManager.ActionListener() {
                                        @Override
                                        public void onSuccess() {
                                            Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onSuccess");
                                            WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onSuccess");
                                                }

                                                @Override
                                                public void onFailure(int reason) {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onFailure");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(int reason) {
                                            Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onFailure");
                                            WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onSuccess");
                                                }

                                                @Override
                                                public void onFailure(int reason2) {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onFailure");
                                                }
                                            });
                                        }
                                    });
                                    return;
                                } else {
                                    WifiDirectServerHelper.this.changeDeviceName(1, new WifiP2pManager.ActionListener() {
                                        @Override
                                        public void onSuccess() {
                                            Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onSuccess");
                                            WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onSuccess");
                                                }

                                                @Override
                                                public void onFailure(int reason) {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onFailure");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(int reason) {
                                            Logger.log(WifiDirectServerHelper.TAG, "changeDeviceName onFailure");
                                            WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onSuccess");
                                                }

                                                @Override
                                                public void onFailure(int reason2) {
                                                    Logger.log(WifiDirectServerHelper.TAG, "removeGroup onFailure");
                                                }
                                            });
                                        }
                                    });
                                    return;
                                }
                            } else if (WifiDirectServerHelper.this.mServerType == 3) {
                                Logger.log(WifiDirectServerHelper.TAG, "group.getClientList() = {?}", group.getClientList());
                                if (!group.getClientList().isEmpty()) {
                                    if (WifiDirectServerHelper.this.mConnectState != 2) {
                                        WifiDirectServerHelper.this.startHandShake(true);
                                        return;
                                    }
                                    return;
                                }
                                WifiDirectServerHelper.this.notifyConnectState(3);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Wraps WifiDirectHelper.removeGroup so a null listener is allowed; the result is passed
     * through unchanged.
     */
    public final void removeGroup(final WifiP2pManager.ActionListener actionListener) {
        WifiDirectHelper.getInstance().removeGroup(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onFailure(reason);
                }
            }
        });
    }

    /**
     * Blocks the calling thread for the given time; it runs inside P2P failure callbacks, so it
     * delays whatever thread delivered them.
     */
    public final void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            Logger.log(TAG, "sleep error {?}", e.getMessage());
        }
    }

    /**
     * needRetry true allows 3 retries, so up to 4 createGroup attempts; false makes a single
     * attempt.
     */
    public final void createGroupOrRetry(WifiP2pManager.ActionListener actionListener, boolean needRetry) {
        createGroupWithRetry(actionListener, needRetry ? 3 : 0);
    }

    /**
     * Each attempt clears the listening channel and then creates the group. On failure with
     * retries left it waits 500 ms and recurses with one fewer retry, so a count of 3 tries with
     * 3, 2, 1 and 0 before the last failure reason reaches the listener.
     */
    public final void createGroupWithRetry(final WifiP2pManager.ActionListener actionListener, final int retryCount) {
        final WifiP2pManager.ActionListener delegate = new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                if (retryCount <= 0) {
                    WifiP2pManager.ActionListener actionListener2 = actionListener;
                    if (actionListener2 != null) {
                        actionListener2.onFailure(reason);
                        return;
                    }
                    return;
                }
                WifiDirectServerHelper.this.sleepQuietly(500L);
                WifiDirectServerHelper.this.createGroupWithRetry(actionListener, retryCount - 1);
            }
        };
        WifiDirectHelper.getInstance().setListeningChannel(null);
        WifiDirectHelper.getInstance().createGroup(delegate);
    }

    /**
     * First step of the discovery pipeline: remove any group, then stop peer discovery with one
     * retry. Only a failure with reason 2 (WifiP2pManager.BUSY) is retried, after 500 ms, while
     * retries remain; any other failure goes straight to the listener.
     */
    public final void startServerDiscoveryRemoveGroup(final boolean needRefresh, final WifiP2pManager.ActionListener actionListener, final int retryCount) {
        Logger.log(TAG, "startServerDiscoveryRemoveGroup");
        removeGroup(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log(WifiDirectServerHelper.TAG, "startServerDiscoveryRemoveGroup onSuccess");
                WifiDirectServerHelper.this.stopDiscoveryPeersWithRetry(needRefresh, actionListener, 1);
            }

            @Override
            public void onFailure(int reason) {
                Logger.log(WifiDirectServerHelper.TAG, "startServerDiscoveryRemoveGroup onFailure ");
                if (reason != 2) {
                    WifiP2pManager.ActionListener actionListener2 = actionListener;
                    if (actionListener2 != null) {
                        actionListener2.onFailure(reason);
                        return;
                    }
                    return;
                }
                if (retryCount <= 0) {
                    WifiP2pManager.ActionListener actionListener3 = actionListener;
                    if (actionListener3 != null) {
                        actionListener3.onFailure(reason);
                        return;
                    }
                    return;
                }
                WifiDirectServerHelper.this.sleepQuietly(500L);
                WifiDirectServerHelper.this.startServerDiscoveryRemoveGroup(needRefresh, actionListener, retryCount - 1);
            }
        });
    }

    /**
     * After discovery stops, a fresh discovery goes through prepareDeviceName and peer discovery,
     * while a release goes through refreshGroupState. Any stop failure is retried after 500 ms
     * until retryCount reaches 0.
     */
    public final void stopDiscoveryPeersWithRetry(final boolean needRefresh, final WifiP2pManager.ActionListener actionListener, final int retryCount) {
        stopDiscoveryPeers(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (needRefresh) {
                    WifiDirectServerHelper.this.prepareDeviceName(actionListener);
                } else {
                    WifiDirectServerHelper.this.refreshGroupState(actionListener);
                }
            }

            @Override
            public void onFailure(int reason) {
                if (retryCount <= 0) {
                    WifiP2pManager.ActionListener actionListener2 = actionListener;
                    if (actionListener2 != null) {
                        actionListener2.onFailure(reason);
                    }
                    return;
                }
                WifiDirectServerHelper.this.sleepQuietly(500L);
                WifiDirectServerHelper.this.stopDiscoveryPeersWithRetry(needRefresh, actionListener, retryCount - 1);
            }
        });
    }

    /**
     * Wraps discoverPeers, logs the outcome and forwards it to an optional listener.
     */
    public final void startDiscoveryPeers(final WifiP2pManager.ActionListener actionListener) {
        Logger.log(TAG, "start startDiscoveryPeers");
        WifiDirectHelper.getInstance().discoverPeers(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log(WifiDirectServerHelper.TAG, "discoverPeers success");
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                Logger.log(WifiDirectServerHelper.TAG, "discoverPeers failure");
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onFailure(reason);
                }
            }
        });
    }

    /**
     * Wraps stopPeerDiscovery, logs the outcome and forwards it to an optional listener.
     */
    public final void stopDiscoveryPeers(final WifiP2pManager.ActionListener actionListener) {
        Logger.log(TAG, "start stopDiscoveryPeers");
        WifiDirectHelper.getInstance().stopPeerDiscovery(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log(WifiDirectServerHelper.TAG, "stopPeerDiscovery success");
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                Logger.log(WifiDirectServerHelper.TAG, "stopPeerDiscovery failure");
                WifiP2pManager.ActionListener actionListener2 = actionListener;
                if (actionListener2 != null) {
                    actionListener2.onFailure(reason);
                }
            }
        });
    }

    /**
     * State 2 succeeds without doing anything, and a non-positive timeout fails with 0. A release
     * (isFresh false) that finds its window open only extends the timer, reports success and
     * restarts discovery; a fresh discovery that finds either window open enters discovery mode,
     * pushes current peers to the observer, restarts discovery and resets its stop timer. In all
     * other cases the timer is scheduled and the full pipeline runs: remove the group, stop
     * discovery, set the name, then discover or create a group. For example
     * releaseSignalInternal(60) opens a 60-second window whose expiry runs resetPeerDiscovery.
     */
    public final synchronized void startServerDiscovery(int timeOut, boolean isFresh, WifiP2pManager.ActionListener actionListener) {
        Logger.log(TAG, "startServerDiscovery period = {?},needChoose = {?},mConnectState = {?}，actionListener = {?}", Integer.valueOf(timeOut), Boolean.valueOf(isFresh), Integer.valueOf(this.mConnectState), actionListener);
        if (this.mConnectState == 2) {
            if (actionListener != null) {
                actionListener.onSuccess();
                return;
            }
            return;
        }
        if (timeOut <= 0) {
            if (actionListener != null) {
                actionListener.onFailure(0);
            }
            return;
        }
        if (!isFresh) {
            if (hasPendingStartDiscovery()) {
                scheduleStartDiscovery(timeOut);
                if (actionListener != null) {
                    actionListener.onSuccess();
                }
                restartPeerDiscovery(null);
                return;
            }
            scheduleStartDiscovery(timeOut);
        } else {
            changeDiscoveryMode(isFresh);
            if (hasPendingStopDiscovery() || hasPendingStartDiscovery()) {
                WifiDirectHelper.getInstance().requestPeers(new WifiP2pManager.PeerListListener() {
                    @Override
                    public void onPeersAvailable(WifiP2pDeviceList peers) {
                        Logger.log(WifiDirectServerHelper.TAG, "onPeersAvailable {?}", peers);
                        WifiDirectServerHelper.this.onPeersChanged(peers);
                    }
                });
                if (actionListener != null) {
                    actionListener.onSuccess();
                }
                restartPeerDiscovery(null);
                scheduleStopDiscovery(timeOut);
                return;
            }
            scheduleStopDiscovery(timeOut);
        }
        // With no local device known yet, a generated name is requested first.
        if (this.mP2pDevice == null) {
            changeDeviceName(0, null);
        }
        startServerDiscoveryRemoveGroup(isFresh, actionListener, 3);
    }

    /**
     * Opens a fresh discovery window of period seconds and reports operation 0 from the pipeline's
     * final result.
     */
    public final void discoverDevicesInternal(int period) {
        Logger.log(TAG, "discoveryDevicesInternal period = {?}", Integer.valueOf(period));
        if (!checkOperable(0)) {
            return;
        }
        startServerDiscovery(period, true, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WifiDirectServerHelper.this.notifyOperateResult(0, true, 0);
            }

            @Override
            public void onFailure(int reason) {
                WifiDirectServerHelper.this.notifyOperateResult(0, false, reason);
            }
        });
    }

    /**
     * Opens a release window of period seconds and reports operation 2 from the pipeline's final
     * result.
     */
    public final void releaseSignalInternal(int period) {
        Logger.log(TAG, "releaseSignalInternal period = {?}", Integer.valueOf(period));
        if (!checkOperable(2)) {
            return;
        }
        startServerDiscovery(period, false, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WifiDirectServerHelper.this.notifyOperateResult(2, true, 0);
            }

            @Override
            public void onFailure(int reason) {
                WifiDirectServerHelper.this.notifyOperateResult(2, false, reason);
            }
        });
    }

    /**
     * Fails while a connection is in state 2; otherwise it cancels the release timer so its expiry
     * reset does not run, resets discovery itself and reports success.
     */
    public final void stopReleaseSignalInternal() {
        Logger.log(TAG, "stopReleaseSignalInternal");
        if (!checkOperable(3)) {
            return;
        }
        if (this.mConnectState == 2) {
            notifyOperateResult(3, false, 0);
            return;
        }
        removeStartDiscoveryMessage();
        resetPeerDiscovery(null);
        notifyOperateResult(3, true, 0);
    }

    /**
     * A release window counts as open only while its delayed message 20 is still queued, so this
     * turns false once it fires or is removed.
     */
    public final boolean hasPendingStartDiscovery() {
        Handler handler = this.mHandler;
        if (handler == null) {
            return false;
        }
        return handler.hasMessages(20);
    }

    /**
     * A fresh discovery window counts as open only while its delayed message 21 is still queued.
     */
    public final boolean hasPendingStopDiscovery() {
        Handler handler = this.mHandler;
        if (handler == null) {
            return false;
        }
        return handler.hasMessages(21);
    }

    /**
     * Replaces any queued message 20, so each new release restarts the window; timeOut is in
     * seconds, so 30 posts the message 30000 ms later.
     */
    public final void scheduleStartDiscovery(int timeOut) {
        if (this.mHandler == null) {
            return;
        }
        removeStartDiscoveryMessage();
        this.mHandler.sendEmptyMessageDelayed(20, timeOut * 1000);
    }

    /**
     * Replaces any queued message 21, so the discovery window is measured from the latest call, in
     * seconds.
     */
    public final void scheduleStopDiscovery(int timeOut) {
        if (this.mHandler == null) {
            return;
        }
        removeStopDiscoveryMessage();
        this.mHandler.sendEmptyMessageDelayed(21, timeOut * 1000);
    }

    /**
     * Keeps a single outstanding group check by removing any queued message 22 before posting the
     * new one.
     */
    public final void scheduleGroupCheck(int timeOut) {
        if (this.mHandler == null) {
            return;
        }
        this.mHandler.removeMessages(22);
        this.mHandler.sendEmptyMessageDelayed(22, timeOut * 1000);
    }

    /**
     * With force set, any running handshake is stopped first. Without a local device, or when its
     * name does not parse as a local record, the group is removed instead. The parsed record's
     * featureCode is replaced by the client code. Server type 3 builds the handshaker at once with
     * true; server type 2 asks for group info and passes whether this device owns the group, and a
     * null group leaves no handshaker. Other server types do nothing further.
     */
    public final void startHandShake(boolean force) {
        if (force) {
            stopHandShake();
        }
        if (this.mP2pDevice == null) {
            removeGroup(null);
            return;
        }
        final DeviceRecord directDevice = P2pUtils.parseLocalDevice(this.mP2pDevice);
        Logger.log(TAG, "startHandShake with directDevice = {?} && p2pdevice = {?}", directDevice, this.mP2pDevice);
        if (directDevice == null) {
            removeGroup(null);
            return;
        }
        directDevice.featureCode = this.mClientCode;
        if (this.mServerType == 3) {
            this.mHandShaker = P2pUtils.createHandShaker(this, directDevice, true);
        } else if (this.mServerType == 2) {
            WifiDirectHelper.getInstance().requestGroupInfo(new WifiP2pManager.GroupInfoListener() {
                @Override
                public void onGroupInfoAvailable(WifiP2pGroup group) {
                    if (group != null) {
                        if (group.isGroupOwner()) {
                            WifiDirectServerHelper.this.mHandShaker = P2pUtils.createHandShaker(WifiDirectServerHelper.this, directDevice, true);
                        } else {
                            WifiDirectServerHelper.this.mHandShaker = P2pUtils.createHandShaker(WifiDirectServerHelper.this, directDevice, false);
                        }
                    }
                }
            });
        }
    }
}
