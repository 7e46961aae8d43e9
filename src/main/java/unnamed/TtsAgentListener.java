/*
 * Binder interface for callbacks from a speech playback service: start, pause, end, progress,
 * status and a position query. Stub unpacks each incoming transaction by code, checks the
 * interface token, calls the matching abstract method and writes the reply, while a subclass
 * supplies the methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TtsAgentListener extends IInterface {
    abstract class Stub extends Binder implements TtsAgentListener {
      private static final String DESCRIPTOR = "com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener";
      static final int TRANSACTION_getPostion = 5;
      static final int TRANSACTION_onStatus = 6;

      @Override // android.os.Binder
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 6 map in order to onStart, onPause, onEnd, onProgress, getPosition and
        // onStatus, and other codes fall through to Binder's default handling.
        switch (code) {
          case INTERFACE_TRANSACTION /* 1598968902 */:
            // Answers the standard interface query with the descriptor.
            reply.writeString("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            return true;
          case 1:
            // enforceInterface throws SecurityException when the caller's token differs from the
            // descriptor.
            data.enforceInterface("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            onStart();
            reply.writeNoException();
            return true;
          case 2:
            data.enforceInterface("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            onPause();
            reply.writeNoException();
            return true;
          case 3:
            data.enforceInterface("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            onEnd();
            reply.writeNoException();
            return true;
          case 4:
            data.enforceInterface("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            // Java evaluates arguments left to right, so the first int read becomes the first
            // parameter.
            onProgress(data.readInt(), data.readInt());
            reply.writeNoException();
            return true;
          case TRANSACTION_getPostion /* 5 */:
            data.enforceInterface("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            long _result = getPosition();
            reply.writeNoException();
            // The long follows writeNoException, in the order a caller reads the reply.
            reply.writeLong(_result);
            return true;
          case TRANSACTION_onStatus /* 6 */:
            data.enforceInterface("com.iflytek.adapter.ttsservice.aidl.ITtsAgentListener");
            // Any nonzero int becomes true.
            onStatus(data.readInt() != 0, data.readInt());
            reply.writeNoException();
            return true;
          default:
            return super.onTransact(code, data, reply, flags);
        }
      }

      public Stub() {
        // Registers this object as the local implementation, so in-process callers can query it
        // directly.
        attachInterface(this, DESCRIPTOR);
      }

      @Override // android.os.IInterface
      public IBinder asBinder() {
        return this;
      }
    }

    void onStart() throws RemoteException;

    void onPause() throws RemoteException;

    void onEnd() throws RemoteException;

    void onProgress(int i, int i1) throws RemoteException;

    long getPosition() throws RemoteException;

    void onStatus(boolean b, int i) throws RemoteException;
}
