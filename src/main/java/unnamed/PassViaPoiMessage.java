package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspNotifyViaAndEndPoiInfoModel;

import org.json.JSONObject;

/**
 * A via point passed during guidance.
 */
public class PassViaPoiMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String poiInfo;
    public int type;

    public PassViaPoiMessage(String poiInfo, int type) {
        this.poiInfo = poiInfo;
        this.type = type;
    }

    /**
     * The engine hands the via point as JSON of the model's fields; null when it is no JSON.
     */
    @Override
    public ProtocolBaseModel toAidlModel() {
        try {
            return JsonMapper.fromJson(new JSONObject(this.poiInfo), RspNotifyViaAndEndPoiInfoModel.class);
        } catch (Exception e) {
            Logger.logException("PassViaPoiMessage", "toAidlModel", e);
            return null;
        }
    }
}
