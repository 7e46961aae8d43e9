package unnamed;

import com.autonavi.amapauto.protocol.model.client.ReqARHudVirtualImageParamModel;

/**
 * ar hud虚像参数设置
 */
public class ArHudVirtualImageAction extends BaseAction {
    public ReqARHudVirtualImageParamModel request;

    public ArHudVirtualImageAction(ReqARHudVirtualImageParamModel request) {
        // The default model is built first and then replaced by the given one, which may be null.
        this();
        this.request = request;
    }

    public ArHudVirtualImageAction() {
        super();
        request = new ReqARHudVirtualImageParamModel();
        // No AIDL response is expected and needsResponse is false, so sending is fire-and-forget.
        setAidlResponse(false);
    }

    @Override
    public void sendRequest() {
        send(request);
    }

    @Override
    public boolean needsResponse() {
        return false;
    }
}
