package unnamed;

import android.graphics.Bitmap;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

/**
 * Pixel format of the widget map screenshots and whether the widget map view is shown.
 */
public class WidgetScreenConfig {
    public static volatile Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private static volatile boolean mapViewActive;

    /**
     * Re-creates the screenshot target in the current format, keeping its size.
     */
    public static void applyConfig() {
        Bitmap target = AndroidWidgetMap.bitmap;
        if (target != null && target.getConfig() != bitmapConfig) {
            AndroidWidgetMap.bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), bitmapConfig);
        }
    }

    public static void setMapViewActive(boolean active) {
        mapViewActive = active;
    }

    public static boolean isMapViewActive() {
        return mapViewActive;
    }
}
