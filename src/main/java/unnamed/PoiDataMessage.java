package unnamed;

import com.autonavi.amapauto.jni.protocol.data.PoiData;

/**
 * A POI the engine hands out.
 */
public class PoiDataMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public PoiData poiData;

    public PoiDataMessage(PoiData poiData) {
        this.poiData = poiData;
    }
}
