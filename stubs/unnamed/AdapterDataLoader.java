package unnamed;

import android.content.Context;

/**
 * Stand-in for the loader of the device adapter database (delivered by the cloud config service,
 * not here): it finds no adapter data for this device and says so at once.
 */
public class AdapterDataLoader {

    public interface Callback {
        /** Newer data replaced what was loaded. */
        void onUpdated(AdapterItem adapterItem, long requestTime);

        void onLoaded(boolean isAdapted, boolean isCloudControl, AdapterItem adapterItem, long requestTime);
    }

    /** Returns whether adapter data was found. */
    public boolean load(Context context, boolean checkDynamicEnabled, Callback callback) {
        if (callback != null) {
            callback.onLoaded(false, false, null, 0);
        }
        return false;
    }
}
