/*
 * Computes the CRC32 of a whole file by streaming it through a reusable 8 KB buffer, so files of
 * any size are read without loading them fully into memory.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

public class Crc32Util {

    /**
     * CRC32 of the whole file; 0 when the file cannot be read.
     */
    public static long getFileCrc32(File file) {
        CRC32 crc32 = new CRC32();
        byte[] buffer = new byte[8192];
        try (InputStream input = new FileInputStream(file)) {
            int read;
            while ((read = input.read(buffer)) != -1) {
                crc32.update(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger.log("Crc32Util", "getFileCrc32 {?} failed: {?}", file, e.getMessage());
            // Returning 0 on failure means an unreadable file cannot be told apart from one whose
            // checksum really is 0, such as an empty file.
            return 0;
        }
        return crc32.getValue();
    }
}
