/*
 * Sorts an activity's display state into one of three int modes: landscape on a small screen,
 * multi-window, or otherwise portrait. getDisplayMode combines the screen orientation from the
 * configuration with isSmallScreen and isInMultiWindow. isSmallScreen decides from
 * ScreenModeHelper's adaptation flag, a delegate string value and the configuration's
 * screenWidthDp.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class DisplayModeHelper {

    /**
     * 竖屏
     */
    public static final int DISPLAY_MODE_PORTRAIT_SCREEN = 0;
    /**
     * 横屏
     */
    public static final int DISPLAY_MODE_LANDSCAPE_SCREEN = 2;
    /**
     * 分屏
     */
    public static final int DISPLAY_MODE_DIVIDE_SCREEN = 1;


    /**
     * getDisplayMode
     *
     * @param activity activity
     * @return mode
     */
    public static int getDisplayMode(Activity activity) {
        boolean small = isSmallScreen(activity);//判断是否使用小屏
        Configuration cfg = activity.getResources().getConfiguration();//判断屏幕是否横屏
        // Landscape on a small screen is checked first, so a small-screen activity in landscape
        // reports mode 2 even when it is also in multi-window mode.
        if (small && cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) { //小屏的横屏
            return DISPLAY_MODE_LANDSCAPE_SCREEN;
        } else if (isInMultiWindow(activity)) { //分屏
            return DISPLAY_MODE_DIVIDE_SCREEN;
        } else {
            return DISPLAY_MODE_PORTRAIT_SCREEN;
        }
    }


    /**
     * 判断是否使用小屏,true 使用小屏，false 使用大屏
     *
     * @param context 上下文
     * @return 测试结果
     */
    public static boolean isSmallScreen(Context context) {
        // A null context counts as a large screen.
        if (context == null) {
            return false;
        }

        // On an adapted screen the limit includes 800: a width of 800dp is small and 801dp is
        // large.
        if (ScreenModeHelper.isScreenAdapted()) {
            //screenWidthDp 不大于800时使用小屏
            return context.getResources().getConfiguration().screenWidthDp <= 800;
        } else {
            if (ScreenModeHelper.isScreenAdapted()) {
                return true;
            } else {
                // Without adaptation, a screen is small only when the delegate value matches this
                // exact string and the width is strictly below 800dp, so 800dp counts as large
                // here.
                String model = ChannelManager.getInstance().getDelegate().getStringValue(15111);
                if (model != null && model.equals("C04010181111")
                        && context.getResources().getConfiguration().screenWidthDp < 800) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 是否在分屏
     *
     * @param context 上下文
     * @return 当且仅当在Nougat及以上版本生效，true 分屏，false非分屏
     */
    public static boolean isInMultiWindow(Activity context) {
        // isInMultiWindowMode exists from API 24 on; the short-circuit keeps older versions from
        // calling it and returns false for them.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.isInMultiWindowMode();
    }

}
