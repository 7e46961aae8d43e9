/*
 * Requests route planning info of a given type, and turns the reply into either an AIDL model or
 * an Intent. Both constructors mark the action as needing a response, which arrives through
 * getResponseData. execute sends a RequestRouteInfoModel when VersionChecker.isAtLeast46 passes,
 * and otherwise calls the native API with the request id. On the reply side, results flagged
 * isNewJsonResult are mapped from JSON by parseRouteInfo. Older results are cast to
 * RouteResultData and converted by PoiJsonConverter.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.jni.protocol.data.RouteResultData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.RequestRouteInfoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RouteInfoModel;

import org.json.JSONObject;

/**
 * 输入 查询路径规划信息消息
 */
public class GetRouteInfoAction extends BaseAction implements IntentConvertible, AidlModelProvider {

    /**
     * Comes from the Intent extra "EXTRA_TYPE", which defaults to 0, or from the request model. It
     * is passed unchanged to either send path.
     */
    public int type; // 查询路线的类型

    public GetRouteInfoAction(Intent intent) {
        this.type = intent.getIntExtra("EXTRA_TYPE", 0);
        setNeedResponse(true);
    }

    public GetRouteInfoAction(RequestRouteInfoModel model) {
        setNeedResponse(true);
        this.type = model.getType();
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast46()) {
            RequestRouteInfoModel model = new RequestRouteInfoModel();
            model.setType(this.type);
            sendModel(model);
        } else {
            // The readiness check applies only when needsReadyCheck is true. A failing check
            // reports error 10018 and returns before the native call is made.
            if (needsReadyCheck() && !AndroidProtocolExe.getReadyStatus()) {
                sendError(10018);
                return;
            }
            AndroidProtocolExe.nativeGetRouteInfo(getRequestId(), this.type);
        }
    }



    @Override
    public ProtocolBaseModel toAidlModel() {
        ProtocolBaseModel model = null;
        ALResponeData data = getResponseData();
        if (data == null) {
            // Having no response data at all is reported as error 10032.
            model = new ProtocolErrorModel(10032);
        } else {
            // New JSON results depend on success and resultCode. Legacy results must be
            // RouteResultData instances, because they are cast below and checked through
            // isSuccessed.
            if (data.isNewJsonResult) {
                if (success) {
                    model = parseRouteInfo();
                    if (model == null) {
                        model = new ProtocolErrorModel(10032);
                    }
                } else {
                    // A failed new-JSON result passes its own resultCode through as the error.
                    model = new ProtocolErrorModel(resultCode);
                }
            } else {
                RouteResultData routeResult = (RouteResultData) getResponseData();
                // getResponseData is read again here. A legacy result that is null or not
                // isSuccessed becomes an error carrying resultCode.
                if (routeResult == null || !routeResult.isSuccessed) {
                    model = new ProtocolErrorModel(resultCode);
                } else {
                    model = PoiJsonConverter.toRouteInfoModel(routeResult);
                }
            }
        }
        Logger.debug("GetRouteInfoAction", "parseToAidlModel:{?}", new Object[] { model.toJsonObject().toString() });
        return model;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        // The type key 10056 is set before the data check. An Intent without response data
        // therefore still carries this key, but has no EXTRA_ROAD_INFO.
        intent.putExtra("KEY_TYPE", 10056);
        ALResponeData data = getResponseData();
        if (data == null) {
            return intent;
        }
        if (data.isNewJsonResult) {
            // If the JSON cannot be mapped, parseRouteInfo returns null and the road-info extra is
            // left out.
            RouteInfoModel routeInfo = parseRouteInfo();
            if (routeInfo != null) {
                intent.putExtra("EXTRA_ROAD_INFO", PoiJsonConverter.routeInfoToExtra(routeInfo));
            }
        } else {
            intent.putExtra("EXTRA_ROAD_INFO", PoiJsonConverter.routeResultToExtra((RouteResultData) data));
        }
        return intent;
    }

    /**
     *
     * @return 路径规划信息 Model
     */
    public final RouteInfoModel parseRouteInfo() {
        ALResponeData data = getResponseData();
        if (data == null) {
            return null;
        }
        RouteInfoModel model = new RouteInfoModel();
        JSONObject parseJsonToJsonObj = JsonHeader.parseJsonToJsonObj(data.jsonString);
        // The empty model made above is replaced by the mapper's result. Any exception is logged
        // and turns the result into null, which callers treat as error 10032 or as a missing
        // extra.
        try {
            model = JsonMapper.fromJson(parseJsonToJsonObj, RouteInfoModel.class);
        } catch (Exception e) {
            Logger.error("GetRouteInfoAction", e.getMessage(), e, new Object[0]);
            model = null;
        }
        return model;
    }

}
