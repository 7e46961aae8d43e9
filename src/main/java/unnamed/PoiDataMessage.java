/*
 * Wraps one PoiData from the engine as an action message and, when asked, copies its fields into a
 * new POI-share protocol model for the connected apps.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspPOIInfoShareModel;

/**
 * A POI the engine hands out.
 */
public class PoiDataMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public PoiData poiData;

    public PoiDataMessage(PoiData poiData) {
        this.poiData = poiData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // A new model is built on each call, and poiData must be non-null here; its poitype goes
        // to the model's type code.
        RspPOIInfoShareModel model = new RspPOIInfoShareModel();
        model.setPoiId(this.poiData.getPoiid());
        model.setPoiName(this.poiData.name);
        model.setAddress(this.poiData.address);
        model.setTel(this.poiData.getTel());
        model.setDistance(this.poiData.distance);
        model.setHomecopType(this.poiData.homecopType);
        model.setTypeCode(this.poiData.poitype);
        model.setLatitude(this.poiData.latitude);
        model.setLongitude(this.poiData.longitude);
        return model;
    }
}
