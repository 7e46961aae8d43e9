/*
 * Polls houge.txt once a second, for up to 60 iterations, until the weather line proves fresh,
 * then triggers a background announcement. Line two is expected as "state，temperature|timestamp",
 * as hougeTQ writes it. Five fresh, well-formed readings trigger the announcement and end the
 * loop, and a stale timestamp resets the count. If line two is empty but line three has text, it
 * announces at once.
 */
package telraro;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

// 后台线程任务 - 监测天气信息
public class WeatherMonitorTask implements Runnable {
    final WeatherMonitorStarter owner;
    final Context context;
    
    WeatherMonitorTask(WeatherMonitorStarter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
    
    @Override
    public void run() {
        hougelog.d("hougeTQ$2$1", "后台线程开始执行60秒天气检查");
        // 每秒检查一次houge.txt文件，持续60秒
        // 累计5次有效数据（间隔1秒）才进行播报，时间戳过期时重置计数
        int c = 0;
        int i = 0;
        // c counts fresh readings, not distinct updates. An unchanged file is re-read each second,
        // so data already fresh at start reaches 5 on the fifth iteration, about four seconds in.
        // A missing file, an unparseable timestamp or a state without a full-width comma leave c
        // unchanged; only a stale timestamp zeroes it.
        while (i < 60) {
            // 检查houge.txt文件中的时间戳和天气信息
            File sdCard = Environment.getExternalStorageDirectory();
            File file = new File(sdCard, "houge.txt");
            if (file.exists()) {
                String line2 = null;
                String line3 = null;
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new FileReader(file));
                    bufferedReader.readLine(); // 第一行城市信息被忽略
                    line2 = bufferedReader.readLine(); // 第二行包含天气信息
                    line3 = bufferedReader.readLine(); // 第三行用于三行系统
                    bufferedReader.close();
                } catch (IOException ignore) {
                    // 读取文件异常，本次不做处理
                    hougelog.e("hougeTQ$2$1", "读取文件异常，继续检查");
                    line2 = null;
                    line3 = null;
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignore) {
                        }
                    }
                }
                // A non-empty line without '|' or with an unparseable timestamp is simply skipped
                // for this second; only an empty or missing line two reaches the line-three
                // branch.
                if (line2 != null && !line2.isEmpty()) {
                    // 检查时间戳是否在10分钟内
                    String[] parts = line2.split("\\|");
                    if (parts.length >= 2) {
                        String timestampStr = parts[1].trim();
                        // 解析时间戳，兼容两种格式: "yyyy-M-d HH:mm:ss" 和 "yyyy-M-d HH:mm"
                        long timestampTime = 0;
                        boolean parsed = true;
                        try {
                            // The seconds format matches what hougeTQ writes and is tried first;
                            // the minutes-only format is the fallback. Both use the default time
                            // zone, as the writer does.
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
                            format1.setTimeZone(TimeZone.getDefault());
                            timestampTime = format1.parse(timestampStr).getTime();
                        } catch (ParseException e2) {
                            try {
                                // 尝试没有秒的格式
                                SimpleDateFormat format2 = new SimpleDateFormat(
                                        "yyyy-M-d HH:mm");
                                format2.setTimeZone(TimeZone.getDefault());
                                timestampTime = format2.parse(timestampStr).getTime();
                            } catch (ParseException e3) {
                                // 时间戳解析失败，继续检查
                                hougelog.d("hougeTQ$2$1",
                                        "解析时间戳失败");
                                parsed = false;
                            }
                        }
                        if (parsed) {
                            long c2 = System.currentTimeMillis();
                            // Integer division truncates, so 9 min 59 s gives 9 and counts as
                            // fresh, while exactly 10 minutes gives 10 and is stale. A future
                            // timestamp gives zero or less and also counts as fresh.
                            long j = (c2 - timestampTime) / 60000;
                            hougelog.d("hougeTQ$2$1",
                                    "计算的时间差（分钟）: " + j + ", 时间戳: " + timestampStr);
                            // 10分钟内有效
                            if (j < 10) {
                                // 解析天气信息
                                String[] weatherParts = parts[0].split("，");
                                if (weatherParts.length >= 2) {
                                    // 数据有效，增加成功计数
                                    c++;
                                    hougelog.d("hougeTQ$2$1",
                                            "收集到有效天气数据[" + c + "]: " + weatherParts[0] + ", "
                                                    + weatherParts[1] + ", 时间戳: "
                                                    + timestampStr + ", 时间差: " + j
                                                    + "分钟");
                                    // 收集到5次有效数据，就进行播报
                                    if (c >= 5) {
                                        hougelog.d("hougeTQ$2$1",
                                                "已连续收集5次有效数据，进行播报");
                                        WeatherAnnouncer.playWeatherAnnouncement(context,
                                                true);
                                        break;
                                    }
                                }
                            } else {
                                // 时间戳无效，重置成功计数
                                hougelog.d("hougeTQ$2$1",
                                        "时间戳无效(超过10分钟): " + "时间戳="
                                                + timestampStr + ", 时间差="
                                                + j + "分钟, 重置收集计数器");
                                c = 0;
                            }
                        }
                    }
                } else if (line3 != null && !line3.isEmpty()) {
                    // 如果第二行为空但第三行有内容，触发天气播报
                    hougelog.d("hougeTQ$2$1",
                            "第一行和第二行无效，第三行有城市信息，触发天气播报");
                    // Line three alone is enough here, with no freshness check; the announcer also
                    // falls back to it for the city when line one is unusable.
                    WeatherAnnouncer.playWeatherAnnouncement(context, true);
                    break;
                }
            } else {
                // 文件不存在，继续检查
                hougelog.d("hougeTQ$2$1", "houge.txt文件不存在，继续检查");
            }
            // 等待1秒后继续检查
            i++;
            // An interrupt only cuts this pause short; the loop still runs toward 60 iterations.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                // 线程睡眠被中断，继续检查
                hougelog.e("hougeTQ$2$1",
                        "线程睡眠被中断，继续检查");
            }
        }
        hougelog.d("hougeTQ$2$1", "60秒天气检查完成");
    }
}
