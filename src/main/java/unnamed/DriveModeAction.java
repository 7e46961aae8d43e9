/*
 * Forwards a drive mode state to the navigation engine. The state comes from an intent extra or a
 * prebuilt request model. On newer protocol versions execute sends the model; on older ones it
 * passes the raw state to the native call.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqDrivingModeChangeNotifyModel;

public class DriveModeAction extends BaseAction {

    public int driveModeState = -1;
    public ReqDrivingModeChangeNotifyModel model;

    public DriveModeAction() { }

    public DriveModeAction(Intent intent) {
        if (intent.hasExtra("DRIVEMODE_STATE")) {
            driveModeState = intent.getIntExtra("DRIVEMODE_STATE", 0);
        }
        model = new ReqDrivingModeChangeNotifyModel();
        model.setDrivemodeState(driveModeState);
    }

    public DriveModeAction(ReqDrivingModeChangeNotifyModel reqModel) {
        this.model = reqModel;
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast47()) {
            sendModel(model);
        } else {
            // Still -1 when the intent lacked the extra or the model constructor was used, since
            // that constructor never sets this field.
            if (driveModeState == -1) {
                String msg = "Received drive mode from system, but some key parameter is missing.";
                Logger.error("DriveModeAction", msg, new Exception(msg));
                return;
            }
            AndroidProtocolExe.onDriveModeChanged(driveModeState);
        }
    }
}
