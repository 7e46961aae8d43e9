/*
 * Connects the Surface of one secondary-screen map view, identified by id, to native code.
 * onSurfaceCreated stores the surface and ExtScreen, reports status 0, posts the multi-screen
 * created and changed calls on the current handler, and then calls MapSurfaceView directly.
 * onSurfaceDestroyed reverses this: it reports status 1 and the destroyed call, either directly or
 * through a post, then tells MapSurfaceView and releases the surface. presenter is set only by
 * onSurfaceCreated, so that method must run before a destroy that still holds a surface.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import com.autonavi.amapauto.MapSurfaceView;
import com.autonavi.amapauto.jni.MultiScreenNative;

public class PresentationMapView {
    public int id;

    public Handler handler;
    public Surface surface = null;
    public ExtScreen presenter;

    /**
     * 构造函数
     * @param viewId viewId
     */
    public PresentationMapView(int viewId) {
        setId(viewId);
    }

    public void onSurfaceDestroyed() {
        Logger.debug("VedioPresentationMapView", " surfaceDestroyed");
        if (surface != null) {
            this.handler = HandlerUtils.getCurrentHandler();
            // 通知surface状态
            MultiScreenNative.onSurfaceStatus(id, 1);
            Logger.debug("VedioPresentationMapView", "MultiScreenNative.surfaceDestroyed id = {?}, isSynMultiScreenNotify = {?}", id, presenter.getViewInfo().isSynMultiScreenNotify);
            // With the synchronous flag set, the multi-screen destroy happens on the calling
            // thread; otherwise it is posted, and it is skipped entirely when there is no current
            // handler.
            if (presenter.getViewInfo().isSynMultiScreenNotify) {
                MultiScreenNative.onSurfaceDestroyed(id);
            } else {
                if (handler != null) {
                    // 通知分屏地图surface销毁
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MultiScreenNative.onSurfaceDestroyed(id);
                        }
                    });
                }
            }
            // Native code is told before release, while the Surface is still valid.
            MapSurfaceView.nativeSurfaceDestroyed(this.id, surface);

            surface.release();
            surface = null;
        }
    }

    public final void setId(int id) {
        this.id = id;
    }

    public void onSurfaceCreated(final Surface newSurface, ExtScreen extScreen) {
        Logger.debug("VedioPresentationMapView", " onSurfaceCreated："
                +  (newSurface != null ? newSurface.toString() : "null")
                + " id=" + id);
        this.presenter = extScreen;
        this.surface = newSurface;

        this.handler = HandlerUtils.getCurrentHandler();
        // With no current handler, neither the status nor the multi-screen created and changed
        // calls are made, but the MapSurfaceView calls below still run.
        if (this.handler != null) {
            // 通知surface状态
            MultiScreenNative.onSurfaceStatus(id, 0);
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("VedioPresentationMapView", "MultiScreenNative.surfaceCreated id={?}", id);
                    MultiScreenNative.onSurfaceCreated(id, newSurface, presenter.getViewInfo());
                    MultiScreenNative.onSurfaceChanged(id, newSurface, presenter.getViewInfo());
                }
            });
        }

        Logger.debug("VedioPresentationMapView", "MapSurfaceView.nativeSurfaceCreated id={?}", id);
        MapSurfaceView.nativeSurfaceCreated(id, presenter.getViewInfo().type, newSurface);
        // Width and height come from the presenter's view info.
        MapSurfaceView.nativesurfaceChanged(id, surface, 0, presenter.getViewInfo().width, presenter.getViewInfo().height);
    }

}
