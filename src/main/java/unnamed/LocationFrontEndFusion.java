/*
 * Turns two kinds of input into LocDrPos records for LocationDrReporter: platform Location
 * callbacks, and DR position JSON pushed by the vehicle. onLocationChanged filters the fix, shifts
 * GPS times by timeZoneOffset hours, stores it in lastLocation and runs applyCalibration.
 * applyCalibration reports either the raw network location or a DR record, then tells PosService
 * whether to calibrate. handleDrPosJson builds a record straight from the JSON and also replaces
 * lastLocation. Map-matching feedback travels the other way, serialized by ChannelManager and sent
 * to the system GPS provider as an extra command.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Time;

import com.autonavi.amapauto.jni.PosService;
import com.autonavi.amapauto.location.model.GPSDatetime;
import com.autonavi.amapauto.location.model.LocDrPos;
import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;
import com.autonavi.amapauto.location.model.LocViaductValid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  融合定位实现类
 */
public class LocationFrontEndFusion extends BaseLocationProvider {
    /**
     * elapsedRealtime of the previous handleDrPosJson report, 0 until the first one; it is kept
     * apart from lastDrPosTime, which applyCalibration uses.
     */
    public long lastUpdateTime;

    public LocationFrontEndFusion(Context context) {
        super(context);
    }

    /**
     * Returns the first byte of the string in the platform default charset. For example, "S" gives
     * 'S', while null or "" gives def.
     */
    public final byte firstByteOrDefault(String str, byte def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        byte[] bytes = str.getBytes();
        return bytes != null && bytes.length > 0 ? bytes[0] : def;
    }

    @Override
    public void requestLocationUpdates(int type, long minTime, float minDistance, LocationListener listener) {
        // Nothing is requested while the provider is disabled or in playback mode.
        if(!isEnabled){
            return;
        }
        if(isPlaybackMode){
            Logger.debug("LocationFrontEndFusion", "LocationFrontEndFusion isModeFrontEndFusionPlayback",new Object[0]);
            return;
        }
        Logger.debug("LocationFrontEndFusion", "LocationFrontEndFusion requestLocationUpdates,provider={?}", type);
        boolean isNetWorkEnable = FuncConfig.getInstance().getBoolean(FuncConfig.isUseNetworkLocationKey, false);
        // When network location is switched off in FuncConfig, the caller's type is replaced by 1
        // before the request.
        if(!isNetWorkEnable){
            type = 1;
            locationManager.requestLocationUpdates(type, minTime, minDistance, listener);
            return;
        }
        Logger.debug("LocationFrontEndFusion", "LocationFrontEndFusion,provider={?}", type);
        locationManager.requestLocationUpdates(type, minTime, minDistance, listener);
    }

    /**
     * drPos境界数据
     * @param drposJson json格式的DR境界数据
     */
    @Override
    public void notifyLocDrPos(String drposJson) {
        Logger.debug("LocationFrontEndFusion", "DR LocationFrontEndFusion notifyLocDrPos drPos = {?}", drposJson);
        handleDrPosJson(drposJson);
    }

    @Override
    public void onStartInternal() {
        super.onStartInternal();
        afterStart();
    }

    public final void afterStart() {
    }

