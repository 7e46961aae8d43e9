/*
 * Binder interface for a push listener. Stub receives transactions and calls the six methods on a
 * local implementation, while OnPushListenerProxy packs the same calls into Parcels for a remote
 * Binder. Both sides must agree on the descriptor, the codes and the argument order: onMessage is
 * 1, isAlive 2, connectionLost 3, connectionSuccess 4, registerTopic 5 and getVersion 6. Each
 * proxy call passes flags 0 and waits for the reply, and readException rethrows an exception
 * reported by the remote side.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnPushListener extends IInterface {
    abstract class Stub extends Binder implements OnPushListener {
        /**
         * Interface token written before each call's arguments and checked by enforceInterface on
         * receipt; if they differ, the receiver throws instead of dispatching.
         */
        private static final String DESCRIPTOR = "com.autonavi.mqtt.aidl.IOnPushListener";

        public Stub() {
            // Registers this object under the descriptor, so that asInterface in the same process
            // finds it through queryLocalInterface.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder that already implements this interface
         * is returned directly, so its calls skip Parcels entirely. Any other binder is wrapped in
         * a proxy.
         */
        public static OnPushListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof OnPushListener)) {
                return (OnPushListener) queryLocalInterface;
            }
            return new OnPushListenerProxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system's descriptor query and is answered with the
            // descriptor alone; unknown codes fall through to Binder.onTransact.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        parcel.enforceInterface(DESCRIPTOR);
                        // The five strings are read in the order the proxy writes them, because
                        // Java evaluates arguments left to right. Reordering on one side only
                        // would swap values without any error.
                        onMessage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                        reply.writeNoException();
                        return true;
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isAlive = isAlive();
                        reply.writeNoException();
                        // The boolean crosses as an int, 1 for true and 0 for false.
                        reply.writeInt(isAlive ? 1 : 0);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        connectionLost();
                        reply.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        connectionSuccess();
                        reply.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        int registerTopic = registerTopic(parcel.readString(), parcel.readString());
                        reply.writeNoException();
                        reply.writeInt(registerTopic);
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        int version = getVersion();
                        reply.writeNoException();
                        reply.writeInt(version);
                        return true;
                    default:
                        return super.onTransact(code, parcel, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class OnPushListenerProxy implements OnPushListener {
            /**
             * Binder that every proxied call is sent to; asBinder hands back the same object.
             */
            public IBinder remote;

            public OnPushListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void onMessage(String str, String str2, String str3, String str4, String str5) throws RemoteException {
                // One Parcel carries the arguments and one the reply. Both are recycled in
                // finally, even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    obtain.writeString(str4);
                    obtain.writeString(str5);
                    // Flags 0 make the call two-way, so the caller blocks until the remote
                    // onMessage has returned.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int registerTopic(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    this.remote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    // The int is read only after readException, matching the Stub, which writes
                    // the no-exception header before the value.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void connectionLost() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void connectionSuccess() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean isAlive() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    // Any nonzero value counts as true, which covers the 1 that the Stub writes.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.remote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    // Returns the remote implementation's int unchanged.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Reached through code 1 with the five strings in order. For remote callers it runs on a
     * Binder thread of the receiving process, not on the caller's thread.
     */
    void onMessage(String s1, String s2, String s3, String s4, String s5) throws RemoteException;

    void connectionLost() throws RemoteException;

    boolean isAlive() throws RemoteException;

    void connectionSuccess() throws RemoteException;

    /**
     * Its int result goes back to the caller unchanged through the reply Parcel.
     */
    int registerTopic(String s, String s1) throws RemoteException;

    int getVersion() throws RemoteException;
}
