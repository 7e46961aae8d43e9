package unnamed;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.widget.jni.NaviCamera;
import com.autonavi.amapauto.widget.jni.NaviInfo;

import java.util.List;

/**
 * Latest guidance data the engine sent for the widgets.
 */
public class NaviState {
    public static volatile List<NaviInfo> naviInfos;
    public static volatile GuideInfoProtocolData guideInfo;
    public static volatile List<NaviCamera> cameras;
}
