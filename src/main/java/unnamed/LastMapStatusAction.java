package unnamed;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqQueryLastMapStatusModel;

public class LastMapStatusAction extends BaseAction {
    public LastMapStatusAction() {

    }

    /**
     * Nothing from the request model is used; execute only triggers the native last-status query.
     */
    public LastMapStatusAction(ReqQueryLastMapStatusModel model) {

    }

    @Override
    public void execute() {
        AndroidProtocolExe.getLastAutoStatus();
    }
}
