/*
 * Sends the zoom-out broadcast at most twice per instance, reposting itself one second after the
 * first send.
 */
package telraro;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * 专门用于缩小操作的Runnable
 * 执行缩小2次，第一次立即执行，第二次延迟1秒执行
 */
class ZoomOutRunnable implements Runnable {
    private final Context context;
    private final Intent zoomOutIntent;
    /**
     * Sends made so far; once it reaches 2, later runs do nothing.
     */
    private int zoomOutCount = 0;
    
    ZoomOutRunnable(Context context, Intent zoomOutIntent) {
        this.context = context;
        this.zoomOutIntent = zoomOutIntent;
    }
    
    @Override
    public void run() {
        if (zoomOutCount < 2) {
            // 发送缩小广播
            context.sendBroadcast(zoomOutIntent);
            zoomOutCount++;
            
            // 第一次缩小后，1秒后执行第二次缩小
            if (zoomOutCount < 2) {
                // The no-argument Handler uses the current thread's Looper, so run needs a thread
                // that has one.
                Handler handler = new Handler();
                handler.postDelayed(this, 1000);
            }
        }
    }
}
