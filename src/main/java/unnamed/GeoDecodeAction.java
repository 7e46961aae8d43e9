package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonHeader;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqGeoDecodeModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspGeoDecodeModel;

import org.json.JSONObject;

/**
 * Waits for the engine's answer and parses it; it does not wait for the map to be ready.
 */
public class GeoDecodeAction
  extends BaseAction
  implements IntentConvertible
{
  public ReqGeoDecodeModel requestModel = new ReqGeoDecodeModel();
  
  public GeoDecodeAction()
  {
    setNeedResponse(true);
  }
  
  public GeoDecodeAction(ReqGeoDecodeModel requestModel)
  {
    setNeedResponse(true);
    this.requestModel = requestModel;
  }
  
  /**
   * Returns null when no response data exists. If mapping fails, the exception is logged and null
   * is returned.
   */
  public final RspGeoDecodeModel parseResponse()
  {
    ALResponeData responseData = getResponseData();
    if (responseData == null) {
      return null;
    }
    RspGeoDecodeModel model = new RspGeoDecodeModel();
    JSONObject jsonObject = JsonHeader.parseJsonToJsonObj(responseData.jsonString);
    try
    {
      model = JsonMapper.fromJson(jsonObject, RspGeoDecodeModel.class);
    }
    catch (Exception e)
    {
      Logger.logException("GeoDecodeAction", e.getMessage(), e, new Object[0]);
      return null;
    }
    return model;
  }
  
  @Override
  public void execute()
  {
    sendModel(this.requestModel);
  }
  
  @Override
  public boolean isNeedLoadReady()
  {
    return false;
  }
  
  @Override
  public ProtocolBaseModel toAidlModel()
  {
    Logger.log("GeoDecodeAction", "parseToAidlModel", new Object[0]);
    ALResponeData responseData = getResponseData();
    int i;
    // The response is parsed only when success is set and data is present; every other case yields
    // an error model.
    if ((success) && (responseData != null)) {
      return parseResponse();
    }
    // 10032: no response data was received
    if (responseData == null)
    {
      i = 10032;
      return new ProtocolErrorModel(i);
    }
    // When data exists but success is false, the response's own resultCode becomes the error code.
    i = responseData.resultCode;
    return new ProtocolErrorModel(i);
  }
}
