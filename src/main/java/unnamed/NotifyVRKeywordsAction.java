/*
 * Sends a voice-keywords notification model without requesting a response, and isNeedLoadReady
 * returns false.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.client.RspNotifyVRKeywordsModel;

public class NotifyVRKeywordsAction extends BaseAction {
    public RspNotifyVRKeywordsModel keywordsModel = new RspNotifyVRKeywordsModel();

    public NotifyVRKeywordsAction() {
        setNeedResponse(false);
    }

    public NotifyVRKeywordsAction(RspNotifyVRKeywordsModel model) {
        setNeedResponse(false);
        // The given model replaces the default empty one and is sent as is.
        keywordsModel = model;
    }

    @Override
    public void execute() {
        sendModel(keywordsModel);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }
}
