package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspCurrentRoadNameDispatchModel;

/**
 * Guidance info for the current route: its road name goes to AIDL clients as the current road
 * name, and road name and speed go out as KEY_TYPE 10001.
 */
public class GuideInfoMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public GuideInfoProtocolData guideInfo;

    public GuideInfoMessage(GuideInfoProtocolData guideInfo) {
        this.guideInfo = guideInfo;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return new RspCurrentRoadNameDispatchModel(this.guideInfo.curRoadName);
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 10001);
        intent.putExtra("CUR_ROAD_NAME", this.guideInfo.curRoadName);
        intent.putExtra("CUR_SPEED", this.guideInfo.curSpeed);
        return intent;
    }
}
