package unnamed;

/**
 * Asks the system for voice control.
 */
public class VoiceControlMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
}
