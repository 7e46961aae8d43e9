/*
 * Carries a view control status code and a flag for whether the operation succeeded, both fixed at
 * construction.
 */
package unnamed;

/**
 * Result of a view control operation.
 */
public class ViewControlStatusMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int statusCode;
    public boolean result;

    public ViewControlStatusMessage(int statusCode, boolean result) {
        this.statusCode = statusCode;
        this.result = result;
    }
}
