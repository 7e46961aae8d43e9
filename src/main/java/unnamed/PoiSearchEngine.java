package unnamed;

import com.autonavi.iflytek.bean.Poi;

import java.util.ArrayList;

/**
 * The engine's POI search for voice requests.
 */
public class PoiSearchEngine {
    /**
     * keywords, center longitude and latitude, city, result count, search type, query path, then
     * five optional values; the matching POIs, or null.
     */
    public static native ArrayList<Poi> search(String keywords, String centerLon, String centerLat, String city,
            String maxCount, String searchType, String path, String arg7, String arg8, String arg9, String arg10,
            String arg11);
}
