package telraro;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

public class hougeCS {
    private Context mContext;
    private CityReceiver mCityReceiver;

    public hougeCS(Context context) {
        this.mContext = context;
        this.mCityReceiver = new CityReceiver();
    }

    public void registerCityReceiver() {
        if (mContext == null) return;
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        mContext.registerReceiver(mCityReceiver, filter);
        Log.d("hougeCS", "City receiver registered");
    }

    /**
     * The platform throws IllegalArgumentException if the receiver was never registered or was
     * already removed; it is only logged, so repeated or early calls do nothing harmful.
     */
    public void unregisterCityReceiver() {
        if (mContext == null) return;
        try {
            mContext.unregisterReceiver(mCityReceiver);
            Log.d("hougeCS", "City receiver unregistered");
        } catch (IllegalArgumentException e) {
            Log.e("hougeCS", e.getMessage());
        }
    }
}
