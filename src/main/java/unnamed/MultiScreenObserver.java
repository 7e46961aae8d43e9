/*
 * Native code reports the life cycle of each extra screen's surface, keyed by an integer id, plus
 * touch input on it. The create, change and destroy calls return an int to the native caller.
 */
package unnamed;

import android.view.Surface;

import com.autonavi.amapauto.jni.ViewInfo;

/**
 * Native callbacks for the surfaces of extra screens.
 */
public interface MultiScreenObserver {
    int onSurfaceCreated(int id, Surface surface, ViewInfo viewInfo);

    int onSurfaceChanged(int id, Surface surface, ViewInfo viewInfo);

    int onSurfaceDestroyed(int id);

    void onSurfaceStatusChanged(int id, int status);

    void onTouchEvent(int surfaceId, int[] touchEvent, float[] x, float[] y, int pointerCount);
}
