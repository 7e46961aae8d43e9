package unnamed;

/**
 * State of the mixed audio mode (group voice playing together with TTS) and of recording, which
 * the focus requests and the PCM path of AutoAudioManager consult.
 */
public class AudioMixManager {
    /**
     * Audio scene the mixed mode runs for; compared by the channel's scene focus calls.
     */
    public static int sceneType = 0;

    public volatile boolean mixing = false;
    public volatile boolean recording = false;
    public volatile boolean mixModeTtsPaused = false;

    public static class InstanceHolder {
        public static final AudioMixManager instance = new AudioMixManager();
    }

    public static AudioMixManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Recording debug options (buffer size, start attempts, PCM files kept), from the config.
     */
    public int getInt(String key, int def) {
        return FuncConfig.getInstance().getInt(key, def);
    }

    /**
     * A recording that failed to start or to read: buffer size, recorder state, read result and
     * start attempts.
     */
    public void reportRecordError(int bufferSize, int state, int readResult, int maxStartTimes, String message) {
        Logger.log("[Audio] AudioMixManager", "record error bufferSize:{?} state:{?} read:{?} maxStartTimes:{?} {?}", bufferSize, state, readResult, maxStartTimes, message);
    }

    public boolean isMixing() {
        return mixing;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * While the mixed mode pauses TTS, the engine's PCM is played as silence.
     */
    public boolean isMixModeTtsPaused() {
        return mixModeTtsPaused;
    }

    /**
     * Ends the mixed mode. keepTtsPaused leaves TTS muted; byFocusLoss says the system took the
     * focus, so the group holder is only dropped from the focus holders.
     */
    public void stop(boolean keepTtsPaused, boolean byFocusLoss) {
        Logger.log("[Audio] AudioMixManager", "stop keepTtsPaused:{?} byFocusLoss:{?} mixing:{?}", keepTtsPaused, byFocusLoss, mixing);
        mixing = false;
        mixModeTtsPaused = keepTtsPaused;
        // group player is audio type 2
        AutoAudioManager.getInstance().abandonAudioFocus(2);
    }
}
