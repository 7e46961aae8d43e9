/*
 * Bridges surface and touch callbacks for numbered render instances into native code. Each
 * IMultiScreenHandler method forwards its arguments unchanged to the matching static native
 * function. The int-returning handlers hand the native result straight back to their caller. Only
 * the created and changed handlers write a debug log before forwarding.
 */
package com.autonavi.eaglet.multiscreen;

import android.util.Log;
import android.view.Surface;

import androidx.annotation.Keep;

@Keep
public class MultiScreenImpl implements IMultiScreenHandler {
    public static final String TAG = "MultiScreenImpl";

    /**
     * All natives are static, so this handler keeps no state of its own; instanceId is the only
     * value that tells calls for different render instances apart.
     */
    public static native int surfaceCreatedNative(int instanceId, Surface surface, EagletViewInfo viewinfo);

    public static native int surfaceChangedNative(int instanceId, Surface surface, EagletViewInfo viewinfo);

    public static native int surfaceDestroyedNative(int instanceId);

    public static native void surfaceStatusNative(int instanceId, int status);

    public static native void onTouchEventNative(int instanceId, int pointerIds[], float[] pointerCoordsX, float[] pointerCoordsY, int action);


    @Override
    public void handleSurfaceStatusChanged(int instanceId, int status) {
        surfaceStatusNative(instanceId, status);
    }

    @Override
    public int handleSurfaceChanged(int instanceId, Surface surface, EagletViewInfo viewinfo) {
        // The log line comes first, so it appears even if the native call that follows never
        // returns normally.
        Log.d(TAG, "handleSurfaceChanged");
        return surfaceChangedNative(instanceId, surface, viewinfo);
    }

    @Override
    public int handleSurfaceCreated(int instanceId, Surface surface, EagletViewInfo viewinfo) {
        Log.d(TAG, "handleSurfaceCreated");
        return surfaceCreatedNative(instanceId, surface, viewinfo);
    }

    @Override
    public int handleSurfaceDestroy(int instanceId) {
        // Destruction passes only the instance id, with no Surface or view info, and returns the
        // native result as is.
        return surfaceDestroyedNative(instanceId);
    }

    @Override
    public void handleTouchEvent(int instanceId, int pointerIds[], float[] pointerCoordsX, float[] pointerCoordsY, int action) {
        onTouchEventNative(instanceId, pointerIds, pointerCoordsX, pointerCoordsY, action);
    }
}
