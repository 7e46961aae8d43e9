/*
 * Converts the engine's result objects into protocol models and JSON text. toRouteInfoModel maps a
 * route result's start, end, via points and routes into a RouteInfoModel, handing each route to
 * toProtocolRouteInfo and each entry lookup to firstEntry. routeResultToExtra chains it with
 * routeInfoToExtra to get JSON. toJson does the same for frequent places, building PoiInfo items
 * and serialising them through JsonMapper. Null inputs give null, null elements of the POI, route,
 * city and congestion lists are skipped, and no state is shared between calls.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.EnteryData;
import com.autonavi.amapauto.jni.protocol.data.FrequentInfoData;
import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.jni.protocol.data.RouteInfoData;
import com.autonavi.amapauto.jni.protocol.data.RouteResultData;
import com.autonavi.amapauto.jni.protocol.data.RouteViaCityInfo;
import com.autonavi.amapauto.jni.protocol.data.TmcInfoData;
import com.autonavi.amapauto.protocol.data.PoiInfo;
import com.autonavi.amapauto.protocol.data.PoiResult;
import com.autonavi.amapauto.protocol.model.item.ProtocolRouteInfo;
import com.autonavi.amapauto.protocol.model.item.ProtocolViaPOIInfo;
import com.autonavi.amapauto.protocol.model.service.RouteInfoModel;
import com.autonavi.amapauto.protocol.model.service.RouteTMCSegment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the engine's older result objects into the protocol models and their JSON.
 */
public class PoiJsonConverter {

    /** The route result as the protocol's route info model; null for null. */
    public static RouteInfoModel toRouteInfoModel(RouteResultData data) {
        if (data == null) {
            return null;
        }
        RouteInfoModel model = new RouteInfoModel();
        PoiData start = data.getStartPoi();
        // A missing start leaves the model's start fields at their defaults rather than failing.
        if (start != null) {
            model.startName = start.name;
            model.startAddress = start.address;
            model.startLatitude = start.latitude;
            model.startLongitude = start.longitude;
            model.startPoiId = start.poiid;
        }
        PoiData end = data.getEndPoi();
        if (end != null) {
            model.endName = end.name;
            model.endAddress = end.address;
            model.endLatitude = end.latitude;
            model.endLongitude = end.longitude;
            model.endPoiId = end.poiid;
            // The arrival point is the end's first entry, else the end itself.
            EnteryData entry = firstEntry(end);
            model.arrivePOILatitude = entry != null ? entry.latitude : end.latitude;
            model.arrivePOILongitude = entry != null ? entry.longitude : end.longitude;
        }
        // The via list is always set, and is empty when the result has no mid points; null mid
        // points are dropped, so list positions can differ from the engine's.
        ArrayList<ProtocolViaPOIInfo> vias = new ArrayList<>();
        if (data.getMidPois() != null) {
            for (PoiData mid : data.getMidPois()) {
                if (mid == null) {
                    continue;
                }
                ProtocolViaPOIInfo via = new ProtocolViaPOIInfo();
                via.name = mid.name;
                via.address = mid.address;
                via.latitude = mid.latitude;
                via.longitude = mid.longitude;
                via.poiId = mid.poiid;
                via.distance = mid.distance;
                via.time = mid.time;
                // A via point without entries keeps its entry coordinates at their defaults,
                // unlike the end, which falls back to its own position.
                EnteryData entry = firstEntry(mid);
                if (entry != null) {
                    via.entryLatitude = entry.latitude;
                    via.entryLongitude = entry.longitude;
                }
                vias.add(via);
            }
        }
        model.viaPoiList = vias;
        ArrayList<ProtocolRouteInfo> routes = new ArrayList<>();
        if (data.getRouteList() != null) {
            for (RouteInfoData routeData : data.getRouteList()) {
                if (routeData != null) {
                    routes.add(toProtocolRouteInfo(routeData));
                }
            }
        }
        model.routeInfoList = routes;
        // count is the number of routes actually converted; for example, a route list of [r1,
        // null, r2] gives count 2.
        model.count = routes.size();
        return model;
    }

