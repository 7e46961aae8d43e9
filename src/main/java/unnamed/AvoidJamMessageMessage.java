/*
 * Holds a jam-avoidance text and its type. It turns them into an AvoidJamModel for the AIDL
 * channel, where the text becomes the model's message and the type its jam type.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.AvoidJamModel;

/**
 * A jam-avoidance message to show.
 */
public class AvoidJamMessageMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String content;
    public int type;

    public AvoidJamMessageMessage(String content, int type) {
        this.content = content;
        this.type = type;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        AvoidJamModel model = new AvoidJamModel();
        model.setMessage(this.content);
        model.setJamType(this.type);
        return model;
    }
}
