package unnamed;

import android.content.Context;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.jni.protocol.data.HomeCompanyDispatchData;
import com.autonavi.amapauto.jni.protocol.data.TmcSegmentData;

/**
 * Keeps the latest guidance, traffic bar and home/company data for the float window; refresh
 * brings the window up to date with the guidance and traffic bar when guidance starts or stops.
 * Arrival is shown by status 39, not here. No float layout shows home/company data.
 */
public class FloatWindowController {
    private static final FloatWindowController INSTANCE = new FloatWindowController();
    public volatile GuideInfoProtocolData guideInfo;
    public volatile TmcSegmentData tmcSegment;
    public volatile HomeCompanyDispatchData homeCompanyInfo;

    public static FloatWindowController getInstance() {
        return INSTANCE;
    }

    public void onGuideInfo(GuideInfoProtocolData guideInfo) {
        this.guideInfo = guideInfo;
    }

    public void onTmcSegment(TmcSegmentData tmcSegment) {
        this.tmcSegment = tmcSegment;
    }

    public void onHomeCompanyInfo(HomeCompanyDispatchData homeCompanyInfo) {
        this.homeCompanyInfo = homeCompanyInfo;
    }

    public void refresh() {
        GuideInfoProtocolData info = this.guideInfo;
        FloatWindowManager.getInstance().onSyncGuideInfoChange(false, info);
        FloatWindowManager.getInstance().onTmcUpdate(this.tmcSegment);
    }

    /**
     * Closes the float window at the user's request.
     */
    public void stopFloatWindow(Context context) {
        FloatWindowManager.getInstance().removeFloatWindow();
    }
}
