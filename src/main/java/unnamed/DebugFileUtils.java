package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Debug overrides read from marker files in the app's storage root.
 */
public class DebugFileUtils {
    /** Holds a location mode number that replaces the configured Pos_Type. */
    public static final String LOCATION_MODE_FILE = "amap_location_mode.txt";
    /** Holds location-related info the engine asks for (PosService.getLocRelatedInfo). */
    public static final String LOC_RELATED_INFO_FILE = "amap_loc_related_info.txt";

    public static File file(String name) {
        return StorageManager2.getInstance().getFile(name);
    }

    /** The file's trimmed text, or null when it is missing or unreadable. */
    public static String readText(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            Logger.log("DebugFileUtils", "read {?} failed: {?}", file, e.getMessage());
            return null;
        }
    }

    /** True when the location mode file holds a number. */
    public static boolean hasConfigLocationMode() {
        String text = readText(file(LOCATION_MODE_FILE));
        if (text == null) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number in the location mode file, 0 when there is none. */
    public static int getConfigLocationMode() {
        String text = readText(file(LOCATION_MODE_FILE));
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The location-related info file's text, or null when there is none. */
    public static String readLocRelatedInfo() {
        return readText(file(LOC_RELATED_INFO_FILE));
    }
}
