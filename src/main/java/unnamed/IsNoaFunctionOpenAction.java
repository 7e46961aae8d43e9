/*
 * Carries whether NOA information is shown and sends that model when executed. The flag comes from
 * the Intent extra showNOAInfo, which is false when missing, or from a given model. No constructor
 * asks for a response, so doCallAction runs execute without registering a request id. Because
 * isNeedLoadReady returns false, the action never waits for map readiness.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.client.RspIsNOAFunctionOpenModel;

public class IsNoaFunctionOpenAction extends BaseAction {
    public RspIsNOAFunctionOpenModel response = new RspIsNOAFunctionOpenModel();

    /**
     * 请求客户端是否打开noa.
     */
    public IsNoaFunctionOpenAction() {
        super();
        setNeedResponse(false);
    }

    /**
     * 客户端操作noa地图的状态
     *
     * @param intent 当前意图
     */
    public IsNoaFunctionOpenAction(Intent intent) {
        super();
        setNeedResponse(false);
        boolean isShowNoaInfo = intent.getBooleanExtra("showNOAInfo", false);
        response.setShowNOAInfo(isShowNoaInfo);
        Logger.debug("IsNOAFunctionOpenAction",
                "[onReceive] receiveClientRequest IsNOAFunctionOpenAction Intent showNOAInfo = {?}",
                new Object[]{isShowNoaInfo});
    }

    /**
     * 客户端操作noa地图的状态
     *
     * @param response aidl协议.
     */
    public IsNoaFunctionOpenAction(RspIsNOAFunctionOpenModel response) {
        super();
        setNeedResponse(false);
        this.response = response;
    }

    @Override
    public void execute() {
        sendModel(response);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
