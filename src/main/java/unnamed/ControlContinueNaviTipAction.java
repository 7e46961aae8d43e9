/*
 * Wraps a request to show or hide the continue-navigation tip in a model and passes it to
 * sendModel on execute, without waiting for a response and without requiring the load-ready state.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.ReqControlContinueNaviTipShowOrNotModel;

/**
 * 控制继续导航提示是否显示。
 */
public class ControlContinueNaviTipAction extends BaseAction {

    public ReqControlContinueNaviTipShowOrNotModel model = new ReqControlContinueNaviTipShowOrNotModel();

    /**
     * Every constructor turns the response off.
     */
    public ControlContinueNaviTipAction() {
        setNeedResponse(false);
    }

    public ControlContinueNaviTipAction(Intent intent) {
        setNeedResponse(false);
        // A missing operationType extra is stored in the model as -1 and is not rejected.
        int operationType = intent.getIntExtra("operationType", -1);
        model.setOperationType(operationType);
        Logger.log("ControlContinueNaviTipShowOrNotAction", "[onReceive] receiveClientRequest ControlContinueNaviTipShowOrNotAction Intent operationType = {?}", operationType);
    }

    public ControlContinueNaviTipAction(ReqControlContinueNaviTipShowOrNotModel model) {
        setNeedResponse(false);
        // Replaces the default model, so passing null here makes execute hand null to sendModel.
        this.model = model;
    }

    @Override
    public void execute() {
        sendModel(model);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