    /**
     * Copies the route's scalar fields one to one; only the lists are reshaped.
     */
    private static ProtocolRouteInfo toProtocolRouteInfo(RouteInfoData routeData) {
        ProtocolRouteInfo route = new ProtocolRouteInfo();
        route.time = routeData.time;
        route.distance = routeData.distance;
        route.totalTimeDes = routeData.totalTimeDes;
        route.totalDistanceDes = routeData.totalDistanceDes;
        route.totalOddDistance = routeData.totalOddDistance;
        route.tolls = routeData.tolls;
        route.trafficLights = routeData.trafficLights;
        route.routePreference = routeData.routePreference;
        route.labelText = routeData.labelText;
        route.viaPoiDistance = routeData.viaPOIdistance;
        route.viaPoiTime = routeData.viaPOItime;
        route.oddNum = routeData.oddNum;
        // The street names are copied into a new list, and a null source leaves streetNames unset.
        if (routeData.getStreetNames() != null) {
            route.streetNames = new ArrayList<>(routeData.getStreetNames());
        }
        // viaCityNames stays unset when the engine gives no city list, but is an empty list when a
        // list is present and all of its entries are null.
        if (routeData.getRouteViaCityInfos() != null) {
            route.viaCityNames = new ArrayList<>();
            for (RouteViaCityInfo city : routeData.getRouteViaCityInfos()) {
                if (city != null) {
                    route.viaCityNames.add(city.viaCityName);
                }
            }
        }
        // tmcSegments is never null; it is empty when the route has no congestion infos.
        ArrayList<RouteTMCSegment> segments = new ArrayList<>();
        if (routeData.getTmcinfos() != null) {
            for (TmcInfoData tmc : routeData.getTmcinfos()) {
                if (tmc == null) {
                    continue;
                }
                RouteTMCSegment segment = new RouteTMCSegment();
                segment.congestionLevel = tmc.status;
                // The engine numbers segments from 0; the protocol from 1.
                segment.segmentIndex = tmc.number + 1;
                segment.travelTime = tmc.travelTime;
                segments.add(segment);
            }
        }
        route.tmcSegments = segments;
        return route;
    }

    /**
     * Gives null for a null or empty entry list; each caller picks its own fallback.
     */
    private static EnteryData firstEntry(PoiData poi) {
        List<EnteryData> entries = poi.getEnteryList();
        return entries != null && !entries.isEmpty() ? entries.get(0) : null;
    }

    /** The EXTRA_ROAD_INFO text of a route info model: its JSON; null for null. */
    public static String routeInfoToExtra(RouteInfoModel model) {
        if (model == null) {
            return null;
        }
        // The JSON comes from the model's own toJsonObject, and a null result from it also gives
        // null.
        JSONObject json = model.toJsonObject();
        return json != null ? json.toString() : null;
    }

    /** The EXTRA_ROAD_INFO text of an older route result, the same JSON as its model's. */
    public static String routeResultToExtra(RouteResultData data) {
        return routeInfoToExtra(toRouteInfoModel(data));
    }

    /** The frequent places as "poiResult" JSON ({count, pois}); null for null. */
    public static String toJson(FrequentInfoData data) {
        if (data == null) {
            return null;
        }
        // Null POIs are skipped, so the count written is the number of converted POIs; for
        // example, three POIs with one null give count 2.
        List<PoiInfo> pois = new ArrayList<>();
        if (data.getPois() != null) {
            for (PoiData poiData : data.getPois()) {
                if (poiData == null) {
                    continue;
                }
                PoiInfo poi = new PoiInfo();
                poi.name = poiData.name;
                poi.address = poiData.address;
                poi.distance = poiData.distance;
                poi.poiId = poiData.poiid;
                poi.latitude = poiData.latitude;
                poi.longitude = poiData.longitude;
                // PoiInfo takes the type as text, so poitype is stored in its string form.
                poi.poiType = String.valueOf(poiData.poitype);
                EnteryData entry = firstEntry(poiData);
                if (entry != null) {
                    poi.entryLatitude = entry.latitude;
                    poi.entryLongitude = entry.longitude;
                }
                pois.add(poi);
            }
        }
        // Any exception from serialisation is logged and turned into null, so callers get null
        // both for null input and for a failed conversion.
        try {
            JSONObject json = JsonMapper.toJson(new PoiResult(pois, pois.size()));
            return json != null ? json.toString() : null;
        } catch (Exception e) {
            Logger.logException("PoiJsonConverter", "toJson failed", e);
            return null;
        }
    }
}
