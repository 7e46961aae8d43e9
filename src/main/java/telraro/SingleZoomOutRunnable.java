/*
 * Broadcasts its zoom-out intent exactly twice, one second apart: the first run sends and reposts
 * itself on a new Handler, the second sends and stops, and any later run does nothing because the
 * count has reached 2.
 */
package telraro;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

class SingleZoomOutRunnable implements Runnable {
    final Context context;
    private int zoomOutCount;
    final Intent zoomOutIntent;
    final Auto3D outer;

    SingleZoomOutRunnable(Auto3D auto3D, Context context, Intent zoomOutIntent) {
        outer = auto3D;
        zoomOutCount = 0;
        this.context = context;
        this.zoomOutIntent = zoomOutIntent;
    }

    @Override
    public void run() {
        if(zoomOutCount < 2) {
            context.sendBroadcast(zoomOutIntent);
            ++zoomOutCount;
            if(zoomOutCount < 2) {
                new Handler().postDelayed(this, 1000L);
            }
        }
    }
}
