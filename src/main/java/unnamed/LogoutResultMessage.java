/*
 * Carries a logout outcome to AIDL clients; toAidlModel wraps the flag given at construction in a
 * ResponseLogoutModel.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.user.ResponseLogoutModel;

/**
 * Result of logging out.
 */
public class LogoutResultMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public boolean loggedOut;

    public LogoutResultMessage(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // A new model is built on each call, so a later change to loggedOut shows in the next
        // conversion.
        return new ResponseLogoutModel(this.loggedOut);
    }
}
