package unnamed;

/**
 * Asks the system for its font.
 */
public class SystemFontRequestMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
}
