/*
 * Asks the native layer for the configured storage paths and returns the reply as an AIDL model or
 * as Intent extras. The constructors only mark that a response is expected and keep no request
 * data, so execute passes just the request id to the native call. When response data is present,
 * toAidlModel and toIntent both treat it as a PathConfigData and scan its name/data pairs for five
 * known names: activatePath, audioPath, logPath, mapDataPath and userDataPath. The inherited
 * success flag is not read; only whether response data exists decides between a result and an
 * error.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.PathConfigData;
import com.autonavi.amapauto.jni.protocol.data.PathInfo;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.ReqPathConfigInfoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.RspPathConfigInfoModel;

import java.util.List;

/**
 * 获取 PathConfig信息 消息
 */
public class PathConfigInfoAction extends BaseAction implements AidlModelProvider, IntentConvertible {

    public PathConfigInfoAction() {
        new ReqPathConfigInfoModel();
        setNeedResponse(true);
    }

    public PathConfigInfoAction(Intent intent) {
        new ReqPathConfigInfoModel();
        setNeedResponse(true);
    }

    public PathConfigInfoAction(ReqPathConfigInfoModel req) {
        new ReqPathConfigInfoModel();
        setNeedResponse(true);
    }

    @Override
    public void execute() {
        Logger.log("PathConfigInfoAction", "doAction");
        // The request id is the only input passed to the native side.
        AndroidProtocolExe.nativeGetPathConfigInfo(getRequestId());
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("PathConfigInfoAction", "parseToAidlModel");
        ProtocolBaseModel model;
        ALResponeData response = getResponseData();
        if (null != response) {
            // The cast assumes the response for this request is a PathConfigData; any other
            // subtype would throw ClassCastException.
            PathConfigData pathConfigData = (PathConfigData) response;
            RspPathConfigInfoModel rspModel = parseRspModel(pathConfigData);
            model = rspModel;
        } else {
            // With no response data the caller gets error code 10032 instead of a path model.
            model = new ProtocolErrorModel(10032);
        }
        return model;
    }

    /**
     * Builds a new model on each call. Unknown names are skipped, and a known name that is absent
     * leaves that field at the model's default. A repeated name overwrites the earlier one, e.g.
     * [logPath=/a, foo=/b, logPath=/c] gives logPath /c and ignores foo.
     */
    private RspPathConfigInfoModel parseRspModel(PathConfigData pathConfigData) {
        RspPathConfigInfoModel rspPathConfigInfoModel = new RspPathConfigInfoModel();

        List<PathInfo> vecPathInfo = pathConfigData.vecPath;
        // A null or empty list gives an empty model, not an error.
        if (vecPathInfo != null && vecPathInfo.size() > 0) {
            for (PathInfo pathInfo : vecPathInfo) {
                // Calling equals on the literal means an entry with a null name is skipped rather
                // than throwing.
                if ("activatePath".equals(pathInfo.name)) {
                    rspPathConfigInfoModel.setActivatePath(pathInfo.data);
                } else if ("audioPath".equals(pathInfo.name)) {
                    rspPathConfigInfoModel.setAudioPath(pathInfo.data);
                } else if ("logPath".equals(pathInfo.name)) {
                    rspPathConfigInfoModel.setLogPath(pathInfo.data);
                } else if ("mapDataPath".equals(pathInfo.name)) {
                    rspPathConfigInfoModel.setMapDataPath(pathInfo.data);
                } else if ("userDataPath".equals(pathInfo.name)) {
                    rspPathConfigInfoModel.setUserDataPath(pathInfo.data);
                }
            }
        }
        return rspPathConfigInfoModel;
    }

    @Override
    public Intent toIntent() {
        Logger.log("PathConfigInfoAction", "pareseToIntent");
        Intent intent = new Intent();
        // KEY_TYPE is set even when there is no response, so a missing reply produces an intent
        // with this extra only and no resultCode.
        intent.putExtra("KEY_TYPE", 60034);
        ALResponeData response = getResponseData();
        if (null != response) {
            PathConfigData pathConfigData = (PathConfigData) response;
            List<PathInfo> vecPathInfo = pathConfigData.vecPath;
            // Matches names the same way as parseRspModel, but stores each value as an extra under
            // that same name; a repeated name replaces the earlier extra.
            if (vecPathInfo != null && vecPathInfo.size() > 0) {
                for (PathInfo pathInfo : vecPathInfo) {
                    if ("activatePath".equals(pathInfo.name)) {
                        intent.putExtra("activatePath", pathInfo.data);
                    } else if ("audioPath".equals(pathInfo.name)) {
                        intent.putExtra("audioPath", pathInfo.data);
                    } else if ("logPath".equals(pathInfo.name)) {
                        intent.putExtra("logPath", pathInfo.data);
                    } else if ("mapDataPath".equals(pathInfo.name)) {
                        intent.putExtra("mapDataPath", pathInfo.data);
                    } else if ("userDataPath".equals(pathInfo.name)) {
                        intent.putExtra("userDataPath", pathInfo.data);
                    }
                }
            }
        }
        return intent;
    }


}
