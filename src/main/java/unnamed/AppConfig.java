package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

/**
 * App-wide display settings: lite mode (no map engine screen), the car's ambient colour theme and
 * the edge-to-edge window set-up.
 */
public class AppConfig {
    public static volatile boolean isLiteMode = false;
    /**
     * The car's ambient colour as last read from the global setting; null when not set.
     */
    public static volatile String currentTheme;

    public static void notifyCurrentTheme(Context context) {
        currentTheme = Settings.Global.getString(context.getContentResolver(), "ambient_color");
        Logger.log("AppConfig", "notifyCurrentTheme ambient_color:{?}", currentTheme);
    }

    /**
     * Draws the window behind transparent system bars.
     */
    @SuppressWarnings("deprecation")
    public static void setupEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
