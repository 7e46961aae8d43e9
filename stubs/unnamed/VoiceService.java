package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor (iFlytek) voice service, which is not part of this build. bind hands it
 * the app's client, through which the service sends its requests; it keeps what the app sends it
 * (voice state, recognition result, wake-up switch and words), and the wake-up callback, which the
 * vendor engine calls when it has started and when it hears one of the words.
 */
public class VoiceService {
    public static volatile VoiceService current;

    public final Context context;
    public final NaviVoiceCallback client;
    public volatile boolean bound = true;
    public int phase = -1;
    public int state = -1;
    public int resultType;
    public int result;
    public String resultText;
    public boolean wakeUp;
    public final List<String> keywords = new ArrayList<String>();
    public VoiceEngineCallback wakeupCallback;

    public VoiceService(Context context, NaviVoiceCallback client) {
        this.context = context;
        this.client = client;
    }

    public static VoiceService bind(Context context, NaviVoiceCallback client) {
        current = new VoiceService(context, client);
        return current;
    }

    public void unbind() {
        this.bound = false;
    }

    public void onStateChanged(int phase, int state) {
        this.phase = phase;
        this.state = state;
    }

    public void onResult(int type, int result, String text) {
        this.resultType = type;
        this.result = result;
        this.resultText = text;
    }

    public void startWakeUp() {
        this.wakeUp = true;
    }

    public void stopWakeUp() {
        this.wakeUp = false;
    }

    public void setWakeupCallback(VoiceEngineCallback callback) {
        this.wakeupCallback = callback;
    }

    public synchronized void setKeyWords(List<String> words, boolean append) {
        if (!append) {
            this.keywords.clear();
        }
        if (words != null) {
            this.keywords.addAll(words);
        }
    }
}
