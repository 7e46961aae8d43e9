/*
 * Maps raw satellite PRNs to display numbers and constellation types by fixed ranges. 160 falls in
 * the first range, so it shows as 0 and is typed BEIDOU.
 */
package unnamed;

public class SatelliteProvider extends DefaultChannelImpl2 {

    /**
     * Examples: 165 gives 5, 205 gives 36 and 100 gives 68. Values from 191 to 199, and values
     * below 97, come back unchanged.
     */
    @Override
    public int getSatellitePrnForShow(int prn) {
        if (prn >= 160 && prn <= 190) {
            prn -= 160;
        } else if (prn >= 200) {
            prn -= 169;
        } else if (prn >= 97 && prn <= 160) {
            prn -= 32;
        }

        return prn;
    }

    @Override
    public int getSatelliteType(int prn) {
        int type = SatelliteType.GPS;

        if ((prn >= 160 && prn <= 190) || (prn >= 200)) {
            type = SatelliteType.BEIDOU;
        } else if (prn >= 65 && prn <= 96) {
            type = SatelliteType.GLONASS;
        }

        return type;
    }

}
