/*
 * Base implementation variant that tracks the navi_bar_status system setting. It reports id 10002
 * from that setting, writes the setting on two activity lifecycle events, and acts as its own
 * channel service.
 */
package unnamed;

import android.app.Activity;
import android.provider.Settings;

public class NaviBarImpl extends BaseAutoLiteImpl {

    public NaviBarImpl() {
        super();
        setChannelInfo(250, 0, 250, 0);
    }

    @Override
    public boolean getBooleanValue(int id) {
        if (id == 10002) {
            // An absent setting defaults to 2, so it reads as true until a 1 is stored.
            return Settings.System.getInt(JniContext.getInstance().getContext().getContentResolver(), "navi_bar_status", 2)== 2;
        }
        return super.getBooleanValue(id);
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity,int lifeCycle) {
        // Base handling runs first. Lifecycle 3 then stores 2 and lifecycle 4 stores 1. A failed
        // write, such as a SecurityException, is logged rather than thrown.
        super.onActivityLifecycleChanged(activity,lifeCycle);
        switch (lifeCycle) {
            case 3:
                try {
                    Settings.System.putInt(activity.getContentResolver(), "navi_bar_status", 2);
                } catch (Exception e) {
                    Logger.log("DefaultAutoLiteImpl","Exception",new Object[]{e});
                }
                break;
            case 4:
                try {
                    Settings.System.putInt(activity.getContentResolver(), "navi_bar_status", 1);
                } catch (Exception e) {
                    Logger.log("DefaultAutoLiteImpl","Exception",new Object[]{e});
                }
                break;
        }
    }

    @Override
    public ChannelService createRealChannelImpl() {
        return this;
    }
}
