/*
 * Turns guide-info output on or off, sending the request model when VersionChecker allows it and
 * otherwise calling native code with the closed flag. closed is true only when the output value is
 * 0.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqGuideInfoOutputModel;

public class GuideInfoOutputAction extends BaseAction {
    public boolean closed;
    public ReqGuideInfoOutputModel request;

    public GuideInfoOutputAction(Intent intent) {
        this.request = new ReqGuideInfoOutputModel();
        // A missing extra counts as 1, so closed stays false. An extra of 0 sets closed and puts 0
        // in the model.
        int intExtra = intent.getIntExtra("EXTRA_GUIDEINFO_OUTPUT", 1);
        if (intExtra == 0) {
            this.closed = true;
        }
        this.request.setGuideinfoOutput(intExtra);
    }

    @Override
    public void execute() {
        if (VersionChecker.isProtocolModelSupported()) {
            sendModel(this.request);
        } else {
            // The native call gets the request id and the closed flag, not the raw output value.
            AndroidProtocolExe.nativeCloseGuideInfo(getRequestId(), this.closed);
        }
    }

    public GuideInfoOutputAction() {
        this.request = new ReqGuideInfoOutputModel();
    }

    public GuideInfoOutputAction(ReqGuideInfoOutputModel reqGuideInfoOutputModel) {
        // This placeholder is replaced two lines later. Only this constructor turns off waiting
        // for a response.
        this.request = new ReqGuideInfoOutputModel();
        setNeedResponse(false);
        this.request = reqGuideInfoOutputModel;
        this.closed = reqGuideInfoOutputModel.getGuideinfoOutput() == 0;
    }
}
