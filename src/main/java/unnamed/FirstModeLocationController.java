package unnamed;

import android.content.Context;

/**
 * Positioning type 1: GPS, plus the network provider when network location is configured.
 */
public class FirstModeLocationController extends LocationController {
    public FirstModeLocationController(Context context) {
        super(context);
    }

    @Override
    public void startUpdates() {
        super.startUpdates();
        if (FuncConfig.getInstance().getBoolean(FuncConfig.isUseNetworkLocationKey, false)) {
            int interval = FuncConfig.getInstance().getLocationInterval();
            requestLocationUpdates(TYPE_NETWORK, interval > 0 ? interval : 1000L, 0f, this);
        }
    }
}
