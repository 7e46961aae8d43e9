package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.autonavi.extscreen.dto.PresentationConfig;

/**
 * Video extra screen when no video peer is configured: it keeps the stream size of its config
 * and the render state; the surface is set by whoever carries the stream.
 */
public class DefaultVideoScreen extends ExtScreen {
    public static final String TAG = "DefaultVideoScreen";
    public final PresentationConfig presentationConfig;
    public boolean isStarted;
    public boolean created;

    public DefaultVideoScreen(Context context, PresentationConfig presentationConfig) {
        super(context);
        this.presentationConfig = presentationConfig;
    }

    @Override
    public WidgetType createRenderer() {
        return WidgetType.VIDEO_STREAM;
    }

    /**
     * Called by MultiScreenManager when the screen is created.
     */
    @Override
    public void onCreate() {
        created = true;
        Logger.debug(TAG, "created id={?} size={?}x{?}", getScreenId(), presentationConfig.width, presentationConfig.height);
    }

    /**
     * Called by MultiScreenManager when the screen is stopped.
     */
    @Override
    public void onRelease() {
        created = false;
        onPause();
    }

    @Override
    public void onResume() {
        isStarted = true;
        Logger.debug(TAG, "startRender id={?}", getScreenId());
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
    }
}
