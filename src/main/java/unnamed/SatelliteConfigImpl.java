/*
 * Maps raw satellite numbers to display PRNs and constellation types, and fixes the storage and
 * USB update paths.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class SatelliteConfigImpl extends DefaultChannelImpl2 {
    @Override
    public int getSatellitePrnForShow(int satelliteNumber) {
        // The ranges are checked in order, so 160 falls in the first and shows as 0; e.g. 175
        // shows as 15, 201 as 32 and 100 as 68.
        if (satelliteNumber >= 160 && satelliteNumber <= 190) {
            satelliteNumber -= 160;
        } else if (satelliteNumber >= 200) {
            satelliteNumber -= 169;
        } else if (satelliteNumber >= 97 && satelliteNumber <= 160) {
            satelliteNumber -= 32;
        }

        return satelliteNumber;
    }

    @Override
    public int getSatelliteType(int satelliteNumber) {
        // Numbers 160..190 and from 200 up are BeiDou, 65..96 are GLONASS, and all others are GPS.
        return ((satelliteNumber < 160 || satelliteNumber > 190) && satelliteNumber < 200) ?
                ((satelliteNumber >= 65 && satelliteNumber <= 96) ? SatelliteType.GLONASS : SatelliteType.GPS) :
                SatelliteType.BEIDOU;
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 40004:
            case 40005:
                return "/storage/emulated/0";
            default:
                return super.getStringValue(key);
        }
    }

    @Override
    public List<String> getUsbUpdataPath() {
        return Collections.singletonList("/mnt/usbhost");
    }
}
