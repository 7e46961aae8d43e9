package unnamed;

import android.text.TextUtils;

/**
 * The value one adapter record gives for a config key.
 */
public class FeatureValue {
    public String value = "";

    /**
     * With keepExisting, a value already held is not replaced.
     */
    public void set(String value, boolean keepExisting) {
        if (keepExisting && !TextUtils.isEmpty(this.value)) {
            return;
        }
        this.value = value == null ? "" : value;
    }

    public String getValue() {
        return value;
    }

    /**
     * A later record's non-empty value replaces this one.
     */
    public void merge(FeatureValue other) {
        if (other != null && !TextUtils.isEmpty(other.value)) {
            set(other.value, false);
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
