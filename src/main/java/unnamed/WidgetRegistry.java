package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

/**
 * Which widgets the home screen holds, and the widget map renderer.
 */
public class WidgetRegistry {
    public static final String PROVIDER_CLASS = "com.autonavi.autowidget.AutoWidgetProvider";
    private static final WidgetRegistry INSTANCE = new WidgetRegistry();
    public final Renderer renderer = new Renderer();

    public static WidgetRegistry getInstance() {
        return INSTANCE;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    /**
     * True when the home screen holds at least one of the app's widgets.
     */
    public static boolean areWidgetsAdded() {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return false;
        }
        int[] ids = manager.getAppWidgetIds(new ComponentName(context.getPackageName(), PROVIDER_CLASS));
        return ids != null && ids.length > 0;
    }

    /**
     * The car angle is drawn only while the widget's map view is shown.
     */
    public static boolean isCarAngleEnabled() {
        return WidgetScreenConfig.isMapViewActive();
    }

    /**
     * Records whether the widgets are enabled, after the map widget was shown or hidden.
     */
    public static void updateWidgetState() {
        WidgetEnabler.setWidgetEnabled(WidgetManager.getInstance().getMapWidget().isShown());
    }

    public static class Renderer {
        public void pause() {
            AndroidWidgetMap.renderPause();
        }

        public void resume() {
            AndroidWidgetMap.renderResume();
        }
    }
}
