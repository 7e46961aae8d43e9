/*
 * Works out one day/night value from the UI night flag, the screen brightness measured against a
 * threshold from hougeSettings, and the hour of day, then broadcasts it in an intent only when it
 * differs from the last value sent. A lazily created singleton holds the context, a Handler and
 * the last seen values, and building it already computes and sends a first value. init registers
 * two broadcast receivers and starts two 500 ms polling tasks that repost themselves. All four of
 * these lead into checkAndSendModeBroadcast, and unregisterThemeChangeReceiver tears all four
 * down.
 */
package telraro.daynight;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import telraro.Utils;
import telraro.hougeSettings;
import telraro.hougelog;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 夜间模式
 */

public class DayNight {
    private static final String TAG = "DayNight";
    private static final String ACTION_AUTONAVI_BROADCAST = "AUTONAVI_STANDARD_BROADCAST_RECV";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String EXTRA_DAY_NIGHT_MODE = "EXTRA_DAY_NIGHT_MODE";
    /**
     * Placed under KEY_TYPE so the intent marks itself as a day/night message, while
     * EXTRA_DAY_NIGHT_MODE carries the mode itself.
     */
    private static final int TYPE_DAY_NIGHT = 10048;

    /**
     * The broadcast sends AUTO (0), 1 for day (which has no constant and is written as a literal)
     * or MODE_NIGHT (2), and -1 is only the starting "nothing sent yet" marker.
     */
    private static final int AUTO = 0;
    private static final int MODE_NIGHT = 2;

    /**
     * Starts at -1, which matches no UI_MODE_NIGHT_* flag, so the first theme check always counts
     * as a change.
     */
    private int lastNightMode = -1;
    /**
     * Set by checkAndBroadcastBrightness, and -1 differs from both values getCurrentBrightnessMode
     * can return (1 and 2).
     */
    private int lastBrightnessMode = -1;
    /**
     * Stops repeat broadcasts, and because it starts at -1 the first computed mode (0, 1 or 2) is
     * always sent.
     */
    private int lastSentMode = -1; // 跟踪最后发送的模式

    private static DayNight instance;

    private Context context;
    private ThemeChangeReceiver themeChangeReceiver;
    private BrightnessChangeReceiver brightnessChangeReceiver;
    private Handler handler;
    private Runnable themeCheckRunnable;
    private Runnable brightnessCheckRunnable;

    // 记录上次计算的亮度值和阈值，用于调试
    private static int lastBrightnessValue = Integer.MAX_VALUE;
    /**
     * Static and starting at Integer.MAX_VALUE together with lastBrightnessValue, so the first
     * brightness reading is logged in detail; after that details are logged only when the reading
     * or the threshold changes.
     */
    private static int lastThresholdValue = Integer.MAX_VALUE;

    /**
     * 私有构造函数，确保单例模式
     * @param context 上下文
     */
    private DayNight(Context context) {
        // The context from the first getInstance call is kept for the singleton's whole life and
        // used for settings, resources, receiver registration and sending broadcasts.
        this.context = context;
        // A Handler built with no arguments binds to the Looper of the thread that builds it, so
        // the polling runnables run on that thread, and building fails if that thread has no
        // Looper.
        this.handler = new Handler();

        // 初始化时检查主题模式并广播
        checkAndBroadcastTheme();

        // 初始化时检查亮度模式并广播
        checkAndBroadcastBrightness();

        // 初始化后立即计算并发送模式广播，确保模式变化时能正确广播
        checkAndSendModeBroadcast();
    }

