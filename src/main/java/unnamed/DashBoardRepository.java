package unnamed;

import android.content.Intent;

/**
 * Dashboard features of a device adaptation.
 */
public class DashBoardRepository {

    /**
     * Handles protocol intents (by KEY_TYPE) for the car's dashboard.
     */
    public interface DashBoardCallback {
        void handleIntent(int keyType, Intent intent);
    }
}
