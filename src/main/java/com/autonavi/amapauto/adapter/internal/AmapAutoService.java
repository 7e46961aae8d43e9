/*
 * Bound service that trades IEngine and ICallback binders with a client. Through serviceStub the
 * client registers its own engine and callback, which this service uses to read string properties
 * and push data; in return the client can fetch this service's engineStub and callbackStub. The
 * static instance is set in onCreate and cleared in onDestroy, and bound tracks binding, with the
 * client's engine dropped on unbind. Incoming string messages with ids from a fixed set go to
 * DrDataProcessor, and a true boolean for one id starts the IntelligentSpeedLimitService class.
 */
package com.autonavi.amapauto.adapter.internal;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.autonavi.amapauto.jni.GAdaAndroid;

import unnamed.JniContext;
import unnamed.IAmapAutoService;
import unnamed.IEngine;
import unnamed.ICallback;
import unnamed.DrDataProcessor;
import unnamed.Logger;
import unnamed.AutoStatusMessage;
import unnamed.NewProtocolManager;

public class AmapAutoService extends Service {
    /**
     * Null before onCreate and after onDestroy; getService and getInstance both return it.
     */
    public static AmapAutoService instance = null;
    public boolean bound = false;
    /**
     * Engine supplied by the client through serviceStub.setEngine; cleared in onUnbind, unlike
     * callback.
     */
    public IEngine engine;

    public ICallback callback;

    public static AmapAutoService getService() {
        return instance;
    }

    public static AmapAutoService getInstance() {
        return instance;
    }

    public boolean isBound() {
        return this.bound;
    }

    public boolean hasEngine() {
        return this.engine != null;
    }

    public boolean hasCallback() {
        return this.callback != null;
    }

    /**
     * Returns null when unbound, when no engine was supplied, or when the remote call throws, so
     * callers cannot tell a missing value from a failure.
     */
    public String getStringProperty(int key) {
        if (isBound() && hasEngine()) {
            try {
                return this.engine.getStringValue(key);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Does nothing without a registered callback, and any exception from the remote call is
     * discarded.
     */
    public void sendDrData(int msgId, String data) {
        if (hasCallback()) {
            try {
                this.callback.onStringValue(msgId, data);
            } catch (Exception e) {
            }
        }
    }

    public final void startISLEngine() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.autonavi.auto.autostart.IntelligentSpeedLimitService");
        // Android 8.0 and later limit starting background services, so startForegroundService is
        // used there; the started service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger.log("AmapAutoService", "startISLEngine startForegroundService");
            startForegroundService(intent);
        } else {
            Logger.log("AmapAutoService", "startISLEngine startService");
            startService(intent);
        }
    }

    public final IAmapAutoService.Stub serviceStub = new IAmapAutoService.Stub() {
        @Override
        public void setCallback(ICallback callback) throws RemoteException {
            AmapAutoService.this.callback = callback;
        }

        @Override
        public void notifyEvent(int event) throws RemoteException {
            AmapAutoService.this.onIntEvent(event);
        }

        @Override
        public ICallback getCallback() throws RemoteException {
            // Returns this service's own callbackStub, not the callback the client registered.
            return AmapAutoService.this.callbackStub;
        }

        @Override
        public void setEngine(IEngine engine) throws RemoteException {
            AmapAutoService.this.engine = engine;
        }

        @Override
        public IEngine getEngine() throws RemoteException {
            // Returns this service's own engineStub, not the engine the client registered.
            return AmapAutoService.this.engineStub;
        }
    };

    public ICallback callbackStub = new ICallback.Stub() {
        @Override
        public void onBooleanValue(int msgId, boolean data) throws RemoteException {
            // Needs a live service instance and a true value; a false value is ignored.
            if (msgId == 805306380 && AmapAutoService.getService() != null && data) {
                AmapAutoService.this.startISLEngine();
            }
        }

        @Override
        public void onStringValue(int msgId, String data) throws RemoteException {
            long start = 0;
            switch (msgId) {
                case 1073741829:
                case 1073741830:
                case 1073741831:
                case 1073741832:
                case 1073741833:
                case 1073741836:
                case 1073741837:
                case 1073741838:
                case 1073741839:
                case 1073741840:
                case 1073741841:
                case 1073741844:
                    // Only the listed ids are processed and every other id is ignored; the time
                    // spent in processDrData is logged in milliseconds.
                    start = System.currentTimeMillis();
                    DrDataProcessor.getInstance().processDrData(msgId, data);
                    Logger.log("Location&DR", "processDrData cost " + (System.currentTimeMillis() - start));
                    break;
            }
        }

        @Override
        public void onFloatArrayValue(int msgId, float[] data) throws RemoteException {

        }

        @Override
        public void onFloatValue(int msgId, float data) throws RemoteException {

        }

        @Override
        public boolean isSupported(int type) throws RemoteException {
            return false;
        }

        @Override
        public void onIntArrayValue(int msgId, int[] data) throws RemoteException {

        }

        @Override
        public void onIntValue(int msgId, int data) throws RemoteException {

        }

    };

    /**
     * Engine handed out to clients: every getter returns false, 0, an empty array or null,
     * whatever the id.
     */
    public IEngine engineStub = new IEngine.Stub() {
        @Override
        public boolean getBooleanValue(int id) throws RemoteException {
            return false;
        }

        @Override
        public int getIntValue(int id) throws RemoteException {
            return 0;
        }

        @Override
        public int[] getIntArrayValue(int id) throws RemoteException {
            return new int[0];
        }

        @Override
        public float getFloatValue(int id) throws RemoteException {
            return 0;
        }

        @Override
        public float[] getFloatArrayValue(int id) throws RemoteException {
            return new float[0];
        }

        @Override
        public String getStringValue(int id) throws RemoteException {
            return null;
        }

        @Override
        public boolean isSupported(int type) throws RemoteException {
            return false;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Logger.log("AmapAutoService", "AmapAutoService onBind");
        this.bound = true;
        // With start mode 2, each bind dispatches two AutoStatusMessage events, codes 49 and 118,
        // before the binder is returned.
        if (JniContext.getInstance().getStartMode() == 2) {
            Logger.log("AmapAutoService", "AmapAutoService onBind isEnterMainMap");
            AutoStatusMessage protocolEvent = new AutoStatusMessage(49);
            NewProtocolManager.getInstance().dispatchAction(protocolEvent);
            AutoStatusMessage lightInfoEvent = new AutoStatusMessage(118);
            NewProtocolManager.getInstance().dispatchAction(lightInfoEvent);
        }
        return this.serviceStub;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.log("AmapAutoService", "AmapAutoService onUnbind");
        this.bound = false;
        // callback is not cleared, so sendDrData keeps using the last registered callback after
        // unbind.
        this.engine = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        Logger.log("AmapAutoService", "AmapAutoService onCreate");
        super.onCreate();
        instance = this;
        GAdaAndroid.isBindService = true;
    }

    @Override
    public void onDestroy() {
        Logger.log("AmapAutoService", "AmapAutoService onDestroy");
        instance = null;
        super.onDestroy();
        // isBindService follows the service's own lifetime, not whether a client is currently
        // bound.
        GAdaAndroid.isBindService = false;
    }

    public final void onIntEvent(int eventInt) {
    }
}
