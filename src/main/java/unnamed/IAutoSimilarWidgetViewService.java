/*
 * Defines a Binder service for a widget view that takes a Surface, surface resizes, touch events
 * and a state callback from another process, and reports whether it is ready. The stub's
 * onTransact reads each call's arguments from the Parcel in the order the caller wrote them and
 * runs the matching method. It then writes a no-exception marker, plus a 1 or 0 int for isReady.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

public interface IAutoSimilarWidgetViewService extends IInterface {
    void dispatchTouchEvent(MotionEvent event) throws RemoteException;

    boolean isReady() throws RemoteException;

    void resizeSurface(Surface surface, int flag) throws RemoteException;

    void setCallback(AutoWidgetStateProvider callback) throws RemoteException;

    void setSurface(Surface surface, int flag) throws RemoteException;

    /**
     * Subclasses supply the five methods; this class only unmarshals calls and routes them by
     * transaction code.
     */
    public abstract static class AutoSimilarWidgetViewServiceStub extends Binder implements IAutoSimilarWidgetViewService {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public AutoSimilarWidgetViewServiceStub() {
            // Registers this object under the descriptor string that every case below enforces.
            this.attachInterface(this, "com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean ready = true;
            switch(code) {
                // Unknown codes go to Binder's own handling.
                default:
                    return super.onTransact(code, data, reply, flags);
                case 5:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    MotionEvent event = null;
                    // A leading int of 0 means the caller sent null, so the method receives a null
                    // event.
                    if (data.readInt() != 0) {
                        event = MotionEvent.CREATOR.createFromParcel(data);
                    }
                    this.dispatchTouchEvent(event);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    // The strong binder is wrapped as an AutoWidgetStateProvider proxy before it
                    // is passed to setCallback.
                    this.setCallback(AutoWidgetStateProvider.AutoWidgetStateProviderStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    // ready starts true and is cleared only when isReady returns false. It is then
                    // written as 1 or 0 after the no-exception marker.
                    if(!isReady()) {
                        ready = false;
                    }
                    reply.writeNoException();
                    reply.writeInt(ready ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    Surface surface = null;
                    if (data.readInt() != 0) {
                        surface = Surface.CREATOR.createFromParcel(data);
                    }
                    // The flag int follows the optional Surface in the Parcel, so it must be read
                    // after the Surface.
                    this.setSurface(surface, data.readInt());
                    reply.writeNoException();
                    return true;
                case 1:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    Surface surf = null;
                    if (data.readInt() != 0) {
                        surf = Surface.CREATOR.createFromParcel(data);
                    }
                    // Same layout as code 2: presence int, optional Surface, then the flag.
                    this.resizeSurface(surf, data.readInt());
                    reply.writeNoException();
                    return true;
                // This is Binder's INTERFACE_TRANSACTION code; it answers with the descriptor
                // without enforcing it.
                case 1598968902:
                    reply.writeString("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    return true;
            }
        }
    }
}
