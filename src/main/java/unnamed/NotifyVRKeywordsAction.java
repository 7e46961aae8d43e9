package unnamed;

import com.autonavi.amapauto.protocol.model.client.RspNotifyVRKeywordsModel;

/**
 * One-way message: no result is expected, and the keywords model is sent unchanged.
 */
public class NotifyVRKeywordsAction extends BaseAction {
    public RspNotifyVRKeywordsModel keywordsModel = new RspNotifyVRKeywordsModel();

    public NotifyVRKeywordsAction() {
        setHasResult(false);
    }

    /**
     * The given model replaces the default empty one.
     */
    public NotifyVRKeywordsAction(RspNotifyVRKeywordsModel model) {
        setHasResult(false);
        keywordsModel = model;
    }

    @Override
    public void doAction() {
        sendProtocolModel(keywordsModel);
    }

    @Override
    public boolean needsResponse() {
        return false;
    }
}
