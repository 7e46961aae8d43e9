/*
 * Carries a map status code and an optional detail code to clients in two forms. The AIDL model
 * gets both values, while the Intent form carries only the status.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolAutoStatusModel;

/**
 * The map's status (KEY_TYPE 10019 with EXTRA_STATE); details -1 means none.
 */
public class AutoStatusMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int status;
    public int details;

    public AutoStatusMessage(int status) {
        this(status, -1);
    }

    public AutoStatusMessage(int status, int details) {
        this.status = status;
        this.details = details;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        ProtocolAutoStatusModel model = new ProtocolAutoStatusModel();
        model.setStatusCode(this.status);
        model.setStatusDetail(this.details);
        return model;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        // The Intent never carries details, so a receiver of it cannot tell a status sent with
        // details from one sent without.
        intent.putExtra("KEY_TYPE", 10019);
        intent.putExtra("EXTRA_STATE", this.status);
        return intent;
    }
}
