/*
 * Carries a keyboard-status request that expects no reply, built from a model or from an Intent's
 * actionType extra, and applies it on the device in execute. execute forwards the model through
 * sendModel only when protocol checking or the CI flag is on, then acts locally regardless: action
 * -1 hides the soft keyboard and any other value is logged as unsupported.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.AndroidSoftkeyboard;
import com.autonavi.amapauto.protocol.model.client.ReqSystemKeyboardStatusInformModel;

public class SystemKeyboardStatusAction extends BaseAction {
    public ReqSystemKeyboardStatusInformModel requestModel;

    /**
     * Every constructor calls setNeedResponse(false), so no reply is awaited for this
     * notification.
     */
    public SystemKeyboardStatusAction()
    {
        requestModel = new ReqSystemKeyboardStatusInformModel();
        setNeedResponse(false);
    }

    public SystemKeyboardStatusAction(ReqSystemKeyboardStatusInformModel model) {
        requestModel = new ReqSystemKeyboardStatusInformModel();
        setNeedResponse(false);
        // The placeholder model is replaced, so a null argument leaves requestModel null and
        // execute only logs an error.
        requestModel = model;
    }

    public SystemKeyboardStatusAction(Intent intent) {
        requestModel = new ReqSystemKeyboardStatusInformModel();
        setNeedResponse(false);
        // A missing actionType extra defaults to 0, which execute reports as unsupported.
        int i = intent.getIntExtra("actionType", 0);
        requestModel.setActionType(i);
        Logger.log("SystemKeyboardStatusInformAction", "[onReceive] receiveClientRequest SystemKeyboardStatusInformAction Intent actionType = {?}", new Object[] {
                Integer.valueOf(i)
        });
    }

    @Override
    public void execute() {
        Logger.log("SystemKeyboardStatusInformAction", "doAction isRunProtocolCheck:{?} IS_RUN_AL_CI:{?}", new Object[] {
                Boolean.valueOf(ALTestTools.isRunProtocolCheck()), Boolean.valueOf(ALTestTools.IS_RUN_AL_CI)
        });
        // The send and the local handling are independent, so in check or CI mode the request is
        // both sent and applied.
        if (ALTestTools.isRunProtocolCheck() || ALTestTools.IS_RUN_AL_CI) {
            sendModel(requestModel);
        }
        if (requestModel != null)
        {
            int i = requestModel.getActionType();
            Logger.log("SystemKeyboardStatusInformAction", "doAction getActionType {?}", new Object[] {
                    Integer.valueOf(i)
            });
            // -1 asks to hide the system soft keyboard
            if (requestModel.getActionType() == -1) {
                AndroidSoftkeyboard.setSoftInputVisiable(0, false);
                return;
            }
            Logger.log("SystemKeyboardStatusInformAction", "doAction getActionType unspport", new Object[0]);
            return;
        }
        Logger.log("SystemKeyboardStatusInformAction", "Error doAction mReqSystemKeyboardStatusInformModel is null", new Object[0]);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
