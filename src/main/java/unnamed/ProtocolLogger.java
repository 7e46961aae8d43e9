package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Switch and directory of the protocol log, driven by GAdaAndroid.autoProtocolAssertControl.
 */
public class ProtocolLogger {
    public static volatile boolean enabled = false;
    public static volatile boolean writing = false;

    public static String getLogDir() {
        return StorageUtils.getStoragePath() + "/autolog/protocol/";
    }

    /** Reads the saved "isWriteProtocolLog" switch. */
    public static void reloadSwitch() {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return;
        }
        enabled = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean("isWriteProtocolLog", false);
        if (!enabled) {
            writing = false;
        }
    }

    /** Creates the protocol log directory once the switch is on. */
    public static void startWriting() {
        if (!enabled) {
            return;
        }
        File dir = new File(getLogDir());
        writing = dir.isDirectory() || dir.mkdirs();
        Logger.log("ProtocolLogger", "startWriting dir={?}, writing={?}", dir, writing);
    }
}
