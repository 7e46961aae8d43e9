/*
 * Listens for the standard navigation broadcast and, when it carries a city name, writes the
 * location as the third line of houge.txt in external storage, keeping the first two lines. The
 * location is province-city, or just the city when no province extra is present, followed by a
 * pipe and a timestamp. After writing, it asks hougeCS to run reverse geocoding if the file did
 * not exist or the stored location differs from the new one.
 */
package telraro;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 高德地图广播接收器
 * 用于监听高德地图的广播消息，获取当前城市信息并保存到文件
 */

public class hougeAmapCityReceiver extends BroadcastReceiver {
    
    private void saveLocationToFile(String location) {
        hougelog.d("hougeAmapCityReceiver", "开始保存位置信息（保存到第三行）");
        
        if (location != null) {
            hougelog.d("hougeAmapCityReceiver", "location不为空，开始保存");
            
            BufferedReader reader = null;
            FileWriter writer = null;
            try {
                ActivityThread.currentApplication();
                File externalStorage = Environment.getExternalStorageDirectory();
                File file = new File(externalStorage, "houge.txt");
                
                // 读取现有内容，保存前两行，判断城市是否变化
                String line1 = "";
                String line2 = "";
                // A missing file counts as a change, so the first save also triggers geocoding.
                boolean cityChanged = !file.exists();
                
                if (file.exists()) {
                    reader = new BufferedReader(
                        new FileReader(file));
                    // readLine returns null past the end of the file, so a short file leaves
                    // line1, line2 or line3 null; a null first or second line is written back as a
                    // blank line below.
                    line1 = reader.readLine();
                    line2 = reader.readLine();
                    String line3 = reader.readLine();
                    
                    // 检查城市是否变化
                    String oldCity = "";
                    if (line3 != null) {
                        // Only the part before the first pipe is compared, so a new timestamp
                        // alone is no change: a stored "P-C|time" against a new location "P-C"
                        // gives cityChanged false. A line without a pipe is compared whole.
                        if (line3.contains("|")) {
                            String[] lines = line3.split("\\|");
                            if (lines.length > 0) {
                                oldCity = lines[0];
                            }
                        } else {
                            oldCity = line3;
                        }
                    }
                    
                    if (!location.equals(oldCity)) {
                        cityChanged = true;
                    }
                    
                    // The reader is closed before the FileWriter below truncates the same file.
                    reader.close();
                }
                
                // 准备第三行内容：location|时间
                String timeStr = new SimpleDateFormat("yyyy-M-d HH:mm:ss").format(new Date());
                String line3 = location + "|" + timeStr;
                
                // 写文件：保留前两行，第三行写入location+时间
                writer = new FileWriter(file, false);
                StringBuilder content = new StringBuilder();
                
                // 写入前两行
                if (line1 != null) {
                    content.append(line1).append("\n");
                } else {
                    content.append("\n");
                }
                if (line2 != null) {
                    content.append(line2).append("\n");
                } else {
                    content.append("\n");
                }
                
                // 写入第三行：location|时间
                content.append(line3).append("\n");
                
                // 确保至少有3行
                String[] lines = content.toString().split("\n");
                if (lines.length < 3) {
                    while (lines.length < 3) {
                        content.append("\n");
                        lines = content.toString().split("\n");
                    }
                }
                
                writer.write(content.toString());
                writer.close();
                
                hougelog.d("hougeAmapCityReceiver", "位置信息（第三行）保存成功");
                
                // Geocoding is requested only after the write completes; an IOException during
                // reading or writing skips it.
                if (cityChanged) {
                    hougelog.d("hougeAmapCityReceiver", "城市已变化，触发逆地理编码");
                    hougeCS.triggerRegeo();
                }
            } catch (IOException e) {
                hougelog.e("hougeAmapCityReceiver", "保存位置信息失败");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                    }
                }
            }
        } else {
            hougelog.d("hougeAmapCityReceiver", "location为空，不保存");
        }
    }

    /**
     * 当接收到高德地图广播时调用
     * @param context 上下文
     * @param intent 广播Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 空指针检查
        if (intent == null) return;
        // 检查是否是高德地图的标准广播
        if ("AUTONAVI_STANDARD_BROADCAST_SEND".equals(intent.getAction())) {
            String province = intent.getStringExtra("PROVINCE_NAME");
            String city = intent.getStringExtra("CITY_NAME");
            
            // 仅当城市名不为空时保存
            if (city != null) {
                // 组合省和城市信息
                String location = "";
                
                // For example, province P and city C give "P-C", while city C with no province
                // gives "C". A null city saves nothing.
                if (province != null) {
                    // 组合省-城市
                    location = province + "-" + city;
                } else {
                    // 只有城市信息
                    location = city;
                }
                
                // 保存到文件
                saveLocationToFile(location);
            }
        }
    }
}
