/*
 * Runs a one-time, tick-driven probe of Wi-Fi Direct and records its outcome. init either replays
 * a stored outcome or registers a receiver, which starts the probe when Wi-Fi turns on or scan
 * results appear and interrupts it when Wi-Fi turns off. Each WifiDirectTimer tick calls onTick,
 * which moves checkState through five steps: wait for P2P to leave the disabled state, rename the
 * device, run a Wi-Fi scan, discover peers, then scan again. Asynchronous results reach onTick
 * only through shared flags set by the rename and discovery callbacks and by the receiver, and
 * each step has its own tick budget.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.List;

/**
 * Checks once whether Wi-Fi Direct works on this device, persists the outcome under
 * "WIFI_DIRECT_FEATURE_STATE" and reports it through the state listener. A stored 1, the default,
 * means no outcome yet. A missing system feature stores 2 directly; otherwise finishCheck stores
 * 2, 3, 4, 5 or 6 depending on the step that ended the check.
 */
public class WifiDirectManager implements WifiDirectCallback, WifiDirectTimer.TimerListener {
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    public static volatile WifiDirectManager sInstance;
    public static String TAG = "uo0";
    /**
     * Outcome loaded from preferences, or 2 when the feature is missing; init replays this field
     * to the listener once initialized is true.
     */
    public int state = 1;
    /**
     * Cleared by stop, so the next init reads preferences again.
     */
    public boolean initialized = false;

    public Context context;
    /**
     * Blocks a second startCheckOperate while a probe runs; cleared only by interruptCheckOperate.
     */
    public boolean isChecking = false;

    /**
     * Starts at 1, which is WifiP2pManager.WIFI_P2P_STATE_DISABLED, so step 0 waits until
     * onP2pStateChanged reports another value.
     */
    public int p2pState = 1;
    /**
     * Set by the rename success callback and read by step 1.
     */
    public boolean isScanRequested = false;
    /**
     * Set by the discovery success callback and read by step 3.
     */
    public boolean isWifiScanning = false;
    /**
     * Set by the receiver during steps 2 and 4 and cleared just before each scan starts, so only
     * results after that scan count.
     */
    public boolean hasScanResult = false;

    /**
     * Tick budgets, reset by startCheckOperate. A step gives up only once its counter is below
     * zero: a budget of 10 is decremented on 11 waiting ticks (10 down to 0) and the step ends on
     * the 12th.
     */
    public int stateTimeout = 10;
    public int changeNameTimeout = 5;
    public int discoverTimeout = 10;
    public int scanTimeout = 20;
    public int connectTimeout = 20;

    /**
     * Current step, 0 to 4; the receiver also reads it to decide whether scan results matter.
     */
    public int checkState = 0;

    /**
     * Non-null only while registered.
     */
    public WifiStateReceiver stateReceiver;

    /**
     * Replaced by every getInstance call, so only the last caller's listener is notified.
     */
    public ManagerFacade.OnIndexChangeListener stateListener;

    /**
     * Every call replaces the listener, even when it passes null.
     */
    public static WifiDirectManager getInstance(ManagerFacade.OnIndexChangeListener stateListener) {
        if (sInstance == null) {
            synchronized (WifiDirectManager.class) {
                if (sInstance == null) {
                    sInstance = new WifiDirectManager();
                }
            }
        }

        sInstance.setStateListener(stateListener);

        return sInstance;
    }

    public void setStateListener(ManagerFacade.OnIndexChangeListener listener) {
        this.stateListener = listener;
    }

    /**
     * Three paths: a stored outcome other than 1 is replayed at once; a stored 1 on a device
     * without the system feature stores and reports 2; otherwise the receiver is registered and
     * initialized stays false until finishCheck. A repeat call after initialization only reports
     * state again.
     */
    public void init(Context context) {
        if (!this.initialized) {
            int state = PreferenceUtils.getIntPref(context, "WIFI_DIRECT_FEATURE_STATE", 1);
            if (state == 1) {
                if (!context.getPackageManager().hasSystemFeature("android.hardware.wifi.direct")) {
                    // The field must be set before saveFeatureState, which writes through
                    // this.context.
                    this.context = context;
                    this.state = 2;
                    saveFeatureState(this.state);
                    notifyState(this.state);
                    this.initialized = true;
                } else {
                    this.context = context;
                    // WIFI_STATE_CHANGED is a sticky broadcast, so registering delivers the
                    // current Wi-Fi state straight away and an already enabled Wi-Fi starts the
                    // probe.
                    registerStateReceiver(context);
                }
            } else {
                this.state = state;
                notifyState(this.state);
                this.initialized = true;
            }
        } else {
            notifyState(this.state);
        }
    }

    /**
     * Both calls do nothing when no probe runs or no receiver is registered.
     */
    public void stop() {
        interruptCheckOperate(context);
        unregisterStateReceiver(context);

        this.initialized = false;
    }

    public final void notifyState(int state) {
        Logger.debug(TAG, "notifyState directState = {?}", state);
        if (stateListener != null) {
            stateListener.onIndexChanged(state);
        }
    }

