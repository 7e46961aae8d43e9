/*
 * Packs four lane values (line violation, fused lane distance, lane and marker type) into a
 * ReqArNavigationLDWInfoModel and sends it through sendModel without waiting for a response. It
 * can start from an empty model, from an Intent's extras, or from a ready model.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.ReqArNavigationLDWInfoModel;

public class ArNavigationLdwInfoAction extends BaseAction {
    public ReqArNavigationLDWInfoModel request = new ReqArNavigationLDWInfoModel();

    public ArNavigationLdwInfoAction() {
        setNeedResponse(false);
    }

    public ArNavigationLdwInfoAction(Intent intent) {
        setNeedResponse(false);

        // A missing extra becomes -1 (or -1.0 for the distance), so the receiver sees -1 for any
        // field the Intent did not carry.
        int laneLineViolation = intent.getIntExtra("laneLineViolation", -1);
        double laneDistanceFusion = intent.getDoubleExtra("laneDistanceFusion", -1.0d);
        int lane = intent.getIntExtra("lane", -1);
        int laneMarkerType = intent.getIntExtra("laneMarkerType", -1);
        this.request.setLaneLineViolation(laneLineViolation);
        this.request.setLaneDistanceFusion(laneDistanceFusion);
        this.request.setLane(lane);
        this.request.setLaneMarkerType(laneMarkerType);
        Logger.log("ArNavigationLDWInfoAction", "[onReceive] receiveClientRequest ArNavigationLDWInfoAction Intent laneLineViolation = {?},laneDistanceFusion = {?},lane = {?},laneMarkerType = {?}", Integer.valueOf(laneLineViolation), Double.valueOf(laneDistanceFusion), Integer.valueOf(lane), Integer.valueOf(laneMarkerType));
    }

    public ArNavigationLdwInfoAction(ReqArNavigationLDWInfoModel reqArNavigationLDWInfoModel) {
        setNeedResponse(false);
        // The given model is sent as is, replacing the default empty one.
        this.request = reqArNavigationLDWInfoModel;
    }

    @Override
    public void execute() {
        sendModel(this.request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
