/*
 * Holds the OS, app version and activity type that its setters store. Only the app version goes
 * into the protocol model that toAidlModel builds, where it becomes the version number.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspSoftwareInfoNotifyModel;

/**
 * The map's software version.
 */
public class VersionInfoMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String os;
    public String appVersion;
    public String activityType;

    public void setOs(String os) {
        this.os = os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        RspSoftwareInfoNotifyModel model = new RspSoftwareInfoNotifyModel();
        // If appVersion was never set, null is passed on as the version number.
        model.setVersionNum(this.appVersion);
        return model;
    }
}
