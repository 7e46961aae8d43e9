/*
 * Declares a Binder interface with one call, setLiveParams, which passes a video width, height,
 * frame rate and a callback binder. asInterface returns the local implementation when the binder
 * lives in this process, and otherwise wraps it in CameraLiveProxy. The proxy marshals the
 * arguments into a Parcel and transacts them to the remote side. If the transaction is not handled
 * and a default implementation has been set, the proxy calls that instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 摄像头直播服务。
 */
public interface CameraLiveService extends IInterface {
    void setLiveParams(int videoWidth, int videoHeight, int frameRate, CameraLiveCallback callback)
            throws RemoteException;

    /**
     * 本地Stub。
     */
    public static abstract class CameraLiveStub extends Binder implements CameraLiveService {
        private static final String DESCRIPTOR = "com.rmt.camera.live.aidl.CameraLive";
        /**
         * Transaction code two above the first user call code; the remote side must dispatch on
         * the same value.
         */
        static final int TRANSACTION_setLiveParams = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public static CameraLiveService getDefaultImpl() {
            return CameraLiveProxy.defaultImpl;
        }

        public static CameraLiveService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            // A null or foreign local interface means the binder is remote, so calls go through a
            // proxy.
            if (iInterface == null || !(iInterface instanceof CameraLiveService)) {
                return new CameraLiveProxy(obj);
            }
            return (CameraLiveService) iInterface;
        }

        public static class CameraLiveProxy implements CameraLiveService {
            /**
             * Consulted only when transact returns false; while it is null, the reply is read as
             * usual.
             */
            public static CameraLiveService defaultImpl;
            public IBinder remote;

            /**
             * 代理构造方法。
             *
             * @param remoteObj 远端
             */
            public CameraLiveProxy(IBinder remoteObj) {
                this.remote = remoteObj;
            }

            @Override
            public void setLiveParams(int videoWidth, int videoHeight, int frameRate, CameraLiveCallback callback)
                    throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The argument order must match what the remote side reads: token, width,
                    // height, frame rate, then the callback binder, or a null binder when no
                    // callback is given.
                    request.writeInterfaceToken(CameraLiveStub.DESCRIPTOR);
                    request.writeInt(videoWidth);
                    request.writeInt(videoHeight);
                    request.writeInt(frameRate);
                    request.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean status = remote.transact(
                            CameraLiveStub.TRANSACTION_setLiveParams,
                            request,
                            reply,
                            0);
                    if (!status && CameraLiveStub.getDefaultImpl() != null) {
                        CameraLiveStub.getDefaultImpl().setLiveParams(videoWidth, videoHeight, frameRate, callback);
                        return;
                    }
                    // Rethrows any exception that the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
