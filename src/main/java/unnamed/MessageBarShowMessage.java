/*
 * Wraps the engine's MessageCompentData, stored as given, so it can travel as an action message.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.MessageCompentData;

/**
 * A message bar entry being shown.
 */
public class MessageBarShowMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public MessageCompentData data;

    public MessageBarShowMessage(MessageCompentData data) {
        this.data = data;
    }
}
