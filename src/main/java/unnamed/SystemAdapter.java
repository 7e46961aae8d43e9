package unnamed;

import android.app.Activity;

/**
 * System features of a device adaptation.
 */
public class SystemAdapter {

    /**
     * Told when the map screen is shown or hidden and gains or loses the window focus.
     */
    public interface SystemFeature {
        void onActivityStateChanged(Activity activity, boolean visible);

        void onWindowFocusChanged(Activity activity, boolean hasFocus);
    }
}
