/*
 * Carries one widget status code, given at construction.
 */
package unnamed;

/**
 * Widget status (301-304).
 */
public class WidgetStatusMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int status;

    public WidgetStatusMessage(int status) {
        this.status = status;
    }
}
