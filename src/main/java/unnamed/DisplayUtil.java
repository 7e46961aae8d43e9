package unnamed;

import android.content.Context;

public class DisplayUtil {

    /**
     * Density of the context's display in dpi (160 = mdpi).
     */
    public static float getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Physical dots per inch of the context's display, the mean of x and y.
     */
    public static float getDpi(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (metrics.xdpi + metrics.ydpi) / 2f;
    }
}
