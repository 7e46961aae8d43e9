/*
 * Binder interface through which a bound client swaps the service's callback and engine objects
 * and sends it integer events. Stub works on the service side: it checks the interface token,
 * unpacks the argument, calls the matching method and writes the reply. Proxy works in the client,
 * where every method goes through one helper that writes the token and argument, makes a
 * synchronous transact, rethrows a remote exception and reads a binder back for the two getters. A
 * call is identified only by descriptor and code, so both sides must agree on them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What AmapAutoService offers a bound car client: swap callbacks and engines, send events.
 */
public interface IAmapAutoService extends IInterface {
    void setCallback(ICallback callback) throws RemoteException;

    void notifyEvent(int event) throws RemoteException;

    ICallback getCallback() throws RemoteException;

    void setEngine(IEngine engine) throws RemoteException;

    IEngine getEngine() throws RemoteException;

    abstract class Stub extends Binder implements IAmapAutoService {
        /**
         * Interface token that Proxy writes and Stub checks; on a mismatch enforceInterface
         * throws.
         */
        private static final String DESCRIPTOR = "unnamed.IAmapAutoService";
        /**
         * Transaction codes that Stub and Proxy both use, so renumbering one side breaks the
         * calls.
         */
        static final int TRANSACTION_setCallback = 1;
        static final int TRANSACTION_notifyEvent = 2;
        static final int TRANSACTION_getCallback = 3;
        static final int TRANSACTION_setEngine = 4;
        static final int TRANSACTION_getEngine = 5;

        public Stub() {
            // Registers this object as the local implementation, so asInterface in the same
            // process returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static IAmapAutoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the Stub itself comes back and no parcels are needed; a remote
            // binder gets a Proxy wrapper.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAmapAutoService) {
                return (IAmapAutoService) local;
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
                // Answers the framework's descriptor query with this interface's token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setCallback:
                    data.enforceInterface(DESCRIPTOR);
                    setCallback(ICallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_notifyEvent:
                    data.enforceInterface(DESCRIPTOR);
                    notifyEvent(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    ICallback callback = getCallback();
                    reply.writeNoException();
                    // A null callback is written as a null binder, so the reply always holds one
                    // binder entry for the proxy to read.
                    reply.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    return true;
                }
                case TRANSACTION_setEngine:
                    data.enforceInterface(DESCRIPTOR);
                    setEngine(IEngine.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getEngine: {
                    data.enforceInterface(DESCRIPTOR);
                    IEngine engine = getEngine();
                    reply.writeNoException();
                    reply.writeStrongBinder(engine != null ? engine.asBinder() : null);
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IAmapAutoService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends a call with an optional binder or int argument and returns the binder it answers
             * with (null for calls that answer nothing).
             */
            private IBinder call(int code, IInterface arg, Integer value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // notifyEvent is the only caller that passes a value, so its int is written;
                    // the setters write their binder, and the getters send only the token.
                    if (value != null) {
                        data.writeInt(value);
                    } else if (code == TRANSACTION_setCallback || code == TRANSACTION_setEngine) {
                        // A null interface is sent as a null binder, which fits the Stub's
                        // readStrongBinder.
                        data.writeStrongBinder(arg != null ? arg.asBinder() : null);
                    }
                    this.remote.transact(code, data, reply, 0);
                    // Rethrows an exception that the Stub side recorded, before any result is
                    // read.
                    reply.readException();
                    // Only the two getters read a binder back; every other call returns null, and
                    // the void methods ignore it.
                    return (code == TRANSACTION_getCallback || code == TRANSACTION_getEngine) ? reply.readStrongBinder() : null;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setCallback(ICallback callback) throws RemoteException {
                call(TRANSACTION_setCallback, callback, null);
            }

            @Override
            public void notifyEvent(int event) throws RemoteException {
                call(TRANSACTION_notifyEvent, null, event);
            }

            @Override
            public ICallback getCallback() throws RemoteException {
                // The returned binder, which may be null, is wrapped back into a callback
                // interface through ICallback.Stub.asInterface.
                return ICallback.Stub.asInterface(call(TRANSACTION_getCallback, null, null));
            }

            @Override
            public void setEngine(IEngine engine) throws RemoteException {
                call(TRANSACTION_setEngine, engine, null);
            }

            @Override
            public IEngine getEngine() throws RemoteException {
                return IEngine.Stub.asInterface(call(TRANSACTION_getEngine, null, null));
            }
        }
    }
}
