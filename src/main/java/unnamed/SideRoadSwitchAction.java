/*
 * Switches between main and auxiliary road, sending the request model when
 * VersionChecker.isAtLeast50 is true and otherwise calling the native switch with the request id
 * and switchOn. It always waits for the map to be ready. After the reply it turns the response
 * data into an Intent that reports failure or into a parsed response model.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqSwitchMainAndAuxiliaryRoadModel;
import com.autonavi.amapauto.protocol.model.service.RspSwitchMainAndAuxiliaryRoadModel;

import org.json.JSONObject;

public class SideRoadSwitchAction extends BaseAction<ALResponeData> implements AidlModelProvider, IntentConvertible {
    public boolean switchOn = false;
    public ReqSwitchMainAndAuxiliaryRoadModel request = new ReqSwitchMainAndAuxiliaryRoadModel();

    public SideRoadSwitchAction(Intent intent) {
        int extraType = intent.getIntExtra("EXTRA_TYPE", -1);
        // Only EXTRA_TYPE 1 turns switchOn on; any other value, including the default -1, turns it
        // off, while the request model keeps the raw value.
        switchOn = extraType == 1;
        request.setType(extraType);
    }

    public SideRoadSwitchAction() {
    }

    public SideRoadSwitchAction(ReqSwitchMainAndAuxiliaryRoadModel request) {
        setNeedResponse(true);
        this.request = request;
    }

    @Override
    public boolean isNeedLoadReady() {
        return true;
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast50()) {
            sendModel(request);
        } else {
            AndroidProtocolExe.nativeSetSideRoadSwitch(getRequestId(), switchOn);
        }
    }

    @Override
    public Intent toIntent() {
        ALResponeData data = getResponseData();
        // An Intent is built only for a reply whose resultCode is not 10000; no reply, or
        // resultCode 10000, gives null.
        if (data != null && data.resultCode != 10000) {
           Intent intent = new Intent();
           intent.putExtra("EXTRA_STATE", 0);
           return intent;
        } else {
           return null;
        }
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("SideRoadSwitchAction", "parseToAidlModel");
        return getResponseData() != null ? getResponseModel() : null;
    }

    public final RspSwitchMainAndAuxiliaryRoadModel getResponseModel() {
        ALResponeData data = getResponseData();
        if (data == null) {
           return null;
        }

        // Starts as an empty model, so a failed JSON mapping returns that empty model rather than
        // null; null comes only from missing response data.
        RspSwitchMainAndAuxiliaryRoadModel model = new RspSwitchMainAndAuxiliaryRoadModel();
        JSONObject json = JsonHeader.parseJsonToJsonObj(data.jsonString);

        try {
            model = JsonMapper.fromJson(json, RspSwitchMainAndAuxiliaryRoadModel.class);
        } catch (Exception e) {
            Logger.log("SideRoadSwitchAction", e.getMessage(), e);
        }

        return model;
    }
}
