/*
 * A binder interface with one call, send(int, Bundle), and its two sides. Stub is the receiving
 * side: onTransact checks the interface token, reads the code and optional Bundle, and calls the
 * local send. Proxy is the calling side, and writes the same fields in the same order. asInterface
 * returns the local object when the binder lives in this process, and otherwise wraps it in a
 * Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    void send(int i, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IResultReceiver {
        /**
         * Both sides must use the same descriptor string. enforceInterface on receipt checks the
         * token that the proxy wrote.
         */
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        static final int TRANSACTION_send = 1;

        public static class Proxy implements IResultReceiver {
            public static IResultReceiver sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder remoteIn) {
                this.remote = remoteIn;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                // The parcel comes from a shared pool and is recycled in the finally block, even
                // when transact throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        // A 1/0 flag tells the receiver whether a Bundle follows. onTransact reads
                        // it back before creating the Bundle.
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // one-way call; falls back to the default implementation when it is not delivered
                    if (this.remote.transact(TRANSACTION_send, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    // This runs only when transact returned false and a default implementation has
                    // been set.
                    Stub.getDefaultImpl().send(resultCode, resultData);
                } finally {
                    data.recycle();
                }
            }
        }

        public static IResultReceiver getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null rather than a Proxy.
         */
        public static IResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof IResultReceiver)) {
                return (IResultReceiver) queryLocalInterface;
            }
            return new Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_send) {
                data.enforceInterface(DESCRIPTOR);
                // Reads happen in write order: the result code first, then the presence flag, then
                // the Bundle only if the flag is nonzero.
                send(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }
}
