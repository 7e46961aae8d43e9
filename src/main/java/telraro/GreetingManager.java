/*
 * Maps a weather description to a short spoken message stored as key=value lines in houge1.txt on
 * external storage, where the first line holds a title rather than an entry. Each lookup first
 * makes sure the file exists and has entries, writing the built-in set when it is missing or has
 * fewer than two lines. It then scans the file up to three times: exact key, then a key contained
 * in the weather text, then the 默认 line. saveWeatherGreetingToFile appends further lines, and I/O
 * errors are swallowed rather than passed to callers.
 */
package telraro;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * 分流内容管理器
 * 用于管理天气和节日的分流内容
 */
class GreetingManager {

    /**
     * 获取天气对应的分流内容
     * @param context 上下文
     * @param weather 天气状态
     * @return 对应的分流内容
     */
    public static String getWeatherGreeting(Context context, String weather) {
        // 仅在分流功能开启时才获取内容
        if (hougeSettings.getWeatherGreeting() != 0) {
            // 初始化分流文件（如果需要）
            initWeatherGreetingsFile();
            // 获取天气对应的分流内容
            return getWeatherGreetingFromFile(weather);
        }
        // Reached when the weather-greeting setting is 0, so houge1.txt is neither created nor
        // read on this path.
        return "";
    }

    /**
     * 生成对应天气的分流内容（不受分流开关限制）
     * @param context 上下文
     * @param weather 天气状态
     * @return 分流内容
     */
    public static String generateGreeting(Context context, String weather) {
        hougeSettings.getWeatherGreeting();
        // 初始化分流文件
        initWeatherGreetingsFile();
        // 从文件中获取对应天气的分流
        return getWeatherGreetingFromFile(weather);
    }

    /**
     * 获取节日分流内容
     * @param context 上下文
     * @return 节日分流内容，目前始终为空字符串
     */
    public static String getFestivalGreeting(Context context) {
        return "";
    }


