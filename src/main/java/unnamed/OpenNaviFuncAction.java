/*
 * Sends a ReqOpenNaviFuncModel and maps the reply into either a RspOpenNaviFuncModel or a
 * ProtocolErrorModel. Both constructors mark the action as needing a response. The no-argument
 * constructor keeps the empty request model from the field initializer. toAidlModel parses the
 * reply only when success is set and response data exists, and otherwise builds an error from the
 * reply's resultCode. isNeedLoadReady always returns false.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqOpenNaviFuncModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspOpenNaviFuncModel;

import org.json.JSONObject;

public class OpenNaviFuncAction extends BaseAction implements IntentConvertible {

    /**
     * execute sends whatever model this field holds. The one-argument constructor replaces the
     * default.
     */
    public ReqOpenNaviFuncModel reqOpenNaviFuncModel = new ReqOpenNaviFuncModel();

    public OpenNaviFuncAction(ReqOpenNaviFuncModel reqOpenNaviFuncModel) {
        setNeedResponse(true);
        this.reqOpenNaviFuncModel = reqOpenNaviFuncModel;
    }

    public OpenNaviFuncAction() {
        setNeedResponse(true);
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("OpenNaviFuncAction", "parseToAidlModel", new Object[0]);
        ProtocolBaseModel rspOpenNaviFuncModel = null;
        ALResponeData aLResponeData = getResponseData();
        if (success && aLResponeData != null) {
            rspOpenNaviFuncModel = parseResponse();
            if (rspOpenNaviFuncModel == null) {
                // A successful reply whose JSON cannot be mapped is reported as error 10032.
                rspOpenNaviFuncModel = new ProtocolErrorModel(10032);
            }
        } else {
            // With no data the error code is 10032. With data but no success, the reply's own
            // resultCode is used.
            rspOpenNaviFuncModel = new ProtocolErrorModel(aLResponeData == null ? 10032 : aLResponeData.resultCode);
        }
        return rspOpenNaviFuncModel;
    }

    @Override
    public void execute() {
        sendModel(reqOpenNaviFuncModel);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    /**
     * Null without response data, and also when mapping throws.
     */
    public final RspOpenNaviFuncModel parseResponse() {
        ALResponeData aLResponeData = getResponseData();
        if (aLResponeData == null) {
            return null;
        }
        RspOpenNaviFuncModel model = new RspOpenNaviFuncModel();
        JSONObject jSONObject = JsonHeader.parseJsonToJsonObj(aLResponeData.jsonString);
        try {
            // The empty model made above is discarded and replaced by the mapped one. On an
            // exception the method logs it and returns null.
            model = JsonMapper.fromJson(jSONObject, RspOpenNaviFuncModel.class);
        } catch (Exception e) {
            Logger.error("OpenNaviFuncAction", e.getMessage(), e, new Object[0]);
            model = null;
        }
        return model;
    }
}
