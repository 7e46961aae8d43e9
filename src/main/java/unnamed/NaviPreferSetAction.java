/*
 * Sends a navigation preference request that expects a response and turns the reply into a
 * protocol model. toAidlModel returns an error model when the success flag is false or no response
 * data exists, and otherwise returns the response that parseResponseModel maps from JSON.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqNaviPreferSetModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspNaviPreferSetModel;

import org.json.JSONObject;

public class NaviPreferSetAction extends BaseAction implements IntentConvertible {
    private static final String TAG = "NaviPreferSetAction";

    public ReqNaviPreferSetModel request;

    /**
     * Replaces the empty default request that this() created.
     */
    public NaviPreferSetAction(ReqNaviPreferSetModel request) {
        this();
        this.request = request;
    }

    public NaviPreferSetAction() {
        super();
        request = new ReqNaviPreferSetModel();
        setNeedResponse(true);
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
        Logger.log(TAG, "parseToAidlModel");
        ALResponeData responeData = getResponseData();
        if (!this.success || responeData == null) {
            // A missing response reports the fixed code 10032; a failed one passes on its own
            // result code.
            int resultCode = responeData == null ? 10032 : responeData.resultCode;
            return new ProtocolErrorModel(resultCode);
        }
        return parseResponseModel();
    }

    public final RspNaviPreferSetModel parseResponseModel() {
        ALResponeData responeData = getResponseData();
        // Returns null only when there is no response data; a JSON mapping failure is logged and
        // yields the empty model built below.
        if (responeData == null) {
            return null;
        }
        RspNaviPreferSetModel response = new RspNaviPreferSetModel();
        JSONObject obj = JsonHeader.parseJsonToJsonObj(responeData.jsonString);
        try {
            response = JsonMapper.fromJson(obj, RspNaviPreferSetModel.class);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), e);
        }
        return response;
    }
}
