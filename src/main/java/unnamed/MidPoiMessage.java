/*
 * Reports only the number of route via points to AIDL clients: toAidlModel puts the size of the
 * MidPoiData list into an RspMidPOIsInfoNotifyModel.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.MidPoiData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspMidPOIsInfoNotifyModel;

/**
 * The via points of the route.
 */
public class MidPoiMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public MidPoiData midPoiData;

    public MidPoiMessage(MidPoiData midPoiData) {
        this.midPoiData = midPoiData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        RspMidPOIsInfoNotifyModel model = new RspMidPOIsInfoNotifyModel();
        // Null data and a null list both count as zero via points, so a model is always built; a
        // list of three points gives a size of 3.
        boolean hasList = this.midPoiData != null && this.midPoiData.getMidPoiList() != null;
        model.setViaPoisSize(hasList ? this.midPoiData.getMidPoiList().size() : 0);
        return model;
    }
}
