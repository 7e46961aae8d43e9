/*
 * Carries the outcome of binding the car to a user account and builds the AIDL notification from
 * it. The outcome stays FALSE until setSuccess changes it.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.user.NotifyBindCarAutoUserModel;

/**
 * Result of binding the car to a user.
 */
public class BindUserResultMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String uid;
    public String name;
    public String avatar;
    public Boolean success = Boolean.FALSE;

    public BindUserResultMessage(String uid, String name, String avatar) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Only uid and name are copied into the model; avatar stays on the message alone.
        NotifyBindCarAutoUserModel model = new NotifyBindCarAutoUserModel(this.success);
        model.setUserId(this.uid);
        model.setAccountName(this.name);
        return model;
    }
}
