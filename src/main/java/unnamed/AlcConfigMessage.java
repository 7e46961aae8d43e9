package unnamed;

/**
 * The engine's ALC configuration as JSON.
 */
public class AlcConfigMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public String configJson;

    public AlcConfigMessage(String configJson) {
        this.configJson = configJson;
    }
}
