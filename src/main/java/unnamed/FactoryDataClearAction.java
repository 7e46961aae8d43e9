/*
 * Clears history and operation records on request, sending the request model when
 * VersionChecker.isAtLeast48 is true and otherwise calling the native clear with launchAuto; it
 * runs without waiting for the map to load.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqClearHistoryOperationRecordModel;

public class FactoryDataClearAction extends BaseAction {
    public ReqClearHistoryOperationRecordModel request = new ReqClearHistoryOperationRecordModel();
    /**
     * Taken from EXTRA_LAUNCH_AUTO with default 1 in the Intent constructor; the other
     * constructors leave it 0, and the native path then passes that 0.
     */
    public int launchAuto;

    public FactoryDataClearAction() {
    }

    public FactoryDataClearAction(Intent intent) {
        launchAuto = intent.getIntExtra("EXTRA_LAUNCH_AUTO", 1);
        request.setLaunchAuto(launchAuto);
    }

    public FactoryDataClearAction(ReqClearHistoryOperationRecordModel request) {
        this.request = request;
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    @Override
    public void execute() {
        Logger.log("FactoryDataClearAction", "doAction");
        if (VersionChecker.isAtLeast48()) {
            sendModel(request);
        } else {
            AndroidProtocolExe.nativeFactoryDataClear(launchAuto);
        }
    }
}
