/*
 * Turns the engine's user info into the login-state AIDL model that is sent to connected apps.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.AutoUserInfoData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.user.SendAutoLoginStateModel;

/**
 * The map's account login state (1 logged in, 0 logged out).
 */
public class AccountSyncLoginMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public AutoUserInfoData userInfo;

    public AccountSyncLoginMessage(AutoUserInfoData userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Logged in only when user info exists and isPassiveLogout is false. A null userInfo gives
        // state 0 and no nickname.
        boolean loggedIn = this.userInfo != null && !this.userInfo.isPassiveLogout;
        SendAutoLoginStateModel model = new SendAutoLoginStateModel(loggedIn ? 1 : 0);
        if (this.userInfo != null) {
            model.setNickName(this.userInfo.autoUserName);
        }
        return model;
    }
}
