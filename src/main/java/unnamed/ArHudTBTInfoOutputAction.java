/*
 * Turns the ArHudTbtData held in the data field into a RspArHudTBTInfoOutputModel for the AIDL
 * side. toAidlModel hands that field to the static toModel, which copies the tbtExist flag and the
 * TBT point list into a new model. The Intent form always yields null, and isSerial always reports
 * true.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudTBTInfoOutputModel;

public class ArHudTBTInfoOutputAction extends ActionMessage implements AidlModelProvider,
        IntentConvertible {

    /**
     * Read by toAidlModel. While it is null, no model is produced.
     */
    public ArHudTbtData data;

    public ArHudTBTInfoOutputAction(RspArHudTBTInfoOutputModel pModelIn) {
        new RspArHudTBTInfoOutputModel();
    }

    @Override
    public boolean isSerial() {
        return true;
    }

    /**
     * A null input gives a null result, so callers must handle null.
     */
    public static RspArHudTBTInfoOutputModel toModel(ArHudTbtData arHudTbtData) {
        if (arHudTbtData != null) {
            RspArHudTBTInfoOutputModel model = new RspArHudTBTInfoOutputModel();
            model.setTbtExist(arHudTbtData.tbtExist);
            model.setTbtPointlist(arHudTbtData.getTbtInfo());
            return model;
        }
        return null;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("ArHudTBTInfoOutputDisAction", "parseToAidlModel", new Object[0]);
        ArHudTbtData data = this.data;
        if (data != null) {
            return toModel(data);
        }
        return null;
    }

    @Override
    public Intent toIntent() {
        Logger.debug("ArHudTBTInfoOutputDisAction", "pareseToIntent", new Object[0]);
        return null;
    }
}
