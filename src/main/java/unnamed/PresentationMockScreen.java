package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Extra screen of the auxiliary navigation activity: the map view of that activity gives the
 * surface (setSurface) instead of a Presentation on a real display.
 */
public class PresentationMockScreen extends ExtScreen {
    public static final String TAG = "PresentationMockScreen";
    public boolean isStarted;
    public boolean created;

    public PresentationMockScreen(Context context) {
        super(context);
    }

    @Override
    public WidgetType createRenderer() {
        return WidgetType.AUXILIARY_NAVIGATION_ACTIVITY;
    }

    /**
     * Called by MultiScreenManager when the screen is created.
     */
    @Override
    public void onRelease() {
        created = true;
        Logger.debug(TAG, "created id={?}", getScreenId());
    }

    /**
     * Called by MultiScreenManager when the screen is stopped.
     */
    @Override
    public void onCreate() {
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
