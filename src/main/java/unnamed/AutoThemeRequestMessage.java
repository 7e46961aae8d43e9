package unnamed;

/**
 * Asks the system for its theme.
 */
public class AutoThemeRequestMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
}
