/*
 * Shows or hides the route overview, with the setting taken from a URI query, an Intent extra or a
 * ready model. When VersionChecker supports route overview models, the model is sent; otherwise
 * native code is called with the hidden flag. The action does not wait for load readiness.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqRouteOverviewModel;

public class ShowPreviewAction extends BaseAction {
    public boolean hidden;
    public ReqRouteOverviewModel request;

    /**
     * hidden stays false and isShow is not set on the model.
     */
    public ShowPreviewAction() {
        this.request = new ReqRouteOverviewModel();
        setNeedResponse(false);
    }

    public ShowPreviewAction(Uri uri) {
        String queryParameter = uri.getQueryParameter("isShowPreview");
        // A missing or empty parameter gives 0. Otherwise IntParser reads it with 0 as the
        // default, so isShowPreview=1 gives isShow 1 and hidden false.
        int isShow = !TextUtils.isEmpty(queryParameter) ? IntParser.parseInt(queryParameter, 0) : 0;
        this.hidden = isShow == 0;
        this.request = new ReqRouteOverviewModel();
        this.request.setIsShow(isShow);
    }

    public ShowPreviewAction(Intent intent) {
        this.request = new ReqRouteOverviewModel();
        // A missing extra counts as 0, which means hidden.
        int intExtra = intent.getIntExtra("EXTRA_IS_SHOW", 0);
        this.hidden = intExtra == 0;
        this.request.setIsShow(intExtra);
    }

    @Override
    public void execute() {
        if (VersionChecker.isRouteOverviewModelSupported()) {
            sendModel(this.request);
        } else {
            AndroidProtocolExe.nativeNaviPreview(getRequestId(), this.hidden);
        }
    }

    @Override
    public boolean isNeedLoadReady() {
        return false;
    }

    /**
     * hidden is not derived from the model here, so the native path sees false.
     */
    public ShowPreviewAction(ReqRouteOverviewModel reqRouteOverviewModel) {
        this.request = new ReqRouteOverviewModel();
        setNeedResponse(false);
        this.request = reqRouteOverviewModel;
    }
}
