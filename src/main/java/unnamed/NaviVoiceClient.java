package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The app's client of the vendor voice service. It is set up at start and binds to the service
 * once the engine hands it the context (when the engine has voice enabled and its background
 * services are up). It answers the service's requests with the app's voice callback
 * (NaviVoiceAdapter unless one was set before), and hands the app's voice state, recognition
 * results and wake-up control to the service. It is the wake-up engine: the words it sets are the
 * engine's current keywords, and the service reports wake-ups to its WakeupCallback.
 */
public class NaviVoiceClient extends VoiceWakeupEngine implements NaviVoiceCallback, JniContext.ContextCallback {
    public static final String TAG = "NaviVoiceClient";
    public static volatile NaviVoiceClient instance;

    public final Context context;
    public final NaviVoiceCallback handler;
    public volatile VoiceService service;

    public NaviVoiceClient(Context context, NaviVoiceCallback handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Once per process: the client becomes JniContext's voice callback and its context callback.
     */
    public static synchronized void init(Context context) {
        if (instance != null) {
            return;
        }
        NaviVoiceCallback current = JniContext.getInstance().getVoiceCallback();
        NaviVoiceClient client = new NaviVoiceClient(context, current != null ? current : new NaviVoiceAdapter());
        JniContext.getInstance().setVoiceCallback(client);
        JniContext.getInstance().contextCallback = client;
        instance = client;
        Logger.log(TAG, "init", new Object[0]);
    }

    /**
     * Binds to the voice service; a bound client stays bound.
     */
    @Override
    public synchronized void onContextAvailable(Context context) {
        if (service != null) {
            return;
        }
        service = VoiceService.bind(context != null ? context : this.context, this);
        if (service != null) {
            service.setWakeupCallback(new ExScreenOperaAction().new WakeupCallback(this));
        }
        Logger.log(TAG, "bound:{?}", service != null);
    }

    public static NaviVoiceClient getInstance() {
        return instance;
    }

    @Override
    public boolean setAvoidPlace(String parameters) {
        return handler.setAvoidPlace(parameters);
    }

    @Override
    public boolean searchPoi(String parameters, int requestCode) {
        return handler.searchPoi(parameters, requestCode);
    }

    @Override
    public boolean searchPoiAlongRoute(String parameters, int requestCode) {
        return handler.searchPoiAlongRoute(parameters, requestCode);
    }

    @Override
    public boolean searchPoiNearby(String parameters, int requestCode) {
        return handler.searchPoiNearby(parameters, requestCode);
    }

    @Override
    public boolean searchPoiFavorite(int type, int requestCode) {
        return handler.searchPoiFavorite(type, requestCode);
    }

    @Override
    public boolean showOnMap(String parameters) {
        return handler.showOnMap(parameters);
    }

    @Override
    public boolean settingOption(String parameters) {
        return handler.settingOption(parameters);
    }

    @Override
    public boolean shareByMap(String content) {
        return handler.shareByMap(content);
    }

    @Override
    public void onGetMapShareState(int state) {
        handler.onGetMapShareState(state);
    }

    @Override
    public void onStateChanged(int phase, int state) {
        VoiceService s = service;
        if (s != null) {
            s.onStateChanged(phase, state);
        }
    }

    @Override
    public void returnIfly(int type, int result, String iflyResult) {
        VoiceService s = service;
        if (s != null) {
            s.onResult(type, result, iflyResult);
        }
    }

    @Override
    public void initWakeUp() {
        VoiceService s = service;
        if (s != null) {
            s.startWakeUp();
        }
    }

    @Override
    public void stopWakeUp() {
        VoiceService s = service;
        if (s != null) {
            s.stopWakeUp();
        }
    }

    @Override
    public void setKeyWords(List<String> keywords, boolean append) {
        VoiceService s = service;
        if (s != null) {
            s.setKeyWords(keywords, append);
            currentKeywords = s.keywords;
        }
    }

    /**
     * Unbinds from the service; the process's client stays, so init does not bind again.
     */
    @Override
    public void destroy() {
        VoiceService s = service;
        service = null;
        if (s != null) {
            s.unbind();
        }
    }
}
