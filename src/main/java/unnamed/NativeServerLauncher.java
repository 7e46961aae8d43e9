package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Debug helpers: files placed in a debug directory on the device are copied into the app's own
 * debug directory, where flag files ("hook", …) switch debug features on, and native test
 * servers are started from there.
 */
public class NativeServerLauncher {
    public static final String TAG = "NativeServerLauncher";

    public static File getDebugDir(Context context) {
        return new File(context.getFilesDir(), "debug");
    }

    /**
     * Copies the files of srcDir (not its sub-directories) into the app's debug directory. A
     * missing or unreadable directory copies nothing.
     */
    public static void copyDir(Context context, String srcDir) {
        File[] files = new File(srcDir).listFiles();
        if (files == null) {
            return;
        }
        File target = getDebugDir(context);
        if (!target.exists() && !target.mkdirs()) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                copyFile(file, new File(target, file.getName()));
            }
        }
    }

    public static boolean hasDebugFlag(Context context, String flag) {
        return new File(getDebugDir(context), flag).exists();
    }

    /**
     * Starts the named server executable from the debug directory if it is there.
     */
    public static boolean start(Context context, String name) {
        File exe = new File(getDebugDir(context), name);
        if (!exe.exists()) {
            return false;
        }
        try {
            exe.setExecutable(true);
            new ProcessBuilder(exe.getAbsolutePath()).directory(exe.getParentFile()).start();
            return true;
        } catch (IOException | RuntimeException e) {
            Logger.logException(TAG, "start " + name, e, new Object[0]);
            return false;
        }
    }

    public static void copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Logger.logException(TAG, "copy " + src, e, new Object[0]);
        }
    }
}
