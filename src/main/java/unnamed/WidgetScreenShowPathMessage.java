/*
 * Holds the image path stored by setPath and wraps it in a screenshot path protocol model. A path
 * that was never set goes out as null.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspScreenshotPathModel;

/**
 * Path of the image the widget screen shows.
 */
public class WidgetScreenShowPathMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String path;

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return new RspScreenshotPathModel(this.path);
    }
}
