/*
 * Binder contract for driving an MQTT push client in another process: register a listener for
 * pushes, initialise with a path, peer id and credentials, start, publish to a topic, set int or
 * string options by option number, and shut down. Stub checks the interface token, reads arguments
 * in the order Proxy writes them, calls the abstract method, and replies with an exception header
 * plus an int or a boolean sent as an int. Proxy builds each request with start(), sends it with
 * call() and reads the result. asInterface returns the local Stub for a same-process binder and a
 * Proxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the MQTT push service (com.autonavi.mqtt.aidl.IMqttPushService).
 */
public interface IMqttPushService extends IInterface {
    void registerCallback(OnPushListener listener) throws RemoteException;

    boolean mqttInit(String path, String peerId, String userName, String password) throws RemoteException;

    boolean mqttStart() throws RemoteException;

    int mqttPublishMessage(String topic, String data) throws RemoteException;

    void mqttUninit() throws RemoteException;

    boolean setOptString(int optName, String value) throws RemoteException;

    boolean setOptInt(int optName, int value) throws RemoteException;

    abstract class Stub extends Binder implements IMqttPushService {
        /**
         * Both sides put this descriptor first in every request, and enforceInterface rejects any
         * other string, so it must match the remote service's descriptor.
         */
        public static final String DESCRIPTOR = "com.autonavi.mqtt.aidl.IMqttPushService";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and go up in steps of one, so registerCallback is
         * 1 and setOptInt is 7; both sides must keep this order.
         */
        public static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_mqttInit = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_mqttStart = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_mqttPublishMessage = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_mqttUninit = IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_setOptString = IBinder.FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_setOptInt = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMqttPushService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMqttPushService) {
                return (IMqttPushService) local;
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
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is wrapped again for this side by
                    // OnPushListener.Stub.asInterface.
                    registerCallback(OnPushListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_mqttInit: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the four reads yield path, peer
                    // id, user name and password in the order Proxy.mqttInit wrote them.
                    boolean result = mqttInit(data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_mqttStart: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = mqttStart();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_mqttPublishMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = mqttPublishMessage(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_mqttUninit:
                    data.enforceInterface(DESCRIPTOR);
                    mqttUninit();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setOptString: {
                    data.enforceInterface(DESCRIPTOR);
                    // The option number is read first and then the value, matching the write order
                    // in Proxy.setOptString.
                    boolean result = setOptString(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setOptInt: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = setOptInt(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMqttPushService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Takes ownership of data and always recycles it, so callers must not touch data
             * afterwards. On success the caller owns the returned reply and must recycle it; on
             * failure the reply is recycled before the exception is rethrown.
             */
            public final Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    this.remote.transact(code, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply, so remote failures
                    // surface in the caller.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Every request starts here, so the interface token is always the first thing in data.
             */
            public final Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void registerCallback(OnPushListener listener) throws RemoteException {
                Parcel data = start();
                // A null listener sends a null binder instead of failing on asBinder.
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(TRANSACTION_registerCallback, data).recycle();
            }

            @Override
            public boolean mqttInit(String path, String peerId, String userName, String password) throws RemoteException {
                Parcel data = start();
                data.writeString(path);
                data.writeString(peerId);
                data.writeString(userName);
                data.writeString(password);
                // The path and credentials go in the same order the Stub reads them; changing the
                // order on one side alone would shift every argument.
                return readBoolean(call(TRANSACTION_mqttInit, data));
            }

            @Override
            public boolean mqttStart() throws RemoteException {
                return readBoolean(call(TRANSACTION_mqttStart, start()));
            }

            @Override
            public int mqttPublishMessage(String topic, String message) throws RemoteException {
                Parcel data = start();
                data.writeString(topic);
                data.writeString(message);
                Parcel reply = call(TRANSACTION_mqttPublishMessage, data);
                // The int result is read before the reply is recycled, because a recycled parcel
                // can no longer be read.
                int result = reply.readInt();
                reply.recycle();
                return result;
            }

            @Override
            public void mqttUninit() throws RemoteException {
                // There is no result, so the reply is recycled right after the exception check.
                call(TRANSACTION_mqttUninit, start()).recycle();
            }

            @Override
            public boolean setOptString(int optName, String value) throws RemoteException {
                Parcel data = start();
                data.writeInt(optName);
                data.writeString(value);
                return readBoolean(call(TRANSACTION_setOptString, data));
            }

            @Override
            public boolean setOptInt(int optName, int value) throws RemoteException {
                Parcel data = start();
                data.writeInt(optName);
                data.writeInt(value);
                return readBoolean(call(TRANSACTION_setOptInt, data));
            }

            /**
             * Reads the 1 or 0 the Stub wrote, treating any nonzero as true, and recycles the
             * reply, so each reply passed in is used up and must not be read again.
             */
            public static boolean readBoolean(Parcel reply) {
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }
        }
    }
}
