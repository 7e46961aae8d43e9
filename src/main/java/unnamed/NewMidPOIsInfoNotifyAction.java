/*
 * Wraps a request model for a notification about new mid POI information so that sendModel can
 * send it and its reply can become a protocol model. Both constructors mark the action as needing
 * a response. execute sends the request, and once response data is present toAidlModel returns
 * either the reply mapped by parseResponse or a ProtocolErrorModel.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqNewMidPOIsInfoNotifyModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspNewMidPOIsInfoNotifyModel;

import org.json.JSONObject;

/**
 * 新增mid点信息通知
 */
public class NewMidPOIsInfoNotifyAction extends BaseAction implements IntentConvertible {
    /**
     * Starts as an empty request model, and the second constructor replaces it with the caller's
     * model.
     */
    public ReqNewMidPOIsInfoNotifyModel request = new ReqNewMidPOIsInfoNotifyModel();

    public NewMidPOIsInfoNotifyAction() {
        setNeedResponse(true);
    }

    public NewMidPOIsInfoNotifyAction(ReqNewMidPOIsInfoNotifyModel reqNewMidPOIsInfoNotifyModel) {
        setNeedResponse(true);
        request = reqNewMidPOIsInfoNotifyModel;
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    public final RspNewMidPOIsInfoNotifyModel parseResponse() {
        ALResponeData alResponeData = getResponseData();
        // Returns null when no response data is present, and toAidlModel turns that null into
        // error code 10032.
        if(alResponeData == null){
            return null;
        }
        RspNewMidPOIsInfoNotifyModel rspNewMidPOIsInfoNotifyModel = new RspNewMidPOIsInfoNotifyModel();
        JSONObject jObject = JsonHeader.parseJsonToJsonObj(alResponeData.jsonString);
        try {
            // A mapping failure is logged and gives null, so callers see the same null as for
            // missing data.
            rspNewMidPOIsInfoNotifyModel = JsonMapper.fromJson(jObject, RspNewMidPOIsInfoNotifyModel.class);
        } catch (Exception e) {
            Logger.error("NewMidPOIsInfoNotifyAction", e.getMessage(), e, new Object[0]);
            rspNewMidPOIsInfoNotifyModel = null;
        }
        return rspNewMidPOIsInfoNotifyModel;
    }

    @Override
    public ProtocolBaseModel toAidlModel () {
        Logger.debug("NewMidPOIsInfoNotifyAction", "parseToAidlModel", new Object[0]);
        ProtocolBaseModel aidlModel;
        int resultCode;

        ALResponeData alResponeData = getResponseData();
        // Gives an error model when no response is wanted or none arrived: code 10032 if the data
        // is absent, otherwise the data's own resultCode.
        if (!needResponse || alResponeData == null) {
            if (alResponeData == null) {
                resultCode = 10032;  // 响应数据为空时的错误码
            } else {
                resultCode = alResponeData.resultCode;
            }

            aidlModel = new ProtocolErrorModel(resultCode);
        } else {
            aidlModel = this.parseResponse();
            // A reply that cannot be parsed is reported with the same code 10032 as missing data.
            if (aidlModel == null) {
                aidlModel = new ProtocolErrorModel(10032);
            }
        }

        return aidlModel;
    }

    @Override
    public void execute () {
        // Sends the request held in the field, which is the caller's model when the second
        // constructor was used.
        this.sendModel(this.request);
    }
}
