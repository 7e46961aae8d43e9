/*
 * Sends a ReqGetManufactureInfoFromAutoModel that expects a reply, then turns the reply into
 * either an AIDL model or an Intent. Both outputs go through getResponseModel, which parses the
 * JSON in the response data on every call; without response data there is no model.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqGetManufactureInfoFromAutoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspGetManufactureInfoFromAutoModel;

import org.json.JSONObject;

public class GetManufactureInfoFromAutoAction extends BaseAction implements AidlModelProvider, IntentConvertible {
    public ReqGetManufactureInfoFromAutoModel request = new ReqGetManufactureInfoFromAutoModel();

    public GetManufactureInfoFromAutoAction() {
        setNeedResponse(true);
    }

    public GetManufactureInfoFromAutoAction(Intent intent) {
        // The Intent's contents are not read; the request stays the default empty model.
        setNeedResponse(true);
    }

    public GetManufactureInfoFromAutoAction(ReqGetManufactureInfoFromAutoModel getManufactureInfoFromAutoModel) {
        setNeedResponse(true);
        this.request = getManufactureInfoFromAutoModel;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("GetManufactureInfoFromAutoAction", "parseToAidlModel", new Object[0]);
        ALResponeData data = getResponseData();
        // A failed call or missing data gives a ProtocolErrorModel, with code 10032 when no data
        // arrived and the response's own result code otherwise. Only a successful call with data
        // returns the parsed model.
        return (!success || data == null) ? new ProtocolErrorModel(data == null ? 10032 : data.resultCode) : getResponseModel();
    }

    @Override
    public Intent toIntent() {
        Logger.log("GetManufactureInfoFromAutoAction", "pareseToIntent", new Object[0]);
        // getResponseModel is called once here and again for the extra, so the JSON is parsed
        // twice. Missing data gives a null Intent; otherwise the Intent carries KEY_TYPE 60047 and
        // the manufactureInfo value.
        if (getResponseModel() == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 60047);
        intent.putExtra("manufactureInfo", getResponseModel().getManufactureInfo());
        return intent;
    }

    @Override
    public void execute() {
        sendModel(this.request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    public final RspGetManufactureInfoFromAutoModel getResponseModel() {
        ALResponeData data = getResponseData();
        if (data == null) {
            return null;
        }
        // Returned when mapping throws, so a malformed reply still yields a model with default
        // fields rather than null.
        RspGetManufactureInfoFromAutoModel model = new RspGetManufactureInfoFromAutoModel();
        JSONObject jsonObj = JsonHeader.parseJsonToJsonObj(data.jsonString);
        try {
            return JsonMapper.fromJson(jsonObj, RspGetManufactureInfoFromAutoModel.class);
        } catch (Exception e) {
            Logger.logException("GetManufactureInfoFromAutoAction", e.getMessage(), e, new Object[0]);
            return model;
        }
    }
}
