/*
 * Sends a group destination-change request and turns the reply into either an AIDL model or an
 * Intent. A request starts empty, is built from an Intent's operaSelect extra, or is taken from a
 * ready model, and each constructor marks that a response is expected. execute hands the request
 * to sendModel. Later, toAidlModel or toIntent reads the inherited success flag and response data,
 * and parseRspModel maps the response JSON into the reply model.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqGroupDestinationChangeModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspGroupDestinationChangeModel;

import org.json.JSONObject;

/**
 * 目的地变更 消息
 */
public class GroupDestinationChangeAction extends BaseAction implements AidlModelProvider, IntentConvertible {

    /**
     * Public and mutable, so a caller using the no-argument constructor can fill it in before
     * execute sends it.
     */
    public ReqGroupDestinationChangeModel request = new ReqGroupDestinationChangeModel();

    public GroupDestinationChangeAction() {
        setNeedResponse(true);
    }

    public GroupDestinationChangeAction(Intent intent) {
        setNeedResponse(true);
        // A missing operaSelect extra gives -1, which is still set on the request rather than
        // rejected.
        int operaSelect = intent.getIntExtra("operaSelect", -1);
        request.setOperaSelect(operaSelect);
        Logger.log("GroupDestinationChangeAction", "[onReceive] receiveClientRequest GroupDestinationChangeAction Intent operaSelect = {?}", operaSelect);
    }

    public GroupDestinationChangeAction(ReqGroupDestinationChangeModel req) {
        setNeedResponse(true);
        // The model is kept by reference, so later changes the caller makes to it show up in what
        // execute sends.
        request = req;
    }

    @Override
    public void execute() {
        sendModel(request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("GroupDestinationChangeAction", "parseToAidlModel");
        ALResponeData response = getResponseData();
        // Success needs both success and a response. A failure that has a response reports that
        // response's own resultCode; no response reports 10032.
        if (success && null != response) {
            RspGroupDestinationChangeModel rspModel = parseRspModel();
            // A response whose JSON fails to map is reported as 10032, the same code used when
            // there is no response at all.
            if (rspModel == null) {
                return new ProtocolErrorModel(10032);
            }
            return rspModel;
        } else {
            int resultCode;
            if (null == response) {
                resultCode = 10032;
            } else {
                resultCode = response.resultCode;
            }
            return new ProtocolErrorModel(resultCode);
        }
    }

    /**
     * This returns null when there is no response, and also when mapping throws.
     */
    public final RspGroupDestinationChangeModel parseRspModel() {
        ALResponeData response = getResponseData();
        if (null == response) {
            return null;
        }
        RspGroupDestinationChangeModel rspModel = new RspGroupDestinationChangeModel();
        // Only the mapping step is inside the try; any exception it throws is logged and turns the
        // result into null.
        JSONObject jsonObject = JsonHeader.parseJsonToJsonObj(response.jsonString);
        try {
            rspModel = JsonMapper.fromJson(jsonObject, RspGroupDestinationChangeModel.class);
        } catch (Exception e) {
            Logger.logException("GroupDestinationChangeAction", e.getMessage(), e);
            rspModel = null;
        }
        return rspModel;
    }

    @Override
    public Intent toIntent() {
        Logger.log("GroupDestinationChangeAction", "pareseToIntent");
        Intent intent = new Intent();
        // KEY_TYPE is set whatever the outcome, so every intent from here carries it alongside
        // resultCode.
        intent.putExtra("KEY_TYPE", 60053);

        int resultCode;
        // Unlike toAidlModel, any failure here reports 10032, even when a response exists.
        // The intent carries only resultCode and none of the response body.
        if (!success || null == getResponseData()) {
            resultCode = 10032;
        } else {
            // On success the response's own code is passed through, e.g. success with resultCode 0
            // puts 0 in the extra.
            resultCode = getResponseData().resultCode;
        }
        intent.putExtra("resultCode", resultCode);
        return intent;
    }

}
