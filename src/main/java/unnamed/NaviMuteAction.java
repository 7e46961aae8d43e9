/*
 * Turns a mute request, from a SetNaviMuteModel or a broadcast Intent, into muteType (-1 none, 0
 * manual, 1 casual) and muteStatus. The operaType codes map as 1 = (0, on), 2 = (1, on), 3 = (0,
 * off), 4 = (1, off). execute and toAidlModel both rebuild the code from the fields. execute sends
 * a model on newer versions, calls native on older ones, and answers muteType -1 at once with a
 * failure.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.user.SetNaviMuteModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

public class NaviMuteAction extends BaseAction implements AidlModelProvider {
    public int muteType = -1; // -1：不mute 0：手动设置  1：休闲模式
    public boolean muteStatus; //true ：手动模式(或休闲模式)开启 false:手动模式(休闲模式)关闭

    public NaviMuteAction() {
        setNeedResponse(true);
    }

    public NaviMuteAction(SetNaviMuteModel model) {
        // actionType is only logged; operaType alone decides the fields.
        int actionType = model.getActionType();
        int operaType = model.getOperaType();
        Logger.debug("NaviMuteAction", " init getActionType:{?} getOperaType:{?}", actionType, operaType);
        switch (operaType) {
            case 1:// 静音打开
                muteType = 0;
                muteStatus = true;
                break;
            case 2:// 休闲模式打开
                muteType = 1;
                muteStatus = true;
                break;
            case 3:// 静音关闭
                muteType = 0;
                muteStatus = false;
                break;
            case 4: // 休闲模式关闭
                muteType = 1;
                muteStatus = false;
                break;
            // Any other code leaves muteType at -1 and muteStatus false, so execute answers with
            // failure 10001.
            default:
                muteType = -1;
                break;

        }
        setNeedResponse(true);
    }

    public NaviMuteAction(Intent intent) {
        // EXTRA_MUTE wins when both extras are present. Any non-zero int means on. With neither
        // extra, muteType stays -1.
        if (intent.hasExtra("EXTRA_MUTE")) {
            muteType = 0;
            muteStatus = intent.getIntExtra("EXTRA_MUTE", 0) != 0;
        } else if (intent.hasExtra("EXTRA_CASUAL_MUTE")) {
            muteType = 1;
            muteStatus = intent.getIntExtra("EXTRA_CASUAL_MUTE", 0) != 0;
        }
        // Logs code 10047 with muteType and an inverted status flag: 0 for on, 1 for off.
        StatisticsLogger.addBroadcastParamLog(10047, muteType, muteStatus ? 0 : 1);
    }


    @Override
    public ProtocolBaseModel toAidlModel() {
        ALResponeData response = getResponseData();
        if (response == null) {
            // No reply has arrived, so there is nothing to report.
            return null;
        }
        ProtocolBaseModel model;
        if (response.isSuccessed) {
            int operaType;
            if (muteType == 0) { //手动模式
                // Inverse of the constructor mapping; for example, casual mode off (1, false)
                // gives operaType 4.
                operaType = muteStatus ? 1 : 3;
            } else {
                operaType = muteStatus ? 2 : 4; //休闲
            }

            model = new SetNaviMuteModel(3, operaType);

        } else {
            // A failed reply reports the action's resultCode as an error model.
            model = new ProtocolErrorModel(resultCode);
        }
        return model;
    }

    @Override
    public void execute() {
        Logger.debug("NaviMuteAction", "doAction operaType:{?} muteStatus:{?}", muteType, muteStatus);
        // Version 4.6 and later send the model for a valid muteType. Any version answers muteType -1 locally
        // with failure 10001 and never calls native.
        if (VersionChecker.isAtLeast46() && muteType != -1) {
            int operaType;
            if (muteType == 0) {
                operaType = muteStatus ? 1 : 3;
            } else {
                operaType = muteStatus ? 2 : 4;
            }

            SetNaviMuteModel setNaviMuteModel = new SetNaviMuteModel(3, operaType);
            sendModel(setNaviMuteModel);

        } else if (muteType == -1) {
            ALResponeData responeData = new ALResponeData();
            responeData.isSuccessed = false;
            // The synthetic failure carries this action's request id so the callback can match it
            // to the request.
            responeData.requestALId = getRequestId();
            responeData.resultCode = 10001;
            NewProtocolManager.getInstance().responseALCallback(responeData);

        } else {
            // Older versions pass muteType and muteStatus straight to native.
            AndroidProtocolExe.setNaviMuteModel(getRequestId(), muteType, muteStatus);
        }
    }
}
