/*
 * Starts navigation to the saved home or company destination, built from a broadcast Intent, a URI
 * or a protocol model, and reports the outcome as an Intent or a protocol model. Each constructor
 * fills naviData; the model constructor also keeps the waypoint list and strategies and copies the
 * first three waypoints into naviData. execute either sends a SpecialPoiNaviModel or, on the older
 * path, hands naviData to the native call. Once a result exists, toIntent and toAidlModel read
 * success and resultCode, and toAidlModel also parses the response JSON for the count.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.jni.protocol.data.SpecialPoiNaviData;
import com.autonavi.amapauto.protocol.constant.StandardProtocolKey;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.SpecialPoiNaviModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolPoi;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 回家回公司的导航
 */
public class HomeOrCompanyNaviAction extends BaseAction implements IntentConvertible, AidlModelProvider {
    /**
     * Every constructor creates naviData, so the other methods read it without a null check. Only
     * isNeedLoadReady also guards against null.
     */
    public SpecialPoiNaviData naviData = null;
    /** 中间途经点数据 */
    public List<ProtocolPoi> midPois = null;
    /**
     * Stays -100 unless the model constructor sets it; it is copied unchanged into every outgoing
     * SpecialPoiNaviModel but never into naviData, so the native path does not receive it.
     */
    public int newStrategy = -100;

    public HomeOrCompanyNaviAction() {
        naviData = new SpecialPoiNaviData();
    }

    public HomeOrCompanyNaviAction(Intent intent) {
        naviData = new SpecialPoiNaviData();
        // A missing extra gives 0 for both fields, and directNavi 0 makes isNeedLoadReady return
        // true, so this action waits for the map.
        naviData.type = intent.getIntExtra("DEST", 0);
        naviData.directNavi = intent.getIntExtra("IS_START_NAVI", 0);

        StatisticsLogger.addBroadcastParamLog(10040, naviData.type, naviData.directNavi);

        setNeedResponse(true);
    }

    public HomeOrCompanyNaviAction(Uri uri) {
        naviData = new SpecialPoiNaviData();
        String dest = uri.getQueryParameter("dest");
        // 直接导航
        naviData.directNavi = 1;

        // A dest other than the home or company constant leaves type at its initial value and sets
        // no protocol id, while directNavi is still 1.
        if (NaviDestConstants.DEST_HOME.equals(dest)) {
            naviData.type = 0;
            setProtocolId(5008);
        } else if (NaviDestConstants.DEST_COMPANY.equals(dest)) {
            naviData.type = 1;
            setProtocolId(5009);
        }
    }

