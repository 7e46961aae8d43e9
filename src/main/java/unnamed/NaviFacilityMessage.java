/*
 * Message that tells connected apps whether a road facility is shown during guidance, converted
 * into a facility protocol model.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.NaviFacilityProtocolModel;

/**
 * A road facility shown during guidance.
 */
public class NaviFacilityMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public boolean show;
    public int type;

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        NaviFacilityProtocolModel model = new NaviFacilityProtocolModel();
        // Only the show flag reaches the model, where it becomes the model's enabled state.
        model.setEnabled(this.show);
        return model;
    }
}
