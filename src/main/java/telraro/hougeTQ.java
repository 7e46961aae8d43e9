/*
 * Receives the navigation widget's weather broadcast and records the condition and temperature as
 * line two of houge.txt, which WeatherMonitorTask and WeatherAnnouncer read back. The latest
 * values are also kept in public static fields. saveWeatherToFile rewrites the whole file,
 * carrying over lines one and three, and lets any failure escape unchecked through rethrow.
 */
package telraro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 天气广播接收器
 * 接收高德车机的天气广播，并将天气信息保存到houge.txt文件
 * */
public class hougeTQ extends BroadcastReceiver {
    public static String pendingWeatherState = null;
    public static String pendingTemperature = null;
    public static String lastCity = null;
    
    /**
     * 从houge.txt文件中读取地理位置信息（第一行中分隔符前的内容）
     * @param context 暂未使用，保留参数
     * @return 城市信息
     */
    public static String readLocationFromFile(Context context) {
        // Returns "" when the file is missing or unreadable, but null when it exists and is empty,
        // because readLine then yields null. Example: "A-B|x" gives "A-B".
        File sdCard = Environment.getExternalStorageDirectory();
        File file = new File(sdCard, "houge.txt");
        
        try {
            if (file.exists()) {
                Log.d("hougeTQ", "Found houge.txt file, reading city from first line");
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                String line = bufferedReader.readLine();
                // 如果包含分隔符，取第一部分作为城市信息
                if (line != null && line.contains("|")) {
                    String[] parts = line.split("\\|");
                    if (parts.length > 0) {
                        line = parts[0];
                    }
                }
                bufferedReader.close();
                
                Log.d("hougeTQ", "Read city from houge.txt: " + line);
                return line;
            } else {
                Log.d("hougeTQ", "houge.txt file not found, returning empty string");
                return "";
            }
        } catch (IOException e) {
            Log.e("hougeTQ", "文件读取异常: " + e.getMessage());
            return "";
        }
    }

    /**
     * 将天气信息保存到houge.txt文件
     * @param context 上下文
     * @param city 城市信息
     * @param weatherState 天气状态
     * @param temperature 温度
     */
    public static void saveWeatherToFile(Context context, String city, String weatherState, String temperature) {
        try {
            // Both values are required because line two is built from them; returning early leaves
            // the file untouched.
            if (weatherState == null || temperature == null) {
                Log.e("hougeTQ", "天气数据为空，跳过保存");
                return;
            }

            Log.d("hougeTQ", "开始保存天气信息到第二行");
            readLocationFromFile(context);
            File sdCard = Environment.getExternalStorageDirectory();
            File file = new File(sdCard, "houge.txt");
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (IOException e) {
                Log.e("hougeTQ", "文件操作异常: " + e.getMessage());
                return;
            }
            if (!file.canWrite()) {
                Log.e("hougeTQ", "文件不可写，跳过保存");
                return;
            }
            // Reads every existing line so the rewrite can keep lines one and three; the city
            // argument becomes line one only when the file is empty.
            ArrayList arrayList = new ArrayList();
            if (file.exists()) {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    arrayList.add(readLine);
                }
                bufferedReader.close();
            }
            // Opening without append truncates at once, which is why the whole file must already
            // be held in arrayList.
            FileWriter fileWriter = new FileWriter(file);
            StringBuilder sb = new StringBuilder();
            // Example: lines [L1, old, L3, L4] become [L1, "state，temp|yyyy-M-d HH:mm:ss", L3],
            // dropping anything past line three. The full-width comma and '|' are the separators
            // the readers split on.
            sb.append(arrayList.size() > 0 ? (String) arrayList.get(0) : city).append("\n");
            sb.append(weatherState + "，" + temperature + "|"
                    + new SimpleDateFormat("yyyy-M-d HH:mm:ss").format(new Date())).append("\n");
            if (arrayList.size() > 2) {
                sb.append((String) arrayList.get(2)).append("\n");
            }
            fileWriter.write(sb.toString());
            fileWriter.close();

            Log.d("hougeTQ", "天气信息保存成功");
        } catch (Throwable th) {
            // Any Throwable, including IOException from the reads and writes above, is thrown
            // again unchanged and reaches the caller without being declared.
            throw rethrow(th);
        }
    }

    /**
     * 处理天气广播
     * @param context 上下文
     * @param extras 天气广播包体内容
     */
    @Override
    public void onReceive(Context context, Intent extras) {
        if (extras.getAction().equals("com.autonavi.amapauto.AUTO_WIDGET_UPDATE_WEATHER_INFO")) {
            Parcelable bundle = extras.getParcelableExtra("WEATHER_INFO_KEY");
            if (bundle != null) {
                WidgetWeatherInformation widgetWeatherInformation = (WidgetWeatherInformation) bundle;
                String weatherState  = widgetWeatherInformation.weatherCondition;
                String temperature  = widgetWeatherInformation.temperature;
                // Both values must be present; otherwise the broadcast is ignored and the static
                // fields keep their earlier values.
                if (weatherState != null && temperature != null) {
                    // 记录最新的天气数据
                    pendingWeatherState = weatherState;
                    pendingTemperature = temperature;
                    
                    // 立即将天气信息保存到houge.txt文件的第二行
                    String city = readLocationFromFile(context);
                    // The city read here matters only when houge.txt is empty; otherwise the
                    // existing line one is kept.
                    saveWeatherToFile(context, city, pendingWeatherState, pendingTemperature);
                }
            }
        }
    }

    // 不声明受检异常而原样抛出捕获到的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no throws clause for checked types is needed. The declared RuntimeException is never
        // actually returned.
        throw (T) th;
    }
}
