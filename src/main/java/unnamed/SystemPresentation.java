/*
 * Links one secondary display's surface lifecycle to the engine. Creation gives the surface to the
 * screen and then to the map view. A size change writes the new width and height into the shared
 * ViewInfo and notifies MultiScreenNative. Destruction undoes the creation steps in reverse order.
 * ViewInfo is state shared by surfaceChanged and handleEvent, which both overwrite its size, and
 * its id tags every native call.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.autonavi.amapauto.jni.MultiScreenNative;
import com.autonavi.amapauto.jni.ViewInfo;

/**
 * The Presentation dialog of a SystemPresentationScreen: one SurfaceView whose surface is handed
 * to the engine (through PresentationMapView) for the map on that display. Touches that the
 * motion service reports for the display go to the engine as well.
 */
public class SystemPresentation extends Presentation implements TouchEventDelegateListener, SurfaceHolder.Callback {
    public static final String TAG = "SystemPresentation";
    public final SystemPresentationScreen screen;
    public final ViewInfo viewInfo;
    public final PresentationMapView mapView;
    public final SurfaceView surfaceView;

    public SystemPresentation(Context context, SystemPresentationScreen screen, ViewInfo viewInfo) {
        // Passing screen.getDisplay() makes the dialog appear on that screen's display rather than
        // the default one.
        super(context, screen.getDisplay());
        this.screen = screen;
        this.viewInfo = viewInfo;
        this.mapView = new PresentationMapView(viewInfo.id);
        this.surfaceView = new SurfaceView(getContext());
        // The callback is added before setContentView, so the first surfaceCreated is not missed.
        this.surfaceView.getHolder().addCallback(this);
        setContentView(surfaceView);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.debug(TAG, "surfaceCreated id={?}", viewInfo.id);
        // The screen receives the surface before the map view is told, matching the reverse order
        // used in surfaceDestroyed.
        screen.setSurface(holder.getSurface());
        mapView.onSurfaceCreated(holder.getSurface(), screen);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.debug(TAG, "surfaceChanged id={?} {?}x{?}", viewInfo.id, width, height);
        // Written before the native call, so the engine sees the new size both in the arguments
        // and in the shared viewInfo.
        viewInfo.width = width;
        viewInfo.height = height;
        MultiScreenNative.onSurfaceChanged(viewInfo.id, holder.getSurface(), viewInfo);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.debug(TAG, "surfaceDestroyed id={?}", viewInfo.id);
        // The map view lets go of the surface before the screen's reference is cleared.
        mapView.onSurfaceDestroyed();
        screen.setSurface(null);
    }

    /**
     * Shows or hides the map surface on the display.
     */
    public void controlSurfaceVisibility(int surfaceType, boolean show) {
        Logger.debug(TAG, "controlSurfaceVisibility surfaceType={?} show={?}", surfaceType, show);
        // INVISIBLE rather than GONE keeps the view's layout size.
        surfaceView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Moves the window to the rectangle of the requested view mode and reports it done.
     */
    public boolean handleEvent(int operateType, int mode, int left, int top, int width, int height, ExtScreen.FlagCallback callback) {
        Logger.debug(TAG, "handleEvent operateType={?} mode={?} [{?},{?} {?}x{?}]", operateType, mode, left, top, width, height);
        Window window = getWindow();
        // Without a window nothing can be moved, so failure is reported through the callback and
        // the return value alike.
        if (window == null) {
            if (callback != null) {
                callback.onFlag(false);
            }
            return false;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = left;
        lp.y = top;
        lp.width = width;
        lp.height = height;
        // With LEFT|TOP, x and y are offsets from the display's top-left corner; for example, left
        // 100 and top 50 put the window's corner at (100, 50).
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        window.setAttributes(lp);
        viewInfo.width = width;
        viewInfo.height = height;
        if (callback != null) {
            callback.onFlag(true);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Arrays are filled by pointer index, while the ids keep each finger's identity across
        // events.
        int count = event.getPointerCount();
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }
        // The raw getAction value is passed, so for pointer down/up it still carries the pointer
        // index in its upper bits.
        MultiScreenNative.onTouchEvent(viewInfo.id, ids, xs, ys, event.getAction());
        // Every event is consumed, so none falls through to the dialog's default handling.
        return true;
    }
}
