/*
 * Sets the expansion-screen cross-control switch for an external engine id. On versions where
 * VersionChecker.isAtLeast50() holds, execute sends the request model. Otherwise it calls the
 * native setter with the stored id and flag.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqSetExpansionScreenJVSwitchModel;

public class ExpansionScreenJVSwitchAction extends BaseAction {

    public int externalEngineId;
    public boolean externalCrossControl;

    public ReqSetExpansionScreenJVSwitchModel switchModel;

    public ExpansionScreenJVSwitchAction() {
        switchModel = new ReqSetExpansionScreenJVSwitchModel();
    }

    public ExpansionScreenJVSwitchAction(ReqSetExpansionScreenJVSwitchModel model) {
        switchModel = new ReqSetExpansionScreenJVSwitchModel();
        // Only this constructor turns off the response wait.
        setNeedResponse(false);
        switchModel = model;
    }

    public ExpansionScreenJVSwitchAction(int externalEngineId, boolean externalCrossControl) {
        switchModel = new ReqSetExpansionScreenJVSwitchModel();
        this.externalEngineId = externalEngineId;
        this.externalCrossControl = externalCrossControl;
        // The model and the fields get the same values, so both execute paths send the same
        // settings.
        switchModel.setExternalEngineId(externalEngineId);
        switchModel.setExternalCrossControl(this.externalCrossControl);
    }

    @Override
    public void execute() {
        // The version check picks between the model-based path and the direct native call.
        if (VersionChecker.isAtLeast50()) {
            sendModel(switchModel);
        } else {
            AndroidProtocolExe.setExternalScreenCrossControl(externalEngineId, externalCrossControl);
        }
    }

}
