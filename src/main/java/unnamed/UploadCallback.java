package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Result of one upload: the open connection to read the answer from, or what went wrong.
 */
public interface UploadCallback {
    void onResponse(HttpURLConnection connection) throws IOException;

    void onError(Throwable throwable);
}
