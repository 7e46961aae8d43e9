package unnamed;

import com.autonavi.amapauto.jni.protocol.data.LocNmeaInfo;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.DrLocationInfoModel;

/**
 * 协议适配———定位信息适配类
 */
public class DrLocationProtocolAdapter extends ActionMessage implements IntentConvertible {

    public LocNmeaInfo nmeaInfo;

    /**
     * The LocNmeaInfo is kept by reference, not copied. If it is null, toAidlModel returns
     * null.
     */
    public DrLocationProtocolAdapter(LocNmeaInfo nmeaInfo) {
        this.nmeaInfo = nmeaInfo;
    }

    /**
     * 由协议模型构建
     */
    public DrLocationProtocolAdapter(DrLocationInfoModel baseModel) {
        // Each model field goes into one fixed LocNmeaInfo field (street to gpgga, city to gprmc,
        // and so on). toAidlModel uses the exact reverse pairing, so both lists must change
        // together, or a round trip moves values between fields. baseModel must not be null.
        nmeaInfo = new LocNmeaInfo();
        nmeaInfo.gpgga = baseModel.getStreet();
        nmeaInfo.gprmc = baseModel.getCity();
        nmeaInfo.gpgsv = baseModel.getProvince();
        nmeaInfo.gpgsa = baseModel.getDistrict();
        nmeaInfo.gpvtg = baseModel.getAdCode();
        nmeaInfo.gpgll = baseModel.getPoiName();
        nmeaInfo.timestamp = baseModel.getTimestamp();
        nmeaInfo.lat = baseModel.getLat();
        nmeaInfo.lon = baseModel.getLon();
        nmeaInfo.ns = baseModel.getAddress();
        nmeaInfo.matchLat = baseModel.getAltitude();
        nmeaInfo.matchLon = baseModel.getSpeed();
        nmeaInfo.ew = baseModel.getProvider();
        nmeaInfo.course = baseModel.getAccuracy();
        nmeaInfo.posAcc = baseModel.getBearing();
        nmeaInfo.drStatus = baseModel.getSatellites();
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // With no nmeaInfo the result is null, not an empty model.
        if (nmeaInfo == null) {
            return null;
        }
        DrLocationInfoModel baseModel = new DrLocationInfoModel();
        baseModel.setStreet(nmeaInfo.gpgga);
        baseModel.setCity(nmeaInfo.gprmc);
        baseModel.setProvince(nmeaInfo.gpgsv);
        baseModel.setDistrict(nmeaInfo.gpgsa);
        baseModel.setAdCode(nmeaInfo.gpvtg);
        baseModel.setPoiName(nmeaInfo.gpgll);
        baseModel.setTimestamp(nmeaInfo.timestamp);
        baseModel.setLat(nmeaInfo.lat);
        baseModel.setLon(nmeaInfo.lon);
        baseModel.setAddress(nmeaInfo.ns);
        baseModel.setAltitude(nmeaInfo.matchLat);
        baseModel.setSpeed(nmeaInfo.matchLon);
        baseModel.setProvider(nmeaInfo.ew);
        baseModel.setAccuracy(nmeaInfo.course);
        baseModel.setBearing(nmeaInfo.posAcc);
        baseModel.setSatellites(nmeaInfo.drStatus);
        return baseModel;
    }
}
