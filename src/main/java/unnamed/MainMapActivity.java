package unnamed;

import android.os.Bundle;

/**
 * The launcher activity: the map screen. BaseNativeActivity does the work; this screen builds its
 * views right after the base onCreate and tells the render engine when it is paused or stopped.
 */
public class MainMapActivity extends BaseNativeActivity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        initActivity(icicle);
    }

    @Override
    public void onPause() {
        ActivityEventLog.recordEventTime(4);
        isPaused = true;
        super.onPause();
        MapRenderManager.getInstance().pauseRender(isFinishing());
    }

    @Override
    public void onStop() {
        ActivityEventLog.recordEventTime(3);
        super.onStop();
        MapRenderManager.getInstance().onStop(isFinishing());
    }
}
