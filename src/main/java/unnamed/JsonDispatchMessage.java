package unnamed;

import com.autonavi.amapauto.jni.protocol.data.JsonHeader;

/**
 * A notification the engine sent as JSON; connections that speak JSON pass json on as it is.
 */
public class JsonDispatchMessage extends ActionMessage {
    public final JsonHeader header;
    public final String json;

    public JsonDispatchMessage(JsonHeader header, String json) {
        this.header = header;
        this.json = json;
    }

    public int getProtocolId() {
        return this.header == null ? 0 : this.header.protocolId;
    }
}