    /**
     * 应用纠偏数据，生成纠偏后的位置数据
     */
    public final void applyCalibration() {
        LocDrPos localLocDrPos = ChannelManager.getInstance().getLocationInfo(lastLocation);
        if (localLocDrPos == null) {
            Logger.debug("LocationFrontEndFusion", "DRS setLocDRPos locationInfo is null", new Object[0]);
            return;
        }
        Logger.debug("LocationFrontEndFusion", "DRS setLocDRPos elapsedRealtime = {?} ticktime = {?} moveStatus = {?}", SystemClock.elapsedRealtime(), localLocDrPos.tickTime, localLocDrPos.moveStatus);
        // The copy keeps the position, time, altitude, bearing and provider of lastLocation, but
        // takes its speed from the DR record.
        Location localLocation = new Location(lastLocation.getProvider());
        localLocation.setLongitude(lastLocation.getLongitude());
        localLocation.setLatitude(lastLocation.getLatitude());
        localLocation.setTime(lastLocation.getTime());
        localLocation.setAltitude(lastLocation.getAltitude());
        localLocation.setBearing(lastLocation.getBearing());
        localLocation.setProvider(lastLocation.getProvider());
        localLocation.setSpeed(localLocDrPos.speed);
        int status = localLocDrPos.drType;
        // Network fixes are reported as plain locations, and status is forced to 0, which later
        // yields drCalibration(1).
        if ("network".equals(lastLocation.getProvider())) {
            //network 定位数据只上报定位数据
            status = 0;
            LocationDrReporter.getInstance().reportLocation(lastLocation);

        } else {
            localLocDrPos.speedoMeter = ChannelManager.getInstance().getSpeedoMeter(localLocDrPos.speed);
            // The first interval is the elapsedRealtime value itself. For example, with
            // lastDrPosTime at 0 and a clock of 120000 ms the interval is 120000; a call at 121000
            // then gives 1000.
            localLocDrPos.interval = (int) (lastDrPosTime == 0 ? SystemClock.elapsedRealtime() : SystemClock.elapsedRealtime() - lastDrPosTime);
            lastDrPosTime = SystemClock.elapsedRealtime();
            LocationDrReporter.getInstance().reportDrPos(localLocDrPos);
        }
        Logger.debug("LocationFrontEndFusion", "handleCalibration calibrationStatus = {?},{?},", status);
        int i = 1;
        // status 为1或2时传0，否则传1
        if (status == 2 || status == 1) {
            i = 0;
        }
        PosService.drCalibration(i);
        // lastLocation is replaced by the copy, so later readers see the DR speed rather than the
        // sensor speed.
        lastLocation = localLocation;
    }

    /**
     * 定位回调实现
     */
    @Override
    public void onLocationChanged(Location location) {
        // Drops input in playback mode, a null location, and a fix at exactly 0,0.
        if (isPlaybackMode) {
            return;
        }
        if (location == null) {
            return;
        }
        if (location.getLatitude() == 0.0d && location.getLongitude() == 0.0d) {
            return;
        }
        Logger.debug("LocationFrontEndFusion", "onLocationChanged: longitude and latitude is {?},{?},", location.getLongitude(), location.getLatitude());
        Logger.debug("LocationFrontEndFusion", "onLocationChanged: time={?}, direction={?}, speed={?}, isGPS={?}", location.getTime(), location.getBearing(), location.getSpeed(), "gps".equals(location.getProvider()));

        if ("gps".equals(location.getProvider())) {
            long diff = timeZoneOffset;
            // The multiplication runs in long because diff is a long. For example, an offset of 8
            // adds 28,800,000 ms.
            location.setTime(location.getTime() + diff * 60 * 60 * 1000);
            // Posts message 243 while holding the lock on this object.
            synchronized (this) {
                locationHandler.obtainMessage(243).sendToTarget();
            }
            setGpsState(0);
        }

        SystemInfo systemInfo = SystemInfo.getInstance(JniContext.getInstance().getContext());
        // Degrees are scaled to integer millionths, so 116.397128 becomes 116397128; accuracy is
        // truncated to whole metres.
        systemInfo.updateLocation((int) (location.getLongitude() * 1000000D), (int) (location.getLatitude() * 1000000D), (int) location.getAccuracy());
        if (lastLocation != null && outputLocation != null) {
            outputLocation.setProvider(lastLocation.getProvider());
        }
        if ("gps".equals(location.getProvider())) {
            locationHandler.obtainMessage(242).sendToTarget();
        }
        lastLocation = location;

        applyCalibration();
    }

    /**
     * 地图匹配回传数据更新，发送到定位模块
     *
     * @param mapMatchInfo 地图匹配回传信息
     */
    @Override
    public void onMapMatchFeedbackUpdate(LocMMFeedbackInfo mapMatchInfo) {
        // The base class handles the feedback first, then the same object is forwarded to the GPS
        // provider.
        super.onMapMatchFeedbackUpdate(mapMatchInfo);
        Logger.debug("LocationFrontEndFusion", "====zwb LocationFrontEndFusion onMapMatchFeedbackUpdate locMMFeedbackInfo = {?}", new Object[]{mapMatchInfo});
        sendMapMatchFeedback(mapMatchInfo);
    }

