package unnamed;

/**
 * Answers to the map's reserved request ids (5102-5104). They are waited for like any other
 * request: by the callback NewProtocolManager holds under that id.
 */
public class ResponseRouter {
    private static final ResponseRouter INSTANCE = new ResponseRouter();

    public static ResponseRouter getInstance() {
        return INSTANCE;
    }

    public void onResponse(Object result) {
        NewProtocolManager.getInstance().responseALCallback(result);
    }
}
