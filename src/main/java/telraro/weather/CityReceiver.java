/*
 * Handles city-name broadcasts from the navigation app. It shortens each name to its common form
 * and overwrites kestrel.txt in the app's files directory with the result. That file is the
 * channel through which the city reaches Weather.readLocationFromFile and WeatherDelayedTask. The
 * name passes through processLocationName, then saveLocationToFile, in that order, inside
 * onReceive.
 */
package telraro.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CityReceiver extends BroadcastReceiver {

    /**
     * Checks are applied in order: exact match in the autonomous-prefecture table, the two special
     * administrative regions, then the suffixes 市, 地区 and 盟, each stripped at most once. Examples:
     * "北京市" becomes "北京", "阿里地区" becomes "阿里", and "锡林郭勒盟" becomes "锡林郭勒". Names matching none of
     * these are returned unchanged, and null becomes "".
     */
    private String processLocationName(String locationName) {
        if (locationName == null) return "";

        String result = locationName;

        Map<String, String> autonomousMap = getAutonomousRegionMap();
        String autonomousResult = autonomousMap.get(result);
        if (autonomousResult != null) {
            return autonomousResult;
        }

        if (result.equals("香港特别行政区")) {
            return "香港";
        }
        if (result.equals("澳门特别行政区")) {
            return "澳门";
        }

        if (result.endsWith("市")) {
            result = result.substring(0, result.length() - 1);
        }
        if (result.endsWith("地区")) {
            result = result.substring(0, result.length() - 2);
        }
        if (result.endsWith("盟")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Builds a new map on every call. Lookup is an exact match on the full prefecture name only.
     */
    private static Map<String, String> getAutonomousRegionMap() {
        Map<String, String> map = new HashMap<>();
        map.put("阿坝藏族羌族自治州", "阿坝");
        map.put("甘孜藏族自治州", "甘孜");
        map.put("凉山彝族自治州", "凉山");
        map.put("黔东南苗族侗族自治州", "黔东南");
        map.put("黔南布依族苗族自治州", "黔南");
        map.put("黔西南布依族苗族自治州", "黔西南");
        map.put("西双版纳傣族自治州", "西双版纳");
        map.put("德宏傣族景颇族自治州", "德宏");
        map.put("怒江傈僳族自治州", "怒江");
        map.put("大理白族自治州", "大理");
        map.put("迪庆藏族自治州", "迪庆");
        map.put("红河哈尼族彝族自治州", "红河");
        map.put("文山壮族苗族自治州", "文山");
        map.put("楚雄彝族自治州", "楚雄");
        map.put("延边朝鲜族自治州", "延边");
        map.put("恩施土家族苗族自治州", "恩施");
        map.put("湘西土家族苗族自治州", "湘西");
        map.put("甘南藏族自治州", "甘南");
        map.put("临夏回族自治州", "临夏");
        map.put("海北藏族自治州", "海北");
        map.put("海南藏族自治州", "海南");
        map.put("海西蒙古族藏族自治州", "海西");
        map.put("黄南藏族自治州", "黄南");
        map.put("果洛藏族自治州", "果洛");
        map.put("玉树藏族自治州", "玉树");
        map.put("伊犁哈萨克自治州", "伊犁");
        map.put("昌吉回族自治州", "昌吉");
        map.put("巴音郭楞蒙古自治州", "巴音郭楞");
        map.put("克孜勒苏柯尔克孜自治州", "克孜勒苏");
        map.put("博尔塔拉蒙古自治州", "博尔塔拉");
        return map;
    }

    /**
     * FileOutputStream without append truncates, so the file always holds just the latest name,
     * with no trailing newline. An IOException is printed and the previous content may be lost.
     */
    private void saveLocationToFile(Context context, String location) {
        try {
            File file = new File(context.getFilesDir(), "kestrel.txt");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(location.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        String action = intent.getAction();
        if ("AUTONAVI_STANDARD_BROADCAST_SEND".equals(action)) {
            // The default is 10030, so a broadcast without KEY_TYPE is also treated as a city
            // update.
            int keyType = intent.getIntExtra("KEY_TYPE", 10030);
            if (keyType == 10030) {
                String locationName = intent.getStringExtra("CITY_NAME");
                // Null names are ignored and leave the last saved city in place.
                if (locationName != null) {
                    String processedLocation = processLocationName(locationName);
                    saveLocationToFile(context, processedLocation);
                    Log.d("City", "Location saved: " + processedLocation + " (original: " + locationName + ")");
                }
            }
        }
    }
}
