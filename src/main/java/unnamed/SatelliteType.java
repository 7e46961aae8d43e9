package unnamed;

/**
 * Satellite system of a satellite, as given to the positioning engine.
 */
public final class SatelliteType {
    public static final int GPS = 0;
    public static final int GLONASS = 1;
    public static final int BEIDOU = 2;
    public static final int GALILEO = 3;
    public static final int OTHER = 4;
    public static final int UNKNOWN = -1;
    /** Left out of the satellite table. */
    public static final int SKIPPED = -2;
    /** Decided from the GnssStatus constellation rather than from the id. */
    public static final int FOR_N = 5;
    /** Ids below 160 on channels that number their second system from 160. */
    public static final int Primary = GPS;
    /** Ids from 160 on such channels. */
    public static final int Secondary = BEIDOU;

    private SatelliteType() {
    }
}
