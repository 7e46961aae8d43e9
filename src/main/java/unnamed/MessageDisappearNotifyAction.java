/*
 * Wraps a message type in an RspMessageDisappearNotifyModel. It exposes that model either directly
 * for AIDL clients or as an Intent carrying KEY_TYPE 12003 and the type under EXTRA_MESSAGE_TYPE.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspMessageDisappearNotifyModel;

public class MessageDisappearNotifyAction extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public final RspMessageDisappearNotifyModel message;

    public MessageDisappearNotifyAction(int messageType) {
        this.message = new RspMessageDisappearNotifyModel();
        this.message.setMessageType(messageType);
    }

    public MessageDisappearNotifyAction(RspMessageDisappearNotifyModel message) {
        // The given model is used as is, so both outputs reflect whatever message type it already
        // holds.
        this.message = message;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return this.message;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 12003);
        intent.putExtra("EXTRA_MESSAGE_TYPE", this.message.getMessageType());
        return intent;
    }
}
