/*
 * Reads display size, density and system bar heights from the context given by
 * Adapter.JNIContext(), caching each in a public static field on first use. Every getter except
 * getSystemDimen fills its cache lazily and returns it on later calls, so values stay fixed even
 * if the display changes later. Density feeds toDp, which logScreenInfo uses to report every size
 * in dp.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;

/**
 * Simple helper class for reading the screen metrics of the device.
 */
public class ScreenMetrics {

    /**
     * Zero means not yet read, so getDensity reloads it on each call while it stays 0.
     */
    public static float density = 0;

    /**
     * Null until getScreenSize first runs; holds the size from Display.getSize, which may leave
     * out system decorations, unlike getRealScreenSize.
     */
    public static Point screenSize;

    /** Gives the size of the screen. */
    public static Point getScreenSize() {

        if (screenSize == null) {
            Context context = Adapter.JNIContext().getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            screenSize = new Point();
            display.getSize(screenSize);
        }

        return screenSize;
    }

    public static float getDensity() {
        if (0 == density) {
            Context context = Adapter.JNIContext().getContext();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            density = metrics.density;
        }
        return density;
    }

    public static float toDp(int px) {
        // Rounds to one decimal place: px 100 at density 1.5 gives 1000 / 1.5 = 666.67, rounded to
        // 667, then divided by 10 gives 66.7.
        return ((float) Math.round(px * 10 / getDensity())) / 10;
    }

    public static int statusBarHeight = 0;
    public static int getStatusBarHeight() {
        // A real height of 0 or a missing resource leaves the cache at 0, so the lookup repeats on
        // every call.
        if (statusBarHeight == 0) {
            statusBarHeight = getSystemDimen("status_bar_height");
        }
        return statusBarHeight;
    }

    public static int navigationBarHeight = 0;
    public static int getNavigationBarHeight() {
        if (navigationBarHeight == 0) {
            navigationBarHeight = getSystemDimen("navigation_bar_height");
        }
        return navigationBarHeight;
    }

    public static int getSystemDimen(String name) {
        Context context = Adapter.JNIContext().getContext();
        Resources resources = context.getResources();
        // Looks the name up among the framework's own dimen resources; getIdentifier returns 0
        // when no such resource exists, and that case yields 0 here.
        int id = resources.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    public static Point realScreenSize = null;

    public static Point getRealScreenSize() {
        if (realScreenSize == null) {
            Context context = Adapter.JNIContext().getContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display  = windowManager.getDefaultDisplay();
            realScreenSize = new Point();
            // getRealSize exists only from API 17; on API 14 to 16 the getRawWidth and
            // getRawHeight methods are called by reflection instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // Android 4.2 and higher
                display.getRealSize(realScreenSize);
            }else if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){ // below Android 4.2
                // If reflection fails, or the API level is below 14, the point stays at 0,0 and is
                // still cached.
                try{
                    realScreenSize.x = (Integer)Display.class.getMethod("getRawWidth").invoke(display);
                    realScreenSize.y = (Integer)Display.class.getMethod("getRawHeight").invoke(display);
                }catch (Exception e) {}
            }
        }
        return realScreenSize;
    }


    public static void logScreenInfo() {
        // Any exception from the lookups is logged rather than thrown to the caller.
        try {
            float density = ScreenMetrics.getDensity();
            Point screenSize = ScreenMetrics.getScreenSize();
            Point realScreenSize = ScreenMetrics.getRealScreenSize();
            float rawScreenWidth = ScreenMetrics.toDp(screenSize.x);
            float rawScreenHeight = ScreenMetrics.toDp(screenSize.y);
            float realScreenWidth = ScreenMetrics.toDp(realScreenSize.x);
            float realScreenHeight = ScreenMetrics.toDp(realScreenSize.y);
            float statusbarHeight = ScreenMetrics.toDp(ScreenMetrics.getStatusBarHeight());
            float navigationbarHeight = ScreenMetrics.toDp(ScreenMetrics.getNavigationBarHeight());
            Config.debugLog("(dp)app:width=" + rawScreenWidth +", height=" + rawScreenHeight +
                    ", real:width=" + realScreenWidth +", height=" + realScreenHeight);
            Config.debugLog("(dp)statusBar=" + statusbarHeight + ", navigationBar=" + navigationbarHeight
                    + ", Density=" + density);
        } catch (Exception e) {
            Config.debugLog(e.toString());
        }
    }
}
