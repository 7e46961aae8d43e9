/*
 * Defines a Binder interface with two remote calls, plus a Stub that unpacks incoming transactions
 * and hands them to the local implementation. The caller sends a transaction code and a parcel
 * headed by the interface token. onTransact checks that token, wraps the received binder as a
 * response or listener proxy, and calls the matching abstract method. It then writes a
 * no-exception marker and any result binder to the reply. Codes it does not know go to Binder's
 * default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AutoBroadcastProvider extends IInterface {

    public void registerCallback(BroadcastListener callback) throws RemoteException;

    public BroadcastListener queryBroadcast(AutoBroadcastResponse response) throws RemoteException;

    // for AIDL
    public static abstract class AutoBroadcastProviderStub extends Binder implements AutoBroadcastProvider {
        /**
         * Interface token: the constructor attaches it and each call checks it with
         * enforceInterface, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.autonavi.amapauto.alpack.AutoBroadcastProvider";

        /**
         * Transaction codes must match the ones the client proxy sends, or a call would reach the
         * wrong method.
         */
        static final int TRANSACTION_queryBroadcast = 1;

        static final int TRANSACTION_registerCallback = 2;

        public AutoBroadcastProviderStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the token, without checking an
                // incoming token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_queryBroadcast: {
                    data.enforceInterface(DESCRIPTOR);
                    AutoBroadcastResponse response = AutoBroadcastResponse.Stub.asInterface(data.readStrongBinder());
                    BroadcastListener result = this.queryBroadcast(response);
                    reply.writeNoException();
                    // A null result goes back as a null binder, so the caller gets null rather
                    // than an error.
                    reply.writeStrongBinder((result != null) ? result.asBinder() : null);
                    return true;
                }

                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    BroadcastListener callback = BroadcastListener.BroadcastListenerStub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                }

                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

}
