package unnamed;

/**
 * Receives recorded PCM frames (16-bit mono).
 */
public interface AudioCallback {
    void onData(short[] data, int length);
}
