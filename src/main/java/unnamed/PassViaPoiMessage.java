package unnamed;

/**
 * A via point passed during guidance.
 */
public class PassViaPoiMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String poiInfo;
    public int type;

    public PassViaPoiMessage(String poiInfo, int type) {
        this.poiInfo = poiInfo;
        this.type = type;
    }
}
