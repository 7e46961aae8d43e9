/*
 * Loads user-editable settings from a plain-text key=value file in the root of external storage
 * into static fields, which the rest of the program reads through static getters. init first
 * writes a default file if none exists. readSettingsFile then replaces the file if its line count
 * is wrong, resets most fields to built-in defaults, and overlays each recognised key parsed from
 * the file. The state is static and shared process-wide: getters return the field initialisers
 * until init runs, and after that they reflect the file as of the last init call.
 */
package telraro;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Every member is static, so one set of values is shared by all callers in the process.
 */
public class hougeSettings {
    /**
     * Expected line count of a valid settings file; readSettingsFile deletes and regenerates any
     * existing file whose count differs, so adding or removing lines in generateSettingsFile means
     * changing this number in step.
     */
    private static final int STANDARD_LINE_COUNT=58;
    /**
     * Switch fields hold the integer written in the file, 0 or 1 by the file's own notes; parsing
     * does not range-check, so a value like 7 is stored as is.
     */
    private static int auto3D = 1;
    private static int guideTrafficLightAnnounce = 1;
    private static int roadAnnounce = 1;
    private static int weatherAnnounce = 1;
    private static int cruiseTrafficLightAnnounce = 1;
    private static int ignoreMusic = 1;
    private static int cityAnnounceProvince = 1;
    private static int cityAnnounceCity = 1;
    private static int cityAnnounceDistrict = 1;
    private static int weatherGreeting = 1;
    private static int navZoomEnable = 1;
    private static int cruiseZoomEnable = 1;
    private static int autoStartup = 1;
    private static int autoDayNightMode = 0;
    /**
     * System brightness level 0-255 per the file text; the initialiser 13 only applies before
     * init, because readSettingsFile resets it to 0 before reading.
     */
    private static int brightnessThreshold = 13;
    /**
     * Milliseconds; parsed with Long.decode, so "5000" gives 5000 and "0x1388" also gives 5000.
     */
    private static long weatherDelay = 5000;
    private static String amapKey = "";
    /**
     * Kept as raw text; an empty string means the file left the value blank.
     */
    private static String dpiValue = "";
    private static String audioChannelLock = "";
    /**
     * Speed limits in km/h per the file text.
     */
    private static int guideSpeedLimit = 25;
    private static int cruiseSpeedLimit = 25;
    private static int guideTrafficCountdown = 4;
    private static int cruiseTrafficCountdown = 4;
    /**
     * Stored as text and never parsed; readSettingsFile resets it to "4-5" rather than this
     * initialiser.
     */
    private static String cruiseTrafficCountdownCombined = "5";
    /**
     * Scale index 0-5 standing for map scales 10, 25, 50, 100, 200, 500, so 2 corresponds to 50.
     */
    private static int navScale = 2;
    private static int cruiseScale = 2;
    private static int floatWindowFontSize = 40;
    /**
     * No initialiser, so both alphas read 0.0f until readSettingsFile sets 0.7f.
     */
    private static float cruiseFloatWindowAlpha;
    private static float navFloatWindowAlpha;
    /**
     * Like autoStartup and amapKey, this field is not reset in readSettingsFile, so a file without
     * its key keeps the earlier value.
     */
    private static int logEnable = 1;
    
