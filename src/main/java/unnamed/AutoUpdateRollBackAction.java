/*
 * Wraps an auto-update rollback request as an action that expects a response, and turns that
 * response into an Intent or an AIDL model. The request model starts empty, comes from a caller,
 * or is filled from an Intent's operationType extra. execute sends it, and every getRspModel call
 * parses the stored response data again.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqAutoUpdateRollBackModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspAutoUpdateRollBackModel;

import org.json.JSONObject;

public class AutoUpdateRollBackAction extends BaseAction implements IntentConvertible, AidlModelProvider {

    public ReqAutoUpdateRollBackModel reqModel;


    /**
     * Every constructor asks for a response, so getResponseData can later return the reply that
     * getRspModel parses.
     */
    public AutoUpdateRollBackAction() {
        this.reqModel = new ReqAutoUpdateRollBackModel();
        setNeedResponse(true);
    }

    public AutoUpdateRollBackAction(ReqAutoUpdateRollBackModel model) {
        this.reqModel = new ReqAutoUpdateRollBackModel();
        setNeedResponse(true);
        // The caller's model replaces the default one built two lines above.
        this.reqModel = model;
    }

    public AutoUpdateRollBackAction(Intent intent) {
        this.reqModel = new ReqAutoUpdateRollBackModel();
        setNeedResponse(true);
        // A missing operationType extra is read as -1 and is still set on the request.
        int operationType = intent.getIntExtra("operationType", -1);
        reqModel.setOperationType(operationType);

        Logger.log("AutoUpdateRollBackAction", "[onReceive] receiveClientRequest AutoUpdateRollBackAction Intent operationType = {?}", new Object[]{Integer.valueOf(operationType)});
    }

    @Override
    public void execute() {
        sendModel(reqModel);
    }

    @Override
    public boolean isNeedLoadReady() {
        return  false;
    }

    /**
     * Returns null when there is no response or when parsing throws.
     */
    public final RspAutoUpdateRollBackModel getRspModel() {
        ALResponeData data = getResponseData();
        if (data == null) {
            return null;
        }
        RspAutoUpdateRollBackModel rspModel = new RspAutoUpdateRollBackModel();
        // Parsing happens before the try, so the catch covers only the JSON-to-model mapping.
        JSONObject jsonObj = JsonHeader.parseJsonToJsonObj(data.jsonString);
        try {
            rspModel = JsonMapper.fromJson(jsonObj, RspAutoUpdateRollBackModel.class);
        } catch (Exception e) {
            Logger.logException("AutoUpdateRollBackAction", e.getMessage(), e, new Object[0]);
            return null;
        }
        return rspModel;
    }

    @Override
    public Intent toIntent() {
        Logger.log("AutoUpdateRollBackAction", "pareseToIntent", new Object[0]);
        Intent intent = new Intent();
        // Each getRspModel call re-parses the response. When it yields null, the Intent is
        // returned with no extras at all.
        if (getRspModel() != null) {
            intent.putExtra("KEY_TYPE", 60035);
            intent.putExtra("operationType", getRspModel().getOperationType());
            intent.putExtra("stateValue", getRspModel().getStateValue());
        }
        return intent;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("AutoUpdateRollBackAction", "parseToAidlModel", new Object[0]);
        ALResponeData data = getResponseData();
        // A model is returned only when the action succeeded and data exists. Even then,
        // getRspModel gives null if mapping fails.
        if (success && data != null) {
            return getRspModel();
        }
        int i;
        // With no response data the fixed code 10032 is used; otherwise the response's own result
        // code is used.
        if (data == null) {
            i = 10032;
        } else {
            i = data.resultCode;
        }
        return new ProtocolErrorModel(i);
    }
}
