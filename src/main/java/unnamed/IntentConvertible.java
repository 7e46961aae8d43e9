package unnamed;

/**
 * Marks a message that can go out as a broadcast intent (ActionMessage.toIntent).
 */
public interface IntentConvertible {
}
