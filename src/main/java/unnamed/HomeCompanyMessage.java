/*
 * Carries a home or company route result and converts it into the home/company response model for
 * AIDL clients.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.HomeCompanyDispatchData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ResponseHomeCompany;

/**
 * Route to home or company.
 */
public class HomeCompanyMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public HomeCompanyDispatchData data;

    public HomeCompanyMessage(HomeCompanyDispatchData data) {
        this.data = data;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Mapping: type stays type, total distance becomes length, main road info becomes name and
        // the ETA string goes into extra; data must be non-null.
        ResponseHomeCompany model = new ResponseHomeCompany();
        model.setType(this.data.type);
        model.setLength(this.data.totaldistance);
        model.setName(this.data.mainroadinfo);
        model.setExtra(this.data.strEta);
        return model;
    }
}
