package unnamed;

import com.autonavi.amapauto.jni.protocol.data.IntervalCameraData;

/**
 * Interval (average speed) camera section info.
 */
public class IntervalCameraMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public IntervalCameraData data;

    public IntervalCameraMessage(IntervalCameraData data) {
        this.data = data;
    }
}
