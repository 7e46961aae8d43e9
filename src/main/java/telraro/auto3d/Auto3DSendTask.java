/*
 * Runnable that sends one prepared intent through the stored context when a Handler runs it;
 * Auto3D schedules one per outgoing broadcast.
 */
package telraro.auto3d;

import android.content.Context;
import android.content.Intent;

/**
 * 3D广播发送任务
 * 
 * 由Handler.postDelayed()延迟执行，执行时发送预先配置好的广播Intent。
 */
class Auto3DSendTask implements Runnable {
    
    private final Context context;
    private final Intent intent;
    final Auto3D owner;
    
    /**
     * 构造函数
     * 
     * @param owner Auto3D实例
     * @param context Android应用上下文，用于发送广播
     * @param intent 要发送的广播Intent
     */
    Auto3DSendTask(Auto3D owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }
    
    /**
     * 通过Context.sendBroadcast()发送预配置的Intent
     */
    @Override
    public void run() {
        // Sends the intent object passed to the constructor, with the extras set before
        // scheduling.
        context.sendBroadcast(intent);
    }
}
