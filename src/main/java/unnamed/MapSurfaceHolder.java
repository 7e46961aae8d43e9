/*
 * Holds weak references to the map and car SurfaceViews and to a target view, and builds a
 * SurfaceController for the map surface that is bound to a SurfaceController2 for the car surface.
 * getSurfaceView needs bindActivity to have run first, and reset needs a bindActivity that found
 * both views.
 */
package unnamed;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 主SurfaceView和车机SurfaceView引用的持有类
 */
public class MapSurfaceHolder implements PluginStatus {
    public WeakReference<SurfaceView> mCarSurfaceRef;

    public WeakReference<SurfaceView> mMapSurfaceRef;

    public SurfaceController mSurfaceController;

    public SurfaceController2 mSurfaceHelper;

    public WeakReference<View> mTargetViewRef;

    @Override
    public SurfaceController getSurfaceController() {
        return mSurfaceController;
    }

    @Override
    public SurfaceController2 getSurfaceHelper() {
        return mSurfaceHelper;
    }

    @Override
    public void bindActivity(Activity activity) {
        mMapSurfaceRef =
                new WeakReference<SurfaceView>((SurfaceView) activity.findViewById(getMapSurfaceId()));
        mCarSurfaceRef =
                new WeakReference<SurfaceView>((SurfaceView) activity.findViewById(getCarSurfaceId()));
        // If either view is missing, both references are still stored, but the controllers keep
        // their earlier values, which are null on the first bind.
        if (null == mMapSurfaceRef.get() || null == mCarSurfaceRef.get()) {
            return;
        }
        mSurfaceController = new SurfaceController(mMapSurfaceRef.get());
        mSurfaceHelper = new SurfaceController2(mCarSurfaceRef.get());
        mSurfaceController.bindHelper(mSurfaceHelper);

    }

    @Override
    public void setTargetView(View view) {
        if (view != null) {
            // Passing the same view again keeps the existing reference; a null view is ignored, so
            // only reset clears the target.
            if (mTargetViewRef != null && mTargetViewRef.get() == view) {
                return;
            }
            mTargetViewRef = new WeakReference<View>(view);
        }
    }

    @Override
    public View getTargetView() {
        if (mTargetViewRef != null) {
            return mTargetViewRef.get();
        }
        return null;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return mMapSurfaceRef.get();
    }

    @Override
    public void reset() {
        mSurfaceController.release();
        mSurfaceHelper.releaseSurface();
        // The controllers stay assigned after release, so getSurfaceController still returns the
        // released instance.
        mTargetViewRef = null;
    }

}
