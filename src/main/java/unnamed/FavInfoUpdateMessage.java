package unnamed;

import com.autonavi.amapauto.jni.protocol.data.PoiData;

/**
 * A favorite POI that was added, changed or removed.
 */
public class FavInfoUpdateMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int updateType;
    public PoiData poiData;

    public FavInfoUpdateMessage(int updateType, PoiData poiData) {
        this.updateType = updateType;
        this.poiData = poiData;
    }
}
