package unnamed;

import android.util.SparseArray;

/**
 * The features of one module (system, UI, audio, location …) of a device adaptation, by type.
 */
public class AdapterModule {
    public final SparseArray<AdapterFeature> features = new SparseArray<AdapterFeature>();

    public AdapterFeature getFeature(int type) {
        return this.features.get(type);
    }

    public SparseArray<AdapterFeature> getFeatures() {
        return this.features;
    }
}
