package unnamed;

import android.util.SparseArray;

/**
 * Names of the adapter config entries, by their index in the adapter's extra info. The storage
 * paths come last, ending with the specified activation path (46).
 */
public final class AdapterConfigKeys {
    public static final SparseArray<String> configMap = new SparseArray<String>();

    static {
        configMap.put(42, "AutoNaviRoot");
        configMap.put(43, "MapDataPath");
        configMap.put(44, "AudioPath");
        configMap.put(45, "UserDataPath");
        configMap.put(46, "activateSpecifiedPath");
    }

    private AdapterConfigKeys() {
    }
}
