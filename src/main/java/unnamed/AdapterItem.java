package unnamed;

import android.util.SparseArray;

/**
 * The adaptation of one head-unit model: its id, business type (0 = the engine asks whether the
 * device is adapted), the modules by position and the extra info.
 */
public class AdapterItem {
    public String id;
    public int businessType;
    public SparseArray<AdapterModule> modules = new SparseArray<AdapterModule>();
    public ExtraInfo extraInfo;
    /**
     * As a database record: the device patterns it applies to, its type and state (2 = matched
     * for coverage only), its tokens and its config values by key.
     */
    public DeviceFeature feature;
    public int type;
    public int state;
    public TokenSet tokens;
    public SparseArray<FeatureValue> featureMap;

    /**
     * One empty value for every known config key.
     */
    public static SparseArray<FeatureValue> createFeatureMap() {
        SparseArray<FeatureValue> map = new SparseArray<FeatureValue>();
        for (int i = 0; i < AdapterConfigKeys.configMap.size(); i++) {
            map.put(AdapterConfigKeys.configMap.keyAt(i), new FeatureValue());
        }
        return map;
    }

    /**
     * Fills missing parts and drops config values of unknown keys, so records can be merged.
     */
    public void normalize() {
        if (id == null) {
            id = "";
        }
        if (tokens == null) {
            tokens = new TokenSet("", false);
        }
        SparseArray<FeatureValue> known = createFeatureMap();
        if (featureMap != null) {
            for (int i = 0; i < featureMap.size(); i++) {
                int key = featureMap.keyAt(i);
                if (known.get(key) != null && featureMap.valueAt(i) != null) {
                    known.put(key, featureMap.valueAt(i));
                }
            }
        }
        featureMap = known;
    }
}
