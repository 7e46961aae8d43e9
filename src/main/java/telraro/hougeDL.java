/*
 * Announces the current road name by voice from the standard navigation broadcast, debounced by
 * two seconds. init registers one receiver holding the application context. onReceive tracks the
 * last two road names in static fields and schedules or cancels a delayed task on the main-thread
 * Handler, which calls playRoadNameAnnouncement. All of this state is static, so every receiver
 * instance shares it.
 */
package telraro;

import app.AutoProtocolManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

public class hougeDL extends BroadcastReceiver {
    public static final String TAG = "hougeDL";
    
    // 静态字段：存储上一次的道路名字和上上次的道路名字
    public static String previousRoadName = "";
    public static String lastRoadName = "";
    
    // 延迟播报相关
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only while an announcement is pending; the task sets it back to null when it runs.
     */
    public static Runnable delayedTask = null;
    public static final long DELAY_MILLIS = 2000; // 延迟2秒
    
    private Context context;
    
    public static void init(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        hougeDL receiver = new hougeDL();
        receiver.context = context.getApplicationContext();
        Utils.registerReceiver(context, receiver, filter);  // 广播注册，慎动
    }
    
    public static void playRoadNameAnnouncement(Context context, String roadName) {
        // 播报"当前道路"加道路名
        String text = "当前道路" + roadName;
        
        // 使用AutoProtocolManager播报
        if (!AutoProtocolManager.getInstance().connected) {
            AutoProtocolManager.getInstance().init(context);
        }
        AutoProtocolManager.getInstance().playSound(text);
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        
        int keyType = intent.getIntExtra("KEY_TYPE", -1);
        
        // 道路名字播报（KEY_TYPE == 10001，包含CUR_ROAD_NAME字段）
        if (keyType == 10001) {
            String roadName = intent.getStringExtra("CUR_ROAD_NAME");
            // Empty names and the two placeholder names are ignored and leave all state unchanged.
            if (roadName != null && !roadName.isEmpty() && !roadName.equals("当前道路") && !roadName.equals("无名道路")) {
                // 检查是否与上上次相同（即A->B->A）
                if (delayedTask != null && previousRoadName != null && roadName.equals(previousRoadName)) {
                    // A->B->A的情况，取消之前的延迟播报
                    if (delayedTask != null) {
                        // This branch handles a return to the road before last while an
                        // announcement is pending. For example, after A then B then A within two
                        // seconds, B's announcement is cancelled and nothing is said for A.
                        handler.removeCallbacks(delayedTask);
                        delayedTask = null;
                    }
                    // 不播报，直接更新状态
                    lastRoadName = roadName;
                } else {
                    // 如果与上次不同，才进行延迟处理
                    if (!roadName.equals(lastRoadName)) {
                        // 取消之前的延迟任务
                        if (delayedTask != null) {
                            // A new, different road replaces the pending task, so only a road held
                            // for two seconds is announced. A repeat of lastRoadName is ignored
                            // outright.
                            handler.removeCallbacks(delayedTask);
                        }
                        
                        // 创建新的延迟任务
                        // 延迟2秒后播报当前道路
                        // 如果在2秒内收到了新的道路（C、D等等）或者回退到旧道路名字（A、B），则取消播报
                        delayedTask = new Runnable() {
                            @Override
                            public void run() {
                                // The task runs on the main looper and uses the context this
                                // receiver was created with.
                                playRoadNameAnnouncement(hougeDL.this.context, roadName);
                                lastRoadName = roadName;
                                delayedTask = null;
                            }
                        };
                        handler.postDelayed(delayedTask, DELAY_MILLIS);
                        // 更新状态：将当前状态保存为上一次状态
                        previousRoadName = lastRoadName;
                        lastRoadName = roadName;
                    }
                }
            }
        }
    }

}
