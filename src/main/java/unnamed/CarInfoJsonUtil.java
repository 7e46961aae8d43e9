/*
 * Both converters copy the fields of one location record into a flat JSONObject and return its
 * text. getUnionUserInfo only forwards to ChannelManager.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.CarEnterpriseUserInfoData;
import com.autonavi.amapauto.jni.protocol.data.CarLocationInfo;
import com.autonavi.amapauto.jni.protocol.data.LocationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the car's location data into the JSON the protocol sends, and fetches the union login
 * user for the engine.
 */
public class CarInfoJsonUtil {
    private static final String TAG = "CarInfoJsonUtil";

    public static CarEnterpriseUserInfoData getUnionUserInfo() {
        return ChannelManager.getInstance().getCarEnterpriseUserInfo();
    }

    public static String locationToJson(LocationInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("lat", info.lat);
            json.put("lon", info.lon);
            json.put("alt", info.alt);
            // If accuracy, bearing or speed is NaN or infinite, put throws. The catch then logs
            // it, and the text returned still holds the keys put before that point.
            json.put("accuracy", (double) info.accuracy);
            json.put("bearing", (double) info.bearing);
            json.put("speed", (double) info.speed);
            json.put("provider", info.provider);
            json.put("time", info.time);
        } catch (JSONException e) {
            Logger.logException(TAG, "locationToJson", e);
        }
        return json.toString();
    }

    public static String carLocationToJson(CarLocationInfo info) {
        JSONObject json = new JSONObject();
        try {
            // Slope and roll are each written with their validity flag, and the value is written
            // even when its flag is false.
            json.put("slopeValid", info.slopeValid);
            json.put("slopeValue", (double) info.slopeValue);
            json.put("rollValid", info.rollValid);
            json.put("rollValue", (double) info.rollValue);
        } catch (JSONException e) {
            Logger.logException(TAG, "carLocationToJson", e);
        }
        return json.toString();
    }
}
