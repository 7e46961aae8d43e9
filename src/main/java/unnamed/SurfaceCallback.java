package unnamed;

import android.view.SurfaceHolder;

/**
 * Outside hook on a map surface view's surface events. onSurfaceChanged returns true when it
 * handled the change itself, so the view's own handling is skipped.
 */
public interface SurfaceCallback {
    void onSurfaceCreated(SurfaceHolder holder);

    boolean onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder holder);
}
