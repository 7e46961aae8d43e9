/*
 * Exposes a hand-written Binder to bound clients. It answers the interface-descriptor query and
 * one transaction, which reads the caller's package name and a JSON string, passes both to the
 * JSON connection held by the protocol manager, and writes the connection's int result back.
 * onBind returns the same Binder for every bind.
 */
package com.autonavi.amapauto.protocol.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.JsonProtocolConnection;
import unnamed.Logger;
import unnamed.NewProtocolManager;
import unnamed.ProtocolManagerImpl;

/**
 * JSON protocol for other apps (action com.autonavi.amapauto.aidl.json_protocol_service).
 * Transaction 1 carries the caller's package and one JSON request; the reply holds 0 when the
 * request was taken, else an error code.
 */
public class JsonProtocolService extends Service {
    private static final String TAG = "[NewProtocol] JsonProtocolService";
    public static final String DESCRIPTOR = "com.autonavi.amapauto.aidl.IJsonProtocolInterface";
    public static final int TRANSACTION_SEND_JSON = 1;

    /**
     * Implements the AIDL wire format by hand. Clients must write the interface token, then the
     * package name, then the JSON, in that order. The reply holds the no-exception marker followed
     * by the result int.
     */
    public final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_SEND_JSON: {
                    // Throws when the interface token doesn't match DESCRIPTOR, before any payload
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    String json = data.readString();
                    // The connection is looked up on every call rather than cached, so each
                    // request goes to whatever the manager holds at that moment.
                    int result = getConnection().receiveJson(packageName, json);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    // Other codes, including ping, go to the Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    };

    public static JsonProtocolConnection getConnection() {
        return (JsonProtocolConnection) NewProtocolManager.getInstance().getConnection(ProtocolManagerImpl.ID_JSON);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(TAG, "onBind intent:{?}", intent);
        return this.binder;
    }
}
