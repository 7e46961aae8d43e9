package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Widget screen (widget type 3) whose surface comes from an external widget host through
 * AutoSimilarWidgetService. It renders while started and a surface is set.
 */
public class AidlWidgetScreen extends ExtScreen {
    public static final String TAG = "AidlWidgetScreen";
    public boolean isStarted;
    public boolean created;

    public AidlWidgetScreen(Context context) {
        super(context);
    }

    @Override
    public WidgetType createRenderer() {
        return WidgetType.AIDL_EXTERNAL_WIDGET;
    }

    /**
     * Called by MultiScreenManager when the screen is created.
     */
    @Override
    public void onCreate() {
        created = true;
        Logger.debug(TAG, "created id={?}", getScreenId());
    }

    /**
     * Called by MultiScreenManager when the screen is stopped.
     */
    @Override
    public void onRelease() {
        created = false;
        isStarted = false;
        inRender = false;
        Logger.debug(TAG, "destroyed id={?}", getScreenId());
    }

    @Override
    public void onResume() {
        isStarted = true;
        Logger.debug(TAG, "startRender id={?} surface={?}", getScreenId(), getSurface());
    }

    @Override
    public void onPause() {
        isStarted = false;
        inRender = false;
        Logger.debug(TAG, "stopRender id={?}", getScreenId());
    }

    @Override
    public void onSizeChanged(int mode) {
        onResume();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        Logger.debug(TAG, "onTouchEvent {?}", event);
    }
}
