package unnamed;

import android.content.Context;

import com.autonavi.autowidget.AutoWidgetProvider;

/**
 * Nearest parking / gas station distances reported by the engine, kept for the widgets, which are
 * redrawn with them.
 */
public class AroundSearchHelper {
    public static void searchParking(Context context, int distance) {
        WidgetManager.getInstance().parkingDistance = distance;
        AutoWidgetProvider.update(context);
    }

    public static void searchGasStation(Context context, int distance) {
        WidgetManager.getInstance().gasStationDistance = distance;
        AutoWidgetProvider.update(context);
    }
}
