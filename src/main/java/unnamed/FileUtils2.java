package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Byte helpers for the device adapter data files.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /**
     * Reads the stream to its end. The caller closes it.
     */
    public static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        return output.toByteArray();
    }

    /**
     * Gzip-decompresses the data; null data or data that does not decompress gives null.
     */
    public static byte[] uncompress(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return ByteUtils2.gzipDecompress(data);
        } catch (IOException e) {
            Logger.logException("FileUtils2", "uncompress", e);
            return null;
        }
    }
}
