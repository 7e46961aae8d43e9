/*
 * Maps raw satellite numbers: any value of 160 or more is shifted down by 160 for display and
 * classed as Secondary; lower values stay as they are and are Primary.
 */
package unnamed;

public class SatelliteIdMapper extends DefaultChannelImpl2 {

	@Override
	public int getSatellitePrnForShow(int iOrign) {
		if (iOrign >= 160) {
			iOrign -= 160;
		}
		return iOrign;
	}

	@Override
	public int getSatelliteType(int iOrign) {
		int satelliteType = SatelliteType.Primary;
		if (iOrign >= 160) {
			satelliteType = SatelliteType.Secondary;
		}

		return satelliteType;
	}
}