    @Override
    public void onP2pStateChanged(int state) {
        Logger.debug(TAG, "onP2pStateChangedAction state = {?}", state);
        p2pState = state;
    }

    @Override
    public void onPeersChanged(WifiP2pDeviceList peers) {

    }

    @Override
    public void onPeerDeviceChanged(WifiP2pDevice device) {

    }

    @Override
    public void onDiscoveryStateChanged(int state) {

    }

    @Override
    public void onNetworkStateChanged(NetworkInfo state) {

    }

    // Advances the Wi-Fi Direct capability check by one step on every timer tick.
    @Override
    public void onTick() {
        Logger.debug(TAG, "onCountDown checkState = {?}", checkState);
        switch (checkState) {
            case 0:
                // Any state other than disabled counts as ready.
                if(p2pState != WifiP2pManager.WIFI_P2P_STATE_DISABLED) {
                    checkState = 1;
                    changeDeviceName();
                } else {
                    if (stateTimeout < 0) {
                        finishCheck(2);
                    } else {
                        stateTimeout--;
                    }
                }
                break;

            case 1:
                // Set asynchronously by changeDeviceName's success callback, so step 2 begins on
                // the tick after the rename succeeds.
                if (isScanRequested) {
                    checkState = 2;
                    // Cleared before the scan so results from earlier scans are not counted.
                    hasScanResult = false;
                    ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).startScan();
                } else {
                    // Once changeNameTimeout is below zero, renaming has failed and the check ends
                    // with outcome 3, chosen here as the value between step 0's 2 and step 3's 4.
                    if (changeNameTimeout < 0) {
                        finishCheck(3);
                        break;
                    }

                    changeNameTimeout--;
                    // A failed or still pending rename is requested again on every tick.
                    changeDeviceName();
                }

                break;
            case 2:
                if (hasScanResult) {
                    checkState = 3;
                    discoverPeers();
                } else {
                    // This step counts down connectTimeout. When it runs out the probe is only
                    // interrupted: no outcome is stored and the receiver stays registered, so a
                    // later Wi-Fi enable or scan result starts the probe again from step 0.
                    if (connectTimeout >= 0) {
                        connectTimeout--;
                    } else {
                        interruptCheckOperate(context);
                    }
                }

                break;
            case 3:
                // Set by discoverPeers' success callback.
                if (isWifiScanning) {
                    checkState = 4;
                    hasScanResult = false;
                    ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).startScan();
                }else {
                    if (discoverTimeout < 0) {
                        finishCheck(4);
                    } else {
                        discoverTimeout--;
                        // Discovery is requested again each tick until it succeeds or the budget
                        // runs out.
                        discoverPeers();
                    }
                }

                break;
            case 4:
                // Outcome 6 once scan results arrive after discovery started; 5 if none arrive
                // within scanTimeout.
                if (!hasScanResult) {
                    if (scanTimeout < 0) {
                        finishCheck(5);
                    } else {
                        scanTimeout--;
                    }
                } else {
                    finishCheck(6);
                }

