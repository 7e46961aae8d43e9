package unnamed;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Closes the stream or reader, ignoring null and any exception from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            // ignore
        }
    }
}
