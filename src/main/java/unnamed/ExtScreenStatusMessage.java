/*
 * Holds an external screen window's status, window id and adjust value as public fields that the
 * constructor fills.
 */
package unnamed;

/**
 * Status of an external screen window.
 */
public class ExtScreenStatusMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int status;
    public int windowId;
    public int adjust;

    public ExtScreenStatusMessage(int status, int windowId, int adjust) {
        this.status = status;
        this.windowId = windowId;
        this.adjust = adjust;
    }
}
