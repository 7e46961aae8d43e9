package unnamed;

/**
 * One satellite seen but not used in the fix, kept until the used ones fill the table.
 */
public class SatelliteSnapshot {
    public int type;
    public int svid;
    public int elevation;
    public int azimuth;
    public int snr;
}
