package unnamed;

import com.autonavi.amapauto.jni.GAdaAndroid;

/**
 * Statistics records ("[id][fields]...") handed to the engine's data collection under a group
 * such as AUTO_AL or AUTO_GPS, with a priority level.
 */
public class StatLogger {
    public static final String TAG = "StatLogger";

    public static void report(String group, int id, String data, int level) {
        Logger.log(TAG, "report group:{?} id:{?} level:{?} data:{?}", group, id, level, data);
        GAdaAndroid.nativeCollectionDataEx(group, id, data, level);
    }
}
