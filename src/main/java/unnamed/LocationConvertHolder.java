package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * One coordinate conversion asked of the engine. The engine's answer fills the converted values
 * and counts the latch down.
 */
public class LocationConvertHolder {
    public int requestId;
    public int uniqueId;
    public double latitude;
    public double longitude;
    public volatile double convertedLatitude;
    public volatile double convertedLongitude;
    public CountDownLatch latch;

    @Override
    public String toString() {
        return "LocationConvertHolder{requestId=" + this.requestId + ", uniqueId=" + this.uniqueId + ", latitude="
                + this.latitude + ", longitude=" + this.longitude + ", convertedLatitude=" + this.convertedLatitude
                + ", convertedLongitude=" + this.convertedLongitude + '}';
    }
}
