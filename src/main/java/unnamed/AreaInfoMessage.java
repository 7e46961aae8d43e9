package unnamed;

import com.autonavi.amapauto.jni.protocol.data.AreaInfoData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspGetAreaInfoModel;

/**
 * The area (country, city, district) of a place.
 */
public class AreaInfoMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public AreaInfoData areaInfo;

    public AreaInfoMessage(AreaInfoData areaInfo) {
        this.areaInfo = areaInfo;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        RspGetAreaInfoModel model = new RspGetAreaInfoModel();
        if (this.areaInfo != null) {
            model.setCountryName(this.areaInfo.country);
            model.setCityName(this.areaInfo.city);
            model.setDistricyName(this.areaInfo.district);
            model.setAreaCode(this.areaInfo.areaCode);
        }
        return model;
    }
}
