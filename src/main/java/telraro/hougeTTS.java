/*
 * Speaks a one-off traffic-light notice when the red-light countdown in the standard navigation
 * broadcast reaches the configured second and the last reported speed is within the configured
 * limit. Speed messages update the static currentSpeed. Countdown messages check and set
 * hasAnnouncedTrafficLight so each countdown is announced once, and a countdown of zero or less
 * clears the flag for the next light. init resets the flags and registers one receiver for both
 * actions.
 */
package telraro;

import app.AutoProtocolManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class hougeTTS extends BroadcastReceiver {
    private static final String TAG = "hougeTTS";
    
    // 高德广播常量
    private static final String AUTONAVI_STANDARD_BROADCAST_SEND = "AUTONAVI_STANDARD_BROADCAST_SEND";
    private static final String AUTONAVI_STANDARD_BROADCAST_RECV = "com.autonavi.amapauto.receiver_test";
    
    // 字段名
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_STATE = "EXTRA_STATE";
    private static final String EXTRA_OPERA = "EXTRA_OPERA";
    
    // 类型常量
    private static final int TYPE_SPEED_INFO = 10001; // 包含速度信息
    private static final int TYPE_TRAFFIC_LIGHT = 60073; // 路口红绿灯提示
    private static final int TYPE_10019 = 10019;
    private static final int TYPE_10027 = 10027;
    
    // 状态变量
    private static volatile int currentSpeed = -1; // 当前速度（volatile确保多线程可见性）
    private static volatile boolean hasAnnouncedTrafficLight = false; // 红绿灯是否已播报（volatile确保多线程可见性）
    private static volatile boolean hasSentBroadcast = false; // 广播是否已发送（volatile确保多线程可见性）
    
    // 其他常量
    private static final int TYPE_2 = 2;
    private static final int STATE_9 = 9;
    private static final int OPERA_2 = 2;
    private static final int STATE_8 = 8;
    private static final int STATE_24 = 24;
    private static final int STATE_25 = 25;
    
    private Context context;
    
    public static void init(Context context) {
        // 初始化时重置所有状态变量
        hasSentBroadcast = false;
        hasAnnouncedTrafficLight = false;
        
        IntentFilter filter = new IntentFilter();
        filter.addAction(AUTONAVI_STANDARD_BROADCAST_SEND);
        filter.addAction(AUTONAVI_STANDARD_BROADCAST_RECV);
        
        hougeTTS receiver = new hougeTTS();
        receiver.context = context; // 使用原始context，不转换为ApplicationContext
        // Registration goes through Utils, so on API 33 or later the receiver is exported.
        Utils.registerReceiver(context, receiver, filter);
    }
    
    /**
     * 红绿灯播报
     */
    public static void playTrafficLightAnnouncement(Context context, int trafficLightStatus, int direction) {
        StringBuilder sb = new StringBuilder();
        
        // 方向
        if (direction == 1) {
            sb.append("左转");
        } else if (direction == 2) {
            sb.append("右转");
        } else if (direction == 4) {
            sb.append("直行");
        } else {
            sb.append("掉头");
        }
        
        // 状态
        if (trafficLightStatus == 1) {
            sb.append("即将绿灯，准备起步");
        } else if (trafficLightStatus == 4) {
            sb.append("即将红灯，注意减速");
        }
        
        if (currentSpeed != -1) {
        }
        
        String text = sb.toString();
        
        // 使用AutoProtocolManager播报
        if (!AutoProtocolManager.getInstance().connected) {
            AutoProtocolManager.getInstance().init(context);
        }
        AutoProtocolManager.getInstance().playSound(text);
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        
        int keyType = intent.getIntExtra(KEY_TYPE, -1);
        
        // 1. 处理速度信息，保存currentSpeed供后续使用
        if (keyType == TYPE_SPEED_INFO) {
            // A missing speed extra reads as 0, which passes any non-negative limit.
            currentSpeed = intent.getIntExtra("CUR_SPEED", 0);
        }
        // 2. 路口红绿灯提示
        else if (keyType == TYPE_TRAFFIC_LIGHT) {
            int trafficLightStatus = intent.getIntExtra("trafficLightStatus", -1);
            int direction = intent.getIntExtra("dir", -1);
            // A missing countdown reads as 0, which takes the reset branch below.
            int countdown = intent.getIntExtra("redLightCountDownSeconds", 0);
            
            if (countdown > 0) {
                // 倒计时到达指定秒数时播报
                if (countdown == hougeSettings.getGuideTrafficCountdown() && !hasAnnouncedTrafficLight) {
                    // 检查速度条件
                    if (currentSpeed <= hougeSettings.getGuideSpeedLimit()) {
                        hasAnnouncedTrafficLight = true;
                        playTrafficLightAnnouncement(context, trafficLightStatus, direction);
                    }
                }
            } else {
                // 倒计时结束，重置状态
                hasAnnouncedTrafficLight = false;
            }
        }
    }
    
    
}