    /**
     * 检查并发送模式广播
     * 根据当前主题和亮度模式计算最终模式，并在模式变化时发送广播
     */
    private void checkAndSendModeBroadcast() {
        // Both inputs are read fresh on every call instead of being taken from lastNightMode or
        // lastBrightnessMode.
        int currentTheme = getCurrentNightMode();
        int brightnessMode = getCurrentBrightnessMode();

        // 计算最终模式
        int mode;
        try {
            // Hour 0-23 in the device's default time zone.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Example: at 10:00 with brightness 40 and a threshold of 100, brightnessMode is 2,
            // which gives MODE_NIGHT; at the same hour with brightness 200 and a day theme the
            // result is AUTO.
            if (hour >= 6 && hour < 18) {
                // 白天时间段(6:00-18:00)
                // 如果主题是夜间模式或亮度模式是夜间模式，则为夜间模式
                mode = (currentTheme == Configuration.UI_MODE_NIGHT_YES || brightnessMode == MODE_NIGHT) ? MODE_NIGHT : AUTO;
            } else {
                // 夜晚时间段(18:00-6:00)
                // 如果主题不是夜间模式且亮度模式不是夜间模式，则为白天模式，否则为自动模式
                if (currentTheme != Configuration.UI_MODE_NIGHT_YES) {
                    // In evening hours a day theme with a bright screen gives 1 (day), as at 20:00
                    // with brightness 200 and threshold 100; a dim screen or a night theme gives
                    // AUTO instead.
                    mode = brightnessMode == MODE_NIGHT ? AUTO : 1;
                } else {
                    mode = AUTO;
                }
            }
        } catch (Exception e) {
            // A failure while computing falls back to AUTO, which still goes through the change
            // check below.
            mode = AUTO;
        }

        // 只有模式发生变化时才发送广播
        if (mode != lastSentMode) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("夜间模式从 ").append(lastSentMode).append("(");
            // These labels are for the log only, and values outside -1..2 get no label.
            switch (lastSentMode) {
                case -1:
                    logBuilder.append("未知状态");
                    break;
                case AUTO:
                    logBuilder.append("自动模式");
                    break;
                case 1:
                    logBuilder.append("白天模式");
                    break;
                case MODE_NIGHT:
                    logBuilder.append("黑夜模式");
                    break;
            }
            logBuilder.append(") 变为 ").append(mode).append("(");
            switch (mode) {
                case -1:
                    logBuilder.append("未知状态");
                    break;
                case AUTO:
                    logBuilder.append("自动模式");
                    break;
                case 1:
                    logBuilder.append("白天模式");
                    break;
                case MODE_NIGHT:
                    logBuilder.append("黑夜模式");
                    break;
            }
            logBuilder.append(")");
            hougelog.d(TAG, logBuilder.toString());
            // Stored before sending, so a failed send (caught inside sendNightModeBroadcast) is
            // not tried again until the computed mode changes.
            lastSentMode = mode; // 更新最后发送的模式

            // 发送广播的逻辑
            sendNightModeBroadcast(mode);
        }
    }

    /**
     * 获取当前亮度模式
     * @return 亮度模式：1(白天模式)、2(黑夜模式)
     */
    private int getCurrentBrightnessMode() {
        // 获取当前系统亮度值
        int brightnessValue;
        // Readings are tried in order: Settings.System, then Settings.Global through reflection,
        // then the Activity window's brightness, then a fixed 128. At each step -1 means "not
        // found yet".
        try {
            brightnessValue = -1;
            
            // 尝试从Settings.System获取亮度值
            try {
                // A missing setting is swallowed so the next source gets tried, but other
                // exceptions go to the outer catch, which returns 1 without looking at the
                // threshold.
                brightnessValue = Settings.System.getInt(context.getContentResolver(), 
                    Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                // 继续尝试其他方式
            }
            
            // 如果从Settings.System获取失败，再尝试从Settings.Global获取亮度值
            if (brightnessValue < 0) {
                try {
                    // The Global key is found by reflection, and any failure, a missing field
                    // included, leaves the value at -1 for the next fallback.
                    Class<?> settingsClass = Class.forName("android.provider.Settings$Global");
                    Field brightnessField = settingsClass.getDeclaredField("SCREEN_BRIGHTNESS");
                    String brightnessKey = (String) brightnessField.get(null);
                    brightnessValue = Settings.Global.getInt(context.getContentResolver(), 
                        brightnessKey);
                } catch (Exception e) {
                    // 记录异常信息，但继续使用默认值
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            // 如果发生异常，默认返回白天模式
            return 1; // 白天模式
        }
            
        // 如果还是无法获取，尝试从屏幕窗口参数获取
        try {
            // Runs only when the stored context is an Activity; a negative screenBrightness means
            // the window sets no brightness of its own and is skipped.
            if (brightnessValue < 0 && context instanceof Activity) {
                WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
                if (layoutParams.screenBrightness >= 0) {
                    // 屏幕亮度值范围是0-1，转换为0-255
                    brightnessValue = (int) (layoutParams.screenBrightness * 255);
                }
            }
        } catch (Exception e) {
            // 忽略异常，继续使用默认值
        }
            
        // 如果还是无法获取，使用默认值
        if (brightnessValue < 0) {
            brightnessValue = 128; // 默认中等亮度
        }
            
        // 获取设置的亮度阈值
        int brightnessThreshold = hougeSettings.getBrightnessThreshold();
            
        // 只有当亮度值或阈值发生变化时才记录详细日志
        if (brightnessValue != lastBrightnessValue || brightnessThreshold != lastThresholdValue) {
            // Kept in static fields so the three debug lines are written only on a change; the
            // returned mode is worked out the same way in both branches.
            lastBrightnessValue = brightnessValue;
            lastThresholdValue = brightnessThreshold;
                
            // 记录当前亮度值，用于调试
            hougelog.d(TAG, "当前亮度值: " + brightnessValue);
            hougelog.d(TAG, "设置亮度阈值: " + brightnessThreshold);
                
            // 比较亮度值和阈值
            hougelog.d(TAG, "亮度比较: " + brightnessValue + (brightnessValue < brightnessThreshold ? 
                " < " : " >= ") + brightnessThreshold);
                
            // 如果亮度值大于等于阈值，则为白天模式
            if (brightnessValue >= brightnessThreshold) {
                hougelog.d(TAG, "亮度高于或等于阈值，返回白天模式");
                return 1; // 白天模式
            } else {
                hougelog.d(TAG, "亮度低于阈值，返回黑夜模式");
                // 否则为夜间模式
                return 2; // 黑夜模式
            }
        } else {
            // 对于非变化的情况，只比较当前亮度值与阈值
            if (brightnessValue >= hougeSettings.getBrightnessThreshold()) {
                // Reads the threshold again here instead of reusing the local value, and equal
                // counts as day, so 100 against a threshold of 100 returns 1.
                return 1; // 白天模式
            } else {
                return 2; // 黑夜模式
            }
        }
    }

    /**
     * 检查当前夜间模式
     * @return 夜间模式标志：Configuration.UI_MODE_NIGHT_NO (白天模式)、Configuration.UI_MODE_NIGHT_YES (夜间模式)
     */
    private int getCurrentNightMode() {
        Configuration config = context.getResources().getConfiguration();
        // Masking uiMode gives UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED, and
        // only YES is treated as night by the mode calculation.
        return config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /**
     * 获取DayNight实例（单例模式）
     * @param context 上下文
     * @return DayNight实例
     */
    public static synchronized DayNight getInstance(Context context) {
        // Synchronized so calls that race at the start create only one instance; once it exists,
        // the context passed in later calls is ignored.
        if (instance == null) {
            hougelog.d(TAG, "创建新的DayNight实例");
            instance = new DayNight(context);
            hougelog.d(TAG, "DayNight实例创建完成");
        }
        return instance;
    }

    /**
     * 注册亮度变化监听器
     */
    private void registerBrightnessChangeReceiver() {
        // The same receiver object is reused across register calls, so
        // unregisterThemeChangeReceiver removes the very reference that was registered.
        if (brightnessChangeReceiver == null) {
            brightnessChangeReceiver = new BrightnessChangeReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.settings.BRIGHTNESS_CHANGED");
        // ACTION_BATTERY_CHANGED arrives whenever the battery state updates, which gives one more
        // trigger to read brightness again.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        try {
            // Any exception from Utils.registerReceiver is dropped, and the polling task then
            // remains as the trigger for brightness checks.
            Utils.registerReceiver(context, brightnessChangeReceiver, filter);
        } catch (Exception e) {
            // 忽略注册异常
        }
    }

    /**
     * 注册主题变化监听器
     * <p>
     * 该方法负责注册用于监听Android系统配置变化的广播接收器，
     * 以便在用户更改系统主题时能够及时检测到变化并做出响应。
     * </p>
     */
    private void registerThemeChangeReceiver() {
        // 检查主题变化接收器是否已初始化，如果没有则创建
        if (themeChangeReceiver == null) {
            // Created only once, like the brightness receiver, so repeated registration keeps a
            // single receiver object until unregistering clears it.
            themeChangeReceiver = new ThemeChangeReceiver();
        }

        // 创建广播过滤器，添加需要监听的系统广播动作
        IntentFilter filter = new IntentFilter();

        // 监听配置变化广播，当系统配置发生变化时触发
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);

        // 监听 UI 模式变化广播，当系统 UI 模式（如夜间模式）发生变化时触发
        filter.addAction("android.intent.action.UI_MODE_CHANGED");

        // 监听夜间模式变化广播，当系统夜间模式发生变化时触发
        filter.addAction("android.app.action.NIGHT_MODE_CHANGED");

        try {
            // 注册广播接收器，开始监听系统广播
            Utils.registerReceiver(context, themeChangeReceiver, filter);
        } catch (Exception e) {
            // 捕获可能的异常，但忽略它们（静默处理错误）
            // 当前实现不输出任何错误信息
        }
    }

    /**
     * 发送夜间模式广播
     * @param mode 夜间模式
     */
    private void sendNightModeBroadcast(int mode){
        // Failures while building or sending the intent are logged and swallowed, so callers never
        // see them.
        try {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("发送夜间模式广播: ").append(mode).append("(");
            switch (mode) {
                case -1:
                    logBuilder.append("未知状态");
                    break;
                case AUTO:
                    logBuilder.append("自动模式");
                    break;
                case 1:
                    logBuilder.append("白天模式");
                    break;
                case MODE_NIGHT:
                    logBuilder.append("黑夜模式");
                    break;
            }
            logBuilder.append(")");
            hougelog.d(TAG, logBuilder.toString());
            // The intent carries KEY_TYPE set to TYPE_DAY_NIGHT and the computed mode under
            // EXTRA_DAY_NIGHT_MODE, both as int extras.
            Intent intent = new Intent(ACTION_AUTONAVI_BROADCAST);
            intent.putExtra(KEY_TYPE, TYPE_DAY_NIGHT);
            intent.putExtra(EXTRA_DAY_NIGHT_MODE, mode);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            hougelog.e(TAG, "Failed to send night mode broadcast", e);
        }
    }

    /**
     * 启动亮度检查任务
     * 使用 Handler 定期检查亮度变化
     */
    private void startBrightnessCheckTask() {
        // Created once and kept after unregistering, so a later init posts the same object again
        // and removeCallbacks can find it.
        if (brightnessCheckRunnable == null) {
            brightnessCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each run reads brightness again and then schedules itself 500 ms later,
                    // which makes a loop until removeCallbacks stops it.
                    checkAndBroadcastBrightness();
                    // 每500毫秒检查一次，更快地响应亮度变化
                    handler.postDelayed(this, 500);
                }
            };
        }
        // 启动定时检查
        handler.post(brightnessCheckRunnable);
    }

    /**
     * 启动主题检查任务
     * 使用 Handler 定期检查主题变化
     */
    private void startThemeCheckTask() {
        // Follows the same pattern of rescheduling itself as the brightness task, but each run
        // recomputes the mode only if the theme flag changed.
        if (themeCheckRunnable == null) {
            themeCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    checkAndBroadcastTheme();
                    // 每500毫秒检查一次，更快地响应主题变化
                    handler.postDelayed(this, 500);
                }
            };
        }
        // 启动定时检查
        handler.post(themeCheckRunnable);
    }

    /**
     * 检查并广播亮度变化
     */
    public void checkAndBroadcastBrightness() {
        // Always ends in checkAndSendModeBroadcast, whether or not the brightness mode changed, so
        // this 500 ms loop is also what catches changes in the hour of day.
        int currentBrightnessMode = getCurrentBrightnessMode();
        if (currentBrightnessMode != lastBrightnessMode) {
            lastBrightnessMode = currentBrightnessMode;
        }
        // 检查并发送最终模式广播
        checkAndSendModeBroadcast();
    }

    /**
     * 检查并广播主题变化
     */
    public void checkAndBroadcastTheme() {
        // Unlike the brightness check, this recomputes only when the night flag differs from
        // lastNightMode, so it adds no work while the theme stays the same.
        int currentNightMode = getCurrentNightMode();
        if (currentNightMode != lastNightMode) {
            lastNightMode = currentNightMode;
            // 检查并发送最终模式广播
            checkAndSendModeBroadcast();
        }
    }

    /**
     * 初始化函数
     * <p>
     * 该方法负责启动主题检测功能，包括注册接收器和启动定时检查任务，
     * 以便实时监控和响应系统主题变化。
     * </p>
     */
    public void init() {     // 尝试立即检查一次主题和亮度，确保能够及时响应
        // These run before any receiver is registered, and since the constructor has already set
        // lastSentMode, they broadcast only if the mode changed since then.
        checkAndBroadcastTheme();
        checkAndBroadcastBrightness();
        
        // 注册主题和亮度变化接收器
        registerThemeChangeReceiver();
        registerBrightnessChangeReceiver();

        // 启动主题检查任务
        startThemeCheckTask();
        // 启动亮度检查任务
        startBrightnessCheckTask();
    }

    /**
     * 取消注册主题变化接收器
     */
    public void unregisterThemeChangeReceiver() {
        // Also removes the brightness receiver and stops both polling loops. Receivers are set to
        // null so a later init creates and registers new ones, while the runnables are kept for
        // reuse.
        if (themeChangeReceiver != null) {
            try {
                // Unregistered directly on the context, not through Utils, and an exception, such
                // as for a receiver that was never registered, is ignored.
                context.unregisterReceiver(themeChangeReceiver);
            } catch (Exception e) {
                // 忽略
            }
            themeChangeReceiver = null;
        }

        // 取消注册亮度变化接收器
        if (brightnessChangeReceiver != null) {
            try {
                context.unregisterReceiver(brightnessChangeReceiver);
            } catch (Exception e) {
                // 忽略
            }
            brightnessChangeReceiver = null;
        }

        // 停止定时检查任务
        if (handler != null) {
            if (themeCheckRunnable != null) {
                handler.removeCallbacks(themeCheckRunnable);
            }
            if (brightnessCheckRunnable != null) {
                handler.removeCallbacks(brightnessCheckRunnable);
            }
        }
    }

    /**
     * 亮度变化接收器
     * 监听系统亮度变化和电池状态变化广播，以便及时更新亮度模式
     */
    private class BrightnessChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions lead to the same brightness check, which uses the singleton's stored
            // context and not the context passed to onReceive.
            if ("android.settings.BRIGHTNESS_CHANGED".equals(action) || 
                Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                checkAndBroadcastBrightness();
            }
        }
    }

    /**
     * 主题变化接收器
     * <p>
     * 该内部类继承自BroadcastReceiver，用于监听系统主题（夜间模式）的变化，
     * 并在检测到相关广播时触发主题检查和广播发送操作。
     * </p>
     */
    private class ThemeChangeReceiver extends BroadcastReceiver {
        /**
         * Any of the three actions calls checkAndBroadcastTheme, which does nothing more unless
         * the night flag really changed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取接收到的广播动作
            String action = intent.getAction();

            // 检查是否是相关的系统主题变化广播
            if (Intent.ACTION_CONFIGURATION_CHANGED.equals(action) ||
                "android.intent.action.UI_MODE_CHANGED".equals(action) ||
                "android.app.action.NIGHT_MODE_CHANGED".equals(action)) {

                // 对于配置变化、UI模式变化和夜间模式变化的广播，都执行主题检查和广播
                checkAndBroadcastTheme();
            }
        }
    }
}
