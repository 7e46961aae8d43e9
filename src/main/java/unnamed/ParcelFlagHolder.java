package unnamed;

/**
 * Per-thread switch of the parcel format used by the engine's Parcelable data: when true, each
 * object is written as a length-prefixed block so a reader can skip what it does not know. Unset
 * (null) means false.
 */
public final class ParcelFlagHolder {
    public static final ThreadLocal<Boolean> flag = new ThreadLocal<>();

    private ParcelFlagHolder() {
    }
}
