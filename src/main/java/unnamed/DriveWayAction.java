/*
 * Wraps one DriveWayData object and converts it into two outgoing forms: a JSON string carried in
 * an Intent, and a DriveWayProtocolSdkModel for the AIDL path. Both conversions read the same
 * data: the enabled flag, the size and each item of the lane list. Both also accept a null data
 * object, yielding an empty string or a null model. isSerial reports true for every instance.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.DriveWayData;
import com.autonavi.amapauto.jni.protocol.data.DriveWayItemData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.TrafficLaneInfo;
import com.autonavi.amapauto.protocol.model.service.DriveWayProtocolSdkModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriveWayAction extends ActionMessage implements AidlModelProvider, IntentConvertible {
   private static final String TAG = "DriveWayInfoDisAction";
   public DriveWayData driveWay;
   public DriveWayAction (DriveWayData driveWay){
this.driveWay = driveWay;
   }

    /**
     * Returns an empty string when driveWay is null. Otherwise it returns the JSON text, even when
     * a JSONException interrupted building it, because the error is only logged and the object
     * built so far is still serialized.
     */
    public final String getDriveWayJson() {
        String json = "";
        if (driveWay != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("drive_way_enabled", driveWay.isEnable);
                jsonObject.put("drive_way_size", driveWay.size);
                // drive_way_info is written as an array even when the lane list is null or empty;
                // in that case it is simply an empty array.
                JSONArray jsonArray = new JSONArray();
                if (driveWay.getDrivewayList() != null && driveWay.getDrivewayList().size() > 0) {
                    for (DriveWayItemData driveWayItem : driveWay.getDrivewayList()) {
                        JSONObject driveObject = new JSONObject();
                        driveObject.put("drive_way_number", driveWayItem.number);
                        // The back icon and the extension flag are written as strings through
                        // String.valueOf, while number and the three trafficLane fields keep their
                        // own JSON types.
                        driveObject.put("drive_way_lane_Back_icon", String.valueOf(driveWayItem.laneBackIcon));
                        driveObject.put("drive_way_lane_Extended", String.valueOf(driveWayItem.extFlag));
                        driveObject.put("trafficLaneAdvised", driveWayItem.trafficLaneAdvised);
                        driveObject.put("trafficLaneExtendedNew", driveWayItem.trafficLaneExtendedNew);
                        driveObject.put("trafficLaneType", driveWayItem.trafficLaneType);
                        jsonArray.put(driveObject);
                    }
                }
                jsonObject.put("drive_way_info", jsonArray);
            } catch (JSONException e) {
                Logger.error(TAG, e.getMessage(), e,new Object[0]);
            }
            json = jsonObject.toString();
        }
        Logger.debug(TAG, "in#getDriveWayJson json :{?}", new Object[]{json});
        return json;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        // The JSON travels as EXTRA_DRIVE_WAY next to the fixed KEY_TYPE, and is an empty string
        // when driveWay is null.
        intent.putExtra("KEY_TYPE", 13012);
        intent.putExtra("EXTRA_DRIVE_WAY", getDriveWayJson());
        return intent;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Returns null when there is no data. A null lane list still yields a model with enable
        // and size set, but with no lane list assigned and no debug log written.
        if(driveWay != null) {
            DriveWayProtocolSdkModel drivePacket = new DriveWayProtocolSdkModel();
            drivePacket.setEnable(driveWay.isEnable);
            drivePacket.setSize(driveWay.size);
            if(driveWay.getDrivewayList() != null) {
                ArrayList<TrafficLaneInfo> trafficLaneInfos = new ArrayList<>();
                // Copies the six per-lane fields one to one and keeps list order; unlike the JSON
                // path, numeric fields are not turned into strings.
                for(DriveWayItemData item : driveWay.getDrivewayList()){
                    TrafficLaneInfo laneInfo = new TrafficLaneInfo();
                    laneInfo.setLaneBackIcon(item.laneBackIcon);
                    laneInfo.setNumber(item.number);
                    laneInfo.setExtFlag(item.extFlag);
                    laneInfo.setTrafficLaneAdvised(item.trafficLaneAdvised);
                    laneInfo.setTrafficLaneExtendedNew(item.trafficLaneExtendedNew);
                    laneInfo.setTrafficLaneType(item.trafficLaneType);
                    trafficLaneInfos.add(laneInfo);
                }
                drivePacket.setTrafficLaneInfos(trafficLaneInfos);
                Logger.debug(TAG, "in#parseToAidlModel model :{?}", new Object[]{drivePacket.toString()});
            }
        return drivePacket;
        }
    return null;
    }
    @Override
    public boolean isSerial() {
        return true;
    }
}
