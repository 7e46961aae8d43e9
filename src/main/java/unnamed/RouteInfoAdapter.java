package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.RouteResultData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RouteInfoModel;

/**
 * 路线信息协议适配
 *
 */
public class RouteInfoAdapter extends ActionMessage implements AidlModelProvider, IntentConvertible {

    public RouteInfoModel routeInfoModel;

    public RouteResultData routeResultData;

    public RouteInfoAdapter(RouteResultData routeResultData) {
        this.routeResultData = routeResultData;
    }

    public RouteInfoAdapter(RouteInfoModel routeInfoModel) {
        this.routeInfoModel = routeInfoModel;
    }

    /**
     * If isAidlMode is false, routeResultData is converted through PoiJsonConverter. If it
     * is true, routeInfoModel itself is returned. Each constructor sets only one of the two fields
     * and leaves the other null.
     */
    @Override
    public ProtocolBaseModel toAidlModel() {
        ProtocolBaseModel rim = null;
        if (!isAidlMode()) {
            rim = PoiJsonConverter.toRouteInfoModel(routeResultData);
        } else {
            rim = routeInfoModel;
        }
        return rim;
    }

    @Override
    public Intent toIntent() {
        // Both branches write the same EXTRA_ROAD_INFO key, so receivers get one JSON string
        // whichever constructor was used. KEY_TYPE is always 10056.
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 10056);
        if (!isAidlMode()) {
            intent.putExtra("EXTRA_ROAD_INFO", PoiJsonConverter.routeResultToExtra(routeResultData));
        } else {
            intent.putExtra("EXTRA_ROAD_INFO", PoiJsonConverter.routeInfoToExtra(routeInfoModel));

        }
        return intent;
    }
}
