/*
 * Sends a charging-station request model through BaseAction and turns the reply into an AIDL
 * result. execute sends the stored request, and once the base class holds a response, toAidlModel
 * yields either the response mapped from JSON or a ProtocolErrorModel. Both constructors mark the
 * action as needing a response.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqRevealingChargingStaInfoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspRevealingChargingStaInfoModel;

import org.json.JSONObject;

public class RevealingChargingStaInfoAction extends BaseAction implements IntentConvertible {
    private ReqRevealingChargingStaInfoModel request = new ReqRevealingChargingStaInfoModel();

    public RevealingChargingStaInfoAction() {
        this.setNeedResponse(true);
    }

    public RevealingChargingStaInfoAction(ReqRevealingChargingStaInfoModel request) {
        this.setNeedResponse(true);
        this.request = request;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.info("RevealingChargingStaInfoAction", "parseToAidlModel", new Object[0]);
        ALResponeData responeData = this.getResponseData();
        // The response model is used only when success is set and response data exists. Otherwise
        // the error code is 10032 when there is no data, or the response's own resultCode.
        return this.success && responeData != null ? this.getResponseModel() : new ProtocolErrorModel(responeData == null ? 10032 : responeData.resultCode);
    }

    @Override
    public void execute() {
        this.sendModel(this.request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    private RspRevealingChargingStaInfoModel getResponseModel() {
        ALResponeData respone = this.getResponseData();
        if (respone == null) {
            return null;
        } else {
            RspRevealingChargingStaInfoModel model = new RspRevealingChargingStaInfoModel();
            JSONObject jsonObject = null;
            jsonObject = JsonHeader.parseJsonToJsonObj(respone.jsonString);
            try {
                // If mapping throws, the error is logged and the empty model created above is
                // returned rather than null.
                model = JsonMapper.fromJson(jsonObject, RspRevealingChargingStaInfoModel.class);
            } catch (Exception e) {
                Logger.info("RevealingChargingStaInfoAction", e.getMessage(), e, new Object[0]);
            }
            return model;
        }
    }
}
