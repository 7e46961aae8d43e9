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

    /**
     * Tells the engine the size of the widget map's screenshots and creates their target in the
     * current format; no size yet, nothing to capture.
     */
    public static void setScreenShotRect(int width, int height) {
        if (width > 0 && height > 0) {
            AndroidWidgetMap.bitmap = Bitmap.createBitmap(width, height, bitmapConfig);
            AndroidWidgetMap.setScreenShotRect(0, 0, width, height);
        }
    }

    public static void setMapViewActive(boolean active) {
        mapViewActive = active;
    }

    public static boolean isMapViewActive() {
        return mapViewActive;
    }
}
