package unnamed;

import android.content.Context;

import com.autonavi.amapauto.widget.jni.AndroidWidgetUI;
import com.autonavi.autowidget.AutoWidgetProvider;

/**
 * What a widget button asks of the engine's widget module, and redrawing the widget.
 */
public class WidgetCommands {
    /** Around-search types of the engine (the same as AndroidWidgetRequest.onAroundSearchInfo). */
    public static final int AROUND_PARKING = 3;
    public static final int AROUND_GAS_STATION = 4;

    /**
     * The engine gets the new state: the opposite of the cached one.
     */
    public static void toggleAudio() {
        AndroidWidgetUI.setMute(!WidgetManager.getInstance().isMuted());
    }

    public static void setDestination(Context context) {
        AndroidWidgetUI.goToSearchHome();
    }

    public static void goHome(Context context) {
        AndroidWidgetUI.goHome();
    }

    public static void goCompany(Context context) {
        AndroidWidgetUI.goCompany();
    }

    public static void showPark(Context context) {
        AndroidWidgetUI.goToAroundSearch(AROUND_PARKING);
    }

    public static void showAddOil(Context context) {
        AndroidWidgetUI.goToAroundSearch(AROUND_GAS_STATION);
    }

    /**
     * The engine zooms the widget map and sends a new screenshot; the widget is redrawn meanwhile.
     */
    public static void zoomIn(Context context) {
        AutoWidgetProvider.update(context);
    }

    public static void zoomOut(Context context) {
        AutoWidgetProvider.update(context);
    }

    /**
     * Redraws the widget in a mode: 0 map, 1 cruise, 2 navigation.
     */
    public static void refresh(int mode, Context context) {
        AutoWidgetProvider.render(context, mode);
    }
}
