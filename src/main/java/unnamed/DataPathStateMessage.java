package unnamed;

/**
 * State of the map data path.
 */
public class DataPathStateMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String path;

    public DataPathStateMessage(String path) {
        this.path = path;
    }
}
