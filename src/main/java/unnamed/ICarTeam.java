/*
 * Binder contract with two calls: send a car team message string, or clear the team. Stub checks
 * the interface token, unpacks the string for notifyCarTeamMsg, calls the abstract method and
 * writes an empty success reply. Proxy sends each call synchronously through one shared helper and
 * waits for that reply. asInterface returns the local Stub for a same-process binder and a Proxy
 * otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What CarTeamService offers a bound client: the members of the car team as JSON, or a clear.
 */
public interface ICarTeam extends IInterface {
    void notifyCarTeamMsg(String msg) throws RemoteException;

    void clearCarTeam() throws RemoteException;

    abstract class Stub extends Binder implements ICarTeam {
        private static final String DESCRIPTOR = "unnamed.ICarTeam";
        /**
         * Codes 1 and 2; Proxy and Stub must agree on these numbers.
         */
        static final int TRANSACTION_notifyCarTeamMsg = 1;
        static final int TRANSACTION_clearCarTeam = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICarTeam asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICarTeam) {
                return (ICarTeam) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each handled code checks the token before reading any argument; unknown codes fall
            // through to Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyCarTeamMsg:
                    data.enforceInterface(DESCRIPTOR);
                    notifyCarTeamMsg(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_clearCarTeam:
                    data.enforceInterface(DESCRIPTOR);
                    clearCarTeam();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ICarTeam {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Only notifyCarTeamMsg carries a payload; clearCarTeam sends just the token, matching
             * the Stub, which reads no string for that code.
             */
            private void call(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_notifyCarTeamMsg) {
                        data.writeString(msg);
                    }
                    this.remote.transact(code, data, reply, 0);
                    // Rethrows an exception the remote method wrote into the reply. No result is
                    // read, so the finally block recycles both parcels in every case.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCarTeamMsg(String msg) throws RemoteException {
                call(TRANSACTION_notifyCarTeamMsg, msg);
            }

            @Override
            public void clearCarTeam() throws RemoteException {
                call(TRANSACTION_clearCarTeam, null);
            }
        }
    }
}
