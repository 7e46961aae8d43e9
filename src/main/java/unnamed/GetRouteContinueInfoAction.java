/*
 * Fetches route-continuation info and turns the reply into an AIDL model. execute sends the
 * request model and a reply is always requested. After the reply arrives, toAidlModel maps its
 * JSON to RspGetRouteContinueInfoModel or produces a ProtocolErrorModel carrying an error code.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqGetRouteContinueInfoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspGetRouteContinueInfoModel;

import org.json.JSONObject;

public class GetRouteContinueInfoAction extends BaseAction implements AidlModelProvider {

    public ReqGetRouteContinueInfoModel request = new ReqGetRouteContinueInfoModel();

    public GetRouteContinueInfoAction() {
        // A response is required because toAidlModel reads getResponseData().
        setNeedResponse(true);
    }

    public GetRouteContinueInfoAction(ReqGetRouteContinueInfoModel model) {
        setNeedResponse(true);
        request = model;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("GetRouteContinueInfoAction", "parseToAidlModel");
        ALResponeData response = getResponseData();
        ProtocolBaseModel baseModel;
        // Success needs both the success flag and a response. Without a response the error code
        // is 10032; otherwise it is the response's resultCode.
        if (success && null != response) {
            baseModel = buildRouteContinueInfo();
            if (baseModel == null) {
                // A successful reply whose JSON cannot be mapped also reports 10032. For example,
                // success is true, the response exists, mapping throws, buildRouteContinueInfo
                // returns null, and the result is ProtocolErrorModel(10032).
                baseModel = new ProtocolErrorModel(10032);
            }
        } else {
            int errCode = 10032;
            if (null != response) {
                // When a failed reply is present, its own resultCode is used; for example, a
                // resultCode of 7 gives ProtocolErrorModel(7).
                errCode = response.resultCode;
            }
            baseModel = new ProtocolErrorModel(errCode);
        }
        return baseModel;
    }

    @Override
    public void execute() {
        sendModel(request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    public final RspGetRouteContinueInfoModel buildRouteContinueInfo() {
        ALResponeData data = getResponseData();
        if (data == null) {
            return null;
        }
        // This instance is discarded: the mapping result replaces it, or null does on failure.
        RspGetRouteContinueInfoModel action = new RspGetRouteContinueInfoModel();
        // The reply's JSON string is parsed to a JSONObject before it is mapped onto the model
        // class.
        JSONObject jsonObj = JsonHeader.parseJsonToJsonObj(data.jsonString);
        // If mapping throws, null is returned.
        try {
            action = JsonMapper.fromJson(jsonObj, RspGetRouteContinueInfoModel.class);
        } catch (Exception e) {
            Logger.error("GetRouteContinueInfoAction", e.getMessage(), e);
            action = null;
        }
        return action;
    }
}
