/*
 * Builds and speaks a weather announcement from files kept on external storage by the other
 * classes. init registers one receiver per process for the city-update action and prepares the
 * speech service. Both that receiver and the background monitor end in playWeatherAnnouncement. It
 * reads city and weather from houge.txt and the title from houge1.txt, reformats the temperature,
 * keeps or drops city parts per the settings and picks a greeting by hour. It may append a
 * GreetingManager message, then hands the text to AutoProtocolManager only when it reports
 * connected.
 */
package telraro;

import app.AutoProtocolManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * WeatherAnnouncer 天气播报器类
 * 用于处理天气信息的语音播报功能，包括获取天气信息、生成播报内容并执行语音播报
 */
public class WeatherAnnouncer extends BroadcastReceiver {
    /** 标签常量 */
    private static final String TAG = "hougeTQ$1";
    /** 城市更新广播Action常量 */
    private static final String CITY_UPDATED = "com.houge.CITY_UPDATED";
    /** 初始化标志 */
    private static boolean initialized = false;
    
    /** 上下文对象 */
    private Context context;

    /**
     * init 初始化方法
     * 注册广播接收器，用于监听城市更新事件
     * @param context 上下文对象
     */
    public static void init(Context context) {
        hougelog.d(TAG, "init方法开始执行");
        // The static flag is never reset in this class, so after the first call later init calls
        // register nothing and skip the speech-service pre-initialization.
        if (!initialized) {
            initialized = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(CITY_UPDATED);
            
            WeatherAnnouncer weatherAnnouncer = new WeatherAnnouncer();
            weatherAnnouncer.context = context; // 保存上下文引用
            Utils.registerReceiver(context, weatherAnnouncer, filter);
            
            // 预初始化TTS服务
            hougelog.d(TAG, "Pre-initializing TTS service...");
            AutoProtocolManager.getInstance().init(context);
        }
        hougelog.d(TAG, "init方法执行完成");
    }

