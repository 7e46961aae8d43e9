/*
 * Carries slope and roll angle information out either as a protocol model or as an intent.
 * toAidlModel returns the stored model as it is. toIntent picks its location text by isAidlMode:
 * in that mode it uses the model's location info, and otherwise it uses the raw string given to
 * the string constructor.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspSlopeAndRollAngleInfoModel;

/**
 * 坡度信息分发
 *
 */
public class SlopeAndRollAngleInfoDisAction extends ActionMessage implements AidlModelProvider, IntentConvertible {
    private static final String TAG = "SlopeAndRollAngleInfoDisAction";
    public RspSlopeAndRollAngleInfoModel slopeModel;
    public String locationInfo;

    /**
     * This constructor carries the raw location string with an empty model. toIntent uses the
     * string only when isAidlMode() is false.
     */
    public SlopeAndRollAngleInfoDisAction(String locationInfo) {
        slopeModel = new RspSlopeAndRollAngleInfoModel();
        this.locationInfo = locationInfo;
    }

    public SlopeAndRollAngleInfoDisAction(RspSlopeAndRollAngleInfoModel slopeModel) {
        // locationInfo stays null here, so in non-AIDL mode the intent carries a null location
        // extra.
        this.slopeModel = slopeModel;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log(TAG, "parseToAidlModel");
        return slopeModel;
    }

    @Override
    public Intent toIntent() {
        if (isAidlMode()) {
            // Only the AIDL branch checks for a null model, and it returns no intent in that case.
            if (slopeModel == null) {
                return null;
            }
            Intent intent = new Intent();
            intent.putExtra("KEY_TYPE", 10066);
            intent.putExtra("EXTRA_LOCATION_INFO", slopeModel.getLocationInfo());
            return intent;
        } else {
            Intent intent = new Intent();
            intent.putExtra("KEY_TYPE", 10066);
            intent.putExtra("EXTRA_LOCATION_INFO", locationInfo);
            return intent;
        }
    }
}
