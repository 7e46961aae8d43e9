package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * One message of the protocol: a notification the map sends to the connected apps, or (as
 * BaseAction) a request from an app. Each connection turns it into its own form: the AIDL
 * connections ask toAidlModel, the intent connections toIntent.
 */
public abstract class ActionMessage {
    /**
     * KEY_TYPE of the intent an answer goes out with.
     */
    public int actionId;
    public int keyCode;
    public int requestCode;
    /**
     * Names the client request this message answers, when it answers one.
     */
    public String requestKey;
    /**
     * True when the message was built from an AIDL model rather than from an intent or engine data.
     */
    public boolean aidlMode;

    public int getActionId() {
        return this.actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public boolean isAidlMode() {
        return this.aidlMode;
    }

    public void setAidlMode(boolean aidlMode) {
        this.aidlMode = aidlMode;
    }

    /**
     * Serial messages are handed to the connections one after another, in order.
     */
    public boolean isSerial() {
        return false;
    }

    /**
     * The message as an AIDL model; null when it has none.
     */
    public ProtocolBaseModel toAidlModel() {
        return null;
    }

    /**
     * The message as a broadcast intent; null when it has none.
     */
    public Intent toIntent() {
        return null;
    }
}