    /**
     * playWeatherAnnouncement 播放天气播报
     * 读取天气信息并进行语音播报
     * @param context 上下文对象
     * @param isDelayed 是否为后台天气检查触发的播报（为true时不播报"您已进入"，并附加天气分流内容）
     */
    public static void playWeatherAnnouncement(Context context, boolean isDelayed) {
        hougelog.d(TAG, "playWeatherAnnouncement方法开始执行");
        hougelog.d(TAG, "当前时间戳: " + System.currentTimeMillis());
        hougelog.d(TAG, "开始播放天气播报");
        // 不进行延迟，立即进行播报
        hougelog.d(TAG, "跳过延迟，直接进行天气播报");
        hougelog.d(TAG, "延迟完成，开始加载天气信息");
        hougelog.d(TAG, "延迟后时间戳: " + System.currentTimeMillis());

        // When houge.txt is absent, these placeholders stay, and the sentence is spoken with a
        // blank city and weather.
        String city = " "; // 初始化为空格
        String weather = " "; // 初始化为空格
        String greeting = "主人"; // 使用houge1.txt中的第一行内容作为称呼
        // Set only when reading houge.txt throws; it then also skips houge1.txt so the default
        // title is kept. A missing houge.txt leaves it false.
        boolean readFailed = false;
        // 读取天气信息文件
        File sdCard = Environment.getExternalStorageDirectory();
        File houge = new File(sdCard, "houge.txt");
        if (houge.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(houge));
                city = bufferedReader.readLine();
                weather = bufferedReader.readLine();
                // 读取第三行（用于三行系统）
                String thirdLine = bufferedReader.readLine();
                // 输出原始城市字符串用于调试
                hougelog.d(TAG, "原始第一行城市字符串: " + city);
                hougelog.d(TAG, "原始第三行城市字符串: " + thirdLine);
                // 以第一行为准，第一行无有效城市时使用第三行
                boolean firstLineValid = false;
                // Line one wins when it has a non-empty city before any '|'. Example: "A-B-C|x"
                // gives "A-B-C", while "|x" gives an empty first part and falls back to line
                // three. If the split yields no parts, as for a line of only '|', city keeps the
                // raw line and counts as invalid.
                if (city != null && !city.isEmpty()) {
                    // 如果包含分隔符，取第一部分作为城市信息
                    if (city.contains("|")) {
                        String[] cityParts = city.split("\\|");
                        if (cityParts.length > 0) {
                            city = cityParts[0];
                            firstLineValid = !city.isEmpty();
                        }
                    } else {
                        firstLineValid = true;
                    }
                }
                // Line three is only a fallback; if it is null or empty, city keeps whatever line
                // one held, and null is turned into a space further down. logCity affects logging
                // only.
                if (!firstLineValid && thirdLine != null && !thirdLine.isEmpty()) {
                    // 使用第三行（用于三行系统）
                    boolean logCity = true;
                    if (thirdLine.contains("|")) {
                        String[] thirdParts = thirdLine.split("\\|");
                        logCity = thirdParts.length > 0 && !thirdParts[0].isEmpty();
                        if (thirdParts.length > 0) {
                            city = thirdParts[0];
                        }
                    } else {
                        city = thirdLine;
                    }
                    if (logCity) {
                        hougelog.d(TAG, "处理后城市字符串: " + city);
                    }
                }
                // 如果包含分隔符，取第一部分作为天气信息
                if (weather != null && weather.contains("|")) {
                    String[] weatherParts = weather.split("\\|");
                    if (weatherParts.length > 0) {
                        weather = weatherParts[0];
                        hougelog.d(TAG, "处理后天气字符串: " + weather);
                    }
                }
                bufferedReader.close();
            } catch (IOException e2) {
                // 读取失败时不再读取称呼，使用默认称呼
                readFailed = true;
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // An empty or missing houge1.txt is written with just the default title and no entries.
        // GreetingManager's initializer later fills in the entries because it finds no second
        // line.
        if (!readFailed) {
            // 读取houge1.txt中的第一行内容
            File sdCard1 = Environment.getExternalStorageDirectory();
            File houge1File = new File(sdCard1, "houge1.txt");
            // 检查并处理houge1.txt文件
            if (houge1File.exists() && houge1File.length() != 0) {
                // 文件存在，读取第一行
                try {
                    BufferedReader houge1Reader = new BufferedReader(new FileReader(houge1File));
                    greeting = houge1Reader.readLine();
                    houge1Reader.close();
                } catch (IOException e3) {
                    // 读取失败，保留当前称呼
                }
            } else {
                // 文件不存在，创建并写入默认称呼
                BufferedWriter houge1Writer = null;
                try {
                    // Truncating loses nothing, since the file here is missing or empty.
                    houge1Writer = new BufferedWriter(new FileWriter(houge1File, false));
                    houge1Writer.write("主人");
                    houge1Writer.close();
                    greeting = "主人";
                } catch (IOException e4) {
                    // 创建或写入失败，使用默认称呼
                    greeting = "主人";
                } finally {
                    if (houge1Writer != null) {
                        try {
                            houge1Writer.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
        // 构建播报内容
        // 确保称呼不为null
        if (greeting == null) {
            greeting = "主人";
        }
        // 确保city变量不为null
        if (city == null) {
            city = " ";
        }
        // 确保weather变量不为null
        if (weather == null) {
            weather = "无数据";
        }
        // Expects "state，temperature" with the full-width comma hougeTQ writes. Example: "晴，-3"
        // becomes "晴，温度零下3度". Text without that comma, including the placeholders, passes through
        // unchanged, and parts after the second are dropped.
        String[] weatherParts = weather.split("，");
        if (weatherParts.length >= 2) {
            String weatherState = weatherParts.length > 0 ? weatherParts[0] : "";
            String temperature = weatherParts[1];
            // 处理温度负数，将"-"替换为"零下"
            if (temperature.startsWith("-")) {
                temperature = "零下" + temperature.substring(1);
            }
            weather = weatherState + "，温度" + temperature + "度";
        }
        
        // 根据设置过滤城市信息
        String[] cityParts = city.split("-");
        // Parts are judged by position: index 0 by the province setting, 1 by city, 2 by district,
        // and later parts are always kept. A part equal to the last kept one is skipped, so
        // "A-A-B" gives "A-B" whether or not province is on, but "A-B-A" keeps both A's.
        int partCount = cityParts.length;
        ArrayList<String> filteredParts = new ArrayList<>();
        
        // 获取播报设置
        int announceProvince = hougeSettings.getCityAnnounceProvince();
        int announceCity = hougeSettings.getCityAnnounceCity();
        int announceDistrict = hougeSettings.getCityAnnounceDistrict();
        
        // 遍历城市部分
        for (int i = 0; i < partCount; i++) {
            String part = cityParts[i];
            boolean shouldInclude = false;
            
            switch (i) {
                case 0: // 省份
                    shouldInclude = (announceProvince != 0);
                    break;
                case 1: // 城市
                    shouldInclude = (announceCity != 0);
                    break;
                case 2: // 区县
                    shouldInclude = (announceDistrict != 0);
                    break;
                default: // 其他部分（如街道等）
                    shouldInclude = true;
                    break;
            }
            
            if (shouldInclude) {
                // 避免重复播报
                boolean isDuplicate = false;
                if (!filteredParts.isEmpty()) {
                    String lastPart = filteredParts.get(filteredParts.size() - 1);
                    isDuplicate = lastPart.equals(part);
                }
                
                if (!isDuplicate) {
                    filteredParts.add(part);
                }
            }
        }
        
        // 重新组合过滤后的城市信息
        String filteredCity = "";
        // When every part is filtered out, a single space is used, the same as the placeholder for
        // an unread city.
        if (filteredParts.size() == 0) {
            filteredCity = " "; // 如果过滤后为空，使用空格
        } else {
            StringBuilder cityBuilder = new StringBuilder();
            for (int i = 0; i < filteredParts.size(); i++) {
                if (i > 0) {
                    cityBuilder.append("-");
                }
                cityBuilder.append(filteredParts.get(i));
            }
            filteredCity = cityBuilder.toString();
        }
        // 使用过滤后的城市信息
        String finalCity = filteredCity;
        
        // 根据N的值选择播报前缀
        StringBuilder broadcastContent = new StringBuilder();
        Calendar time = Calendar.getInstance();
        int N = time.get(Calendar.HOUR_OF_DAY);
        // 调试日志：输出当前小时
        hougelog.d(TAG, "[DEBUG]当前小时: " + N);
        String prefix;
        // The ranges are half-open: 6–8, 9–11, 12–13 and 14–17 get their own prefixes, and every
        // other hour, 18 through 5, gets the evening prefix. Example: at 13:59 N is 13, giving the
        // noon prefix.
        if (N >= 6 && N < 9) {
            prefix = greeting + "早上好，";
        } else if (N >= 9 && N < 12) {
            prefix = greeting + "上午好，";
        } else if (N >= 12 && N < 14) {
            prefix = greeting + "中午好，";
        } else if (N >= 14 && N < 18) {
            prefix = greeting + "下午好，";
        } else {
            prefix = greeting + "晚上好，";
        }
        // The city-change path says the user has entered the city; the background path puts the
        // city straight after the prefix. Both append weather directly after 当前天气 with no
        // separator.
        if (!isDelayed) {
            // 城市变更时的播报
            broadcastContent.append(prefix);
            broadcastContent.append("您已进入");
            broadcastContent.append(finalCity); // 添加城市信息
            broadcastContent.append("，当前天气");
        } else {
            // 后台天气检查触发的播报
            broadcastContent.append(prefix);
            broadcastContent.append(finalCity); // 添加城市信息
            broadcastContent.append("，当前天气");
        }
        broadcastContent.append(weather); // 添加天气信息
        // 添加分流信息（仅在后台检查触发且分流功能开启时）
        if (isDelayed && hougeSettings.getWeatherGreeting() != 0) {
            // weather was already reformatted, so its text before the first full-width comma is
            // the bare state, e.g. 晴 from "晴，温度25度". That state drives GreetingManager's exact,
            // substring and default lookup.
            String[] weatherPartsForGreeting = weather.split("，");
            if (weatherPartsForGreeting.length > 0) {
                String weatherState = weatherPartsForGreeting[0]; // 获取天气状态
                // 通过GreetingManager获取分流内容
                String greetingContent = GreetingManager.getWeatherGreeting(context, weatherState);
                if (greetingContent != null) {
                    broadcastContent.append("，").append(greetingContent);
                }
            }
        }

        // 执行播报 - 使用AutoProtocolManager
        String broadcastText = broadcastContent.toString();
        // 输出播报内容用于调试
        hougelog.d(TAG, "播报内容：" + broadcastText);
        // 确保上下文不为空，直接调用语音播报功能
        if (context != null) {
            // 获取AutoProtocolManager实例
            AutoProtocolManager autoProtocolManager = AutoProtocolManager.getInstance();
            if (autoProtocolManager != null) {
                // 执行语音播报
                try {
                    if (broadcastText != null) {
                        // 确保服务已初始化
                        boolean isConnected = autoProtocolManager.connected;
                        // Speech is attempted only if connected reads true, either at once or
                        // right after init returns. Otherwise the text is logged as a failure and
                        // is neither retried nor queued.
                        if (!isConnected) {
                            hougelog.d(TAG, "初始化语音播报服务");
                            autoProtocolManager.init(context);
                            // 添加初始化状态日志
                            isConnected = autoProtocolManager.connected;
                            hougelog.d(TAG, "服务初始化状态: " + isConnected);
                            
                            // 如果服务未初始化成功，记录错误信息
                            if (!isConnected) {
                                hougelog.e(TAG, "语音服务初始化失败");
                            }
                        }
                        
                        if (isConnected) {
                            // 执行语音播报
                            hougelog.d(TAG, "执行语音播报");
                            autoProtocolManager.playSound(broadcastText);
                            // 添加播报成功日志
                            hougelog.d(TAG, "播报命令已发送");
                        }
                    } else {
                        // 播报文本为空，记录错误但不抛出异常
                        hougelog.e(TAG, "语音播报调用异常: 播报文本为空");
                    }
                } catch (Exception e2) {
                    // 语音播报异常，记录错误但不抛出异常
                    String errorMsg = "语音播报调用异常: ";
                    if (e2.getMessage() != null) {
                        errorMsg += e2.getMessage();
                    } else {
                        // 不使用null，而是使用空格
                        errorMsg += " ";
                    }
                    // Exceptions from init or playSound end here and are not rethrown, so callers
                    // such as the monitor thread carry on.
                    hougelog.e(TAG, errorMsg);
                }
            } else {
                // 语音服务实例为空，记录错误但不抛出异常
                hougelog.e(TAG, "语音播报调用异常: 语音服务实例为空");
            }
        } else {
            // 上下文为空，记录错误但不抛出异常
            hougelog.e(TAG, "语音播报调用异常: 上下文为空");
        }
        // 记录播报结束时的时间戳用于调试
        hougelog.d(TAG, "播报完成前时间戳: " + System.currentTimeMillis());
        hougelog.d(TAG, "天气播报完成");
    }

    /**
     * onReceive 接收广播
     * 当接收到城市更新广播时，执行天气播报
     * @param context 上下文对象
     * @param intent 广播意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        hougelog.d(TAG, "onReceive方法开始执行");
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals(CITY_UPDATED)) {
                hougelog.d(TAG, "接收到CITY_UPDATED广播，调用playWeatherAnnouncement");
                // Passes the context given to this call, not the one stored by init; other actions
                // are ignored.
                playWeatherAnnouncement(context, false);
            }
        }
        hougelog.d(TAG, "onReceive方法执行完成");
    }
}
