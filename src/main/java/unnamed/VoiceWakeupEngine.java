package unnamed;

import java.util.List;

/**
 * The app's side of the vendor wake-up engine: whether the engine has started, and the words it
 * currently listens for.
 */
public class VoiceWakeupEngine {
    public volatile boolean started;
    public volatile List<String> currentKeywords;

    public static boolean isStarted(VoiceWakeupEngine engine) {
        return engine.started;
    }

    public static List<String> getCurrentKeywords(VoiceWakeupEngine engine) {
        return engine.currentKeywords;
    }

    public static void setStarted(VoiceWakeupEngine engine, boolean started) {
        engine.started = started;
    }
}
