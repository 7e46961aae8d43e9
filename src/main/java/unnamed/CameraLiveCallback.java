/*
 * A binder interface for receiving a frame-data callback. Implementers extend Stub and supply
 * onFrameData. Stub unmarshals transaction code 1 into that call with a file descriptor and three
 * ints, answers interface queries with its descriptor string, and passes other codes to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface CameraLiveCallback extends IInterface {
    void onFrameData(ParcelFileDescriptor socket, int type, int frameRate, int bitRate) throws RemoteException;

    abstract class Stub extends Binder implements CameraLiveCallback {
        public Stub() {
            this.attachInterface(this, "com.rmt.camera.live.aidl.CameraLiveCallBack");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.rmt.camera.live.aidl.CameraLiveCallBack");
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the parcel's interface token
                    // differs from this descriptor.
                    data.enforceInterface("com.rmt.camera.live.aidl.CameraLiveCallBack");
                    ParcelFileDescriptor socket;
                    // A presence int comes before the descriptor; zero means null was sent, so the
                    // descriptor is read only when the flag is non-zero.
                    if (0 != data.readInt()) {
                        socket = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                    } else {
                        socket = null;
                    }

                    // The ints must be read in the order the sending side writes them: type,
                    // frameRate, bitRate.
                    int type = data.readInt();
                    int frameRate = data.readInt();
                    int bitRate = data.readInt();
                    this.onFrameData(socket, type, frameRate, bitRate);
                    // Writing no-exception marks the reply as a successful return for the caller.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
