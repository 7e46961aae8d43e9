package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudTBTInfoOutputModel;

public class ArHudTBTInfoOutputAction extends ActionMessage implements AidlModelProvider,
        IntentConvertible {

    public ArHudTbtData data;

    public ArHudTBTInfoOutputAction(RspArHudTBTInfoOutputModel pModelIn) {
        new RspArHudTBTInfoOutputModel();
    }

    /**
     * Always true for this action.
     */
    @Override
    public boolean needsResponse() {
        return true;
    }

    public static RspArHudTBTInfoOutputModel toModel(ArHudTbtData arHudTbtData) {
        if (arHudTbtData != null) {
            new RspArHudTBTInfoOutputModel();
            arHudTbtData.getTbtInfo();
            throw null;
        }
        return null;
    }

    @Override
    public ProtocolBaseModel parseToAidlModel() {
        Logger.debug("ArHudTBTInfoOutputDisAction", "parseToAidlModel", new Object[0]);
        // Reads the field once so the null check and the call see the same value.
        ArHudTbtData data = this.data;
        if (data != null) {
            return toModel(data);
        }
        return null;
    }

    @Override
    public Intent parseToIntent() {
        Logger.debug("ArHudTBTInfoOutputDisAction", "pareseToIntent", new Object[0]);
        return null;
    }
}
