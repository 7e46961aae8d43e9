/*
 * Sends a ReqSetNaviFuncModel through BaseAction and converts the reply. execute sends the
 * request. toAidlModel returns a ProtocolErrorModel when the action failed or no response data
 * exists, and otherwise the RspSetNaviFuncModel parsed from the response JSON. Both constructors
 * mark the action as needing a response.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqSetNaviFuncModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspSetNaviFuncModel;

import org.json.JSONObject;

/**
 * 通知设置当前功能 
 */
public class SetNaviFuncAction extends BaseAction implements IntentConvertible {

    public ReqSetNaviFuncModel request = new ReqSetNaviFuncModel();

    public SetNaviFuncAction() {
        setNeedResponse(true);
    }

    public SetNaviFuncAction(ReqSetNaviFuncModel request) {
        setNeedResponse(true);
        this.request = request;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("SetNaviFuncAction", "parseToAidlModel");
        ALResponeData d = getResponseData();
        if (!success || d == null) {
            // Uses error code 10032 when there is no response data, and otherwise the resultCode
            // carried by the response.
            return new ProtocolErrorModel(d == null ? 10032 : d.resultCode);
        }
        return parseResponse();
    }

    public final RspSetNaviFuncModel parseResponse() {
        final ALResponeData responseData = getResponseData();
        if (responseData == null) {
            return null;
        }
        // 实例化返回参数
        RspSetNaviFuncModel responseObj = new RspSetNaviFuncModel();

        JSONObject obj = JsonHeader.parseJsonToJsonObj(responseData.jsonString);
        try {
            // A mapping failure is only logged, and the caller then gets the empty default model
            // built above rather than null.
            responseObj = JsonMapper.fromJson(obj, RspSetNaviFuncModel.class);
        } catch (Exception e) {
            Logger.debug("SetNaviFuncAction", e.getMessage(), e);
        }

        return responseObj;
    }

    @Override
    public void execute() {
        sendModel(request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