    /**
     * 从houge1.txt文件中获取天气对应的分流内容
     * @param weather 天气状态
     * @return 对应的分流内容
     */
    public static String getWeatherGreetingFromFile(String weather) {
        // Declared outside the try so the finally block can close whichever pass's reader is still
        // open when an exception escapes.
        BufferedReader reader = null;
        try {
            // 检查houge1.txt文件是否存在
            File sdCard = Environment.getExternalStorageDirectory();
            File weatherGreetingsFile = new File(sdCard, "houge1.txt");

            if (weatherGreetingsFile.exists()) {
                // 首先尝试完全匹配
                reader = new BufferedReader(new FileReader(weatherGreetingsFile));
                String line;
                // 跳过第一行（称呼）
                reader.readLine();
                // A null weather throws NullPointerException at the first comparison; the catch
                // below absorbs it, so the fixed sentence at the end is returned.
                while ((line = reader.readLine()) != null) {
                    // Only the text between the first and second '=' becomes the message, so a
                    // message containing '=' is cut short. Lines without '=', blank ones included,
                    // give a single part and are ignored.
                    String[] parts = line.split("=");
                    if (parts.length >= 2) {
                        String key = parts[0];
                        // 输出调试信息：正在检查的关键词
                        hougelog.d("hougeTQ$3", "检查关键词(完全匹配): '" + key + "', 天气状态: '" + weather + "'");
                        // 跳过默认内容
                        if (!key.equals("默认")) {
                            // 完全匹配（等于）
                            if (weather.equals(key)) {
                                reader.close();
                                return parts[1];
                            }
                        }
                    }
                }
                // A new reader is opened for each pass because BufferedReader cannot rewind; each
                // pass skips the title line again.
                reader.close();

                // 如果完全匹配失败，尝试包含匹配
                reader = new BufferedReader(new FileReader(weatherGreetingsFile));
                // 跳过第一行（称呼）
                reader.readLine();
                // Substring pass: keys are tried in file order, so a general key listed early
                // beats a more specific later one. Example: 小雨转中雨 has no exact entry; in the
                // built-in order 晴, 多云, 阴 and 多云转阴 are not contained in it but 雨 is, so the 雨
                // message returns before 小雨 or 中雨 are checked. A line with an empty key ("=text")
                // matches any weather here.
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("=");
                    if (parts.length >= 2) {
                        String key = parts[0];
                        // 输出调试信息：正在检查的关键词
                        hougelog.d("hougeTQ$3", "检查关键词(包含匹配): '" + key + "', 天气状态: '" + weather + "'");
                        // 跳过默认内容
                        if (!key.equals("默认")) {
                            // 包含匹配
                            if (weather.contains(key)) {
                                reader.close();
                                return parts[1];
                            }
                        }
                    }
                }
                reader.close();

                // 如果包含匹配也失败，查找默认内容
                reader = new BufferedReader(new FileReader(weatherGreetingsFile));
                // 跳过第一行（称呼）
                reader.readLine();
                // Both earlier passes skip the 默认 key, so this pass also serves a weather text
                // equal to 默认. Without a 默认 line, the fixed sentence below is returned.
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("=");
                    if (parts.length >= 2 && parts[0].equals("默认")) {
                        reader.close();
                        return parts[1];
                    }
                }
                reader.close();
            }
        } catch (Exception ignore) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignore) {
                }
            }
        }
        // 如果都没找到，返回默认内容
        return "请小心驾驶，注意安全第一";
    }

    /**
     * 初始化天气分流文件
     */
    public static void initWeatherGreetingsFile() {
        BufferedWriter writer = null;
        try {
            File sdCard = Environment.getExternalStorageDirectory();
            File weatherGreetingsFile = new File(sdCard, "houge1.txt");

            // 如果文件不存在，则创建并写入默认数据
            if (!weatherGreetingsFile.exists()) {
                // Any failure from here on, such as storage not being writable, is absorbed by the
                // catch below and can leave the file absent or partly written.
                weatherGreetingsFile.createNewFile();
                writer = new BufferedWriter(new FileWriter(weatherGreetingsFile));

                // 在第一行写入称呼
                writer.write("主人");

                // 写入各种天气的默认分流（从第二行开始）
                writeGreetingToFile(writer, "晴", "晴空万里，请小心驾驶，注意安全第一");
                // Each call writes a line break before its entry, so the title stays alone on line
                // one and the file ends without a trailing newline. This order is the order the
                // substring pass tries keys in.
                writeGreetingToFile(writer, "多云", "多云天气，减速慢行，注意路况");
                writeGreetingToFile(writer, "阴", "天色阴沉，驾车出行，安全第一");
                writeGreetingToFile(writer, "多云转阴", "天气转阴，光线变暗，注意路况");
                writeGreetingToFile(writer, "雨", "雨天路滑，请减速慢行，保持车距");
                writeGreetingToFile(writer, "小雨", "细雨绵绵，路面微湿，谨慎慢行");
                writeGreetingToFile(writer, "中雨", "中雨连绵，能见度减，保持车距");
                writeGreetingToFile(writer, "大雨", "大雨滂沱，路面积水，避免涉水");
                writeGreetingToFile(writer, "暴雨", "暴雨倾盆，路面积水，避免急刹");
                writeGreetingToFile(writer, "阵雨", "阵雨突降，时晴时雨，注意安全");
                writeGreetingToFile(writer, "雷雨", "雷雨交加，避停路边，远离险情");
                writeGreetingToFile(writer, "雷阵雨", "雷电突袭，雨势多变，注意避停");
                writeGreetingToFile(writer, "雨夹雪", "雨夹雪天路滑，请减速慢行，保持车距");
                writeGreetingToFile(writer, "雾", "雾锁前路，开启雾灯，稳驾慢行");
                writeGreetingToFile(writer, "雪", "雪天路滑，请减速慢行，加大车距，安全第一");
                writeGreetingToFile(writer, "小雪", "小雪飘落，路面渐滑，低速缓行");
                writeGreetingToFile(writer, "中雪", "中雪弥漫，能见度降，保持车距");
                writeGreetingToFile(writer, "大雪", "大雪纷飞，低速行驶，保持车距");
                writeGreetingToFile(writer, "风", "请握稳方向盘，注意横风，请减速慢行");
                writeGreetingToFile(writer, "霾", "雾霾天气，注意保持车距，谨慎驾驶");
                writeGreetingToFile(writer, "冰雹", "冰雹天气，及时避险，切勿赶路");
                writeGreetingToFile(writer, "沙尘暴", "沙尘漫天，谨慎出行，远离风口");
                writeGreetingToFile(writer, "冻雨", "冻雨路滑，谨防侧滑，低速通过");
                writeGreetingToFile(writer, "默认", "道路千万条，安全第一条，小德提醒您喝酒不开车，开车不喝酒");

                writer.close();
            } else {
                // 检查文件中是否已有分流内容（第二行）
                BufferedReader firstLineReader = new BufferedReader(new FileReader(weatherGreetingsFile));
                // Skips the title. An empty or title-only file has a null second line and gets the
                // defaults rewritten; a file whose second line exists, even blank, is left as it
                // is.
                firstLineReader.readLine();
                String secondLine = firstLineReader.readLine(); // 读取第二行
                firstLineReader.close();

                // 如果第二行不存在，则保留称呼并重新写入默认分流
                if (secondLine == null) {
                    // The first line is read again so the rewrite keeps it as the title; for an
                    // empty file it is null and the default title is used.
                    BufferedReader reader = new BufferedReader(new FileReader(weatherGreetingsFile));
                    String firstLine = reader.readLine();
                    reader.close();
                    // 第一行不存在时使用默认称呼
                    String title = firstLine == null ? "主人" : firstLine;

                    // Opening without append truncates the file, so it is rebuilt from the title
                    // with the same defaults as a new file.
                    BufferedWriter newWriter = new BufferedWriter(new FileWriter(weatherGreetingsFile));
                    // 在第一行写入称呼
                    newWriter.write(title);

                    // 重新写入各种天气的默认分流（从第二行开始）
                    writeGreetingToFile(newWriter, "晴", "晴空万里，请小心驾驶，注意安全第一");
                    writeGreetingToFile(newWriter, "多云", "多云天气，减速慢行，注意路况");
                    writeGreetingToFile(newWriter, "阴", "天色阴沉，驾车出行，安全第一");
                    writeGreetingToFile(newWriter, "多云转阴", "天气转阴，光线变暗，注意路况");
                    writeGreetingToFile(newWriter, "雨", "雨天路滑，请减速慢行，保持车距");
                    writeGreetingToFile(newWriter, "小雨", "细雨绵绵，路面微湿，谨慎慢行");
                    writeGreetingToFile(newWriter, "中雨", "中雨连绵，能见度减，保持车距");
                    writeGreetingToFile(newWriter, "大雨", "大雨滂沱，路面积水，避免涉水");
                    writeGreetingToFile(newWriter, "暴雨", "暴雨倾盆，路面积水，避免急刹");
                    writeGreetingToFile(newWriter, "阵雨", "阵雨突降，时晴时雨，注意安全");
                    writeGreetingToFile(newWriter, "雷雨", "雷雨交加，避停路边，远离险情");
                    writeGreetingToFile(newWriter, "雷阵雨", "雷电突袭，雨势多变，注意避停");
                    writeGreetingToFile(newWriter, "雨夹雪", "雨夹雪天路滑，请减速慢行，保持车距");
                    writeGreetingToFile(newWriter, "雾", "雾锁前路，开启雾灯，稳驾慢行");
                    writeGreetingToFile(newWriter, "雪", "雪天路滑，请减速慢行，加大车距，安全第一");
                    writeGreetingToFile(newWriter, "小雪", "小雪飘落，路面渐滑，低速缓行");
                    writeGreetingToFile(newWriter, "中雪", "中雪弥漫，能见度降，保持车距");
                    writeGreetingToFile(newWriter, "大雪", "大雪纷飞，低速行驶，保持车距");
                    writeGreetingToFile(newWriter, "风", "请握稳方向盘，注意横风，请减速慢行");
                    writeGreetingToFile(newWriter, "霾", "雾霾天气，注意保持车距，谨慎驾驶");
                    writeGreetingToFile(newWriter, "冰雹", "冰雹天气，及时避险，切勿赶路");
                    writeGreetingToFile(newWriter, "沙尘暴", "沙尘漫天，谨慎出行，远离风口");
                    writeGreetingToFile(newWriter, "冻雨", "冻雨路滑，谨防侧滑，低速通过");
                    writeGreetingToFile(newWriter, "默认", "道路千万条，安全第一条，小德提醒您喝酒不开车，开车不喝酒");

                    newWriter.close();
                }
            }
        } catch (Exception e) {

        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * 将分流内容写入文件
     * @param writer 文件写入器
     * @param weather 天气状态
     * @param greeting 分流内容
     */
    private static void writeGreetingToFile(BufferedWriter writer, String weather, String greeting) {
        // Writing the break first keeps every entry on its own line after the title. A failed
        // write is ignored and the caller goes on to the next entry.
        try {
            writer.newLine();
            writer.write(weather + "=" + greeting);
        } catch (Exception ignore) {

        }
    }

    /**
     * 保存新的天气分流到houge1.txt文件
     * @param weather 天气状态
     * @param greeting 分流内容
     */
    public static void saveWeatherGreetingToFile(String weather, String greeting) {
        try {
            File sdCard = Environment.getExternalStorageDirectory();
            File weatherGreetingsFile = new File(sdCard, "houge1.txt");

            // 如果文件不存在，先初始化
            if (!weatherGreetingsFile.exists()) {
                // Only a missing file gets defaults here; an existing title-only file is appended
                // to as is.
                initWeatherGreetingsFile();
            }

            // 检查是否已存在该天气的天气分流
            BufferedReader reader = new BufferedReader(new FileReader(weatherGreetingsFile));
            String line;
            boolean weatherExists = false;

            // Compares whole lines, the title included, against weather=greeting, so only an
            // identical line blocks the append. A new message for an existing key becomes another
            // line, and lookups return whichever comes first.
            while ((line = reader.readLine()) != null) {
                if (line.equals(weather + "=" + greeting)) {
                    weatherExists = true;
                    // 继续读取以完成所有行的处理
                }
            }
            reader.close();

            // 如果天气分流不存在，则添加到文件
            if (!weatherExists) {
                // Append mode; the leading line break is needed because the initial content ends
                // without one. If the file already ends with a break, a blank line results, which
                // lookups ignore.
                BufferedWriter writer = new BufferedWriter(new FileWriter(weatherGreetingsFile, true));
                // 确保在新行开始写入
                writer.newLine();
                writer.write(weather + "=" + greeting);
                writer.close();
            }
        } catch (Exception ignore) {

        }
    }
}