                break;
            default:
        }
    }

    /**
     * Static entry points used by the receiver.
     */
    public static void onWifiEnabled(WifiDirectManager wifiDirectManager, Context context) {
        wifiDirectManager.startCheckOperate(context);
    }

    public static void onWifiDisabled(WifiDirectManager wifiDirectManager, Context context) {
        wifiDirectManager.interruptCheckOperate(context);
    }

    /**
     * Ignored while a probe runs. Otherwise resets every flag, budget and the step, so each probe
     * starts at step 0 with full budgets; both listeners are attached before the helper's init and
     * the timer's start.
     */
    public final void startCheckOperate(Context context) {
        if (isChecking) {
            return;
        }

        this.context = context;

        isScanRequested = false;
        isWifiScanning = false;
        hasScanResult = false;

        stateTimeout = 10;
        changeNameTimeout = 5;
        discoverTimeout = 10;
        scanTimeout = 20;
        connectTimeout = 20;

        checkState = 0;

        isChecking = true;

        WifiDirectHelper.getInstance().addListener(this);
        WifiDirectHelper.getInstance().init(context);

        WifiDirectTimer.getInstance().addListener(this);
        WifiDirectTimer.getInstance().start();
    }

    /**
     * Acts only while a probe runs; it neither stores an outcome nor unregisters the receiver.
     */
    public final void interruptCheckOperate(Context context) {
        Logger.debug(TAG, "interruptCheckOperate");

        if (isChecking) {
            isChecking = false;
            WifiDirectTimer.getInstance().removeListener(this);
            WifiDirectTimer.getInstance().stop();

            WifiDirectHelper.getInstance().removeListener(this);
            WifiDirectHelper.getInstance().stopPeerDiscovery(null);
            WifiDirectHelper.getInstance().unInit();
        }
    }

    /**
     * Unregisters the receiver so later Wi-Fi broadcasts cannot restart the probe, then stores and
     * reports the outcome.
     */
    public final void finishCheck(int state) {
        interruptCheckOperate(context);
        unregisterStateReceiver(context);

        saveFeatureState(state);
        notifyState(state);
        initialized = true;
    }

    /**
     * The fixed name is passed unchanged. Failure only logs; step 1 calls this again on the next
     * tick.
     */
    public final void changeDeviceName() {
        Logger.debug(TAG, "changeDeviceName");
        WifiDirectHelper.getInstance().setDeviceName("c:sdfssnsdfis:sd22", new WifiP2pManager.ActionListener() {
            @Override
            public void onFailure(int reason) {
                Logger.debug(WifiDirectManager.getTag(), "changeDeviceName onFailure reason = {?}", reason);
            }

            @Override
            public void onSuccess() {
                Logger.debug(WifiDirectManager.getTag(), "changeDeviceName success");
                WifiDirectManager.setScanRequested(WifiDirectManager.this, true);
            }
        });
    }

    /**
     * A failed request is ignored; step 3 retries on the next tick.
     */
    public final void discoverPeers() {
        WifiDirectHelper.getInstance().discoverPeers(new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WifiDirectManager.setWifiScanning(WifiDirectManager.this, true);
            }

            @Override
            public void onFailure(int reason) {

            }
        });
    }

    /**
     * Writes through the field context, so that field must be set first.
     */
    public final void saveFeatureState(int state) {
        PreferenceUtils.putIntPref(context, "WIFI_DIRECT_FEATURE_STATE", state);
    }

    /**
     * At most one receiver is registered at a time.
     */
    public final void registerStateReceiver(Context context) {
        if (stateReceiver == null) {
            stateReceiver = new WifiStateReceiver();
            context.registerReceiver(stateReceiver, stateReceiver.createIntentFilter());
        }
    }

    /**
     * Any exception from unregisterReceiver, such as for a receiver already removed, is swallowed
     * and the field is cleared anyway.
     */
    public final void unregisterStateReceiver(Context context) {
        if (stateReceiver != null) {
            try {
                context.unregisterReceiver(stateReceiver);
            } catch (Exception e) {

            }

            stateReceiver = null;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessors used by the inner receiver; the setters return the value they were given.
     */
    public static int getCheckState(WifiDirectManager wifiDirectManager) {
        return wifiDirectManager.checkState;
    }

    public static boolean isChecking(WifiDirectManager wifiDirectManager) {
        return wifiDirectManager.isChecking;
    }

    public static boolean hasScanResult(WifiDirectManager wifiDirectManager) {
        return wifiDirectManager.hasScanResult;
    }

    public static boolean setHasScanResult(WifiDirectManager wifiDirectManager, boolean hasScanResult) {
        wifiDirectManager.hasScanResult = hasScanResult;
        return hasScanResult;
    }

    public static boolean setScanRequested(WifiDirectManager wifiDirectManager, boolean isScanRequested) {
        wifiDirectManager.isScanRequested = isScanRequested;
        return isScanRequested;
    }

    public static boolean setWifiScanning(WifiDirectManager wifiDirectManager, boolean isWifiScanning) {
        wifiDirectManager.isWifiScanning = isWifiScanning;
        return isWifiScanning;
    }

    public class WifiStateReceiver extends BroadcastReceiver {

        public IntentFilter createIntentFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.SCAN_RESULTS");
            return filter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int state;
                if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
                    // 1 and 3 are WifiManager.WIFI_STATE_DISABLED and WIFI_STATE_ENABLED; a
                    // missing extra defaults to 1 and is treated as disabled, and other states are
                    // ignored.
                    state = intent.getIntExtra("wifi_state", 1);
                    if (state == 1) {
                        WifiDirectManager.onWifiDisabled(WifiDirectManager.this, context);
                    } else if (state == 3) {
                        WifiDirectManager.onWifiEnabled(WifiDirectManager.this, context);
                    }
                } else if ("android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
                    // Once a result has been seen for the current scan, further broadcasts are
                    // ignored.
                    if (hasScanResult(WifiDirectManager.this)) {
                        return;
                    }

                    // While no probe runs, non-empty scan results also start one, just as Wi-Fi
                    // being enabled does.
                    if (!isChecking(WifiDirectManager.this)) {
                        List<ScanResult> scanResults = ((WifiManager)context.getSystemService("wifi")).getScanResults();
                        if (scanResults != null && !scanResults.isEmpty()) {
                            WifiDirectManager.onWifiEnabled(WifiDirectManager.this, context);
                            return;
                        }
                    }

                    // Only steps 2 and 4 wait for scan results; in any other step the broadcast
                    // has no effect.
                    if (getCheckState(WifiDirectManager.this) == 2 || getCheckState(WifiDirectManager.this) == 4) {
                        List<ScanResult> scanResults = ((WifiManager)context.getSystemService("wifi")).getScanResults();
                        Logger.debug(WifiDirectManager.getTag(), "scanResults.size = {?},mHasScanResult = {?}",
                                scanResults.size(), hasScanResult(WifiDirectManager.this));
                        if (scanResults != null && !scanResults.isEmpty()) {
                            setHasScanResult(WifiDirectManager.this, true);
                        }
                    }
                }
            }

        }
    }

}
