package unnamed;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.MotionEvent;

/**
 * Stand-in for the AIDL callback of the external multi-screen motion service
 * (me.efficient.tool.virtualdisplay), which is not here: the service hands touch events of its
 * displays to the app through it.
 */
public interface TouchEventCallback extends IInterface {
    boolean dispatchTouchEvent(int displayId, MotionEvent motionEvent) throws RemoteException;

    abstract class Stub extends Binder implements TouchEventCallback {
    }
}
