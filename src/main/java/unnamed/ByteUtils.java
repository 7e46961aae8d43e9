package unnamed;

import java.io.UnsupportedEncodingException;

public class ByteUtils {

    /**
     * Decodes the bytes with the named charset; an unknown charset falls back to the platform one.
     */
    public static String bytesToString(byte[] bytes, String charsetName) {
        try {
            return new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            Logger.log("ByteUtils", "bytesToString unsupported charset {?}", charsetName);
            return new String(bytes);
        }
    }
}
