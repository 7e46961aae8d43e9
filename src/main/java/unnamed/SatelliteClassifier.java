/*
 * Converts satellite PRN numbers into display numbers and constellation types, classing 160 to 190
 * and 200 upward as BeiDou and 65 to 96 as GLONASS.
 */
package unnamed;

public class SatelliteClassifier extends DefaultChannelImpl2 {
    @Override
    public int getSatellitePrnForShow(int prn) {
        // The ranges are tested in order, so 160 maps to 0; for example 165 gives 5, 205 gives 36
        // and 100 gives 68.
        if (prn >= 160 && prn <= 190) {
            return prn - 160;
        }
        if (prn >= 200) {
            return prn - 169;
        }
        return prn >= 97 && prn <= 160 ? prn - 32 : prn;
    }

    @Override
    public int getSatelliteType(int prn) {
        if (prn >= 160 && prn <= 190 || prn >= 200) {
            return SatelliteType.BEIDOU;
        }
        if (prn >= 65 && prn <= 96) {
            return SatelliteType.GLONASS;
        }
        return SatelliteType.GPS;
    }
}
