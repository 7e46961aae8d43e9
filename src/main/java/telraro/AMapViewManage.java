package telraro;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class AMapViewManage {

    private AtomicBoolean canShowOther = new AtomicBoolean(false);
    private FrameLayout frameLayout;
    private SurfaceView mapSurfaceView;
    private ViewGroup rootView;
    private SurfaceView uiSurfaceView;
    private static AMapViewManage instance;

    public static AMapViewManage getInstance() {
        if (instance == null) {
            synchronized (AMapViewManage.class) {
                if (instance == null) {
                    instance = new AMapViewManage();
                }
            }
        }
        return instance;
    }

    public boolean getCanShowOther() {
        return canShowOther.get();
    }

    /**
     * Does nothing; the views are supplied through the setters instead.
     */
    public void init(Context context) {}

    public void setCanShowOther(boolean canShowOther) {
        this.canShowOther.set(canShowOther);
    }

    public FrameLayout getFrameLayout() {
        return this.frameLayout;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public SurfaceView getMapSurfaceView() {
        return this.mapSurfaceView;
    }

    public void setMapSurfaceView(SurfaceView mapSurfaceView) {
        this.mapSurfaceView = mapSurfaceView;
    }

    public ViewGroup getRootView() {
        return this.rootView;
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public SurfaceView getUiSurfaceView() {
        return this.uiSurfaceView;
    }

    public void setUiSurfaceView(SurfaceView uiSurfaceView) {
        this.uiSurfaceView = uiSurfaceView;
    }


    /**
     * Takes the two surface views out of rootView; its other children stay.
     */
    public void removeRootViews() {
        if(rootView != null) {
            rootView.removeView(mapSurfaceView);
            rootView.removeView(uiSurfaceView);
        }
    }

    /**
     * Puts the surfaces back at the bottom of rootView, map first so the UI surface is drawn above
     * it and the other children above both. Both must be non-null and have no parent, because
     * addView rejects either case. Call this after removeRootViews.
     */
    public void restoreViews() {
        if(rootView != null) {
            rootView.addView(mapSurfaceView, 0);
            rootView.addView(uiSurfaceView, 1);
        }
    }
}
