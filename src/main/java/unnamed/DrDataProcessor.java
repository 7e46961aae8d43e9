/*
 * Dispatches dead-reckoning messages by id. A DR position goes as raw text to the location
 * controller when that controller is a BaseLocationProvider. Gyro, accelerometer and pulse samples
 * are parsed as JSON and passed through the channel's handler, which can replace or drop them,
 * before being reported. Wheel speed is reported with no channel step. Empty data, bad JSON and
 * unknown ids are only logged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dead-reckoning data a car client sends through AmapAutoService (JSON by message id). Sensor
 * samples may first be adjusted by the channel, then go to the positioning engine through
 * LocationDrReporter; a DR position goes to the current location provider.
 */
public class DrDataProcessor {
    private static final String TAG = "DrDataProcessor";
    /**
     * The five ids are consecutive, 0x40000005 to 0x40000009.
     */
    public static final int MSG_DR_GYRO = 1073741829;
    public static final int MSG_DR_ACCE3D = 1073741830;
    public static final int MSG_DR_PULSE = 1073741831;
    public static final int MSG_DR_WHEEL_SPEED = 1073741832;
    public static final int MSG_DR_POSITION = 1073741833;

    private static final DrDataProcessor INSTANCE = new DrDataProcessor();

    public static DrDataProcessor getInstance() {
        return INSTANCE;
    }

    public void processDrData(int msgId, String data) {
        // Checked before the position branch, so a DR position also needs non-empty text.
        if (data == null || data.isEmpty()) {
            Logger.log(TAG, "processDrData msgId:{?} no data", msgId);
            return;
        }
        // The position skips JSON parsing and goes to notifyLocDrPos as raw text; with any other
        // controller type it is only logged.
        if (msgId == MSG_DR_POSITION) {
            LocationManagerWrapper controller = JniContext.getInstance().getLocationController();
            if (controller instanceof BaseLocationProvider) {
                ((BaseLocationProvider) controller).notifyLocDrPos(data);
            } else {
                Logger.log(TAG, "processDrData DR position without a provider: {?}", controller);
            }
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            Logger.logException(TAG, "processDrData msgId:{?} bad json", e, msgId);
            return;
        }
        LocationDrReporter reporter = LocationDrReporter.getInstance();
        switch (msgId) {
            case MSG_DR_GYRO:
                // The channel may return a changed object, and null drops the sample. Missing keys
                // give 0 for optInt and optLong and NaN for optDouble, so a missing "yaw" is
                // reported as Float.NaN.
                json = ChannelManager.getInstance().handleDrGyr(json);
                if (json != null) {
                    reporter.reportGyro(json.optInt("nType"), json.optInt("nAxis"), (float) json.optDouble("yaw"),
                            (float) json.optDouble("roll"), (float) json.optDouble("pitch"),
                            (float) json.optDouble("nTemperature"), json.optInt("nInterval"), json.optLong("ticktime"));
                }
                break;
            case MSG_DR_ACCE3D:
                json = ChannelManager.getInstance().handleDrA3d(json);
                if (json != null) {
                    reporter.reportAcce3D(json.optInt("axis"), (float) json.optDouble("yaw"), (float) json.optDouble("pitch"),
                            (float) json.optDouble("roll"), json.optInt("interval"), json.optLong("ticktime"));
                }
                break;
            case MSG_DR_PULSE:
                json = ChannelManager.getInstance().handleDrPulse(json);
                if (json != null) {
                    // The pulse value stays a double, while the other samples are narrowed to
                    // float.
                    reporter.reportPulse(json.optDouble("value"), json.optInt("interval"), json.optLong("ticktime"));
                }
                break;
            case MSG_DR_WHEEL_SPEED:
                // No channel hook here: all eleven values are read directly, and a missing
                // gearState gives 0.
                reporter.reportWheelSpeed((float) json.optDouble("vrl"), (float) json.optDouble("vrr"),
                        (float) json.optDouble("vfl"), (float) json.optDouble("vfr"), (float) json.optDouble("steerAngle"),
                        (float) json.optDouble("yawRate"), json.optInt("gearState"), (float) json.optDouble("lonAcc"),
                        (float) json.optDouble("latAcc"), json.optInt("interval"), json.optLong("ticktime"));
                break;
            default:
                Logger.log(TAG, "processDrData msgId:{?} not handled", msgId);
                break;
        }
    }
}
