/*
 * A single shared instance applies system UI flags and bar colors from FuncConfig when an activity
 * is created or resumed, or regains window focus. enterImmersiveMode reads three settings, applies
 * them, and installs a listener that reapplies them once the fullscreen flag clears. setBarColor
 * and parseColor turn 0x-prefixed hex strings into window colors.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Applies immersive mode flags and system bar colors from the function config
 * to adapt the map to irregularly shaped (dysmorphism) screens.
 */
public class ImmersiveHelper {
    private static final String TAG = "DysmorphismImmerse";

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily and only once under class-initialisation rules.
     */
    public static class InstanceHolder {
        public static final ImmersiveHelper INSTANCE = new ImmersiveHelper();

        public static ImmersiveHelper getInstance() {
            return INSTANCE;
        }
    }

    public static ImmersiveHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public void onLifecycleChanged(Activity activity, int eventType) {
        Logger.log(TAG, "onActivityLifecycleChanged:{?}-->{?}", activity, eventType);
        if (null == activity) {
            return;
        }
        // Only event types 1 and 3 apply the mode; all others are just logged.
        if (eventType == 1/*onCreated*/ || eventType == 3/*onResumed*/) {
            Window window = activity.getWindow();
            if (window != null) {
                enterImmersiveMode(window);
            }
        }
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        // Unlike onLifecycleChanged, there is no null check on activity here.
        Window window = activity.getWindow();
        if (window != null) {
            Logger.log(TAG, "onWindowFocusChanged: hasFocus = {?}", hasFocus);
            if (hasFocus) {
                enterImmersiveMode(window);
            }
        }
    }

    public final void enterImmersiveMode(Window window) {
        // work on 4.7+
        if (VersionChecker.getMajorVersion() >= 470) {
            final int uiFlags = FuncConfig.getInstance().getInt("ImmersiveMode", -1);
            final String statusBarColor = FuncConfig.getInstance().getString("statusBarColor", "");
            final String navigationBarColor = FuncConfig.getInstance().getString("navigationBarColor", "");
            Logger.log(TAG, "enterImmersiveMode: statusBarColor={?}, avigationBarColor={?}", statusBarColor, navigationBarColor);
            Logger.log(TAG, "enterImmersiveMode: uiFlags = {?}", uiFlags);
            // -1 means no flags and an empty string means no color; the method returns early only
            // when all three are unset.
            if (-1 == uiFlags && statusBarColor.isEmpty() && navigationBarColor.isEmpty()) {
                return;
            }

            View decorView = window.getDecorView();
            if (-1 != uiFlags) {
                decorView.setSystemUiVisibility(uiFlags);
            }
            setBarColor(window, statusBarColor, navigationBarColor);
            // Setting a listener replaces the decor view's previous one. It keeps the values read
            // in this call, so config changes reach it only when this method runs again.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    Logger.log(TAG, "onSystemUiVisibilityChange: visibility=0x{?}" + Integer.toHexString(visibility));
                    // Reapply the flags and colors once the status bar is shown again
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        if (-1 != uiFlags) {
                            decorView.setSystemUiVisibility(uiFlags);
                        }
                        Logger.log(TAG, "onSystemUiVisibilityChange uiFlags = {?}", uiFlags);
                        setBarColor(window, statusBarColor, navigationBarColor);
                    }
                }
            });
        }
    }

    public final void setBarColor(Window window, String statusBarColor, String navigationBarColor) {
        Logger.log(TAG, "setBarColor: statusBarColor={?}, avigationBarColor={?}", statusBarColor, navigationBarColor);
        if (statusBarColor.isEmpty() && navigationBarColor.isEmpty()) {
            return;
        }
        // The bar color setters exist from API 21. Translucent status must be cleared and system
        // bar backgrounds enabled for the colors to show; below 21 nothing is changed.
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (!statusBarColor.isEmpty()) {
                window.setStatusBarColor(parseColor(statusBarColor));
            }
            if (!navigationBarColor.isEmpty()) {
                window.setNavigationBarColor(parseColor(navigationBarColor));
            }
        }
    }

    public final int parseColor(String colorString) {
        if (colorString.startsWith("0x")) {
            String colorValue = colorString.substring(2);
            Logger.log(TAG, "getColor: colorValue = {?}", colorValue);
            try {
                // The value is parsed as a long so eight hex digits with a high alpha fit before
                // narrowing. For example, 0xFF000000 gives 4278190080, which becomes -16777216,
                // opaque black.
                long value = Long.parseLong(colorValue, 16);
                return (int) value;
            } catch (NumberFormatException e) {
                Logger.logException(TAG, "getColor: {?}", e);
            }
        }
        // Strings without the 0x prefix, or with bad hex, fall through to 0, which is fully
        // transparent.
        Logger.log(TAG, "getColor: color = {?}", colorString);
        return 0;
    }
}