    public HomeOrCompanyNaviAction(SpecialPoiNaviModel model) {
        naviData = new SpecialPoiNaviData();
        naviData.type = model.getDestType();
        naviData.directNavi = model.getDirectNavi();
        // A strategy missing from the supported list becomes -1 through convertStrategy, while
        // newStrategy is kept exactly as given.
        naviData.strategy = convertStrategy(model.getStrategy());
        naviData.dev = model.getDev();
        midPois = model.getMidProtocolPois();
        newStrategy = model.getNewStrategy();

        // Must run after midPois is assigned, because it copies the waypoints into naviData for
        // the native path.
        initMidPois();

        setNeedResponse(true);
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast47()) {
            // This path sends the waypoints as the ProtocolPoi list itself, so the per-slot copies
            // made by initMidPois are used only by the native call.
            SpecialPoiNaviModel model = new SpecialPoiNaviModel(naviData.type, naviData.directNavi);
            model.setStrategy(naviData.strategy);
            model.setDev(naviData.dev);
            model.setNewStrategy(newStrategy);
            if (midPois != null)
                model.setMidProtocolPois(midPois);
            sendModel(model);
        } else {
            // The native call takes only naviData, so the request id has to be written into it
            // here.
            naviData.requestId = getRequestId();
            Logger.log("HomeOrCompanyNaviAction", "[HomeOrCompanyNaviAction]" + naviData.toString());
            AndroidProtocolExe.nativeHomeOrCompanyNavi(naviData);
        }
    }

    /**
     * Arrays.binarySearch gives a defined answer only on a sorted array, so STYLE_TYPE_ARRAY must
     * stay sorted ascending. A strategy found in the array is returned as is; one not found gives
     * a negative index, and the method returns -1.
     */
    public final int convertStrategy(int strategy) {
        boolean r = Arrays.binarySearch(StandardProtocolKey.STYLE_TYPE_ARRAY, strategy) >= 0;
        return r ? strategy : -1;
    }

    @Override
    public boolean isNeedLoadReady() {
        // The wait for the map is skipped only when directNavi is exactly 2. A null naviData still
        // waits.
        return naviData == null || 2 != naviData.directNavi;
    }

    @Override
    public Intent toIntent() {
        Logger.log("HomeOrCompanyNaviAction", "pareseToIntent");
        setActionId(60074);

        Intent intent = new Intent();

        // Maps the result to EXTRA_RESPONSE_CODE: 0 on success, 1 to 5 for result codes 10005,
        // 10006, 10013, 10014 and 10054 in that order, and 6 for any other failure. Example:
        // resultCode 10013 gives 3.
        if (success) {
            intent.putExtra("EXTRA_RESPONSE_CODE", 0);
        } else {
            switch (resultCode) {
                case 10005:
                    intent.putExtra("EXTRA_RESPONSE_CODE", 1);
                    break;
                case 10006:
                    intent.putExtra("EXTRA_RESPONSE_CODE", 2);
                    break;
                case 10013:
                    intent.putExtra("EXTRA_RESPONSE_CODE", 3);
                    break;
                case 10014:
                    intent.putExtra("EXTRA_RESPONSE_CODE", 4);
                    break;
                case 10054:
                    intent.putExtra("EXTRA_RESPONSE_CODE", 5);
                    break;
                default:
                    intent.putExtra("EXTRA_RESPONSE_CODE", 6);
                    break;
            }
        }

        Logger.log("HomeOrCompanyNaviAction", "[HomeOrCompanyNaviAction]resultCode={?}", resultCode);
        return intent;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("HomeOrCompanyNaviAction", "[HomeOrCompanyNaviAction]type:{?};directNavi:{?}", naviData.type,
                naviData.directNavi);
        ProtocolBaseModel model;
        // On success the outgoing model repeats the request fields; waypoints are attached only
        // when the list is non-empty, and count is copied only when the response JSON could be
        // parsed.
        if (success) {
            SpecialPoiNaviModel outData = new SpecialPoiNaviModel(naviData.type, naviData.directNavi);
            model = outData;
            outData.setStrategy(naviData.strategy);
            outData.setDev(naviData.dev);
            outData.setNewStrategy(newStrategy);
            if (midPois != null && midPois.size() > 0) {
                Logger.log("HomeOrCompanyNaviAction", "[HomeOrCompanyNaviAction]midProtocolPois.size={?}",
                        midPois.size());
                outData.setMidProtocolPois(midPois);
            }
            SpecialPoiNaviModel response = getResponseModel();
            if (response != null) {
                outData.setCount(response.getCount());
            }
        } else {
            Logger.log("HomeOrCompanyNaviAction", "[HomeOrCompanyNaviAction]resultCode={?}", resultCode);
            // On failure the caller gets only the raw resultCode, with none of the request fields.
            ProtocolErrorModel errorModel = new ProtocolErrorModel(resultCode);
            model = errorModel;
        }
        return model;
    }

    /**
     * Returns null both when there is no response data and when mapping the JSON throws; the
     * exception is logged, not rethrown.
     */
    public final SpecialPoiNaviModel getResponseModel() {
        ALResponeData data = getResponseData();
        if (data == null) {
            return null;
        }

        SpecialPoiNaviModel model = null;
        JSONObject json = JsonHeader.parseJsonToJsonObj(data.jsonString);

        try {
            model = JsonMapper.fromJson(json, SpecialPoiNaviModel.class);
        } catch (Exception e) {
            Logger.log("HomeOrCompanyNaviAction", e.getMessage(), e);
        }

        return model;
    }

    /**
     * Copies at most three waypoints into the first, second and third slot fields of naviData;
     * entries past index 2 are skipped here, though midPois still holds them. An empty or null
     * list only logs and leaves the slots untouched.
     */
    public final void initMidPois() {
        if (midPois != null && midPois.size() > 0) {
            for (int i = 0; i < midPois.size(); i++) {
                ProtocolPoi midProtoPoi = midPois.get(i);

                if (i == 0) {
                    // Entry coordinates are preferred, and 0 counts as unset. Example: entry
                    // longitude 0 with longitude 116.3 stores 116.3, while entry longitude 116.31
                    // is stored as is. Latitude goes through the same test in the same local.
                    double lon = midProtoPoi.getEntryLongitude();
                    if (0 == lon) {
                        lon = midProtoPoi.getLongitude();
                    }
                    naviData.fmidlon = lon;
                    lon = midProtoPoi.getEntryLatitude();
                    if (0 == lon) {
                        lon = midProtoPoi.getLatitude();
                    }
                    naviData.fmidlat = lon;
                    naviData.fmidname = midProtoPoi.getPoiName();
                    naviData.fMidPoiId = midProtoPoi.getPoiId();
                    naviData.fmidtype = midProtoPoi.getPoiType();
                    naviData.fmidTypecode = midProtoPoi.getTypeCode();
                } else if (i == 1) {
                    double lon = midProtoPoi.getEntryLongitude();
                    if (0 == lon) {
                        lon = midProtoPoi.getLongitude();
                    }
                    naviData.smidlon = lon;
                    lon = midProtoPoi.getEntryLatitude();
                    if (0 == lon) {
                        lon = midProtoPoi.getLatitude();
                    }
                    naviData.smidlat = lon;
                    naviData.smidname = midProtoPoi.getPoiName();
                    naviData.sMidPoiId = midProtoPoi.getPoiId();
                    naviData.smidtype = midProtoPoi.getPoiType();
                    naviData.smidTypecode = midProtoPoi.getTypeCode();
                } else if (i == 2) {
                    double lon = midProtoPoi.getEntryLongitude();
                    if (0 == lon) {
                        lon = midProtoPoi.getLongitude();
                    }
                    naviData.tmidlon = lon;
                    lon = midProtoPoi.getEntryLatitude();
                    if (0 == lon) {
                        lon = midProtoPoi.getLatitude();
                    }
                    naviData.tmidlat = lon;
                    naviData.tmidname = midProtoPoi.getPoiName();
                    naviData.tMidPoiId = midProtoPoi.getPoiId();
                    naviData.tmidtype = midProtoPoi.getPoiType();
                    naviData.tmidTypecode = midProtoPoi.getTypeCode();
                }
            }
        } else {
            Logger.log("HomeOrCompanyNaviAction", "[initData]:via ProtocolPoi null!!!");
        }
    }
}
