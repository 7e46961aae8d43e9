package unnamed;

/**
 * Stand-in for the iFlytek (XunFei) TTS engine, which is not part of this build: it never speaks,
 * so the engine's texts go to the system TTS or back to the app.
 */
public class XunFeiTtsPlayer {
    private static final XunFeiTtsPlayer INSTANCE = new XunFeiTtsPlayer();

    public static XunFeiTtsPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isSpeakByTts() {
        return false;
    }

    public void initTts() {
    }

    public void speak(String text) {
    }

    public void stop() {
    }
}
