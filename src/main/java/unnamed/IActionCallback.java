package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;

/**
 * Receives the engine's answer to a request.
 */
public interface IActionCallback {
    void onResponse(ALResponeData data);
}
