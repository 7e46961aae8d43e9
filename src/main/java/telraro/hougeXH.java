/*
 * Polls traffic light data once a second on its own thread, announces by voice the lights that are
 * about to change, and mirrors each direction's current state into a small text file. start()
 * publishes the object as the static instance, registers a speed receiver and starts run().
 * setCameraLightInfoWrapper() must come after start(), since it stores data only on an existing
 * instance. Each pass of saveTrafficLightInfo() turns the light list into "countdown,type" strings
 * and lets checkAndResetBroadcastedDirections() clear the announced set when any color changes. It
 * then builds and plays at most one announcement and rewrites the file. Announced directions, last
 * light states and speed live in static fields shared by all instances.
 */
package telraro;

import app.AutoProtocolManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfo;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class hougeXH implements Runnable {
    private static final String TAG = "hougeXH";
    
    /**
     * Maps direction codes 0 to 3 to a rank used by DirectionComparator; the higher rank is
     * announced first. Only these four keys are ever put.
     */
    public static final HashMap DIRECTION_PRIORITY;
    
    private Context mContext;
    private Handler mHandler;
    /**
     * Volatile because stop() clears it on the caller's thread while run() reads it on the worker
     * thread; the loop notices the change after its current pass and sleep.
     */
    private volatile boolean mIsRunning;
    private CameraLightInfoWrapper mCameraLightInfoWrapper;
    /**
     * Set by start() and read by saveTrafficLightInfo() and setCameraLightInfoWrapper(). With
     * several started objects the last one wins, and every worker reads the wrapper and context
     * through this shared reference rather than through its own fields.
     */
    public static hougeXH instance;
    // 记录上一次播报的方向，用于去重
    private static HashMap broadcastedDirections = new HashMap();
    
    // 记录上一次灯状态，用于检测变化周期
    private static HashMap lastLightState = new HashMap();
    
    // 上一次保存的灯状态
    private static HashMap lastStatusHashMap;
    
    // 当前车速
    private static volatile int currentSpeed = -1;
    
    /**
     * Creates the object idle: no worker runs and no receiver is registered until start().
     */
    public hougeXH(Context context) {
        this.mContext = context;
        this.mHandler = new Handler();
        this.mIsRunning = false;
    }
    
    public void start() {
        mIsRunning = true;
        // 保存实例引用，供外部调用
        instance = this;
        
        // 注册广播接收器以获取当前车速
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        mSpeedReceiver = new SpeedBroadcastReceiver();
        // The receiver is kept in a field so stop() can unregister the same object.
        Utils.registerReceiver(mContext, mSpeedReceiver, filter);
        
        // 启动工作线程
        new Thread(this).start();
    }
    
    public void stop() {
        // Clearing the flag lets the worker finish its current pass and sleep before it exits.
        // instance and the static maps are left as they are, so a later start() continues with the
        // old announced set.
        mIsRunning = false;
        // 注销广播接收器
        if (mSpeedReceiver != null) {
            mContext.unregisterReceiver(mSpeedReceiver);
            mSpeedReceiver = null;
        }
    }
    
    private SpeedBroadcastReceiver mSpeedReceiver;
    
    @Override
    public void run() {
        // One pass per second: read the latest wrapper, possibly announce, rewrite the file. The
        // pass time adds to the sleep, so the period is slightly over one second.
        while (mIsRunning) {
            // 保存信号灯信息到文件
            saveTrafficLightInfo();
            
            try {
                // An interrupt is swallowed here, so only mIsRunning ends the loop.
                Thread.sleep(1000); // 每秒保存一次
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }
    
    static {
        // CameraLightInfo方向常量：0-掉头，1-左转，2-直行，3-右转
        
        // 初始化方向优先级（数字越大优先级越高：直行 > 左转 > 右转 > 掉头）
        HashMap priority = new HashMap();
        priority.put(2, 4);  // 直行 - 优先级4
        priority.put(1, 3);  // 左转 - 优先级3
        priority.put(3, 2);  // 右转 - 优先级2
        priority.put(0, 1);  // 掉头 - 优先级1
        // Keys are autoboxed Integers, which match the autoboxed int directionValue used for
        // lookups in DirectionComparator.
        DIRECTION_PRIORITY = priority;
    }
    
    /**
     * 广播接收器，用于接收高德地图发送的当前车速信息
     */
    static class SpeedBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other KEY_TYPE is ignored; a broadcast of the speed type without CUR_SPEED
            // stores -1.
            int type = intent.getIntExtra("KEY_TYPE", -1);
            if (type == 10001) {  // 当前车速信息类型
                // 从intent中提取的当前车速信息
                int curSpeedKMH = intent.getIntExtra("CUR_SPEED", -1);
                updateCurrentSpeed(curSpeedKMH);
            }
        }
    }

    /**
     * 方向信息类
     */
    static class DirectionInfo {
        public int directionValue;
        public String directionName;
        public int countdown;
        /**
         * Holds the light type; saveTrafficLightInfo treats 1 as red and every other value as
         * green.
         */
        public int currentState;
        
        public DirectionInfo(int directionValue, String directionName, int countdown, int currentState) {
            this.directionValue = directionValue;
            this.directionName = directionName;
            this.countdown = countdown;
            this.currentState = currentState;
        }
    }
    
    /**
     * 方向优先级比较器
     * 优先级从高到低：直行 > 左转 > 右转 > 掉头
     */
    static class DirectionComparator implements java.util.Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            // Subtracting ranks gives descending order: comparing straight (4) with left (3)
            // returns 3 - 4 = -1, so straight sorts first. With ranks 1 to 4 the subtraction
            // cannot overflow.
            DirectionInfo dir1 = (DirectionInfo) o1;
            DirectionInfo dir2 = (DirectionInfo) o2;
            
            // 获取优先级（数值越大优先级越高）
            int priority1 = (Integer) DIRECTION_PRIORITY.get(dir1.directionValue);
            int priority2 = (Integer) DIRECTION_PRIORITY.get(dir2.directionValue);
            
            // 按优先级降序排序
            return priority2 - priority1;
        }
    }
    
    /**
     * 获取方向中文名称
     */
    private static String getDirectionName(int direction) {
        // Values outside 0 to 3 fall to the default and get the right-turn name.
        switch (direction) {
            case 0: return "掉头";
            case 1: return "左转";
            case 2: return "直行";
            case 3: return "右转";
            default: return "右转";
        }
    }
    
    /**
     * 检查各方向信号灯变化情况，如果变化则重置播报记录
     */
    private static void checkAndResetBroadcastedDirections(HashMap currentHashMap) {
        // 检查每个方向的灯状态是否发生变化
        for (int i = 0; i < 4; i++) {
            // Only directions 0 to 3 are compared; a direction absent from either map counts as
            // "0,0".
            Integer direction = i;
            Object lastStatusObj = lastLightState.get(direction);
            Object currentStatusObj = currentHashMap.get(direction);
            
            // 获取状态字符串
            String lastStatusStr = null;
            String currentStatusStr = null;
            
            if (lastStatusObj instanceof String) {
                lastStatusStr = (String) lastStatusObj;
            } else {
                lastStatusStr = "0,0"; // 默认值
            }
            
            if (currentStatusObj instanceof String) {
                currentStatusStr = (String) currentStatusObj;
            } else {
                currentStatusStr = "0,0"; // 默认值
            }
            
            // 提取颜色部分进行比较（去掉倒计时部分）
            String lastColor = null;
            String currentColor = null;
            
            // The color is the text after the first comma, so "15,1" yields "1". A countdown
            // change alone, such as "15,1" to "14,1", does not count as a change.
            for (int j = 0; j < lastStatusStr.length(); j++) {
                if (lastStatusStr.charAt(j) == ',') {
                    lastColor = lastStatusStr.substring(j + 1);
                    break;
                }
            }
            
            for (int j = 0; j < currentStatusStr.length(); j++) {
                if (currentStatusStr.charAt(j) == ',') {
                    currentColor = currentStatusStr.substring(j + 1);
                    break;
                }
            }
            
            // A status string without a comma counts as color 0.
            if (lastColor == null) lastColor = "0";
            if (currentColor == null) currentColor = "0";
            
            if (currentColor != null && !lastColor.equals(currentColor)) {
                // 颜色发生变化，重置播报记录
                // After a reset, broadcastedDirections starts empty and lastLightState keeps the
                // current states.
                broadcastedDirections = new HashMap();
                // One changed direction clears the whole set, so the rest need no check.
                // lastLightState is still replaced below, so the next pass compares against this
                // pass's states.
                break;
            }
        }
        
        // 更新上一次状态（保存当前灯状态）
        lastLightState = currentHashMap;
    }
    
    /**
     * 设置上一次状态
     */
    public static void saveLastStatus(HashMap currentHashMap) {
        // Stores the reference as given; saveTrafficLightInfo passes a freshly built map on each
        // pass.
        lastStatusHashMap = currentHashMap;
    }

    /**
     * 获取上一次状态
     */
    public static HashMap getLastStatus() {
        // Never returns null: before the first save, callers get a new empty map.
        return lastStatusHashMap != null ? lastStatusHashMap : new HashMap();
    }

    /**
     * 保存信号灯信息到文件
     */
    private void saveTrafficLightInfo() {
        // The pass returns before writing the file until both start() and
        // setCameraLightInfoWrapper() have run.
        if (instance == null || instance.mCameraLightInfoWrapper == null) return;
        
        CameraLightInfoWrapper lightInfoWrapper = instance.mCameraLightInfoWrapper;
        // The wrapper's list is read anew on each pass, so a wrapper replaced by
        // setCameraLightInfoWrapper takes effect on the next pass.
        List<CameraLightInfo> lightInfos = lightInfoWrapper.cameraInfos;
        
        if (lightInfos == null) return;
        
        // 创建HashMap来存储方向和对应的灯状态
        HashMap currentHashMap = new HashMap();
        getLastStatus();
        
        // 创建当前状态的HashMap用于保存
        HashMap currentStatusMap = new HashMap();
        
        // 存储方向信息列表，用于后续处理
        ArrayList directions = new ArrayList();

        // 第一次遍历：收集所有方向信息并更新状态
        int lightCount = lightInfos.size();
        // Each light becomes a "countdown,type" string; countdown 8 and type 1 give "8,1". A later
        // light with the same direction overwrites the earlier map entry but still adds its own
        // DirectionInfo.
        for (int i = 0; i < lightCount; i++) {
            CameraLightInfo lightInfo = lightInfos.get(i);
            
            // 获取当前灯的信息
            int countdown = lightInfo.countdown;
            int direction = lightInfo.direction;
            int status = lightInfo.type;
            String statusStr = countdown + "," + status;
            
            // 更新HashMap存储方向信息
            currentHashMap.put(direction, statusStr);
            currentStatusMap.put(direction, statusStr);
            
            String directionName = getDirectionName(direction);
            directions.add(new DirectionInfo(direction, directionName, countdown, status));
        }

        // 检查信号灯变化，如果变化则重置播报记录
        checkAndResetBroadcastedDirections(currentHashMap);

        // 保存当前状态作为下一次的上一次状态
        saveLastStatus(currentStatusMap);
        
        // 检查是否有巡航信号灯
        int cruiseTrafficCountdown = hougeSettings.getCruiseTrafficCountdown();
        boolean hasCruiseLight = false;
        
        // 首先检查是否有巡航信号灯
        int directionCount = directions.size();
        // Announcing happens only on a pass where some light's countdown equals the lower setting
        // exactly. With setting 5, lights at 6 and 7 alone announce nothing.
        for (int i = 0; i < directionCount; i++) {
            DirectionInfo direction = (DirectionInfo)directions.get(i);
            if (direction.countdown == cruiseTrafficCountdown) {
                hasCruiseLight = true;
                break;
            }
        }
        
        // 只有在检测到巡航信号灯的情况下才进行播报
        if (hasCruiseLight) {
            // 创建两个分别存放不同颜色灯光方向的列表
            ArrayList redDirections = new ArrayList();    // 即将红灯方向列表
            ArrayList greenDirections = new ArrayList();    // 即将绿灯方向列表
            
            // 获取已播报的方向列表
            HashMap broadcasted = broadcastedDirections;
            
            // 收集满足条件的方向信息（未播报过且在巡航时间范围内）
            int directionCount1 = directions.size();
            for (int i = 0; i < directionCount1; i++) {
                DirectionInfo direction = (DirectionInfo)directions.get(i);
                
                // 检查该方向是否已经播报过
                boolean previouslyBroadcast = broadcasted.containsKey(direction.directionValue);
                
                // 只有未播报过且在巡航时间范围内的方向才会被处理
                if (!previouslyBroadcast) {
                    int countdown = direction.countdown;
                    
                    // 检查倒计时是否在巡航时间范围内
                    int cruiseTrafficCountdown2 = hougeSettings.getCruiseTrafficCountdown();
                    
                    // The window is inclusive at both ends, so settings 5 and 10 accept countdowns
                    // from 5 to 10.
                    if (countdown >= cruiseTrafficCountdown2
                            && countdown <= getCombinedCountdown()) {
                        // 根据颜色将方向添加到相应的列表中
                        if (direction.currentState == 1) {
                            // 红灯
                            redDirections.add(direction);
                        } else {
                            // 绿灯
                            greenDirections.add(direction);
                        }
                    }
                }
            }
            
            // 检查是否有需要处理的方向
            if (!redDirections.isEmpty() | !greenDirections.isEmpty()) {
                // 按优先级排序两个列表
                Collections.sort(redDirections, new DirectionComparator());
                Collections.sort(greenDirections, new DirectionComparator());
                
                // 构建播报内容
                StringBuilder announcementBuilder = new StringBuilder();
                
                // 添加即将红灯方向
                if (!redDirections.isEmpty()) {
                    // With red straight and left and green right, the text becomes
                    // 直行、左转即将红灯、右转即将绿灯; a list that stays empty adds nothing.
                    int redDirectionSize = redDirections.size();
                    for (int i = 0; i < redDirectionSize; i++) {
                        DirectionInfo direction = (DirectionInfo)redDirections.get(i);
                        announcementBuilder.append(direction.directionName);
                        if (i < redDirectionSize - 1) {
                            announcementBuilder.append("、");
                        }
                    }
                    announcementBuilder.append("即将红灯");
                    
                    // 如果还有其他颜色，添加顿号
                    if (!greenDirections.isEmpty()) {
                        announcementBuilder.append("、");
                    }
                }
                
                // 添加即将绿灯方向
                if (!greenDirections.isEmpty()) {
                    int greenDirectionSize = greenDirections.size();
                    for (int i = 0; i < greenDirectionSize; i++) {
                        DirectionInfo direction = (DirectionInfo)greenDirections.get(i);
                        announcementBuilder.append(direction.directionName);
                        if (i < greenDirectionSize - 1) {
                            announcementBuilder.append("、");
                        }
                    }
                    announcementBuilder.append("即将绿灯");
                }
                
                String announcement = announcementBuilder.toString();
                
                // 播报内容非空时检查车速
                if (!announcement.equals("")) {
                    // currentSpeed stays -1 until a speed broadcast arrives, and -1 passes any
                    // limit of -1 or more.
                    int speedKMH = currentSpeed;
                    int speedLimit = hougeSettings.getCruiseSpeedLimit();
                    
                    hougelog.d(TAG, "速度检查: 当前速度=" + speedKMH + ", 速度限制=" + speedLimit);
                    
                    // 只有当车速不大于设定阈值时才进行语音播报
                    if (speedKMH <= speedLimit) {
                        // 通过AutoProtocolManager进行语音播报
                        if (AutoProtocolManager.getInstance().connected == false) {
                            // The manager is initialized with this instance's context only when it
                            // reports itself as not connected.
                            Context context = hougeXH.instance.mContext;
                            AutoProtocolManager.getInstance().init(context);
                        }
                        // playSound is requested whether or not the init above connected the
                        // manager.
                        AutoProtocolManager.getInstance().playSound(announcement);
                    }
                }
                
                // 更新已播报方向列表和对应状态
                int redDirectionSize1 = redDirections.size();
                // Directions are recorded even when the speed check suppressed the sound, so they
                // are not announced later in the same light phase.
                for (int i = 0; i < redDirectionSize1; i++) {
                    DirectionInfo direction = (DirectionInfo)redDirections.get(i);
                    broadcasted.put(direction.directionValue, direction);
                }
                
                int greenDirectionSize1 = greenDirections.size();
                for (int i = 0; i < greenDirectionSize1; i++) {
                    DirectionInfo direction = (DirectionInfo)greenDirections.get(i);
                    broadcasted.put(direction.directionValue, direction);
                }
                
                // 将所有满足条件的方向标记为已播报（即使它们不是最高优先级）
                int directionCount2 = directions.size();
                // Every direction whose countdown lies in the window is recorded again, including
                // ones skipped as already announced; for those this only rewrites existing
                // entries.
                for (int i = 0; i < directionCount2; i++) {
                    DirectionInfo direction = (DirectionInfo)directions.get(i);
                    
                    // 检查该方向是否满足播报条件（倒计时在范围内）
                    int countdown = direction.countdown;
                    int cruiseTrafficCountdown2 = hougeSettings.getCruiseTrafficCountdown();
                    
                    if (countdown >= cruiseTrafficCountdown2
                            && countdown <= getCombinedCountdown()) {
                        // 将满足条件的方向标记为已播报
                        broadcasted.put(direction.directionValue, direction);
                    }
                }
            }
        }
        
        // 按照左转1、直行2、右转3、掉头0的顺序生成内容
        StringBuilder logContentBuilder = new StringBuilder();

        // 左转
        processDirection(1, ",1左转", logContentBuilder, currentHashMap);

        // 直行
        processDirection(2, ",2直行", logContentBuilder, currentHashMap);

        // 右转
        processDirection(3, ",3右转", logContentBuilder, currentHashMap);

        // 掉头
        processDirection(0, ",0掉头", logContentBuilder, currentHashMap);
        
        // 将生成的内容写入文件
        String logContent = logContentBuilder.toString();
        // The file is rewritten whole on each pass. Any failure is dropped, and the file keeps
        // whatever was written before it.
        FileOutputStream fos = null;
        try {
            // getFilesDir() is the app's private files directory on Android.
            File dir = hougeXH.instance.mContext.getFilesDir();
            File logFile = new File(dir, "hougeXH.txt");
            fos = new FileOutputStream(logFile, false); // 覆盖写入
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so the
            // Chinese labels are stored as UTF-8.
            fos.write(logContent.getBytes());
            fos.close();
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
    }
    
    /**
     * 处理单个方向的信号灯信息并添加到日志内容中
     */
    private static void processDirection(int directionValue, String directionName, StringBuilder logContentBuilder, HashMap currentHashMap) {
        // Each output line is countdown, label, underscore and color: "12,1" with label ",1左转"
        // gives "12,1左转_1". A missing direction gives "0" plus the label and "_0".
        Object statusObj = currentHashMap.get(directionValue);
        String statusStr = null;
        
        if (statusObj == null) {
            statusStr = "0,0"; // 默认值
        } else {
            statusStr = (String) statusObj;
        }
        
        // 提取倒计时部分
        StringBuilder countdownBuilder = new StringBuilder();
        // The countdown is everything before the first comma, or the whole string when there is
        // none.
        for (int i = 0; i < statusStr.length(); i++) {
            char c = statusStr.charAt(i);
            if (c == ',') {
                break;
            }
            countdownBuilder.append(c);
        }
        String countdown = countdownBuilder.toString();
        
        // 提取颜色部分
        String color = null;
        for (int i = 0; i < statusStr.length(); i++) {
            if (statusStr.charAt(i) == ',') {
                color = statusStr.substring(i + 1);
                break;
            }
        }
        // With no comma both parts fall back to 0, replacing the countdown read above.
        if (color == null) {
            // 没有逗号时按默认值"0,0"处理
            countdown = "0";
            color = "0";
        }
        
        // 添加格式化的内容（倒计时,编号方向_颜色）
        logContentBuilder.append(countdown).append(directionName).append("_").append(color).append("\n");
    }
    
    /**
     * Upper end of the countdown window. A value that is no number (the "4-5" default) leaves
     * the window at the lower end only, so the worker keeps running.
     */
    private static int getCombinedCountdown() {
        // Surrounding spaces are trimmed first, so a setting of " 10 " parses to 10.
        try {
            return Integer.parseInt(hougeSettings.getCruiseTrafficCountdownCombined().trim());
        } catch (NumberFormatException e) {
            hougelog.e(TAG, "巡航倒计时组合播报格式错误: " + hougeSettings.getCruiseTrafficCountdownCombined());
            return hougeSettings.getCruiseTrafficCountdown();
        }
    }

    /**
     * 设置CameraLightInfoWrapper实例
     */
    public static void setCameraLightInfoWrapper(CameraLightInfoWrapper wrapper) {
        // A call before start() is dropped, not queued.
        if (instance != null) {
            instance.mCameraLightInfoWrapper = wrapper;
        }
    }
    
    /**
     * 更新当前车速
     */
    public static void updateCurrentSpeed(int speed) {
        // Written by the receiver and read by the worker; the field is volatile, so the worker
        // sees the latest value.
        currentSpeed = speed;
    }
}
