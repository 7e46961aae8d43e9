package unnamed;

public class ActionDispatchUtil {
    public static ActionDispatcher dispatcher;

    /**
     * Holds the class lock while dispatching. With no dispatcher set, the callback is dropped
     * silently.
     */
    public static void dispatch(ActionCallbacks.ActionCallback callBack) {
        synchronized (ActionDispatchUtil.class) {
            if (dispatcher == null) {
                return;
            }
            dispatcher.dispatch(callBack);
            // a normal return from the dispatcher ends the call
            return;
        }
    }
}
