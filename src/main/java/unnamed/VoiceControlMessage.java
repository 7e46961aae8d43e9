/*
 * A request with no fields that asks the system for voice control. Its protocol model is a freshly
 * built voice assistant control request with nothing set on it.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.ReqVoiceAssistantControlModel;

/**
 * Asks the system for voice control.
 */
public class VoiceControlMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    @Override
    public ProtocolBaseModel toAidlModel() {
        return new ReqVoiceAssistantControlModel();
    }
}
