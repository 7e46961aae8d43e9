/*
 * Acts as its own real channel implementation and answers true for boolean index 10002, leaving
 * other indices to the base class. On lifecycle event 0x03 it reapplies immersive full-screen
 * system UI flags to the activity's decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class FullScreenActivity extends BaseAutoLiteImpl {

    public FullScreenActivity() {
        this.setChannelInfo(240, 0, 240, 0);
    }

    public final void hideSystemUi(View view) {
        try {
            // Sticky immersive mode hides the status and navigation bars, which reappear only
            // briefly on a swipe. The layout flags keep content laid out behind the bars.
            // Exceptions are swallowed, so visibility stays unchanged on failure.
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int index) {
        if (index == 10002) {
            return true;
        }
        return super.getBooleanValue(index);
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity, int event) {
        super.onActivityLifecycleChanged(activity, event);
        // The base class handles every event first; only 0x03 reapplies the flags, and it does so
        // each time the event occurs.
        if (event == 0x03) {
            View decorView = activity.getWindow().getDecorView();
            hideSystemUi(decorView);
        }
    }
}
