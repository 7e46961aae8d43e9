package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL of the external multi-screen motion service
 * (me.efficient.tool.virtualdisplay), which is not here. Only what MultiScreenMotionHandler calls.
 */
public interface MotionService extends IInterface {
    String DESCRIPTOR = "me.efficient.tool.baselib.services.MotionService";

    void registerTouchEventCallback(TouchEventCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements MotionService {
        /**
         * The service object in this process, or one that registers nothing when the service
         * lives elsewhere (its binder protocol is not known here).
         */
        public static MotionService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MotionService) {
                return (MotionService) local;
            }
            return new MotionService() {
                @Override
                public void registerTouchEventCallback(TouchEventCallback callback) {
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