    public final void sendMapMatchFeedback(LocMMFeedbackInfo locMMFeedback) {
        Logger.debug("LocationFrontEndFusion", "====zwb LocationFrontEndFusion sendMapMatchFeedback locMMFeedback = {?}", new Object[]{locMMFeedback});
        // Nothing is sent for null feedback, or when ChannelManager returns an empty JSON string.
        if (locMMFeedback == null) {
            return;
        }
        Logger.debug("LocationFrontEndFusion", "DRS sendMapMatchFeedback elapsedRealtime = {?} ticktime = {?}", SystemClock.elapsedRealtime(), locMMFeedback.ticktime);
        String mapMatchFeedbackJsonStr = ChannelManager.getInstance().getMapMatchFeedbackInfo(locMMFeedback);
        if (TextUtils.isEmpty(mapMatchFeedbackJsonStr)) {
            return;
        }

        Logger.debug("LocationFrontEndFusion", "====zwb LocationFrontEndFusion sendMapMatchFeedback json = {?}", new Object[]{mapMatchFeedbackJsonStr});
        Bundle bundle = new Bundle();
        // The JSON goes into a Bundle under the same key as the command name; sendExtraCommand
        // then delivers it to the system GPS provider.
        bundle.putString("AmapAutoMMF", mapMatchFeedbackJsonStr);
        Context context = JniContext.getInstance().getContext();
        LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locMgr.sendExtraCommand(LocationManager.GPS_PROVIDER, "AmapAutoMMF", bundle);
    }

