/*
 * Binder contract for asking the other process for a single typed value by int id, and whether a
 * type is supported. Every request carries only the interface token and the id. The Stub reads the
 * id once, calls the matching getter, and writes an exception header followed by the value. The
 * Proxy sends the id, checks the header and reads a value of the expected type. asInterface hands
 * back the local Stub when the binder is in this process, so getters run directly, and a Proxy
 * otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Values one side asks of the other by id (AmapAutoService: the car client's engine and the map's).
 */
public interface IEngine extends IInterface {
    boolean getBooleanValue(int id) throws RemoteException;

    int getIntValue(int id) throws RemoteException;

    int[] getIntArrayValue(int id) throws RemoteException;

    float getFloatValue(int id) throws RemoteException;

    float[] getFloatArrayValue(int id) throws RemoteException;

    String getStringValue(int id) throws RemoteException;

    boolean isSupported(int type) throws RemoteException;

    abstract class Stub extends Binder implements IEngine {
        /**
         * Both sides put this token first in every request, and a mismatch makes enforceInterface
         * reject the call.
         */
        private static final String DESCRIPTOR = "unnamed.IEngine";
        /**
         * Codes run from 1 to 7 in one contiguous block; onTransact's range check, and its default
         * branch for isSupported, depend on isSupported being the highest.
         */
        static final int TRANSACTION_getBooleanValue = 1;
        static final int TRANSACTION_getIntValue = 2;
        static final int TRANSACTION_getIntArrayValue = 3;
        static final int TRANSACTION_getFloatValue = 4;
        static final int TRANSACTION_getFloatArrayValue = 5;
        static final int TRANSACTION_getStringValue = 6;
        static final int TRANSACTION_isSupported = 7;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEngine asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEngine) {
                return (IEngine) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Out-of-range codes go to Binder's default handling and never reach the getters.
            if (code < TRANSACTION_getBooleanValue || code > TRANSACTION_isSupported) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // This int can be read before the switch because every request in range carries
            // exactly one int after the token; isSupported receives it as its type.
            int id = data.readInt();
            switch (code) {
                case TRANSACTION_getBooleanValue: {
                    boolean value = getBooleanValue(id);
                    // The header must come before the value: Proxy.call consumes it with
                    // readException, which leaves the reply positioned at the value.
                    reply.writeNoException();
                    // true is sent as 1 and false as 0; the Proxy treats any nonzero int as true.
                    reply.writeInt(value ? 1 : 0);
                    break;
                }
                case TRANSACTION_getIntValue: {
                    int value = getIntValue(id);
                    reply.writeNoException();
                    reply.writeInt(value);
                    break;
                }
                case TRANSACTION_getIntArrayValue: {
                    int[] value = getIntArrayValue(id);
                    reply.writeNoException();
                    // A null array is written with length -1 and comes back from createIntArray as
                    // null, so the caller sees null rather than an empty array.
                    reply.writeIntArray(value);
                    break;
                }
                case TRANSACTION_getFloatValue: {
                    float value = getFloatValue(id);
                    reply.writeNoException();
                    reply.writeFloat(value);
                    break;
                }
                case TRANSACTION_getFloatArrayValue: {
                    float[] value = getFloatArrayValue(id);
                    reply.writeNoException();
                    reply.writeFloatArray(value);
                    break;
                }
                case TRANSACTION_getStringValue: {
                    String value = getStringValue(id);
                    reply.writeNoException();
                    // A null string arrives as null on the other side.
                    reply.writeString(value);
                    break;
                }
                // The range check above means only code 7, isSupported, can reach this branch.
                default: {
                    boolean value = isSupported(id);
                    reply.writeNoException();
                    reply.writeInt(value ? 1 : 0);
                    break;
                }
            }
            return true;
        }

        public static class Proxy implements IEngine {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends the id and returns the reply, positioned after the exception header.
             */
            private Parcel call(int code, int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The returned reply belongs to the caller, who recycles it after reading the
                // value. If transact or readException throws, the reply is recycled here and the
                // exception rethrown; data is recycled either way.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    this.remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean getBooleanValue(int id) throws RemoteException {
                Parcel reply = call(TRANSACTION_getBooleanValue, id);
                try {
                    return reply.readInt() != 0;
                } finally {
                    // Recycled even when reading the value throws, so no reply parcel is left
                    // unreturned.
                    reply.recycle();
                }
            }

            @Override
            public int getIntValue(int id) throws RemoteException {
                Parcel reply = call(TRANSACTION_getIntValue, id);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int[] getIntArrayValue(int id) throws RemoteException {
                Parcel reply = call(TRANSACTION_getIntArrayValue, id);
                try {
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public float getFloatValue(int id) throws RemoteException {
                Parcel reply = call(TRANSACTION_getFloatValue, id);
                try {
                    return reply.readFloat();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public float[] getFloatArrayValue(int id) throws RemoteException {
                Parcel reply = call(TRANSACTION_getFloatArrayValue, id);
                try {
                    return reply.createFloatArray();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getStringValue(int id) throws RemoteException {
                Parcel reply = call(TRANSACTION_getStringValue, id);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isSupported(int type) throws RemoteException {
                // Same wire shape as the getters: the type travels in the id slot.
                Parcel reply = call(TRANSACTION_isSupported, type);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
