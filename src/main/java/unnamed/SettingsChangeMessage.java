package unnamed;

/**
 * A map setting that changed.
 */
public class SettingsChangeMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int type;

    public SettingsChangeMessage(int type) {
        this.type = type;
    }
}
