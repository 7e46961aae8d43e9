package unnamed;

import android.content.Context;

/**
 * Nearest parking / gas station distances reported by the engine, kept for the widgets.
 */
public class AroundSearchHelper {
    public static void searchParking(Context context, int distance) {
        WidgetManager.getInstance().parkingDistance = distance;
    }

    public static void searchGasStation(Context context, int distance) {
        WidgetManager.getInstance().gasStationDistance = distance;
    }
}
