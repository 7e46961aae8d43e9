package unnamed;

/**
 * Observer of the engine's ANR reports, fanned out by GAdaAndroid.jniGframeAnrTrigger.
 */
public interface GframeAnrTrigger {
    void onAnrTrigger(String msg, String info, String extra);
}
