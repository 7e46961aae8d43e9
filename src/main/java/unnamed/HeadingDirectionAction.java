/*
 * Carries a heading-direction model or a location string and turns it into an AIDL model or an
 * Intent of type 10065. toIntent picks its source with isAidlMode: in AIDL mode the location info
 * comes from headingModel, otherwise from the locationInfo string.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspHeadingDirectionModel;

public class HeadingDirectionAction extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public RspHeadingDirectionModel headingModel;
    public String locationInfo;

    /**
     * The placeholder model is replaced by the argument, which may be null; in that case toIntent
     * returns null in AIDL mode.
     */
    public HeadingDirectionAction(RspHeadingDirectionModel model) {
        headingModel = new RspHeadingDirectionModel();
        this.headingModel = model;
    }

    /**
     * headingModel stays an empty model here, so toAidlModel returns a model with no data for an
     * action built from a string.
     */
    public HeadingDirectionAction(String locationInfo) {
        headingModel = new RspHeadingDirectionModel();
        this.locationInfo = locationInfo;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("HeadingDirectionDisAction", "parseToAidlModel", new Object[0]);
        return headingModel;
    }

    @Override
    public Intent toIntent() {
        Logger.log("HeadingDirectionDisAction", "pareseToIntent", new Object[0]);
        if (isAidlMode()) {
            if (headingModel == null) {
                return null;
            }
            Intent intent = new Intent();
            intent.putExtra("KEY_TYPE", 10065);
            intent.putExtra("EXTRA_LOCATION_INFO", headingModel.getLocationInfo());
            return intent;
        }
        Intent intent2 = new Intent();
        intent2.putExtra("KEY_TYPE", 10065);
        intent2.putExtra("EXTRA_LOCATION_INFO", locationInfo);
        return intent2;
    }
}
