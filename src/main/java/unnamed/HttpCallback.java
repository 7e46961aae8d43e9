package unnamed;

/**
 * Receives the reply to one native HTTP request sent through HttpRequestManager.
 */
public interface HttpCallback {
    void onResult(int resultCode, String dataJson);
}
