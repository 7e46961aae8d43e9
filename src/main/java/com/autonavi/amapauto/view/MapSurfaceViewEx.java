/*
 * Extends the map surface view so that an optional callback, held only weakly, can watch surface
 * lifecycle events and may take over size changes. On creation the base class runs first and then
 * the callback. On destruction the callback runs first and then the base class. On a change the
 * callback is asked first, and the base class handles it only when the callback is absent or
 * returns false.
 */
package com.autonavi.amapauto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.autonavi.amapauto.MapSurfaceView;

import java.lang.ref.WeakReference;

import unnamed.SurfaceCallback;

public class MapSurfaceViewEx extends MapSurfaceView {
    /**
     * Weak, so the view does not keep the callback alive; once it is collected, getSurfaceCallback
     * returns null and each event gets only the base class behaviour.
     */
    public WeakReference<SurfaceCallback> surfaceCallbackRef;

    public MapSurfaceViewEx(Context context) {
        super(context);
    }

    public MapSurfaceViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapSurfaceViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SurfaceCallback getSurfaceCallback() {
        return surfaceCallbackRef != null ? surfaceCallbackRef.get() : null;
    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        this.surfaceCallbackRef = new WeakReference<>(callback);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceCallback callback = getSurfaceCallback();
        // A true result means the callback has handled the change and the base class is skipped.
        if (callback == null || !callback.onSurfaceChanged(holder, format, width, height)) {
            super.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        SurfaceCallback callback = getSurfaceCallback();
        if (callback != null) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceCallback callback = getSurfaceCallback();
        if (callback != null) {
            callback.onSurfaceDestroyed(holder);
        }
        super.surfaceDestroyed(holder);
    }
}
