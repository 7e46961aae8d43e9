/*
 * Wraps one area record and offers it in two forms, an AIDL response model and a broadcast intent.
 * A null record still yields an empty model and an intent that holds only KEY_TYPE.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.AreaInfoData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspGetAreaInfoModel;

/**
 * The area (country, city, district) of a place; province and city go out as KEY_TYPE 10030.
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

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 10030);
        if (this.areaInfo != null) {
            // Only the intent carries the province, while the model carries country, district and
            // area code instead.
            intent.putExtra("PROVINCE_NAME", this.areaInfo.provice);
            intent.putExtra("CITY_NAME", this.areaInfo.city);
        }
        return intent;
    }
}