    //解析车机发过来的dr落位数据
    public final void handleDrPosJson(String drPos) {
        if (drPos == null) {
            return;
        }
        LocDrPos drpos = new LocDrPos();

        try {
            JSONObject obj = new JSONObject(drPos);
            // Missing keys fall back to the org.json defaults: optDouble gives NaN, optLong and
            // optInt give 0, optBoolean gives false and optString gives "". lon and lat therefore
            // become NaN when absent.
            double lon = obj.optDouble("lon");
            double lat = obj.optDouble("lat");
            float bear = (float) obj.optDouble("course");
            long time = obj.optLong("time");
            // Altitude passes through float, so it keeps only float precision even though it is
            // stored as a double.
            double alt = (float) obj.optDouble("alt");
            float speed = (float) obj.optDouble("speed");
            int satnum = obj.optInt("satnum");
            String gpsStatus = obj.optString("gpsStatus", "A");

            // The offset is shifted in long arithmetic, the same way as for GPS fixes in
            // onLocationChanged.
            time += timeZoneOffset * 60 * 60 * 1000L; //加上时区偏移的毫秒数

            // When ticktime64 is absent, the current elapsedRealtime is used as the tick time.
            long tickTime = obj.optLong("ticktime64", SystemClock.elapsedRealtime());

            String ns = obj.optString("ns");
            Logger.debug("LocationFrontEndFusion", "====zwb LocationFrontEndFusion ns = {?}", new Object[]{ns});
            // An absent or empty ns or ew value falls back to 'N' or 'E'.
            byte ns_byte = firstByteOrDefault(ns, (byte) 'N');
            Logger.debug("LocationFrontEndFusion", "====zwb LocationFrontEndFusion nsByte = {?}", new Object[]{ns_byte});
            byte ew_byte = firstByteOrDefault(obj.optString("ew"), (byte) 'E');
            // An absent dop value becomes -1.0, which lets it be told apart from a real reading.
            float hdop = (float) obj.optDouble("hdop", -1.0f); //本字段不一定存在，所以这里给默认值
            float vdop = (float) obj.optDouble("vdop", -1.0f); //本字段不一定存在，所以这里给默认值
            float pdop = (float) obj.optDouble("pdop", -1.0f); //本字段不一定存在，所以这里给默认值

            byte gpsStatus_byte = firstByteOrDefault(gpsStatus, (byte) 'A');

            float posAcc = (float) obj.optDouble("posAcc");//< 位置精度
            float courseAcc = (float) obj.optDouble("courseAcc");//< 航向精度
            float altAcc = (float) obj.optDouble("altAcc"); //< 海拔精度
            float speedAcc = (float) obj.optDouble("speedAcc");//< 速度精度
            int aDRStatus = obj.optInt("DRStatus");//< Dr status
            int moveStatus = obj.optInt("moveStatus", 0);//< 车身运动状态
            boolean isDeltaAltValid = obj.optBoolean("isDeltaAltValid");// < 气压变化数据是否有效
            float deltaAlt = (float) obj.optDouble("deltaAlt");// < 气压变化量
            boolean isDeltaAltAccValid = obj.optBoolean("isDeltaAltAccValid", false);// < 气压变化量可信度是否有效
            float deltaAltAcc = (float) obj.optDouble("deltaAltAcc");// < 气压变化量可信度
            boolean isSlopeValueValid = obj.optBoolean("isSlopeValueValid", false);//< 坡度是否有效
            float slopeValue = (float) obj.optDouble("slopeValue");//< 坡度
            boolean isSlopeAccValid = obj.optBoolean("isSlopeAccValid", false);//< 坡度可信度是否有效
            float slopeAcc = (float) obj.optDouble("slopeAcc");//< 坡度可信度
            boolean isMoveDistValid = obj.optBoolean("isMoveDistValid", false);//< 行程可信度是否有效
            double moveDist = obj.optDouble("moveDist");//< 行程增量

            // lastLocation now comes from the vehicle data, so the next applyCalibration or
            // outputLocation update reads this fix.
            lastLocation = new Location("gps");
            lastLocation.setLongitude(lon);
            lastLocation.setLatitude(lat);
            lastLocation.setTime(time);
            lastLocation.setAltitude(alt);
            lastLocation.setBearing(bear);
            lastLocation.setProvider("gps");
            lastLocation.setSpeed(speed);

            Time t1 = new Time();
            t1.set(time);
            GPSDatetime gpsTimpe = new GPSDatetime();
            gpsTimpe.year = t1.year;
            // android.text.format.Time counts months from 0, so January is stored as 1. The
            // shifted time is split into fields in the Time object's default zone.
            gpsTimpe.month = t1.month + 1;
            gpsTimpe.day = t1.monthDay;
            gpsTimpe.hour = t1.hour;
            gpsTimpe.minute = t1.minute;
            gpsTimpe.second = t1.second;
            drpos.dateTime = gpsTimpe;
            drpos.dataType = 0x200;
            drpos.stLat = lat;
            drpos.stLon = lon;
            drpos.alt = (float) alt;
            drpos.slopeValue = slopeValue;
            drpos.speed = speed;
            drpos.tickTime = tickTime;
            drpos.NS = ns_byte;//南北
            drpos.EW = ew_byte;//东西
            drpos.satNum = satnum; //卫星数
            drpos.hdop = hdop;
            drpos.vdop = vdop;
            drpos.pdop = pdop;
            drpos.gpsStatus = gpsStatus_byte;
            drpos.moveStatus = moveStatus;
            drpos.drType = aDRStatus;

            LocViaductValid validField = new LocViaductValid();
            validField.deltaAlt = isDeltaAltValid;
            validField.deltaAltAcc = isDeltaAltAccValid;
            validField.slopeValue = isSlopeValueValid;
            validField.slopeAcc = isSlopeAccValid;
            validField.moveDist = isMoveDistValid;
            drpos.validField = validField;
            drpos.deltaAlt = deltaAlt;
            drpos.deltaAltAcc = deltaAltAcc;
            drpos.slopeValue = slopeValue;
            drpos.slopeAcc = slopeAcc;
            drpos.moveDist = moveDist;
            drpos.posAcc = posAcc;
            drpos.courseAcc = courseAcc;
            drpos.altAcc = altAcc;
            drpos.speedAcc = speedAcc;
            drpos.course = bear;

            // The interval is computed as in applyCalibration but with lastUpdateTime: the first
            // report carries the raw elapsedRealtime, and later reports carry the gap since the
            // previous one.
            drpos.speedoMeter = ChannelManager.getInstance().getSpeedoMeter(drpos.speed);//速度脉冲
            int effective_interval = (int) (lastUpdateTime == 0 ? SystemClock.elapsedRealtime() : SystemClock.elapsedRealtime() - lastUpdateTime);
            drpos.interval = effective_interval; //距上次更新的间隔
            lastUpdateTime = SystemClock.elapsedRealtime();

            LocationDrReporter.getInstance().reportDrPos(drpos);

            // Copies the provider of the fix just built, which is always "gps" here.
            if ((lastLocation != null) && (outputLocation != null)) {
                outputLocation.setProvider(lastLocation.getProvider());
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

}
