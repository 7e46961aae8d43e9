/*
 * Opens the saved favorites screen once the map is ready, sending the request model when
 * VersionChecker.isAtLeast48 is true and otherwise calling the native open with this action's
 * request id.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.user.ReqOpenSavesModel;

public class OpenFavoriteAction extends BaseAction {

    public ReqOpenSavesModel request = new ReqOpenSavesModel();

    /**
     * No response is requested here; the action still waits for the map to be ready.
     */
    public OpenFavoriteAction(ReqOpenSavesModel request) {
        setNeedResponse(false);
        this.request = request;
        Logger.log("OpenFavoriteAction", "[OpenFavoriteAction]ReqOpenSavesModel");
    }

    /**
     * Leaves request as the empty model created at the field.
     */
    public OpenFavoriteAction() {
    }

    @Override
    public boolean isNeedLoadReady() {
        return true;
    }

    @Override
    public void execute() {
        if (VersionChecker.isAtLeast48()) {
            sendModel(request);
        } else {
            AndroidProtocolExe.openFavorite(getRequestId());
        }
    }

}
