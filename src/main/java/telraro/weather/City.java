/*
 * Holds one CityReceiver and registers or unregisters it on the stored context for the navigation
 * broadcast action. Unregistering a receiver that is not registered throws
 * IllegalArgumentException. That exception is caught and logged, so calling unregister without a
 * prior register is harmless.
 */
package telraro.weather;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

public class City {

    private Context mContext;
    private CityReceiver mCityReceiver;

    public City(Context context) {
        mContext = context;
        mCityReceiver = new CityReceiver();
    }

    public void registerCityReceiver() {
        if (mContext == null) return;

        IntentFilter filter = new IntentFilter("AUTONAVI_STANDARD_BROADCAST_SEND");
        mContext.registerReceiver(mCityReceiver, filter);
        Log.d("City", "City receiver registered");
    }

    public void unregisterCityReceiver() {
        if (mContext == null) return;

        try {
            mContext.unregisterReceiver(mCityReceiver);
            Log.d("City", "City receiver unregistered");
        } catch (IllegalArgumentException e) {
            Log.e("City", e.getMessage());
        }
    }
}
