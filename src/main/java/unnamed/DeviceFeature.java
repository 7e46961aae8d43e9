package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

/**
 * Values describing a device, by key: 0 fingerprint, 1 brand, 2 product, 3 model, 4 manufacturer,
 * 5 release, 6 sdk, 7 board, 8 device, 9 platform, 10 cpu abi, 11 width, 12 height, 13 density,
 * 14 display. A database record holds the same keys as patterns, as one comma-separated text in
 * key order.
 */
public class DeviceFeature {
    public final SparseArray<String> featureMap = new SparseArray<String>();

    public DeviceFeature() {
    }

    /**
     * With skipEmpty, empty entries of the text are not stored.
     */
    public DeviceFeature(String text, boolean skipEmpty) {
        if (text == null) {
            return;
        }
        String[] values = text.split(",", -1);
        for (int i = 0; i < values.length; i++) {
            if (skipEmpty && TextUtils.isEmpty(values[i])) {
                continue;
            }
            featureMap.put(i, values[i]);
        }
    }

    public void put(int key, String value) {
        featureMap.put(key, value);
    }

    /**
     * A key that is not set gives "".
     */
    public String getFeatureValue(int key) {
        String value = featureMap.get(key);
        return value == null ? "" : value;
    }

    public SparseArray<String> getFeatureMap() {
        return featureMap;
    }

    public String describe() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < featureMap.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(featureMap.keyAt(i)).append('=').append(featureMap.valueAt(i));
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return describe();
    }
}
