package unnamed;

/**
 * Time helpers for location records.
 */
public class TimeUtils {
    /**
     * Millisecond part (0..999) of an epoch time in ms; 1500 gives 500.
     */
    public static int getMillisecond(long timeMs) {
        return (int) (timeMs % 1000);
    }
}
