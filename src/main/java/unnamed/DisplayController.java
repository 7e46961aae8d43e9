package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Checks the system's displays before the keyboard is shown on one of them.
 */
public class DisplayController {
    private static final DisplayController INSTANCE = new DisplayController();

    public static DisplayController getInstance() {
        return INSTANCE;
    }

    /** True when the display exists and is not switched off. */
    public boolean checkDisplay(int displayId) {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return false;
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager != null ? displayManager.getDisplay(displayId) : null;
        boolean valid = display != null && display.getState() != Display.STATE_OFF;
        Logger.debug("DisplayController", "checkDisplay displayId={?} valid={?}", displayId, valid);
        return valid;
    }
}
