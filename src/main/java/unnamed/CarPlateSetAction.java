/*
 * Sets the car plate number, either by sending a request model or by calling a native method,
 * depending on what VersionChecker reports. Once a response arrives, its JSON is mapped to a
 * response model, or to an error model when the call failed. Every constructor calls
 * applyStartupMode first and then fills the request. Only the Intent constructor also keeps the
 * plate number that the native path needs.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqCarPlateInfoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspCarPlateInfoModel;

import org.json.JSONObject;

public class CarPlateSetAction extends BaseAction implements IntentConvertible {
    public String plateNumber;
    public ReqCarPlateInfoModel request = new ReqCarPlateInfoModel();

    public CarPlateSetAction() {
        applyStartupMode();
    }

    public CarPlateSetAction(ReqCarPlateInfoModel reqCarPlateInfoModel) {
        applyStartupMode();
        this.request = reqCarPlateInfoModel;
    }

    public CarPlateSetAction(Intent intent) {
        applyStartupMode();
        this.plateNumber = intent.getStringExtra("CAR_PLATE_NUMBER");
        this.request.setCarPlateNumber(this.plateNumber);
    }

    /**
     * Whether a response is awaited depends only on isCarPlateSyncSupported. It is decided once,
     * at construction.
     */
    public final void applyStartupMode() {
        if (VersionChecker.isCarPlateSyncSupported()) {
            setNeedResponse(true);
        } else {
            setNeedResponse(false);
        }
    }

    @Override
    public void execute() {
        if (VersionChecker.isProtocolModelSupported()) {
            sendModel(this.request);
        } else {
            // plateNumber is set only by the Intent constructor, so on this path an action built
            // any other way passes null.
            AndroidProtocolExe.nativeCarPlateSet(this.plateNumber);
        }
    }

    public final RspCarPlateInfoModel getResponseModel() {
        ALResponeData data = getResponseData();
        // Null means no response data at all. A response that cannot be mapped gives an empty
        // model instead, so callers can tell the two cases apart.
        if (data == null) {
            return null;
        }
        RspCarPlateInfoModel model = new RspCarPlateInfoModel();
        JSONObject object = JsonHeader.parseJsonToJsonObj(data.jsonString);
        try {
            return JsonMapper.fromJson(object, RspCarPlateInfoModel.class);
        } catch (Exception e) {
            Logger.logException("CarPlateSetAction", e.getMessage(), e, new Object[0]);
            return model;
        }
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("CarPlateSetAction", "parseToAidlModel", new Object[0]);
        ALResponeData data = getResponseData();
        if (success && data != null) {
            return getResponseModel();
        }
        // With no response data the error code is 10032. Otherwise the response's own code is
        // used; for example, success false with resultCode 5 gives ProtocolErrorModel(5).
        return new ProtocolErrorModel(data == null ? 10032 : data.resultCode);
    }
}
