/*
 * Asks for the activation state and turns the reply into either a protocol model or an Intent.
 * execute chooses the send path: when VersionChecker.isAtLeast49 is true it sends the request
 * model, otherwise it calls the native getter with this action's request id. The reply is then
 * read back through getResponseData. toAidlModel and toIntent both use it, and parseResponseModel
 * maps its JSON text into a RspActivateStatusModel. Both constructors set needResponse to true.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.ActiveStateData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqActivateStatusModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspActivateStatusModel;

import org.json.JSONObject;

public class ActivateStatusAction extends BaseAction implements AidlModelProvider, IntentConvertible {
    public ReqActivateStatusModel request;

    public ActivateStatusAction() {
        this.request = new ReqActivateStatusModel();
        this.setNeedResponse(true);
    }

    /**
     * The default model built first is replaced by the argument, so passing null leaves request
     * null.
     */
    public ActivateStatusAction(ReqActivateStatusModel request) {
        this.request = new ReqActivateStatusModel();
        this.setNeedResponse(true);
        this.request = request;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("ActivateStatusAction", "parseToAidlModel");
        ALResponeData response = this.getResponseData();
        // The error model is chosen when success is false or no response exists. Its code is 10032
        // only when the response is missing; otherwise it is the response's own resultCode. When
        // success is true, the result can still be null if parsing fails.
        return !this.success || response == null ? new ProtocolErrorModel(response == null ? 10032 : response.resultCode) : this.parseResponseModel();
    }

    @Override
    public Intent toIntent() {
        ActiveStateData stateData = null;
        ALResponeData response = this.getResponseData();
        if (response == null) {
            return null;
        } else {
            // Replies come in two formats: JSON ones go through parseResponseModel, and older ones
            // are the response object itself read as ActiveStateData.
            if (response.isNewJsonResult) {
                Intent intent = new Intent();
                RspActivateStatusModel responseModel = this.parseResponseModel();
                // If parsing fails, an Intent with no extras is still returned rather than null.
                if (responseModel != null) {
                    intent.putExtra("EXTRA_ACTIVATE_STATE", responseModel.getActivateState());
                    intent.putExtra("EXTRA_DEVICE_ID", responseModel.getDeviceId());
                }

                return intent;
            } else {
                // The cast requires a non-JSON reply to be an ActiveStateData; any other subtype
                // throws ClassCastException here.
                stateData = (ActiveStateData) this.getResponseData();
                Logger.log("ActivateStatusAction", "pareseToIntent");
                Intent intent = new Intent();
                if (stateData != null) {
                    Logger.log("ActivateStatusAction", "mActiveState:{?} mDeviceId:{?}", stateData.mActiveState, stateData.mDeviceId);
                    intent.putExtra("EXTRA_ACTIVATE_STATE", stateData.mActiveState);
                    intent.putExtra("EXTRA_DEVICE_ID", stateData.mDeviceId);
                }

                return intent;
            }
        }
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast49()) {
            this.sendModel(request);
        } else {
            AndroidProtocolExe.nativeGetActiveState(getRequestId());
        }

    }

    public final RspActivateStatusModel parseResponseModel() {
        ALResponeData response = this.getResponseData();
        if (response == null) {
            return null;
        } else {
            RspActivateStatusModel responseModel = new RspActivateStatusModel();
            JSONObject json = JsonHeader.parseJsonToJsonObj(response.jsonString);

            try {
                // Any mapping failure is logged and yields null, so callers must handle null both
                // for a missing response and for bad JSON. The model built above is discarded on
                // success.
                responseModel = JsonMapper.fromJson(json, RspActivateStatusModel.class);
            } catch (Exception e) {
                Logger.logException("ActivateStatusAction", e.getMessage(), e);
                return null;
            }

            return responseModel;
        }
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
