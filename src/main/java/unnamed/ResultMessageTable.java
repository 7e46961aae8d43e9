/*
 * Static lookup from result code to message text, filled once when the class loads. A code that is
 * not listed has no entry, so get returns null for it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Protocol result codes and their messages; 10000 is success. */
public final class ResultMessageTable {
    public static final Map<Integer, String> messages = new HashMap<>();

    static {
        messages.put(10000, "success");
        messages.put(10001, "invalid parameter");
        messages.put(10005, "home address not set");
        messages.put(10006, "company address not set");
        messages.put(10018, "map not ready");
        messages.put(10020, "no result");
        messages.put(10023, "no favorite");
        messages.put(10028, "model not supported");
        messages.put(10032, "no response data");
    }

    private ResultMessageTable() {
    }
}
