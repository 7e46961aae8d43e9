/*
 * Defines a Binder IPC contract with a one-way sendMessage and a blocking getMessage that returns
 * a string. Stub.asInterface returns the in-process implementation when the binder has one.
 * Otherwise it wraps the binder in Proxy, which writes the descriptor token and arguments into a
 * Parcel and calls transact. When transact returns false and a fallback is stored in
 * Proxy.defaultImpl, the call is repeated on that fallback instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AutoMsgService extends IInterface {
    void sendMessage(String message) throws RemoteException;

    String getMessage() throws RemoteException;

    abstract class Stub extends Binder implements AutoMsgService {
        private static final String DESCRIPTOR = "com.autonavi.amapauto.analyze.AutoMsgServiceAIDL";

        /**
         * Returns null for a null binder. queryLocalInterface finds an object only when the
         * service lives in this process, and such calls then skip parcel marshalling.
         */
        public static AutoMsgService asInterface(IBinder iBinder) {

            if (iBinder == null) {
                return null;
            }

            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);

            if (iInterface != null && iInterface instanceof AutoMsgService) {
                return (AutoMsgService) iInterface;
            } else {
                return new Proxy(iBinder);
            }
        }

        public static AutoMsgService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static class Proxy implements AutoMsgService {
            public IBinder remote;

            public Proxy(IBinder impl) {
                remote = impl;
            }

            public static AutoMsgService defaultImpl;

            @Override
            public void sendMessage(String msg) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the
                    // remote side and there is no reply parcel to read.
                    boolean _status = remote.transact(3, _data, null, 1);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendMessage(msg);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public String getMessage() throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(2, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getMessage();
                    }
                    // readException must run before readString because it rethrows any exception
                    // the remote side wrote ahead of the result string.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or the read
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
