/*
 * An Android service whose bind hands out the binder of the AIDL connection held by the protocol
 * manager and marks that connection as bound. Destruction clears the mark. The running instance is
 * kept in a static field from onCreate until onDestroy.
 */
package com.autonavi.amapauto.protocol.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.AidlModelConnection;
import unnamed.Logger;
import unnamed.NewProtocolManager;
import unnamed.ProtocolManagerImpl;

/**
 * AIDL model protocol for other apps (action com.autonavi.amapauto.protocolService): binding
 * hands out the AIDL connection's binder.
 */
public class ProtocolService extends Service {
    private static final String TAG = "[NewProtocol] ProtocolService";
    /**
     * Set in onCreate and cleared in onDestroy. It is volatile so threads calling getInstance see
     * the latest value, which is null while no service is running.
     */
    private static volatile ProtocolService instance;

    public static ProtocolService getInstance() {
        return instance;
    }

    public static AidlModelConnection getConnection() {
        return (AidlModelConnection) NewProtocolManager.getInstance().getConnection(ProtocolManagerImpl.ID_AIDL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.debug(TAG, "onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(TAG, "onBind intent:{?}", intent);
        AidlModelConnection connection = getConnection();
        // Marked before the stub is returned, so the connection already counts as bound when a
        // client receives it.
        connection.setBinded(true);
        return connection.callbackStub;
    }

    @Override
    public void onDestroy() {
        Logger.debug(TAG, "onDestroy");
        getConnection().setBinded(false);
        instance = null;
        super.onDestroy();
    }
}
