package unnamed;

/**
 * Navigation control request.
 */
public class NaviCtrlMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
}
