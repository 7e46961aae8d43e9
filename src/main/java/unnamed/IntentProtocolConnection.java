package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Intent protocol: a broadcast or activity intent whose int extra KEY_TYPE names the request
 * becomes the action registered for that KEY_TYPE; a navi2SpecialDest scheme intent goes home or
 * to the company. Answers and notifications go out as the
 * broadcast AUTONAVI_STANDARD_BROADCAST_SEND with the answer's KEY_TYPE.
 */
public class IntentProtocolConnection extends ProtocolConnection<Intent> {
    private static final String TAG = "[NewProtocol] IntentProtocolConnection";
    public static final String ACTION_SEND = "AUTONAVI_STANDARD_BROADCAST_SEND";
    public static final String KEY_TYPE = "KEY_TYPE";
    /** Scheme host of go-home / go-to-company (androidauto://navi2SpecialDest?dest=...). */
    public static final String SCHEME_SPECIAL_DEST = "navi2SpecialDest";

    /**
     * KEY_TYPE of a request → action built from the intent (its (Intent) constructor).
     */
    public static final Map<Integer, Class<? extends BaseAction>> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put(10027, MapOperaAction.class);
        ACTIONS.put(10040, HomeOrCompanyNaviAction.class);
        ACTIONS.put(10045, FavoriteInfoAction.class);
        ACTIONS.put(10047, NaviMuteAction.class);
        ACTIONS.put(10048, DayNightModeAction.class);
    }

    public final ActionFactory<Intent> factory = new ActionFactory<Intent>() {
        @Override
        public BaseAction createAction(Intent intent) {
            if (intent == null) {
                return null;
            }
            Uri uri = intent.getData();
            if (uri != null && SCHEME_SPECIAL_DEST.equals(uri.getHost())) {
                return new HomeOrCompanyNaviAction(uri);
            }
            if (!intent.hasExtra(KEY_TYPE)) {
                return null;
            }
            int keyType = intent.getIntExtra(KEY_TYPE, -1);
            Class<? extends BaseAction> actionClass = ACTIONS.get(keyType);
            if (actionClass == null) {
                Logger.debug(TAG, "createAction no action for KEY_TYPE:{?}", keyType);
                return null;
            }
            try {
                Constructor<? extends BaseAction> constructor = actionClass.getConstructor(Intent.class);
                return constructor.newInstance(intent);
            } catch (Exception e) {
                Logger.logException(TAG, "createAction KEY_TYPE:" + keyType, e);
                return null;
            }
        }
    };

    @Override
    public void open() {
    }

    @Override
    public void stop() {
    }

    @Override
    public ActionFactory createConnection() {
        return this.factory;
    }

    /**
     * Intents carry no models to ask system apps for.
     */
    @Override
    public ProtocolBaseModel parseModel(ProtocolBaseModel baseModel, Type type) {
        return null;
    }

    @Override
    public void runAction(BaseAction action) {
        sendBroadcast(action.toIntent(), action.getActionId());
    }

    @Override
    public void processAutoMessage(ActionMessage message) {
        if (message instanceof IntentConvertible) {
            sendBroadcast(message.toIntent(), message.getActionId());
        }
    }

    /**
     * Sends the answer broadcast; a message without an intent sends nothing. KEY_TYPE falls back
     * to the message's action id when the intent does not carry one.
     */
    public void sendBroadcast(Intent intent, int actionId) {
        if (intent == null) {
            return;
        }
        intent.setAction(ACTION_SEND);
        if (!intent.hasExtra(KEY_TYPE)) {
            intent.putExtra(KEY_TYPE, actionId);
        }
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            Logger.debug(TAG, "sendBroadcast no context KEY_TYPE:{?}", intent.getIntExtra(KEY_TYPE, -1));
            return;
        }
        Logger.debug(TAG, "sendBroadcast KEY_TYPE:{?} extras:{?}", intent.getIntExtra(KEY_TYPE, -1), intent.getExtras());
        context.sendBroadcast(intent);
    }
}
