/*
 * Binder interface with a local Stub and a remote Proxy. The Proxy writes the interface token and
 * a ProtocolModel into a Parcel and calls transact; Stub.onTransact checks the token, reads the
 * model back and calls the implementation. Both sides go through ProtocolAidlStubs.readModel and
 * writeModel, so the Parcel layout is whatever those two agree on. sendDataToSystem returns only
 * the no-exception marker. getSystemData writes the returned model into the reply after that
 * marker.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

/**
 * Binder interface a system app registers with the AIDL protocol service (setAutoGetter): the map
 * hands it data and asks it for data synchronously.
 */
public interface ProtocolSystemCallback extends IInterface {
    String DESCRIPTOR = "com.autonavi.amapauto.protocol.ProtocolSystemCallback";

    void sendDataToSystem(ProtocolModel model) throws RemoteException;

    ProtocolModel getSystemData(ProtocolModel model) throws RemoteException;

    abstract class Stub extends Binder implements ProtocolSystemCallback {
        /**
         * Both sides must use the same codes. They start at 1 because
         * IBinder.FIRST_CALL_TRANSACTION is 1, and lower values are not for user calls.
         */
        static final int TRANSACTION_sendDataToSystem = 1;
        static final int TRANSACTION_getSystemData = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder lives in this process, queryLocalInterface finds the descriptor attached
         * in the constructor, and the object is returned without marshalling. Otherwise the binder
         * is wrapped in a Proxy. A null binder gives null.
         */
        public static ProtocolSystemCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ProtocolSystemCallback) {
                return (ProtocolSystemCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query without enforcing the token, as the system's
                // interface check expects.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendDataToSystem:
                    // enforceInterface throws if the caller's token is not DESCRIPTOR, so a call
                    // meant for another interface is rejected before any model is read.
                    data.enforceInterface(DESCRIPTOR);
                    sendDataToSystem(ProtocolAidlStubs.readModel(data));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSystemData: {
                    data.enforceInterface(DESCRIPTOR);
                    ProtocolModel result = getSystemData(ProtocolAidlStubs.readModel(data));
                    // The no-exception marker must precede the model, because the Proxy calls
                    // readException before it reads the result.
                    reply.writeNoException();
                    ProtocolAidlStubs.writeModel(reply, result);
                    return true;
                }
                default:
                    // Codes not handled here go to Binder, which returns false for codes it does
                    // not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements ProtocolSystemCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendDataToSystem(ProtocolModel model) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ProtocolAidlStubs.writeModel(data, model);
                    this.remote.transact(TRANSACTION_sendDataToSystem, data, reply, 0);
                    // Rethrows an exception the remote side recorded in the reply, so the caller
                    // does not get a silent success.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProtocolModel getSystemData(ProtocolModel model) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ProtocolAidlStubs.writeModel(data, model);
                    this.remote.transact(TRANSACTION_getSystemData, data, reply, 0);
                    reply.readException();
                    return ProtocolAidlStubs.readModel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
