/*
 * Listens for KEY_TYPE 10019 status broadcasts and answers with delayed KEY_TYPE 10027 broadcasts
 * that ask for 3D mode and, for state 24, two zoom steps. init resets the flag and registers one
 * receiver instance. onReceive builds the outgoing intents and hands each one to an Auto3DSendTask
 * posted on a Handler, which calls sendBroadcast when its delay ends. The static hasSentBroadcast
 * flag is shared by the state 8 and state 24 paths, so only one of them fires until state 9 or 25
 * clears it.
 */
package telraro.auto3d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * 3D地图功能管理模块
 * 处理高德地图3D实时导航和巡航功能的广播发送
 * <p>
 * 工作流程（实时导航）：
 * 1. 注册广播接收器，监听AUTONAVI_STANDARD_BROADCAST_SEND
 * 2. 收到KEY_TYPE为10019、状态8的广播后，延迟3秒发送3D广播（类型2，操作2）
 * 3. 收到状态9或状态25时，重置标志
 * <p>
 * 工作流程（巡航）：
 * 1. 收到KEY_TYPE为10019、状态24的广播后，启动巡航任务
 * 2. 延迟1秒发送3D广播（类型2，操作2）
 * 3. 延迟1秒发送缩放广播（类型1，操作1）
 * 4. 延迟1.5秒发送缩放广播（类型1，操作0）
 * <p>
 * 广播常量：
 * - KEY_TYPE: 操作类型标识
 * - EXTRA_STATE: 状态标识
 * - EXTRA_TYPE: 类型标识
 * - EXTRA_OPERA: 操作标识
 * <p>
 * 类型和操作：
 * - TYPE_10027 + TYPE_2 + OPERA_2: 3D模式
 * - TYPE_10027 + 类型1 + 操作0: ZoomInCruise
 * - TYPE_10027 + 类型1 + 操作1: ZoomOutCruise
 */
public class Auto3D extends BroadcastReceiver {
    private static final String TAG = "Auto3D";
    
    // 广播相关常量
    private static final String AUTONAVI_STANDARD_BROADCAST_SEND = "AUTONAVI_STANDARD_BROADCAST_SEND";
    /**
     * Action of every outgoing intent; no component is set, so each reply goes to any receiver
     * registered for this action.
     */
    private static final String AUTONAVI_STANDARD_BROADCAST_RECV = "com.autonavi.amapauto.receiver_test";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String EXTRA_STATE = "EXTRA_STATE";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_OPERA = "EXTRA_OPERA";
    
    // 操作类型常量
    private static final int TYPE_2 = 2;
    private static final int OPERA_2 = 2;
    
    // 当前功能类型
    private static final int TYPE_10019 = 10019;
    private static final int TYPE_10027 = 10027;
    
    // 状态常量
    private static final int STATE_25 = 25;
    private static final int STATE_24 = 24;
    private static final int STATE_9 = 9;
    private static final int STATE_8 = 8;
    
    // 发送广播的标志，确保只发送一次
    private static volatile boolean hasSentBroadcast = false;

    // Context引用
    private Context context;
    
    /**
     * 初始化3D功能管理模块
     * 注册广播接收器，监听高德地图状态变化
     *
     * @param context 应用上下文
     */
    public static void init(Context context) {
        // 重置标志
        hasSentBroadcast = false;
        
        // 注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        // Only this action is filtered here; the KEY_TYPE check in onReceive does the rest of the
        // selection.
        intentFilter.addAction(AUTONAVI_STANDARD_BROADCAST_SEND);
        
        Auto3D receiver = new Auto3D();
        receiver.context = context;
        // Each call registers a new instance, and all instances share the static flag.
        context.registerReceiver(receiver, intentFilter);
    }
    
    @Override
    public void onReceive(Context contextParam, Intent intent) {
        if (intent == null) {
            return;
        }
        
        // 读取类型和状态值
        int type = intent.getIntExtra(KEY_TYPE, -1);
        int state = intent.getIntExtra(EXTRA_STATE, -1);
        
        // 只处理高德地图的状态变化
        if (type != TYPE_10019) {
            return;
        }
        
        // 匹配状态
        if (state == STATE_9 || state == STATE_25) {
            // 收到STATE_9或STATE_25时，重置标志，准备下一次可以发送广播
            hasSentBroadcast = false;
        } else if (state == STATE_8 && !hasSentBroadcast) {
            // 收到STATE_8时，发送广播，延迟3秒
            hasSentBroadcast = true;
            
            // 确保使用有效的Context
            Context targetContext = contextParam != null ? contextParam : context;
            
            // 创建广播意图
            Intent Navi3D = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
            Navi3D.putExtra(KEY_TYPE, TYPE_10027);
            Navi3D.putExtra(EXTRA_TYPE, TYPE_2);
            Navi3D.putExtra(EXTRA_OPERA, OPERA_2);
            
            // The no-argument Handler binds to the calling thread's Looper; a receiver registered
            // without a scheduler gets onReceive on the main thread, so the send runs there 3000
            // ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Auto3DSendTask(this, targetContext, Navi3D), 3000); // 延迟3000毫秒
        } else if (state == STATE_24 && !hasSentBroadcast) {
            // 收到STATE_24时，发送广播，延迟1秒
            hasSentBroadcast = true;
            
            // 确保使用有效的Context
            Context targetContext = contextParam != null ? contextParam : context;
            
            // 创建广播意图 - 3D模式
            Intent Cruise3D = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
            Cruise3D.putExtra(KEY_TYPE, TYPE_10027);
            Cruise3D.putExtra(EXTRA_TYPE, TYPE_2);
            Cruise3D.putExtra(EXTRA_OPERA, OPERA_2);
            
            // 创建广播意图 - 缩放（操作1）
            Intent ZoomOutCruise = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
            ZoomOutCruise.putExtra(KEY_TYPE, TYPE_10027);
            ZoomOutCruise.putExtra(EXTRA_TYPE, 1);
            ZoomOutCruise.putExtra(EXTRA_OPERA, 1);

            // 创建广播意图 - 缩放（操作0）
            Intent ZoomInCruise = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
            ZoomInCruise.putExtra(KEY_TYPE, TYPE_10027);
            ZoomInCruise.putExtra(EXTRA_TYPE, 1);
            ZoomInCruise.putExtra(EXTRA_OPERA, 0);
            
            // 先发送3D模式切换，延迟1秒
            Handler handler = new Handler();
            // Example: state 24 arriving at time t sends 3D mode at t+1000 ms, the type 1 opera 1
            // zoom also at t+1000 ms, and type 1 opera 0 at t+1500 ms; posts with equal delays on
            // one Handler run in the order they were posted, so 3D mode goes first.
            handler.postDelayed(new Auto3DSendTask(this, targetContext, Cruise3D), 1000); // 延迟1000毫秒
            
            handler.postDelayed(new Auto3DSendTask(this, targetContext, ZoomOutCruise), 1000); // 延迟1000毫秒
            handler.postDelayed(new Auto3DSendTask(this, targetContext, ZoomInCruise), 1500); // 延迟1500毫秒
        }
    }
}
