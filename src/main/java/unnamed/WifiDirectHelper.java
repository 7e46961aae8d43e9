/*
 * Wraps one process-wide WifiP2pManager and its Channel for Wi-Fi Direct work. initWithLooper gets
 * the manager, opens a channel bound to the given looper, and registers a DirectBroadcastReceiver
 * that reports back through the WifiDirectCallback methods, which pass each event on to every
 * registered listener. Most operations first check isWifiReady, so they return false and do
 * nothing until init has succeeded and after unInit. A dropped channel is reopened in
 * onChannelDisconnected. Device name, channel selection and persistent-group removal are reached
 * by reflection, and their failures are logged or reported to the listener rather than thrown.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.autonavi.link.connect.direct.receiver.DirectBroadcastReceiver;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WifiDirectHelper implements WifiP2pManager.ChannelListener, WifiDirectCallback {
    private static final String WIFI_OPTION_TAG = "WifiDirectConnectUtils";

    /**
     * Lazily created by getInstance; volatile so the double-checked lock in getInstance publishes
     * a fully built object to other threads.
     */
    public static volatile WifiDirectHelper instance;
    public WifiP2pManager p2pManager;
    public WifiP2pManager.Channel channel;
    public Context context;
    public Looper looper;

    public DirectBroadcastReceiver receiver;
    /**
     * Created on the first addListener call and null until then, so every fan-out method checks
     * for null; the copy-on-write list lets a listener add or remove listeners while an event is
     * being delivered.
     */
    public List<WifiDirectCallback> listeners;

    /**
     * Set only after the channel opens and the receiver is registered; init calls made while it is
     * true are ignored, and unInit clears it.
     */
    public boolean hasInited = false;

    public static WifiDirectHelper getInstance() {
        if (instance == null) {
            synchronized (WifiDirectHelper.class) {
                if (instance == null) {
                    instance = new WifiDirectHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public synchronized void init(Context pContext) {
        initWithLooper(pContext, pContext.getMainLooper());
    }

    public synchronized void initWithLooper(Context pContext, Looper pLooper) {
        Logger.log(WIFI_OPTION_TAG, "init mHasInited = {?}", hasInited);
        if (hasInited) {
            return;
        }
        context = pContext;
        looper = pLooper;
        // context, looper and p2pManager are stored before the channel is tried, so a failed
        // attempt leaves them set but hasInited false, and the next init call runs the whole setup
        // again.
        p2pManager = (WifiP2pManager) pContext.getSystemService(Context.WIFI_P2P_SERVICE);
        if (!initChannel()) {
            return;
        }
        receiver = new DirectBroadcastReceiver(this);
        context.registerReceiver(receiver, receiver.a());
        hasInited = true;
    }

    @Override
    public void onNetworkInfoChanged(NetworkInfo pNetworkInfo) {
        if (listeners != null) {
            for (WifiDirectCallback listener : listeners) {
                listener.onNetworkInfoChanged(pNetworkInfo);
            }
        }
    }

    @Override
    public void onPeersChanged(final WifiP2pDeviceList pDeviceList) {
        if (pDeviceList != null) {
            notifyPeers(pDeviceList);
        } else {
            // With no list supplied, the current one is fetched asynchronously; if the helper is
            // not ready, requestPeers returns false and listeners are not notified for this event.
            requestPeers(new WifiP2pManager.PeerListListener() {
                @Override
                public void onPeersAvailable(WifiP2pDeviceList pWifiP2pDeviceList) {
                    notifyPeers(pWifiP2pDeviceList);
                }
            });
        }
    }

    public final void notifyPeers(
            WifiP2pDeviceList pWifiP2pDeviceList) {
        if (listeners != null) {
            for (WifiDirectCallback listener : listeners) {
                listener.onPeersChanged(pWifiP2pDeviceList);
            }
        }
    }

    @Override
    public void onDeviceChanged(WifiP2pDevice pDevice) {
        if (listeners != null) {
            for (WifiDirectCallback listener : listeners) {
                listener.onDeviceChanged(pDevice);
            }
        }
    }

    @Override
    public void onChannelDisconnected() {
        Logger.log(WIFI_OPTION_TAG, "onChannelDisconnected and retry init channel");
        // Clearing the channel first makes isWifiReady false until the new one opens; if
        // initChannel fails, the channel stays null and every guarded operation returns false.
        channel = null;
        if (p2pManager != null) {
            initChannel();
        }
    }

    @Override
    public void onStatusChanged(int errorCode) {
        if (listeners != null) {
            for (WifiDirectCallback listener : listeners) {
                listener.onStatusChanged(errorCode);
            }
        }
    }


    @Override
    public void onErrorCode(int errorCode) {
        if (listeners != null) {
            for (WifiDirectCallback listener : listeners) {
                listener.onErrorCode(errorCode);
            }
        }
    }

    public void setDeviceName(String pString, final WifiP2pManager.ActionListener actionListener) {
        // An empty name is refused with P2P_UNSUPPORTED without reaching the manager.
        if (TextUtils.isEmpty(pString)) {
            if (actionListener != null)
                actionListener.onFailure(WifiP2pManager.P2P_UNSUPPORTED);
            return;
        }
        try {
            Class[] paramTypes = new Class[3];
            paramTypes[0] = WifiP2pManager.Channel.class;
            paramTypes[1] = String.class;
            paramTypes[2] = WifiP2pManager.ActionListener.class;
            // The three parameter types must match exactly for getMethod to find setDeviceName;
            // any lookup or invoke failure, including a null manager before init, ends in
            // onFailure with ERROR.
            Method setDeviceName = p2pManager.getClass().getMethod(
                    "setDeviceName", paramTypes);
            setDeviceName.setAccessible(true);
            setDeviceName.invoke(p2pManager, channel, pString, actionListener);
        } catch (Exception e) {
            Logger.log(WIFI_OPTION_TAG, "invoke setDeviceName onFailure");
            if (actionListener != null) {
                actionListener.onFailure(WifiP2pManager.ERROR);
            }
        }
    }

    public void addListener(WifiDirectCallback listener) {
        if (listeners == null)
            listeners = new CopyOnWriteArrayList<>();
        // Duplicates are ignored, so a listener registered twice still gets each event once.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }


    public boolean isWifiReady() {
        // All three are needed: hasInited alone is not enough because onChannelDisconnected can
        // clear the channel while the helper stays initialized.
        boolean result = hasInited && p2pManager != null && channel != null;
        Logger.log(WIFI_OPTION_TAG, "checkWifiState result = {?}", result);
        return result;
    }

    public boolean setListeningChannel(WifiP2pManager.ActionListener listener) {
        // Thin presets over setWifiP2pChannels: here lc is 0 and oc is 1, while
        // resetWifiP2pChannels passes 0 and 0.
        return setWifiP2pChannels(0, 1, listener);
    }

    public boolean resetWifiP2pChannels(WifiP2pManager.ActionListener listener) {
        return setWifiP2pChannels(0, 0, listener);
    }

    public boolean setWifiP2pChannels(int lc, int oc, WifiP2pManager.ActionListener listener) {
        Logger.log(WIFI_OPTION_TAG, "setWifiP2pChannels");
        try {
            // getDeclaredMethod searches only the runtime class of p2pManager and needs a non-null
            // channel for its type. A missing method, a null channel or manager, or an invoke
            // error all return false. True only means the call was made, and the outcome is left
            // to the listener.
            Method setWifiP2pChannels = p2pManager.getClass().getDeclaredMethod(
                    "setWifiP2pChannels",
                    channel.getClass(),
                    int.class,
                    int.class,
                    WifiP2pManager.ActionListener.class);
            setWifiP2pChannels.setAccessible(true);
            setWifiP2pChannels.invoke(p2pManager, channel, lc, oc, listener);
            return true;
        } catch (Exception e) {
            Logger.log(WIFI_OPTION_TAG, "setWifiP2pChannels error = {?}", e);
        }
        return false;
    }

    public boolean cancelConnect(WifiP2pManager.ActionListener listener) {
        Logger.log(WIFI_OPTION_TAG, "cancelConnect");
        if (isWifiReady()) {
            p2pManager.cancelConnect(channel, listener);
            return true;
        }
        return false;
    }

    public boolean requestConnectionInfo(WifiP2pManager.ConnectionInfoListener requestConnectionInfoListener) {
        Logger.log(WIFI_OPTION_TAG, "requestConnectionInfo ");
        if (isWifiReady()) {
            p2pManager.requestConnectionInfo(channel, requestConnectionInfoListener);
            return true;
        }
        return false;
    }

    public boolean requestGroupInfo(WifiP2pManager.GroupInfoListener groupInfoListener) {
        Logger.log(WIFI_OPTION_TAG, "requestGroupInfo ");
        if (isWifiReady()) {
            p2pManager.requestGroupInfo(channel, groupInfoListener);
            return true;
        }
        return false;
    }

    public boolean requestPeers(WifiP2pManager.PeerListListener peerListListener) {
        Logger.log(WIFI_OPTION_TAG, "requestPeers ");
        if (isWifiReady()) {
            p2pManager.requestPeers(channel, peerListListener);
            return true;
        }
        return false;
    }

    public boolean connect(String deviceAddress, int goIntent, WifiP2pManager.ActionListener actionListener) {
        Logger.log(WIFI_OPTION_TAG, "connect deviceAddress {?}", deviceAddress);
        if (isWifiReady()) {
            // An empty address fails through the listener with ERROR and returns false; when the
            // helper is not ready, false is returned and the listener is not called.
            if (!TextUtils.isEmpty(deviceAddress)) {
                WifiP2pConfig config = new WifiP2pConfig();
                config.deviceAddress = deviceAddress;
                config.wps.setup = WpsInfo.PBC;
                config.groupOwnerIntent = goIntent;
                p2pManager.connect(channel, config, actionListener);
                return true;
            } else if (actionListener != null) {
                actionListener.onFailure(WifiP2pManager.ERROR);
            }
        }
        return false;
    }

    public boolean discoverPeers(WifiP2pManager.ActionListener actionListener) {
        Logger.log(WIFI_OPTION_TAG, "discoverPeers");
        if (isWifiReady()) {
            p2pManager.discoverPeers(channel, actionListener);
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean stopPeerDiscovery(WifiP2pManager.ActionListener actionListener) {
        Logger.log(WIFI_OPTION_TAG, "stopPeerDiscovery");
        if (isWifiReady()) {
            // Below API 16 there is no stopPeerDiscovery, so success is reported at once without
            // touching the manager, and true is still returned.
            if (Build.VERSION.SDK_INT >= 16) {
                p2pManager.stopPeerDiscovery(channel, actionListener);
            } else if (actionListener != null) {
                actionListener.onSuccess();
            }
            return true;
        }
        return false;
    }


    public boolean removeGroup(WifiP2pManager.ActionListener actionListener) {
        Logger.log(WIFI_OPTION_TAG, "removeGroup");
        if (isWifiReady()) {
            p2pManager.removeGroup(channel, actionListener);
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public boolean createGroup(WifiP2pManager.ActionListener actionListener) {
        Logger.log(WIFI_OPTION_TAG, "createGroup");
        if (isWifiReady()) {
            // Both branches make the same createGroup call; the split keeps the Q-annotated method
            // behind a runtime SDK check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                createGroupAndroidQ(actionListener);
            } else {
                createGroupLegacy(actionListener);
            }
            return true;
        }
        return false;
    }

    public void removePersistentGroups() {
        try {
            // Looked up on WifiP2pManager itself rather than the runtime class; a lookup failure
            // skips the loop entirely.
            Method removeMethod = WifiP2pManager.class.getDeclaredMethod("deletePersistentGroup",
                    WifiP2pManager.Channel.class, int.class, WifiP2pManager.ActionListener.class);
            // Each network id from 0 through 31 is deleted with no listener, so per-id results are
            // not seen; the first invoke that throws stops the loop and the remaining ids are
            // skipped.
            for (int netId = 0; netId < 32; netId++) {
                removeMethod.invoke(p2pManager, channel, netId, null);
            }
            Logger.log(WIFI_OPTION_TAG, "Persistent groups removed");
        } catch (Exception e) {
            Logger.log(WIFI_OPTION_TAG, "Failure removing persistent groups error = {?} ", e);
        }
    }

    /**
     * Stores the new channel and passes this helper as the ChannelListener, so a lost channel
     * comes back through onChannelDisconnected; a null manager or any initialize error is caught
     * and returns false.
     */
    public final boolean initChannel() {
        boolean result = false;
        try {
            channel = p2pManager.initialize(context, looper, WifiDirectHelper.this);
            result = true;
        } catch (Exception e) {
            Logger.log(WIFI_OPTION_TAG, "initChannel error with msg = {?}", e.getMessage());
        }
        return result;
    }

    public final void createGroupLegacy(final WifiP2pManager.ActionListener actionListener) {
        p2pManager.createGroup(channel, actionListener);
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public final void createGroupAndroidQ(final WifiP2pManager.ActionListener actionListener) {
        p2pManager.createGroup(channel, actionListener);
    }

    public void removeListener(
            WifiDirectCallback listener) {
        if (listeners == null) {
            return;
        }
        // Removing a listener that was never added, or before any was added, does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public synchronized void unInit() {
        Logger.log(WIFI_OPTION_TAG, "unInit with mHasInited = {?}", hasInited);
        if (!hasInited) {
            return;
        }
        hasInited = false;
        // Reaching here means hasInited was true, so the receiver had been registered.
        if (receiver != null && context != null) {
            context.unregisterReceiver(receiver);
        }
        // Registered listeners and the looper are kept, so a later init reuses the same listener
        // set.
        context = null;
        p2pManager = null;
        channel = null;
    }
}
