/*
 * Requests the POI data of the current map operation and converts the reply for clients. A request
 * is built empty, from a given model, or from an Intent's requestType extra. Every constructor
 * marks the action as needing a response, so NewProtocolManager.doCallAction registers it under a
 * request id before execute sends the request model. Once response data is present,
 * getOperateResult maps its JSON into a RspGetMapOperateResultModel. toAidlModel returns that
 * model or an error model, and toIntent spreads it into extras. Because isNeedLoadReady returns
 * false, the action does not wait for the map to be ready.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqGetMapOperateResultModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspGetMapOperateResultModel;

import org.json.JSONObject;

public class GetMapOperateResultAction extends BaseAction implements IntentConvertible, AidlModelProvider {

    public ReqGetMapOperateResultModel request = new ReqGetMapOperateResultModel();

    /**
     * 获取地图界面Poi信息
     */
    public GetMapOperateResultAction() {
        super();
        setNeedResponse(true);
    }

    /**
     * client/system
     *
     * @param request 获取地图界面操作poi数据
     */
    public GetMapOperateResultAction(ReqGetMapOperateResultModel request) {
        super();
        setNeedResponse(true);
        this.request = request;
    }

    /**
     * 客户端获取地图界面操作poi数据
     *
     * @param intent 客户端传值的意图
     */
    public GetMapOperateResultAction(Intent intent) {
        super();
        setNeedResponse(true);
        // A missing extra gives requestType 0.
        int requestType = intent.getIntExtra("requestType", 0);
        request.setRequestType(requestType);
        Logger.debug("GetMapOperateResultAction",
                "[onReceive] receiveClientRequest GetMapOperateResultAction Intent requestType = {?}",
                new Object[]{requestType});
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("GetMapOperateResultAction", "parseToAidlModel", new Object[0]);
        ALResponeData alResponeData = getResponseData();
        // With no response data at all the error code is 10032. Otherwise a failed call reports
        // the reply's own resultCode; for example, success false with resultCode 5 yields
        // ProtocolErrorModel(5).
        if (!success || alResponeData == null) {
            return new ProtocolErrorModel(alResponeData == null ? 10032 : alResponeData.resultCode);
        }
        // The JSON is parsed again here. A null result, from missing data or a mapping exception,
        // becomes the same 10032 error.
        RspGetMapOperateResultModel rspModel = getOperateResult();
        if (rspModel == null) {
            return new ProtocolErrorModel(10032);
        }
        return rspModel;
    }

    @Override
    public Intent toIntent() {
        Logger.debug("GetMapOperateResultAction", "pareseToIntent", new Object[0]);
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 60058);
        // Unlike toAidlModel, this does not check success. With no data or a failed parse, the
        // Intent carries only KEY_TYPE.
        RspGetMapOperateResultModel rspModel = getOperateResult();
        if (rspModel != null) {
            intent.putExtra("cityName", rspModel.getCityName());
            intent.putExtra("districtName", rspModel.getDistrictName());
            intent.putExtra("entryLatitude", rspModel.getEntryLatitude());
            intent.putExtra("entryLongitude", rspModel.getEntryLongitude());
            intent.putExtra("latitude", rspModel.getLatitude());
            intent.putExtra("longitude", rspModel.getLongitude());
            intent.putExtra("phoneNumber", rspModel.getPhoneNumber());
            intent.putExtra("poiID", rspModel.getPoiID());
            intent.putExtra("poiName", rspModel.getPoiName());
        }
        return intent;
    }

    @Override
    public void execute() {
        // Sends whichever request model the constructor left in place. With the no-argument
        // constructor, that is a fresh model with its default requestType.
        sendModel(request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    /**
     * Returns null when there is no response data, and also when JSON mapping throws.
     */
    public final RspGetMapOperateResultModel getOperateResult() {
        ALResponeData alResponeData = getResponseData();
        if (alResponeData == null) {
            return null;
        }
        RspGetMapOperateResultModel modelData = new RspGetMapOperateResultModel();
        JSONObject json = JsonHeader.parseJsonToJsonObj(alResponeData.jsonString);

        try {
            // Each call builds a new model from the JSON, so toAidlModel and toIntent each parse
            // the reply on their own. The instance created above is always replaced, either by the
            // mapped result or by null.
            modelData = JsonMapper.fromJson(json, RspGetMapOperateResultModel.class);
        } catch (Exception e) {
            Logger.error("GetMapOperateResultAction", e.getMessage(), e, new Object[0]);
            modelData = null;
        }
        return modelData;
    }
}
