/*
 * Queries the loading status of the function configuration. It always sends the request model and
 * always waits for a response, with no version check. The response JSON is turned into a response
 * model, into an error model for AIDL callers, or into an Intent of key type 60054 that carries
 * the state when there is one.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqFuncConfigLoadingStatusModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspFuncConfigLoadingStatusModel;

import org.json.JSONObject;

public class FuncConfigLoadingStatusAction extends BaseAction implements AidlModelProvider, IntentConvertible {
    public ReqFuncConfigLoadingStatusModel request = new ReqFuncConfigLoadingStatusModel();

    public FuncConfigLoadingStatusAction() {
        // All three constructors wait for a response. Only the model constructor replaces the
        // default request.
        setNeedResponse(true);
    }

    public FuncConfigLoadingStatusAction(ReqFuncConfigLoadingStatusModel reqFuncConfigLoadingStatusModel) {
        setNeedResponse(true);
        this.request = reqFuncConfigLoadingStatusModel;
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    @Override
    public void execute() {
        sendModel(this.request);
    }

    public final RspFuncConfigLoadingStatusModel getResponseModel() {
        ALResponeData data = getResponseData();
        if (data == null) {
            return null;
        }
        RspFuncConfigLoadingStatusModel model = new RspFuncConfigLoadingStatusModel();
        JSONObject object = JsonHeader.parseJsonToJsonObj(data.jsonString);
        try {
            // If mapping throws, the exception is logged and an empty model is returned instead of
            // null.
            return JsonMapper.fromJson(object, RspFuncConfigLoadingStatusModel.class);
        } catch (Exception e) {
            Logger.logException("FuncConfigLoadingStatusAction", e.getMessage(), e, new Object[0]);
            return model;
        }
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("FuncConfigLoadingStatusAction", "parseToAidlModel", new Object[0]);
        ALResponeData data = getResponseData();
        if (success && data != null) {
            return getResponseModel();
        }
        // A missing response gives error 10032. A failed response keeps its own resultCode.
        return new ProtocolErrorModel(data == null ? 10032 : data.resultCode);
    }

    /**
     * No extras are read from the Intent, so the default request is sent.
     */
    public FuncConfigLoadingStatusAction(Intent intent) {
        setNeedResponse(true);
    }

    @Override
    public Intent toIntent() {
        Logger.log("FuncConfigLoadingStatusAction", "pareseToIntent", new Object[0]);
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 60054);
        RspFuncConfigLoadingStatusModel responseModel = getResponseModel();
        // With no response data, the Intent carries only KEY_TYPE.
        if (responseModel != null) {
            intent.putExtra("state", responseModel.getState());
        }
        return intent;
    }
}
