/*
 * Keeps navigation bar state in the system setting navi_bar_status, written from activity
 * lifecycle callbacks and read back through getBooleanValue for query 10002. Lifecycle state 3
 * stores 2 and state 4 stores 1; the query reports true only when the stored value is 2, which is
 * also the default when the setting is absent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

/**
 * 根据 Activity 生命周期记录导航栏状态的实现类
 */
public class NaviBarStatusController extends BaseAutoLiteImpl {
    public NaviBarStatusController() {
        this.setChannelInfo(200, 0, 200, 0);
    }

    @Override
    public ChannelService createRealChannelImpl() {
        return this;
    }

    @Override
    public boolean getBooleanValue(int what) {
        boolean ret = false;
        switch (what) {
            case 10002:
                Context app = JniContext.getInstance().getApplication();
                int state = Settings.System.getInt(
                        app.getContentResolver(), "navi_bar_status", 2);
                ret = (state == 2);
                break;

            default:
                // Every query other than 10002 gets the parent's answer.
                ret = super.getBooleanValue(what);
                break;
        }
        return ret;
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity, int state) {
        super.onActivityLifecycleChanged(activity, state);
        switch (state) {
            case 3:
                try {
                    // Writing system settings can throw, for instance a SecurityException without
                    // write permission; the failure is only logged and the stored value stays as
                    // it was.
                    Settings.System.putInt(
                            activity.getContentResolver(), "navi_bar_status", 2);
                } catch (Exception e) {
                    Logger.error("DefaultAutoLiteImpl", "Exception", e);
                }
                break;
            case 4:
                try {
                    Settings.System.putInt(
                            activity.getContentResolver(), "navi_bar_status", 1);
                } catch (Exception e) {
                    Logger.error("DefaultAutoLiteImpl", "Exception", e);
                }
                break;

            default:
                break;
        }
    }
}
