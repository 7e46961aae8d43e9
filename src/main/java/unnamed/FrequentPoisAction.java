/*
 * Requests frequently used POIs, capped by maxCount, and turns the stored response into a protocol
 * model. execute sends a FrequentPoisModel when VersionChecker.isAtLeast47 is true, otherwise it
 * makes the native call with the request id. toAidlModel returns a FrequentPoisResultModel holding
 * the poiResult JSON or a ProtocolErrorModel; new-format JSON results go through parsePoiResult,
 * while older results are read as FrequentInfoData and serialized with PoiJsonConverter.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.FrequentInfoData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.search.FrequentPoisModel;
import com.autonavi.amapauto.protocol.model.client.search.FrequentPoisResultModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;

import org.json.JSONObject;

public class FrequentPoisAction extends BaseAction implements IntentConvertible {

    /**
     * The default of 3 applies only until a constructor runs; the model constructor overwrites it.
     */
    public int maxCount = 3;

    public FrequentPoisAction(FrequentPoisModel model) {
        this.maxCount = model.getMaxCount();
    }

    /**
     * Empty or null JSON gives error 10020 whatever the code; non-empty JSON with code 10000 gives
     * a result model, and any other code becomes an error model carrying that code. If the text
     * does not parse, or "poiResult" is missing, the result model is still returned without
     * poiResult text, so callers must handle an empty result.
     */
    public static ProtocolBaseModel parsePoiResult(String resultJson, int resultCode) {
        ProtocolErrorModel poiErrorModel;
        if (TextUtils.isEmpty(resultJson)) {
            poiErrorModel = new ProtocolErrorModel(10020);
        } else {
            if (10000 == resultCode) {
                FrequentPoisResultModel resultModel = new FrequentPoisResultModel();
                JSONObject responeJsonObj = JsonHeader.parseJsonToJsonObj(resultJson);
                if (responeJsonObj != null) {
                    JSONObject poiResultJsonObj = responeJsonObj.optJSONObject("poiResult");
                    String poiResultJson = poiResultJsonObj == null ? null : poiResultJsonObj.toString();
                    resultModel.setPoiResult(poiResultJson);
                }
                return resultModel;
            }
            poiErrorModel = new ProtocolErrorModel(resultCode);
        }
        return poiErrorModel;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        ALResponeData alData = getResponseData();
        if (alData == null) {
            return new ProtocolErrorModel(10020);
        }
        ProtocolBaseModel protocolModel;
        if (alData.isNewJsonResult) {
            // The code passed is the action's own resultCode, not one read from the response.
            return parsePoiResult(alData.jsonString, this.resultCode);
        }
        Logger.debug("AlongWaySearchAction", "[parseToAidlModel]poiResultJson");
        FrequentInfoData mPoiSearchData = (FrequentInfoData) getResponseData();
        if (mPoiSearchData == null) {
            protocolModel = new ProtocolErrorModel(10020);
        } else {
            // On this older path success is decided by the response data's own resultCode; only
            // 10000 produces a result model.
            if (10000 == mPoiSearchData.resultCode) {
                FrequentPoisResultModel resultModel = new FrequentPoisResultModel();
                protocolModel = resultModel;
                String poiResultJson = PoiJsonConverter.toJson(mPoiSearchData);
                Logger.debug("AlongWaySearchAction", "[parseToAidlModel]poiResultJson:{?}", poiResultJson);
                resultModel.setPoiResult(poiResultJson);
            } else {
                protocolModel = new ProtocolErrorModel(mPoiSearchData.resultCode);
            }
        }
        Logger.debug("AlongWaySearchAction", "parseToAidlModel resultCode:{?}", Integer.valueOf(this.resultCode));
        return protocolModel;
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast47()) {
            FrequentPoisModel model = new FrequentPoisModel();
            model.setMaxCount(this.maxCount);

            sendModel(model);
        } else {
            AndroidProtocolExe.requestFrequentPois(getRequestId(), this.maxCount);
        }
    }

    @Override
    public boolean isNeedLoadReady() {
        return true;
    }
}
