package unnamed;

import android.content.Context;

/**
 * Location from the device's GPS only (positioning types other than 1 and 2).
 */
public class DefaultLocationController extends LocationController {
    public DefaultLocationController(Context context) {
        super(context);
    }
}
