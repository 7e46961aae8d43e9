/*
 * Chooses the system-bar behaviour for one channel from device settings. The constructor reads the
 * "auto_navi" system setting once; when it was 1, activities that reach lifecycle state 3 get
 * immersive flags, and key 10002 reflects the live "auto_navi_status" setting. Other keys and
 * lifecycle handling are left to the base class.
 */
package unnamed;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

public class AutoNaviUiController extends BaseAutoLiteImpl {

    public boolean autoNavi = false;

    public AutoNaviUiController() {
        setChannelInfo(180, 0, 180, 0);
        try {
            // The setting defaults to 0 when absent; any exception while reading it leaves
            // autoNavi false.
            if (Settings.System.getInt(mContext.getContentResolver(), "auto_navi", 0) == 1)
                autoNavi = true;
        } catch (Exception e) {}
    }

    @Override
    public BaseAutoLiteImpl createRealChannelImpl() {
        return this;
    }

	@Override
    public void onActivityLifecycleChanged(Activity activity, int state) {
        super.onActivityLifecycleChanged(activity, state);
        //隐藏全面屏虚拟按钮
        if (state == 3) {
            View decorView = activity.getWindow().getDecorView();
            setImmersive(decorView, true);
        }
    }

    /**
     * Does nothing unless autoNavi was set at construction. With immersive false, layout-stable
     * and sticky flags are still set, but the bars stay visible.
     */
    public final void setImmersive(View decorView, boolean immersive) {
        try {
            if (autoNavi) {
	            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
				if (immersive) {
					uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				} else {
					uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				}
	            decorView.setSystemUiVisibility(uiOptions);
            }
        } catch (Exception e) {}
    }

	@Override
    public boolean getBooleanValue(int key) {
        if (key != 10002)
            return super.getBooleanValue(key);
        // True only when autoNavi was set at construction and the status setting reads 1 now; it
        // is read again on every call.
        return autoNavi && Settings.System.getInt(mContext.getContentResolver(), "auto_navi_status", 0) == 1;
    }
}
