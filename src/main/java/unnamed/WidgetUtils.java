package unnamed;

import com.autonavi.amapauto.widget.jni.LaneInfo;

/**
 * Widget checks and lane display for the engine's widget callbacks.
 */
public class WidgetUtils {
    /**
     * Widgets are placed on the home screen and enabled by the engine.
     */
    public static boolean isWidgetActive() {
        return WidgetRegistry.areWidgetsAdded() && WidgetEnabler.widgetEnabled;
    }

    /**
     * Cruise data is shown by the large (4x3) map widget.
     */
    public static boolean isCruiseWidgetActive() {
        return WidgetEnabler.isWidget4x3Enabled();
    }

    public static void showLaneInfo(LaneInfo laneInfo) {
        WidgetManager.getInstance().laneInfo = laneInfo;
    }

    public static void hideLaneInfo() {
        WidgetManager.getInstance().laneInfo = null;
    }
}
