package unnamed;

/**
 * What the vendor wake-up engine reports: a heard keyword's id, and the outcome of its wake-up
 * and general init.
 */
public interface VoiceEngineCallback {
    void onWakeupResult(int nMvwId, int extra);

    void onMvwInit(boolean state, int errId);

    void onInit(boolean state, int errId);
}
