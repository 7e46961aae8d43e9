/*
 * Holds a context and an intent so that sending the broadcast can be put off until whoever holds
 * this object runs it.
 */
package telraro;

import android.content.Context;
import android.content.Intent;

/**
 * 发送广播的Runnable
 */
class SendBroadcastRunnable implements Runnable {
    private final Context context;
    private final Intent intent;
    
    SendBroadcastRunnable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }
    
    @Override
    public void run() {
        // Each run sends the same intent again.
        context.sendBroadcast(intent);
    }
}
