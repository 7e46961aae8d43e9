/*
 * Converts guide-line data into an AIDL response model. toAidlModel copies the existence flag and
 * point list from outputModel into a fresh RspArHudGuideLineOutputModel. It returns null while no
 * data is set.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspArHudGuideLineOutputModel;

/**
 * Offers the guide-line output only as an AIDL model. toIntent always returns null.
 */
public class ArHudGuideLineOutputDisAction extends ActionMessage implements IntentConvertible, AidlModelProvider {

    /**
     * The constructors never assign this field. The caller sets it before toAidlModel; until then
     * the result is null.
     */
    public ArHudGuideLineData outputModel;

    public ArHudGuideLineOutputDisAction(RspArHudGuideLineOutputModel model){
        new RspArHudGuideLineOutputModel();
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("ArHudGuideLineOutputDisAction", "parseToAidlModel");
        RspArHudGuideLineOutputModel protocolOutputModel = null;
        if (outputModel != null) {
            protocolOutputModel = toAidlModel(outputModel);
        }
        return protocolOutputModel;
    }

    /**
     * Static conversion: a null input gives null, and anything else gets a new model with the flag
     * and point list copied.
     */
    public static RspArHudGuideLineOutputModel toAidlModel(ArHudGuideLineData outModel){
        if (outModel != null){
            RspArHudGuideLineOutputModel model = new RspArHudGuideLineOutputModel();
            model.setGuideLineExist(outModel.guideLineExist);
            model.setGuideLinePointList(outModel.getGuideLineInfo());
            return model;
        }
        return null;
    }

    @Override
    public Intent toIntent() {
        Logger.debug("ArHudGuideLineOutputDisAction", "pareseToIntent");
        return null;
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
