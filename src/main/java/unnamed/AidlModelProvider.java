package unnamed;

/**
 * Marks a message that can go out as an AIDL model (ActionMessage.toAidlModel).
 */
public interface AidlModelProvider {
}
