/*
 * Binder contract through which one process pushes typed values, each tagged with an int message
 * id, to another, and asks whether a type is supported. Stub receives a transaction, checks the
 * interface token, reads the message id and then the value in the same order Proxy writes them,
 * and calls the matching abstract method. Proxy turns each method call into one synchronous
 * transact on the remote binder and waits for the reply. asInterface picks between the two: the
 * local Stub itself when the binder lives in this process, otherwise a new Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Values a car client and the map push to each other by message id (AmapAutoService).
 */
public interface ICallback extends IInterface {
    void onBooleanValue(int msgId, boolean data) throws RemoteException;

    void onStringValue(int msgId, String data) throws RemoteException;

    void onFloatArrayValue(int msgId, float[] data) throws RemoteException;

    void onFloatValue(int msgId, float data) throws RemoteException;

    boolean isSupported(int type) throws RemoteException;

    void onIntArrayValue(int msgId, int[] data) throws RemoteException;

    void onIntValue(int msgId, int data) throws RemoteException;

    abstract class Stub extends Binder implements ICallback {
        /**
         * Proxy writes this token first in every request and onTransact checks it with
         * enforceInterface, so both sides must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "unnamed.ICallback";
        /**
         * Codes run from 1 to 7 in one contiguous block; onTransact's range check depends on this,
         * with onIntValue as the highest.
         */
        static final int TRANSACTION_onBooleanValue = 1;
        static final int TRANSACTION_onStringValue = 2;
        static final int TRANSACTION_onFloatArrayValue = 3;
        static final int TRANSACTION_onFloatValue = 4;
        static final int TRANSACTION_isSupported = 5;
        static final int TRANSACTION_onIntArrayValue = 6;
        static final int TRANSACTION_onIntValue = 7;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ICallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only when the binder is a Stub in this process; calls then go straight to
            // it without parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallback) {
                return (ICallback) local;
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
            // Codes outside 1..7 go to Binder's default handling, which is why the switch's
            // default branch can stand for code 7, onIntValue, alone.
            if (code < TRANSACTION_onBooleanValue || code > TRANSACTION_onIntValue) {
                return super.onTransact(code, data, reply, flags);
            }
            // Every request in range carries the token and then an int, so the id is read once
            // here before the value; for isSupported that int is the type.
            data.enforceInterface(DESCRIPTOR);
            int msgId = data.readInt();
            switch (code) {
                case TRANSACTION_onBooleanValue:
                    // Booleans travel as ints, 1 for true and 0 for false, and any nonzero int
                    // reads back as true.
                    onBooleanValue(msgId, data.readInt() != 0);
                    break;
                case TRANSACTION_onStringValue:
                    onStringValue(msgId, data.readString());
                    break;
                case TRANSACTION_onFloatArrayValue:
                    onFloatArrayValue(msgId, data.createFloatArray());
                    break;
                case TRANSACTION_onFloatValue:
                    onFloatValue(msgId, data.readFloat());
                    break;
                case TRANSACTION_isSupported:
                    boolean supported = isSupported(msgId);
                    // isSupported is the only method with a result, so it writes the exception
                    // header and the flag itself and returns early instead of reaching the shared
                    // reply below.
                    reply.writeNoException();
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                case TRANSACTION_onIntArrayValue:
                    onIntArrayValue(msgId, data.createIntArray());
                    break;
                default:
                    onIntValue(msgId, data.readInt());
                    break;
            }
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements ICallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends one call; the body writes the arguments after the message id.
             */
            private Parcel call(int code, int msgId, ParcelWriter body) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // On success the caller owns the returned reply and must recycle it; on failure
                // the reply is recycled here before the exception is rethrown, and data is
                // recycled in every case.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(msgId);
                    if (body != null) {
                        body.write(data);
                    }
                    this.remote.transact(code, data, reply, 0);
                    // Rethrows an exception that the remote method wrote into the reply, so a
                    // failure on the other side surfaces in the caller.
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
            public void onBooleanValue(int msgId, final boolean value) throws RemoteException {
                call(TRANSACTION_onBooleanValue, msgId, p -> p.writeInt(value ? 1 : 0)).recycle();
            }

            @Override
            public void onStringValue(int msgId, final String value) throws RemoteException {
                call(TRANSACTION_onStringValue, msgId, p -> p.writeString(value)).recycle();
            }

            @Override
            public void onFloatArrayValue(int msgId, final float[] value) throws RemoteException {
                call(TRANSACTION_onFloatArrayValue, msgId, p -> p.writeFloatArray(value)).recycle();
            }

            @Override
            public void onFloatValue(int msgId, final float value) throws RemoteException {
                call(TRANSACTION_onFloatValue, msgId, p -> p.writeFloat(value)).recycle();
            }

            @Override
            public boolean isSupported(int type) throws RemoteException {
                // The type goes in the message id slot: isSupported(3) writes the token and then
                // 3, and the Stub reads 3 as msgId and passes it to isSupported.
                Parcel reply = call(TRANSACTION_isSupported, type, null);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void onIntArrayValue(int msgId, final int[] value) throws RemoteException {
                call(TRANSACTION_onIntArrayValue, msgId, p -> p.writeIntArray(value)).recycle();
            }

            @Override
            public void onIntValue(int msgId, final int value) throws RemoteException {
                call(TRANSACTION_onIntValue, msgId, p -> p.writeInt(value)).recycle();
            }
        }

        /**
         * A null writer means the call carries only the message id, as isSupported does.
         */
        interface ParcelWriter {
            void write(Parcel parcel);
        }
    }
}