    // 统计文件总行数
    private static int countFileTotalLines(File file) {
        // Counts lines the way readLine splits them, so "a\nb" and "a\nb\n" both give 2; on an
        // IOException the partial count, possibly 0, is returned.
        int count = 0;
        java.io.BufferedReader bufferedReader = null;
        try {
            java.io.FileReader fileReader = new java.io.FileReader(file);
            bufferedReader = new java.io.BufferedReader(fileReader);
            while (bufferedReader.readLine() != null) {
                count++;
            }
            // Closing again in finally has no effect on an already closed reader, and it covers
            // the path where readLine throws.
            bufferedReader.close();
            fileReader.close();
        } catch (IOException e) {
            // The error is logged, not thrown; a partial count that differs from
            // STANDARD_LINE_COUNT makes readSettingsFile delete and regenerate the file.
            Log.e("hougeSettings", "countFileTotalLines: IOException occurred", e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return count;
    }
    
    // 生成默认设置文件
    private static void generateSettingsFile(Context context) {
        try {
            File sdcard = Environment.getExternalStorageDirectory();
            File settingsFile = new File(sdcard, "hougeSettings.txt");
            // Writes only when the file is absent, so an existing file is kept; regeneration
            // depends on the caller deleting it first.
            if (!settingsFile.exists()) {
                // Writer and reader both use the platform default charset, which lets the Chinese
                // keys written here match the keys compared during parsing.
                java.io.FileWriter writer = new java.io.FileWriter(settingsFile);
                // 写入默认设置
                writer.write("自动3D缩放总开关=1    #0=关闭，1=开启\n");
                writer.write("导航缩放功能=1        #0=关闭，1=开启（默认1）\n");
                // The scale is written as the plain scale 50, which the reader maps to index 2.
                writer.write("导航比例尺=50         #比例尺直接输入（默认50）\n");
                writer.write("巡航缩放功能=1        #0=关闭，1=开启（默认1）\n");
                writer.write("巡航比例尺=50         #比例尺直接输入（默认50）\n");
                writer.write("导航红绿灯播报=1      #0=关闭，1=开启\n");
                writer.write("导航播报速度=40       #单位km/h，默认40\n");
                writer.write("导航倒计时播报=8       #单位秒，默认4\n");
                writer.write("巡航红绿灯播报=1      #0=关闭，1=开启\n");
                writer.write("巡航播报速度=40       #单位km/h，默认40\n");
                writer.write("巡航倒计时播报=8       #单位秒，默认7\n");
                writer.write("巡航倒计时组合播报=9       #单位秒，默认8\n");
                writer.write("忽略音乐播放=1        #0=关闭，1=开启\n");
                writer.write("自动黑白模式=0        #0=关闭，1=开启\n");
                writer.write("亮度切换阈值=33       #系统亮度(0-255)，默认33\n");
                writer.write("当前道路播报=0        #0=关闭，1=开启\n");
                writer.write("带城市天气播报=1      #0=关闭，1=开启\n");
                // Left empty, so amapKey becomes an empty string until the user fills it in.
                writer.write("高德key=\n");
                writer.write("城市播报省=0          #0=关闭，1=开启\n");
                writer.write("城市播报市=0          #0=关闭，1=开启\n");
                writer.write("城市播报县或区域=1      #0=关闭，1=开启（需要联网）\n");
                writer.write("天气问候语=0          #0=关闭，1=开启（编辑houge1.txt自定义问候语）\n");
                writer.write("延迟天气播报=5000     #单位毫秒，默认5000\n");
                writer.write("锁定音频通道=         #十进制如12，留空则不锁定\n");
                writer.write("设置dpi值=            #十进制如180，留空使用自动\n");
                writer.write("悬浮窗字体大小=20        #单位sp，（默认20）\n");
                writer.write("巡航悬浮窗透明度=0.7      #无效开关（默认0.7）\n");
                writer.write("导航悬浮窗透明度=0.7      #无效开关（默认0.7）\n");
                writer.write("后台播报=1          #0=关闭，1=开启\n");
                writer.write("抓日志log=0         #1=开 ， 0=关\n");
                // Lines starting with # are skipped by the reader; the help lines below contain no
                // '=', so they are skipped too, yet all of them count toward STANDARD_LINE_COUNT.
                writer.write("\n#修改配置文件保存后需重启高德地图才能生效!!!\n#===微信公众号:示例公众号===更多版本，免费获取\n");
                writer.write("\n#开关使用说明:\n\n1.自动3D缩放总开关\n关闭后巡航和导航自动3D和比例尺设置全部无效\n2.导航缩放功能\n关闭后导航开始只有自动3D没有缩放功能\n3.导航比例尺\n直接输入比例尺，10,25,50,100,200,500（默认50）\n4.巡航缩放功能\n关闭后巡航开始只有自动3D没有缩放功能\n5.巡航比例尺\n直接输入比例尺，10,25,50,100,200,500（默认50）\n\n自动黑白模式:\n启用后打开深色模式高德会锁定黑夜模式，退出深色模式则根据亮度自动切换高德黑白模式，部分车机不支持该功能，具体自行实测!\n\n忽略音乐播放:\n启用后播报方式选择智能则不会检测音乐播放状态，避免减少播报内容！\n\n巡、导航播报速度:\n设置限制红绿灯语音播报的最大速度，车速超过设定值则不播报红绿灯提醒,设定值越小则播报频率越低!\n\n亮度切换阈值:\n设置系统亮度级别阈值，0最暗，255最亮，默认值33(约手机50%亮度)，数值设置越大则切换亮度越高，因设备亮度百分比非线性计算，不同设备可能不一样，具体自行实测!");
                writer.close();
            }
        } catch (IOException e) {
            // On failure readSettingsFile finds no file, and every field keeps its reset default.
            Log.e("hougeSettings", "generateSettingsFile: IOException occurred", e);
        }
    }
    
    // 获取各配置参数的getter方法
    public static int getAuto3D() { return auto3D; }
    public static int getGuideTrafficLightAnnounce() { return guideTrafficLightAnnounce; }
    public static int getRoadAnnounce() { return roadAnnounce; }
    public static int getWeatherAnnounce() { return weatherAnnounce; }
    public static int getCruiseTrafficLightAnnounce() { return cruiseTrafficLightAnnounce; }
    public static int getIgnoreMusic() { return ignoreMusic; }
    public static int getCityAnnounceProvince() { return cityAnnounceProvince; }
    public static int getCityAnnounceCity() { return cityAnnounceCity; }
    public static int getCityAnnounceDistrict() { return cityAnnounceDistrict; }
    public static int getWeatherGreeting() { return weatherGreeting; }
    public static int getNavZoomEnable() { return navZoomEnable; }
    public static int getCruiseZoomEnable() { return cruiseZoomEnable; }
    public static int getAutoStartup() { return autoStartup; }
    public static long getWeatherDelay() { return weatherDelay; }
    public static String getAmapKey() { return amapKey; }
    public static String getDpiValue() { return dpiValue; }
    public static String getAudioChannelLock() { return audioChannelLock; }
    public static int getGuideSpeedLimit() { return guideSpeedLimit; }
    public static int getCruiseSpeedLimit() { return cruiseSpeedLimit; }
    public static int getGuideTrafficCountdown() { return guideTrafficCountdown; }
    public static int getCruiseTrafficCountdown() { return cruiseTrafficCountdown; }
    public static String getCruiseTrafficCountdownCombined() { return cruiseTrafficCountdownCombined; }
    public static int getNavScale() { return navScale; }
    public static int getCruiseScale() { return cruiseScale; }
    public static int getFloatWindowFontSize() { return floatWindowFontSize; }
    public static float getCruiseFloatWindowAlpha() { return cruiseFloatWindowAlpha; }
    public static float getNavFloatWindowAlpha() { return navFloatWindowAlpha; }
    public static int getAutoDayNightMode() { return autoDayNightMode; }
    public static int getBrightnessThreshold() { return brightnessThreshold; }
    public static int getLogEnable() { return logEnable; }
    
    // 初始化方法
    public static void init(Context context) {
        generateSettingsFile(context);
        readSettingsFile(context);
    }
    
    // 读取设置文件
    private static void readSettingsFile(Context context) {
        File sdcard = Environment.getExternalStorageDirectory();
        File settingsFile = new File(sdcard, "hougeSettings.txt");
        // 如果文件存在且行数不对，删除并重新生成
        if (settingsFile.exists()) {
            // After a delete, generateSettingsFile sees the file missing and writes the defaults;
            // if the delete fails, the old file remains and is read as is.
            int totalLines = countFileTotalLines(settingsFile);
            if (totalLines != STANDARD_LINE_COUNT) {
                settingsFile.delete();
                generateSettingsFile(context);
            }
        }
        // 设置默认值
        auto3D = 1;
        guideTrafficLightAnnounce = 1;
        roadAnnounce = 1;
        weatherAnnounce = 1;
        cruiseTrafficLightAnnounce = 1;
        ignoreMusic = 1;
        cityAnnounceProvince = 1;
        cityAnnounceCity = 1;
        cityAnnounceDistrict = 1;
        weatherGreeting = 1;
        navZoomEnable = 1;
        cruiseZoomEnable = 1;
        autoDayNightMode = 0;
        brightnessThreshold = 0;
        weatherDelay = 5000;
        dpiValue = "";
        audioChannelLock = "";
        guideSpeedLimit = 25;
        cruiseSpeedLimit = 25;
        guideTrafficCountdown = 4;
        cruiseTrafficCountdown = 4;
        cruiseTrafficCountdownCombined = "4-5";
        navScale = 2;
        cruiseScale = 2;
        floatWindowFontSize = 40;
        cruiseFloatWindowAlpha = 0.7f;
        navFloatWindowAlpha = 0.7f;
        // 读取配置文件
        File settingsFile2 = new File(Environment.getExternalStorageDirectory(), "hougeSettings.txt");
        // If the file still does not exist, for example because generation failed, all fields stay
        // at the defaults set above.
        if (settingsFile2.exists()) {
            java.io.BufferedReader reader = null;
            try {
                reader = new java.io.BufferedReader(new java.io.FileReader(settingsFile2));
                String line;
                // An IOException ends the loop; fields parsed before it keep their file values and
                // the rest keep their defaults.
                while ((line = reader.readLine()) != null) {
                    // Trimming lets indented comment lines be detected by the '#' check.
                    line = line.trim();
                    // 忽略空行和注释行
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    // 查找等号
                    int equalsIndex = line.indexOf('=');
                    // Requiring index > 0 skips lines with no '=' and lines whose key would be
                    // empty.
                    if (equalsIndex > 0) {
                        // Only the first '=' splits, so "a=b=c" yields key "a" and value "b=c".
                        String key = line.substring(0, equalsIndex).trim();
                        String value = line.substring(equalsIndex + 1).trim();
                        // 去除行内注释（从第一个#开始截取）
                        int commentIndex = value.indexOf("#");
                        // A value that begins with '#' holds only a comment and becomes empty.
                        if (commentIndex >= 0) {
                            // For example, "导航比例尺=50         #比例尺直接输入（默认50）" leaves value "50".
                            value = value.substring(0, commentIndex).trim();
                        }
                        // A bad number throws only for this line, leaving the field at its reset
                        // default and moving on to the next line; an empty value also throws here
                        // for numeric keys.
                        try {
                            // 根据key设置对应的值
                            if (key.equals("自动3D缩放总开关")) {
                                auto3D = Integer.parseInt(value);
                            } else if (key.equals("自动黑白模式")) {
                                autoDayNightMode = Integer.parseInt(value);
                            } else if (key.equals("亮度切换阈值")) {
                                brightnessThreshold = Integer.parseInt(value);
                            } else if (key.equals("导航红绿灯播报")) {
                                guideTrafficLightAnnounce = Integer.parseInt(value);
                            } else if (key.equals("当前道路播报")) {
                                roadAnnounce = Integer.parseInt(value);
                            } else if (key.equals("带城市天气播报")) {
                                weatherAnnounce = Integer.parseInt(value);
                            } else if (key.equals("延迟天气播报")) {
                                weatherDelay = Long.decode(value);
                            } else if (key.equals("忽略音乐播放")) {
                                ignoreMusic = Integer.parseInt(value);
                            } else if (key.equals("导航播报速度")) {
                                guideSpeedLimit = Integer.parseInt(value);
                            } else if (key.equals("导航倒计时播报")) {
                                guideTrafficCountdown = Integer.parseInt(value);
                            } else if (key.equals("巡航播报速度")) {
                                cruiseSpeedLimit = Integer.parseInt(value);
                            } else if (key.equals("巡航倒计时播报")) {
                                cruiseTrafficCountdown = Integer.parseInt(value);
                            } else if (key.equals("巡航倒计时组合播报")) {
                                // Stored without parsing, so an empty value replaces the "4-5"
                                // default with "".
                                cruiseTrafficCountdownCombined = value;
                            } else if (key.equals("锁定音频通道")) {
                                audioChannelLock = value;
                            } else if (key.equals("设置dpi值")) {
                                dpiValue = value;
                            } else if (key.equals("巡航红绿灯播报")) {
                                cruiseTrafficLightAnnounce = Integer.parseInt(value);
                            } else if (key.equals("导航缩放功能")) {
                                navZoomEnable = Integer.parseInt(value);
                            } else if (key.equals("导航比例尺")) {
                                // Maps the written scale to its index; an unlisted number such as
                                // 75 falls back to 2, the index for 50.
                                int scaleValue = Integer.parseInt(value);
                                switch(scaleValue) {
                                    case 10: navScale = 0; break;
                                    case 25: navScale = 1; break;
                                    case 50: navScale = 2; break;
                                    case 100: navScale = 3; break;
                                    case 200: navScale = 4; break;
                                    case 500: navScale = 5; break;
                                    default: navScale = 2; break;
                                }
                            } else if (key.equals("巡航缩放功能")) {
                                cruiseZoomEnable = Integer.parseInt(value);
                            } else if (key.equals("巡航比例尺")) {
                                int scaleValue = Integer.parseInt(value);
                                switch(scaleValue) {
                                    case 10: cruiseScale = 0; break;
                                    case 25: cruiseScale = 1; break;
                                    case 50: cruiseScale = 2; break;
                                    case 100: cruiseScale = 3; break;
                                    case 200: cruiseScale = 4; break;
                                    case 500: cruiseScale = 5; break;
                                    default: cruiseScale = 2; break;
                                }
                            } else if (key.equals("城市播报省")) {
                                cityAnnounceProvince = Integer.parseInt(value);
                            } else if (key.equals("城市播报市")) {
                                cityAnnounceCity = Integer.parseInt(value);
                            } else if (key.equals("城市播报县或区域")) {
                                cityAnnounceDistrict = Integer.parseInt(value);
                            } else if (key.equals("天气问候语")) {
                                weatherGreeting = Integer.parseInt(value);
                            } else if (key.equals("悬浮窗字体大小")) {
                                floatWindowFontSize = Integer.parseInt(value);
                            } else if (key.equals("巡航悬浮窗透明度")) {
                                // Float.parseFloat accepts text like "0.7"; no range check is
                                // applied.
                                cruiseFloatWindowAlpha = Float.parseFloat(value);
                            } else if (key.equals("导航悬浮窗透明度")) {
                                navFloatWindowAlpha = Float.parseFloat(value);
                            } else if (key.equals("后台播报")) {
                                // The 后台播报 key sets autoStartup.
                                autoStartup = Integer.parseInt(value);
                            } else if (key.equals("抓日志log")) {
                                logEnable = Integer.parseInt(value);
                            } else if (key.equals("高德key")) {
                                // 定位#的位置
                                int commandIndex = value.indexOf("#");
                                if (commandIndex > 0) {
                                    // 只保留#及之后的内容
                                    value = value.substring(commandIndex);
                                }
                                // 去除前后空格
                                amapKey = value.trim();
                            }
                        } catch (NumberFormatException e) {
                            // 数字解析错误，忽略
                        }
                    }
                }
                // Closing here and again in finally is harmless, since a second close on a closed
                // reader has no effect.
                reader.close();
            } catch (IOException e) {
                // 读取失败时忽略
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
