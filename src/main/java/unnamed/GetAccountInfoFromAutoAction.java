/*
 * Requests account information from the head unit by sending a request model that expects a
 * response, then converts that response for two kinds of consumer. toAidlModel returns an error
 * model when the success flag is false or no response arrived, and otherwise returns the parsed
 * response. toIntent builds an intent tagged with a fixed key type that carries the account ID and
 * role. Both read the response through parseResponseModel, which maps the response JSON into a
 * response model.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqGetAccountInfoFromAutoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspGetAccountInfoFromAutoModel;

import org.json.JSONObject;

/**
 * 获取车机端账号信息
 */
public class GetAccountInfoFromAutoAction extends BaseAction implements AidlModelProvider, IntentConvertible {
    private static final String TAG = "GetAccountInfoFromAutoAction";

    public ReqGetAccountInfoFromAutoModel request;

    /**
     * 构造函数
     */
    public GetAccountInfoFromAutoAction(Intent intent) {
        // The intent is ignored; this behaves exactly like the no-argument constructor.
        this();
    }

    /**
     * 构造函数
     */
    public GetAccountInfoFromAutoAction() {
        super();
        request = new ReqGetAccountInfoFromAutoModel();
        setNeedResponse(true);
    }

    /**
     * 构造函数
     */
    public GetAccountInfoFromAutoAction(ReqGetAccountInfoFromAutoModel request) {
        this();
        this.request = request;
    }

    @Override
    public void execute() {
        sendModel(request);
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log(TAG, "parseToAidlModel");
        ALResponeData responeData = getResponseData();
        if (!this.success || responeData == null) {
            // With no response data, the fixed code 10032 is reported; otherwise the result code
            // carried in the response is passed on.
            int resultCode = responeData == null ? 10032 : responeData.resultCode;
            return new ProtocolErrorModel(resultCode);
        }
        return parseResponseModel();
    }

    @Override
    public Intent toIntent() {
        Logger.log(TAG, "pareseToIntent");
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 60041);
        RspGetAccountInfoFromAutoModel response = parseResponseModel();
        // With no response data, the intent carries only the key type.
        if (response != null) {
            intent.putExtra("accountID", response.getAccountID());
            intent.putExtra("accountRole", response.getAccountRole());
        }
        return intent;
    }

    public final RspGetAccountInfoFromAutoModel parseResponseModel() {
        ALResponeData responeData = getResponseData();
        if (responeData == null) {
            return null;
        }
        RspGetAccountInfoFromAutoModel response = new RspGetAccountInfoFromAutoModel();
        JSONObject obj = JsonHeader.parseJsonToJsonObj(responeData.jsonString);
        try {
            // If mapping throws, the error is logged and the empty model created above is returned
            // instead of null.
            response = JsonMapper.fromJson(obj, RspGetAccountInfoFromAutoModel.class);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), e);
        }
        return response;
    }
}
