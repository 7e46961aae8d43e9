package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;

/**
 * Binder side of ProtocolAidlInterface: the service's Stub and the client's Proxy.
 */
public class ProtocolAidlStubs {
    static final int TRANSACTION_registerCallback = 1;
    static final int TRANSACTION_unregisterCallback = 2;
    static final int TRANSACTION_setAutoGetter = 3;
    static final int TRANSACTION_authenticate = 4;
    static final int TRANSACTION_receiveClientRequest = 5;
    static final int TRANSACTION_receiveSyncRequest = 6;
    static final int TRANSACTION_setProtocolJsonData = 7;

    /**
     * A parcelable argument goes as an int flag (0 = null) followed by the object. An envelope
     * without a model counts as null.
     */
    static void writeModel(Parcel parcel, Parcelable model) {
        if (model == null || (model instanceof ProtocolModel && ((ProtocolModel) model).getModel() == null)) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        model.writeToParcel(parcel, 0);
    }

    static ProtocolModel readModel(Parcel parcel) {
        return parcel.readInt() != 0 ? ProtocolModel.CREATOR.createFromParcel(parcel) : null;
    }

    public abstract static class Stub extends Binder implements ProtocolAidlInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ProtocolAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ProtocolAidlInterface) {
                return (ProtocolAidlInterface) local;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    registerCallback(packageName, ProtocolCallbackRemote.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    unregisterCallback(packageName, ProtocolCallbackRemote.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAutoGetter:
                    data.enforceInterface(DESCRIPTOR);
                    setAutoGetter(ProtocolSystemCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_authenticate: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ok = authenticate(data.readString());
                    reply.writeNoException();
                    reply.writeInt(ok ? 1 : 0);
                    return true;
                }
                case TRANSACTION_receiveClientRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = receiveClientRequest(readModel(data));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_receiveSyncRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    ProtocolModel result = receiveSyncRequest(readModel(data));
                    reply.writeNoException();
                    writeModel(reply, result);
                    return true;
                }
                case TRANSACTION_setProtocolJsonData: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = setProtocolJsonData(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    static class Proxy implements ProtocolAidlInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        @Override
        public void registerCallback(String packageName, ProtocolCallbackRemote callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                this.remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void unregisterCallback(String packageName, ProtocolCallbackRemote callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(packageName);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                this.remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void setAutoGetter(ProtocolSystemCallback getter) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(getter != null ? getter.asBinder() : null);
                this.remote.transact(TRANSACTION_setAutoGetter, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public boolean authenticate(String apiKey) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(apiKey);
                this.remote.transact(TRANSACTION_authenticate, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int receiveClientRequest(ProtocolModel request) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                writeModel(data, request);
                this.remote.transact(TRANSACTION_receiveClientRequest, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public ProtocolModel receiveSyncRequest(ProtocolModel request) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                writeModel(data, request);
                this.remote.transact(TRANSACTION_receiveSyncRequest, data, reply, 0);
                reply.readException();
                return readModel(reply);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int setProtocolJsonData(String jsonData) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(jsonData);
                this.remote.transact(TRANSACTION_setProtocolJsonData, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
