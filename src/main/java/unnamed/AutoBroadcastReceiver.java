/*
 * A channel implementation that passes most config lookups to PreassembleDelegateImpl, answers
 * string keys 40004 and 40005 with a fixed storage path, and logs some broadcasts. onReceive only
 * logs: the head-lamp extra for one action and ACC off for another. A third action is matched but
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AutoBroadcastReceiver extends PreassembleDelegateImpl implements ChannelService {
    public static final String TAG = "yn";

    public AutoBroadcastReceiver() {
        Uri.parse("content://com.android.contacts/raw_contacts");
        JniContext.getInstance().getApplication().getApplicationContext();

    }

    @Override
    public int getIntValue(int key) {
        return super.getIntValue(key);
    }

    @Override
    public boolean getBooleanValue(int key) {
        return super.getBooleanValue(key);
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 40004:
            case 40005:
                // Both keys get the same path, written without a leading slash; every other string
                // key goes to the parent.
                return "mnt/media_rw/internal_sd/0";
            default:
                return super.getStringValue(key);
        }
    }

    @Override
    public float getFloatValue(int key) {
        return super.getFloatValue(key);
    }


    @Override
    public boolean startup() {
        // The parent's startup result is ignored; this method always reports true.
        super.startup();
        Logger.log(TAG, "startup run", new Object[0]);
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("AUTONAVI_STANDARD_BROADCAST_RECV".equals(action)) {
            // A missing ILLUMI extra reads as false.
            boolean isHeadLampOn = intent.getBooleanExtra("ILLUMI", false);
            Logger.log(TAG, "is head lamp = {?}", isHeadLampOn);
        } else if ("com.device.accoff".equals(action)) {

            Logger.log(TAG, "acc off", new Object[0]);
        } else if ("ADAYO_STANDARD_BROADCAST_PRESENTATION".equals(action)) {
        }
    }
}
