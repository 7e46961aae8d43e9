/*
 * Routes touch events from a bound remote motion service to per-display handlers. Once
 * bindMotionService connects, the callback is registered with the service, and each event the
 * service delivers goes to the delegate registered for its display id. The single shared instance
 * holds the delegate map, guarded by its own lock, and the connection flag. Delegates can be added
 * before or after binding, because the lookup happens per event.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;

import java.util.TreeMap;

public class MultiScreenMotionHandler {
    /**
     * Maps display id to handler; a later registration for the same id replaces the earlier one.
     */
    public TreeMap<Integer, TouchEventDelegateListener> touchEventDelegates = new TreeMap<>();
    public TouchEventCallback touchListener = new TouchEventCallback.Stub() {
        @Override
        public boolean dispatchTouchEvent(int displayId, MotionEvent motionEvent) throws RemoteException {
            // The delegate is fetched under the lock but called outside it, so a slow handler does
            // not block registration from other threads.
            TouchEventDelegateListener delegate;
            synchronized (touchEventDelegates) {
                delegate = touchEventDelegates.get(displayId);
            }
            if (delegate == null) {
                // With no handler for this display, the event is reported as unhandled.
                return false;
            }
            return delegate.onTouchEvent(motionEvent);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    };
    public boolean connected = false;
    public MotionService service;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("MultiScreen:MultiScreenMotionHandler", "mServiceConnection onServiceConnected componentName:" + componentName);
            service = MotionService.Stub.asInterface(iBinder);
            // The flag is set before registering, so a failed registration still leaves the
            // handler counted as connected, and bindMotionService will not retry.
            connected = true;
            try {
                service.registerTouchEventCallback(touchListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is reset; the service reference is kept until the next connection
            // replaces it.
            connected = false;
            Log.d("MultiScreen:MultiScreenMotionHandler", "mServiceConnection onServiceDisconnected componentName:" + componentName);
        }
    };

    public static class InstanceHolder {
        public static final MultiScreenMotionHandler INSTANCE = new MultiScreenMotionHandler();

        public static MultiScreenMotionHandler getInstance() {
            return INSTANCE;
        }
    }

    private MultiScreenMotionHandler() {
        this.service = null;
    }

    public static MultiScreenMotionHandler getInstance() {
        return InstanceHolder.getInstance();
    }

    public MultiScreenMotionHandler addTouchEventDelegateListener(int displayId, TouchEventDelegateListener mTouchEventDelegateListener) {
        synchronized (touchEventDelegates) {
            touchEventDelegates.put(displayId, mTouchEventDelegateListener);
        }
        Logger.log("MultiScreen:MultiScreenMotionHandler", "addTouchEventDelegateListener displayId:{?}, mTouchEventDelegateListener:{?}", new Object[]{Integer.valueOf(displayId), mTouchEventDelegateListener});
        return this;
    }


    public void bindMotionService(Context context) {
        // Binds only while not connected, naming the service by explicit package and class;
        // BIND_AUTO_CREATE starts it if needed.
        if (!connected) {
            Log.d("MultiScreen:MultiScreenMotionHandler", "bindService");
            Intent intent = new Intent();
            intent.setAction("me.efficient.tool.baselib.services.MultiScreenMotionService");
            intent.setPackage("me.efficient.tool.virtualdisplay");
            intent.setClassName("me.efficient.tool.virtualdisplay", "me.efficient.tool.baselib.services.MultiScreenMotionService");
            context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }




}
