/*
 * Requests favorite places of one type and turns the reply into either a protocol model or a
 * broadcast intent. execute sends a typed request model on newer protocol versions, or calls the
 * native getter on older ones. Replies come in two shapes: JSON text, mapped through
 * getFavoritePoiModel, or a HomeOrCopInfoData object read field by field. toAidlModel and toIntent
 * both check isNewJsonResult on the stored response first to choose between them. Both read the
 * reply through getResponseData, so they only yield data once a response has been stored.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.EnteryData;
import com.autonavi.amapauto.jni.protocol.data.HomeOrCopInfoData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.user.FavoriteTypeModel;
import com.autonavi.amapauto.protocol.model.item.FavoritePoiInfo;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.user.FavoritePoiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteInfoAction extends BaseAction implements AidlModelProvider, IntentConvertible {

    /**
     * Favorite category requested. toAidlModel accepts only values 0 to 3, and 3 is answered in
     * toIntent as a JSON array under EXTRA_HOME_AND_COMPANY.
     */
    public int type;

    public FavoriteInfoAction() { }

    public FavoriteInfoAction(FavoriteTypeModel model) {
        this.type = model.getRequestFavoriteType();
    }

    public FavoriteInfoAction(Intent intent) {
        // A missing EXTRA_TYPE extra gives type 0, and the type is also logged as a broadcast
        // statistic.
        this.type = intent
            .getIntExtra("EXTRA_TYPE", 0);
        StatisticsLogger
            .addBroadcastParamLog(10045, -1, this.type);
    }

    @Override
    public void execute() {
        // The older path passes the request id alongside the type to the native getter.
        if (VersionChecker.isAtLeast47()) {
            sendModel(new FavoriteTypeModel(this.type));
        } else {
            AndroidProtocolExe.getFavoriteInfo(this.getRequestId(), this.type);
        }
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Default result, kept only when the reply is old-style, type is 0 and the list is empty;
        // every other branch replaces it.
        ProtocolBaseModel model = new ProtocolErrorModel(10023);
        ALResponeData result = getResponseData();
        // New JSON replies rely on the success and resultCode state set on the action.
        if (result != null && result.isNewJsonResult) {
            // A successful JSON reply that fails to map gives 10032, the same code as a missing
            // old-style reply. A failed reply passes resultCode through as the error.
            if (success) {
                model = getFavoritePoiModel();
                if (model == null) {
                    model = new ProtocolErrorModel(10032);
                }
            } else {
                model = new ProtocolErrorModel(resultCode);
            }
        } else {
            // Also reached when there is no reply at all; infoData is then null and the result is
            // 10032.
            HomeOrCopInfoData infoData = (HomeOrCopInfoData) getResponseData();
            if (infoData == null) {
                model = new ProtocolErrorModel(10032);
            } else {
                // Types outside 0 to 3 give 10001, whatever the reply holds.
                if (this.type >= 0 && this.type <= 3) {
                    if (infoData.getPoiDatas() == null || infoData.getPoiDatas().size() <= 0) {
                        // Empty result per type: 1 gives 10005, 2 gives 10006, 3 gives 10023, and
                        // 0 falls back to the default. Case 3 sits last, so it needs no break.
                        switch (this.type) {
                            case 1:
                                model = new ProtocolErrorModel(10005);
                                break;
                            case 2:
                                model = new ProtocolErrorModel(10006);
                                break;
                            case 0:
                            default:
                                break;
                            case 3:
                                model = new ProtocolErrorModel(10023);
                        }
                    } else {
                        // Each PoiData becomes one FavoritePoiInfo, in list order. Entry
                        // coordinates, status and POI type are not copied here.
                        FavoritePoiModel poiModel = new FavoritePoiModel();
                        model = poiModel;
                        ArrayList<FavoritePoiInfo> favPoiInfos = new ArrayList<>();

                        for (PoiData poiData : infoData.getPoiDatas()) {
                            FavoritePoiInfo poiInfo = new FavoritePoiInfo();
                            poiInfo.setFavoriteType(poiData.homecopType);
                            poiInfo.setPoiName(poiData.name);
                            poiInfo.setPoiId(poiData.getPoiid());
                            poiInfo.setPoiAddress(poiData.address);
                            poiInfo.setDistance(poiData.distance);
                            poiInfo.setLat(poiData.latitude);
                            poiInfo.setLon(poiData.longitude);
                            favPoiInfos.add(poiInfo);
                        }

                        poiModel.setFavoritePoiList(favPoiInfos);
                        Logger.debug("GetHomeOrCopInfoAction", "parseToAidlModel FavPoiInfos size:",
                            favPoiInfos.size());
                    }
                } else {
                    model = new ProtocolErrorModel(10001);
                }
            }
        }
        return model;
    }

    /**
     * Serializes each info as one JSON object inside a JSONArray string. A null list gives "[]".
     * An object whose put throws is logged and left out, so the array can be shorter than the
     * list.
     */
    public final String toJsonFromPoiInfos(ArrayList<FavoritePoiInfo> infosArrayList) {
        JSONArray homeJsonArray = new JSONArray();
        if (infosArrayList != null) {
            for (FavoritePoiInfo info : infosArrayList) {
                try {
                    JSONObject homeJson = new JSONObject();
                    homeJson.put("POINAME", info.getPoiName());
                    homeJson.put("LON", info.getLon());
                    homeJson.put("LAT", info.getLat());
                    homeJson.put("ENTRY_LAT", info.getEntryLatitude());
                    homeJson.put("ENTRY_LON", info.getEntryLongitude());
                    homeJson.put("DISTANCE", info.getDistance());
                    homeJson.put("CATEGORY", info.getStatus());
                    homeJson.put("ADDRESS", info.getPoiAddress());
                    homeJson.put("EXTRA_POITYPE", info.getPoiType());
                    homeJson.put("POIID", info.getPoiId());
                    homeJsonArray.put(homeJson);
                } catch (Exception e) {
                    Logger.debug("GetHomeOrCopInfoAction",
                        "sendHomeAndCompanyBroadcast homeJson ex = {?}",
                        e.toString());
                }
            }
        }

        return homeJsonArray.toString();
    }

    /**
     * Same layout as toJsonFromPoiInfos but read from raw PoiData. CATEGORY is homecopType, and
     * ENTRY_LAT and ENTRY_LON come from the first entry; they are omitted when the entry list is
     * null or empty.
     */
    public final String toJsonFromPoiData(List<PoiData> poiDatas) {
        JSONArray homeJsonArray = new JSONArray();
        if (poiDatas != null) {
            for (PoiData poi : poiDatas) {
                try {
                    JSONObject homeJson = new JSONObject();
                    homeJson.put("POINAME", poi.name);
                    homeJson.put("LON", poi.longitude);
                    homeJson.put("LAT", poi.latitude);
                    if (poi.getEnteryList() != null && poi.getEnteryList().size() > 0) {
                        EnteryData enter = poi.getEnteryList().get(0);
                        homeJson.put("ENTRY_LAT", enter.latitude);
                        homeJson.put("ENTRY_LON", enter.longitude);
                    }
                    homeJson.put("DISTANCE", poi.distance);
                    homeJson.put("CATEGORY", poi.homecopType);
                    homeJson.put("ADDRESS", poi.address);
                    homeJson.put("EXTRA_POITYPE", poi.poitype);
                    homeJson.put("POIID", poi.getPoiid());
                    homeJsonArray.put(homeJson);
                } catch (Exception e) {
                    Logger.debug("GetHomeOrCopInfoAction",
                        "sendHomeAndCompanyBroadcast homeJson ex = {?}",
                        e.toString());
                }
            }
        }
        return homeJsonArray.toString();
    }

    @Override
    public Intent toIntent() {
        // The action id is set before any check, so it is 10046 even when null is returned for a
        // missing reply.
        setActionId(10046);
        ALResponeData result = getResponseData();
        if (result == null) {
            return null;
        }
        if (result.isNewJsonResult) {
            Intent poiIntent = new Intent();
            FavoritePoiModel poiModel = getFavoritePoiModel();
            // If mapping fails or the list is null, the intent is returned with no extras at all.
            if (poiModel != null && poiModel.getFavoritePoiList() != null) {
                poiIntent.putExtra("CATEGORY", this.type);
                Logger.debug("GetHomeOrCopInfoAction", "[pareseToIntent]type:{?}", this.type);
                // Type 3 sends the whole list as JSON. Any other type sends only the first entry
                // as flat extras, and CATEGORY, set just above, is then overwritten with that
                // entry's status.
                if (3 == this.type) {
                    poiIntent.putExtra("EXTRA_HOME_AND_COMPANY",
                        toJsonFromPoiInfos(poiModel.getFavoritePoiList()));
                } else if (poiModel.getFavoritePoiList() != null
                    && poiModel.getFavoritePoiList().size() > 0) {
                    FavoritePoiInfo data = poiModel.getFavoritePoiList().get(0);
                    poiIntent.putExtra("POINAME", data.getPoiName());
                    poiIntent.putExtra("POIID", data.getPoiId());
                    poiIntent.putExtra("LON", data.getLon());
                    poiIntent.putExtra("LAT", data.getLat());
                    poiIntent.putExtra("ENTRY_LAT", data.getEntryLatitude());
                    poiIntent.putExtra("ENTRY_LON", data.getEntryLongitude());
                    poiIntent.putExtra("CATEGORY", data.getStatus());
                    poiIntent.putExtra("DISTANCE", data.getDistance());
                    poiIntent.putExtra("ADDRESS", data.getPoiAddress());
                    poiIntent.putExtra("EXTRA_POITYPE", String.valueOf(data.getPoiType()));
                } else {
                    // Empty list: coordinates and distance are 0, the text fields are empty,
                    // CATEGORY keeps the requested type and EXTRA_POITYPE is left unset.
                    poiIntent.putExtra("POINAME", "");
                    poiIntent.putExtra("LON", 0.0D);
                    poiIntent.putExtra("LAT", 0.0D);
                    poiIntent.putExtra("ENTRY_LAT", 0.0D);
                    poiIntent.putExtra("ENTRY_LON", 0.0D);
                    poiIntent.putExtra("DISTANCE", 0);
                    poiIntent.putExtra("ADDRESS", "");
                    poiIntent.putExtra("POIID", "");
                }
                if (poiIntent.getExtras() != null) {
                    Logger.debug("GetHomeOrCopInfoAction", poiIntent.getExtras().toString());
                }
            }
            return poiIntent;
        }
        // Old-style reply: this branch keys on infoData.type from the reply rather than this.type.
        // In the single-entry case CATEGORY is overwritten with homecopType.
        Intent intent = new Intent();
        HomeOrCopInfoData infoData = (HomeOrCopInfoData) getResponseData();
        if (infoData != null) {
            intent.putExtra("CATEGORY", infoData.type);
            if (3 == infoData.type) {
                intent.putExtra("EXTRA_HOME_AND_COMPANY",
                    toJsonFromPoiData(infoData.getPoiDatas()));
            } else if (infoData.getPoiDatas() != null && infoData.getPoiDatas().size() > 0) {
                PoiData poi = infoData.getPoiDatas().get(0);

                intent.putExtra("POINAME", poi.name);
                intent.putExtra("POIID", poi.getPoiid());
                intent.putExtra("LON", poi.longitude);
                intent.putExtra("LAT", poi.latitude);
                // Entry coordinates come from the first entry only, and are left out when there is
                // none.
                if (poi.getEnteryList() != null && poi.getEnteryList().size() > 0) {
                    EnteryData enter = poi.getEnteryList().get(0);
                    intent.putExtra("ENTRY_LAT", enter.latitude);
                    intent.putExtra("ENTRY_LON", enter.longitude);
                }
                intent.putExtra("CATEGORY", poi.homecopType);
                intent.putExtra("DISTANCE", poi.distance);
                intent.putExtra("ADDRESS", poi.address);
                intent.putExtra("EXTRA_POITYPE", String.valueOf(poi.poitype));
            } else {
                intent.putExtra("POINAME", "");
                intent.putExtra("LON", 0.0D);
                intent.putExtra("LAT", 0.0D);
                intent.putExtra("ENTRY_LAT", 0.0D);
                intent.putExtra("ENTRY_LON", 0.0D);
                intent.putExtra("DISTANCE", 0);
                intent.putExtra("ADDRESS", "");
                intent.putExtra("POIID", "");
            }
            if (intent.getExtras() != null) {
                Logger.debug("GetHomeOrCopInfoAction", intent.getExtras().toString());
            }
        }
        return intent;
    }

    @Override
    public boolean isNeedLoadReady() {
        // Fixed to true for every favorite type and reply.
        return true;
    }

    /**
     * Returns null when there is no reply. A mapping exception is logged and also gives null.
     */
    public final FavoritePoiModel getFavoritePoiModel() {
        ALResponeData result = getResponseData();
        if (result == null) {
            return null;
        }
        FavoritePoiModel favoritePoiModel = new FavoritePoiModel();
        // The JSON text is turned into an object first, then mapped onto the model class. The
        // empty model from the line above is replaced by the mapping result, or by null if mapping
        // throws.
        JSONObject json = JsonHeader.parseJsonToJsonObj(result.jsonString);
        try {
            favoritePoiModel = JsonMapper.fromJson(json, FavoritePoiModel.class);
        } catch (Exception e) {
            Logger.error(FavoriteInfoAction.class.getSimpleName(), e.getMessage(), e);
            favoritePoiModel = null;
        }
        return favoritePoiModel;
    }
}
