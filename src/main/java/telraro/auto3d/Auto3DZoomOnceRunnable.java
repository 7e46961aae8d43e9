/*
 * Self-rescheduling Runnable that sends zoomOutIntent 16 times 300 ms apart and then zoomInIntent
 * once. run keeps its progress in fields, so the same instance is reposted rather than a new one
 * created. The first broadcast goes out on the first run, not 300 ms later.
 */
package telraro.auto3d;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * 地图缩放运行器
 * 
 * 用于执行地图缩放操作：
 * 1. 每隔300ms发送一次zoomOutIntent广播，共16次
 * 2. 之后发送1次zoomInIntent广播
 * 
 * 使用Handler递归实现延迟执行
 */
class Auto3DZoomOnceRunnable implements Runnable {
    
    final Auto3D owner;
    final Context context;
    final Intent zoomOutIntent;
    final Intent zoomInIntent;
    /**
     * Switches to false once and never back, so each instance runs the sequence only once.
     */
    private boolean isZoomOutPhase;
    private int zoomOutCount;
    private int zoomInCount;
    
    /**
     * 构造函数
     * 
     * @param owner Auto3D实例
     * @param context 应用上下文
     * @param zoomOutIntent 第一阶段的缩放广播意图（发送16次）
     * @param zoomInIntent 第二阶段的缩放广播意图（发送1次）
     */
    Auto3DZoomOnceRunnable(Auto3D owner, Context context, Intent zoomOutIntent, Intent zoomInIntent) {
        this.owner = owner;
        this.context = context;
        this.zoomOutIntent = zoomOutIntent;
        this.zoomInIntent = zoomInIntent;
        this.zoomOutCount = 0;
        this.zoomInCount = 0;
        this.isZoomOutPhase = true;
    }
    
    @Override
    public void run() {
        if (isZoomOutPhase) {
            // 阶段1：连续发送16次zoomOutIntent广播
            if (zoomOutCount < 16) {
                context.sendBroadcast(zoomOutIntent);
                zoomOutCount++;
                
                // 延迟300ms后继续发送下一次
                Handler handler = new Handler();
                handler.postDelayed(this, 300);
                return;
            } else {
                // 第一阶段完成，进入第二阶段
                isZoomOutPhase = false;
            }
        }
        
        // 阶段2：发送1次zoomInIntent广播
        if (zoomInCount < 1) {
            context.sendBroadcast(zoomInIntent);
            zoomInCount++;


            if (zoomInCount < 1) {
                Handler handler = new Handler();
                handler.postDelayed(this, 300);
            }
        }
        new Handler().removeCallbacks(this);
    }
}
