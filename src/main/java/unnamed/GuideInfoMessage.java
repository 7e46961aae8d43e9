package unnamed;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;

/**
 * Guidance info for the current route.
 */
public class GuideInfoMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public GuideInfoProtocolData guideInfo;

    public GuideInfoMessage(GuideInfoProtocolData guideInfo) {
        this.guideInfo = guideInfo;
    }
}
