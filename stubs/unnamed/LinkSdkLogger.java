package unnamed;

import android.bluetooth.BluetoothAdapter;

/**
 * Stand-in for the phone link SDK (Bluetooth / Wi-Fi / HTTP link servers and its log switch),
 * which is not part of this build: no server runs, no link is up and nothing is counted. The
 * Bluetooth adapter it hands out is the platform's default one.
 */
public class LinkSdkLogger {
    private static LinkSdkLogger instance;
    private boolean logEnabled;

    public static synchronized LinkSdkLogger getInstance() {
        if (instance == null) {
            instance = new LinkSdkLogger();
        }
        return instance;
    }

    public static synchronized void releaseInstance() {
        instance = null;
    }

    public static long getTrafficCount(int type) {
        return 0L;
    }

    public static void setNetProxyState(int state) {
    }

    public static int getWifiDirectState() {
        return 0;
    }

    public static boolean isLinkNetDevice() {
        return false;
    }

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    public void addBluetoothConnectChangeListener() {
    }

    public void removeBluetoothConnectChangeListener() {
    }

    public void addWifiConnectChangeListener() {
    }

    public void removeWifiConnectChangeListener() {
    }

    public void initHttpServer(int port) {
    }

    public void initBluetoothServer() {
    }

    public void initWifiServer() {
    }

    public void performOperation(int operate, String arg1, String arg2, boolean arg3) {
    }

    public void activeConnectBluetooth(String address) {
    }

    public void stopBluetoothLink() {
    }

    public void stopWifiLink() {
    }

    public void destroy() {
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public String getServerAddress() {
        return null;
    }

    public String getServerName() {
        return null;
    }
}
