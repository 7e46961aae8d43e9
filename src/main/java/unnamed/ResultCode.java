package unnamed;

/**
 * Result codes of native HTTP replies.
 */
public class ResultCode {
    /** HTTP status of a request that succeeded. */
    public static final int SUCCESS = 200;
}
