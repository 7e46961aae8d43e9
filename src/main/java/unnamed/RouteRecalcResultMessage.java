/*
 * Carries one flag, whether a route recalculation succeeded, as an ActionMessage.
 */
package unnamed;

/**
 * Result of a route recalculation.
 */
public class RouteRecalcResultMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public boolean success;

    public RouteRecalcResultMessage(boolean success) {
        this.success = success;
    }
}
