/*
 * Wraps an AR HUD virtual image parameter model in an action that sends it with sendModel and
 * expects no reply. The no-argument constructor starts from an empty request model, which the
 * other constructor then replaces.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.client.ReqARHudVirtualImageParamModel;

/**
 * ar hud虚像参数设置
 */
public class ArHudVirtualImageAction extends BaseAction {
    public ReqARHudVirtualImageParamModel request;

    public ArHudVirtualImageAction(ReqARHudVirtualImageParamModel request) {
        this();
        this.request = request;
    }

    public ArHudVirtualImageAction() {
        super();
        request = new ReqARHudVirtualImageParamModel();
        // No response is expected, so sending is fire-and-forget.
        setNeedResponse(false);
    }

    @Override
    public void execute() {
        sendModel(request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
