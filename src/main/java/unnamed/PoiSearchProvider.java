/*
 * Runs POI searches through PoiSearchEngine for a ProviderPoi request. Each search method first
 * tidies the request strings. When either center coordinate is "0", it swaps in the request's own
 * location. searchPoiSorted also picks an engine path from the search type and, for type "1",
 * sorts results by ascending score with a cached comparator. Content URI strings are built at
 * class initialization from the application package name. The single instance is created lazily
 * with double-checked locking.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.autonavi.iflytek.bean.Poi;
import com.autonavi.iflytek.bean.ProviderPoi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearchProvider {
    /**
     * Created on first use by getDistanceComparator and reused afterwards.
     */
    public Comparator<Poi> distanceComparator;

    public static Object instanceLock = new Object();

    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object.
     */
    public volatile static PoiSearchProvider instance = null;

    /**
     * Computed during class initialization, so JniContext must already hold the application when
     * this class is first used.
     */
    public final static String authority = JniContext.getInstance().getApplication().getPackageName() +
            ".provider.search";

    public final static String sSearchPoiUriString = "content://" + authority + "/search_poi";

    public final static Uri SEARCH_POI_URI = Uri.parse(sSearchPoiUriString);

    public final static String sCityNamePoiUriString = "content://" + authority + "/city_name_poi";
    public final static String sHomeCompanyPoiUriString;
    public final static String sSetHomeCompanyPoiUriString;

    static {
        Uri.parse(sCityNamePoiUriString);
        sHomeCompanyPoiUriString = "content://" + authority + "/home_company_poi";
        Uri.parse(sHomeCompanyPoiUriString);
        sSetHomeCompanyPoiUriString = "content://" + authority + "/set_home_company_poi";
        Uri.parse(sSetHomeCompanyPoiUriString);
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static PoiSearchProvider getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PoiSearchProvider();
                }
            }
        }
        return instance;
    }

    /**
     * init provider
     *
     * @param context context
     */
    public void init(Context context) {

    }

    /**
     * 查询poi
     *
     * @param poiReq 业务参数
     * @return 结果
     */
    public ArrayList<Poi> searchPoiSorted(ProviderPoi poiReq) {
        Logger.log("TAG_ADAPTER", "{?} getSearchPoi parameters {?}", new Object[]{"NaviVoice", poiReq.keywords});

        String refer_dev = poiReq.referDev;
        String cen_lon = poiReq.cenLon;
        String cen_lat = poiReq.cenLat;
        String keywords = poiReq.keywords;
        String searchType = poiReq.searchType;
        String city = poiReq.city;
        String maxCount = poiReq.maxCount;
        String range = poiReq.range;
        String order = poiReq.order;
        // Empty strings become null so the engine receives null rather than "" for city and
        // keywords.
        if ("".equals(city)) {
            city = null;
        }
        if ("".equals(keywords)) {
            keywords = null;
        }
        if ("".equals(range)) {
            range = null;
        }

        // The location falls back to the center when locLon is null or the literal text "null" in
        // any case; lat below follows the same rule.
        String lon = poiReq.locLon == null || "null".equalsIgnoreCase(poiReq.locLon)
                ? cen_lon : poiReq.locLon;
        String lat = poiReq.locLat == null || "null".equalsIgnoreCase(poiReq.locLat)
                ? cen_lat : poiReq.locLat;
        // If either center coordinate is "0", the location replaces both. For example, cenLon "0",
        // cenLat "39.9", locLon "116.4", locLat "39.9" gives a center of 116.4,39.9 and refer_dev
        // "1". If the location is also missing, lon keeps cenLon, so the center stays "0".
        if ("0".equalsIgnoreCase(cen_lon)
                || "0".equalsIgnoreCase(cen_lat)) {
            refer_dev = "1";
            cen_lon = lon;
            cen_lat = lat;
        }
        String searchWord = poiReq.keywords;
        Logger.log("TAG_ADAPTER", "keyword=" + keywords
                + ",myLoclat=" + lon
                + ",myLoclon=" + lat
                + ",dev=" + refer_dev
                + ",searchType=" + searchType
                + ",city=" + city
                + ",maxCount=" + maxCount
                + ",range=" + range
                + ",centerLat=" + cen_lon
                + ",centerLon=" + cen_lat
                + ",sortOrder=" + order
                + ",SEARCH_POI_ONBOARD_URI=" + SEARCH_POI_URI, new Object[0]
        );

        String path;

        // The literal is the receiver of equals, so a null searchType is safe and selects "5001".
        if ("1".equals(searchType)) {
            path = "5002";
        } else {
            path = "5001";
        }

        // The engine may return null; the check below guards against that before sorting.
        ArrayList<Poi> poiList = PoiSearchEngine.search(keywords, cen_lon, cen_lat, city, maxCount, searchType, path,
                null, null, null, null, null);
        //本地排序
        if (poiList != null && poiList.size() > 0 && "1".equalsIgnoreCase(searchType)) {
            // Sorts the returned list in place; Collections.sort is stable, so equal scores keep
            // the engine's order.
            Collections.sort(poiList, getDistanceComparator());
        }
        return poiList;
    }

    /**
     * Orders by ascending score. With scores 120 and 45, compare returns 75, so the 45-score POI
     * comes first.
     */
    public final Comparator<Poi> getDistanceComparator() {
        if (distanceComparator == null) {
            distanceComparator = new Comparator<Poi>() {
                @Override
                public int compare(Poi p1, Poi p2) {
                    return p1.getScore() - p2.getScore();
                }
            };
        }
        return distanceComparator;
    }

    /**
     * 查询poi
     *
     * @param poiReq 业务参数
     * @return 结果
     */
    public ArrayList<Poi> searchPoi(ProviderPoi poiReq) {
        // Unlike searchPoiSorted, this keeps empty strings as they are, leaves refer_dev
        // unchanged, passes a null path and never sorts.
        Logger.log("TAG_ADAPTER", "{?} getSearchPoi parameters {?}", new Object[]{"NaviVoice", poiReq.keywords});

        String refer_dev = poiReq.referDev;
        String cen_lon = poiReq.cenLon;
        String cen_lat = poiReq.cenLat;
        String keywords = poiReq.keywords;
        String searchType = poiReq.searchType;
        String city = poiReq.city;
        String maxCount = poiReq.maxCount;
        String range = poiReq.range;
        String order = poiReq.order;
        String lon = poiReq.locLon == null || "null".equalsIgnoreCase(poiReq.locLon)
                ? cen_lon : poiReq.locLon;
        String lat = poiReq.locLat == null || "null".equalsIgnoreCase(poiReq.locLat)
                ? cen_lat : poiReq.locLat;
        // Same center substitution as in searchPoiSorted, but refer_dev is left as the request
        // gave it.
        if ("0".equalsIgnoreCase(cen_lon)
                || "0".equalsIgnoreCase(cen_lat)) {
            cen_lon = lon;
            cen_lat = lat;
        }
        String searchWord = poiReq.keywords;
        Logger.log("TAG_ADAPTER", "keyword=" + keywords
                + ",myLoclat=" + lon
                + ",myLoclon=" + lat
                + ",dev=" + refer_dev
                + ",searchType=" + searchType
                + ",city=" + city
                + ",maxCount=" + maxCount
                + ",range=" + range
                + ",centerLat=" + cen_lon
                + ",centerLon=" + cen_lat
                + ",sortOrder=" + order, new Object[0]
        );

        // A null path is passed here, where searchPoiSorted passes "5001" or "5002".
        ArrayList<Poi> poiList = PoiSearchEngine.search(keywords, cen_lon, cen_lat, city, maxCount, searchType, null,
                null, null, null, null, null);
        return poiList;
    }

}
