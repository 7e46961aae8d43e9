package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

/**
 * Binder interface a client app registers with the AIDL protocol service: answers to its requests
 * (success / fail), notifications of the map, and JSON answers and notifications.
 */
public interface ProtocolCallbackRemote extends IInterface {
    String DESCRIPTOR = "com.autonavi.amapauto.protocol.ProtocolCallbackRemote";

    void onModelSuccess(ProtocolModel model) throws RemoteException;

    void onModelFail(ProtocolErrorModel model) throws RemoteException;

    void onModelReceived(ProtocolModel model) throws RemoteException;

    void onJSONReceived(String json) throws RemoteException;

    void onJSONResult(String json) throws RemoteException;

    abstract class Stub extends Binder implements ProtocolCallbackRemote {
        static final int TRANSACTION_onModelSuccess = 1;
        static final int TRANSACTION_onModelFail = 2;
        static final int TRANSACTION_onModelReceived = 3;
        static final int TRANSACTION_onJSONReceived = 4;
        static final int TRANSACTION_onJSONResult = 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ProtocolCallbackRemote asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ProtocolCallbackRemote) {
                return (ProtocolCallbackRemote) local;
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
                case TRANSACTION_onModelSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    onModelSuccess(ProtocolAidlStubs.readModel(data));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onModelFail:
                    data.enforceInterface(DESCRIPTOR);
                    onModelFail(data.readInt() != 0 ? ProtocolErrorModel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onModelReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onModelReceived(ProtocolAidlStubs.readModel(data));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onJSONReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onJSONReceived(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onJSONResult:
                    data.enforceInterface(DESCRIPTOR);
                    onJSONResult(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements ProtocolCallbackRemote {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onModelSuccess(ProtocolModel model) throws RemoteException {
                call(TRANSACTION_onModelSuccess, model, null);
            }

            @Override
            public void onModelFail(ProtocolErrorModel model) throws RemoteException {
                call(TRANSACTION_onModelFail, model, null);
            }

            @Override
            public void onModelReceived(ProtocolModel model) throws RemoteException {
                call(TRANSACTION_onModelReceived, model, null);
            }

            @Override
            public void onJSONReceived(String json) throws RemoteException {
                call(TRANSACTION_onJSONReceived, null, json);
            }

            @Override
            public void onJSONResult(String json) throws RemoteException {
                call(TRANSACTION_onJSONResult, null, json);
            }

            private void call(int code, android.os.Parcelable model, String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_onJSONReceived || code == TRANSACTION_onJSONResult) {
                        data.writeString(json);
                    } else {
                        ProtocolAidlStubs.writeModel(data, model);
                    }
                    this.remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
