/*
 * A single shared instance whose width and height are read again from the default display on every
 * getInstance call.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Size of the default display in pixels, read from the application context when asked.
 */
public class ScreenMetrics2 {
    public static final ScreenMetrics2 instance = new ScreenMetrics2();
    public int width;
    public int height;

    public static ScreenMetrics2 getInstance() {
        instance.update();
        return instance;
    }

    public final void update() {
        Context context = JniContext.getInstance().getContext();
        // Without a context the previous values stay, and these are 0 until the first successful
        // read.
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getRealMetrics includes the system bars. The resources fallback gives the size left
            // to apps, which can be smaller.
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }
}
