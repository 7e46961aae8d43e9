package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The app side of crash reporting: the dump data source and session of this run, the reports
 * written to the crash directory, the certificate used for uploads, and the native library
 * directories.
 */
public class ContextPaths {
    public static final String TAG = "ContextPaths";
    /**
     * Marker files in the crash directory, left when a native library failed its integrity check
     * (tamper fix pending) and when a crash was traced to such a library.
     */
    public static final String TAMPER_FIX_MARKER = "tamper_fix";
    public static final String TAMPER_CRASH_MARKER = "tamper_crash";
    public static final String REPORT_FILE = "report.txt";

    public static volatile DumpDataSource crashDataSource;
    public static volatile String sessionId;
    public static volatile String versionName;
    /**
     * Set when an upload of the pending dumps was asked for; uploadCrash sends them itself to the
     * crashUploadUrl address, and without that setting none is uploaded.
     */
    public static volatile boolean uploadRequested = false;

    public static void setCrashDataSource(DumpDataSource dataSource) {
        crashDataSource = dataSource;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static void setVersionName(String name) {
        versionName = name;
    }

    public static File getCrashDir() {
        return new File(StorageManager2.getInstance().getCrashRootPath());
    }

    public static boolean needTamperCrashFix(Context context) {
        return new File(getCrashDir(), TAMPER_FIX_MARKER).exists();
    }

    public static boolean hasTamperCrash(Context context) {
        return new File(getCrashDir(), TAMPER_CRASH_MARKER).exists();
    }

    /**
     * Appends one line (time, session, version, type, message, detail) to the report file.
     */
    public static synchronized void report(String type, String message, String detail) {
        File dir = getCrashDir();
        if (!prepareDir(dir.getAbsolutePath())) {
            return;
        }
        try (Writer writer = new FileWriter(new File(dir, REPORT_FILE), true)) {
            writer.write(System.currentTimeMillis() + "\t" + sessionId + "\t" + versionName + "\t"
                    + type + "\t" + message + "\t" + detail + "\n");
        } catch (IOException e) {
            Logger.logException(TAG, "report", e, new Object[0]);
        }
    }

    public static void reportAnr(String message, String info, String extra) {
        Logger.log(TAG, "reportAnr {?} {?} {?}", message, info, extra);
        report("ANR", message, info + " " + extra);
    }

    /**
     * Sends the dumps waiting in the data source's upload directory on a background thread. Without
     * force nothing is sent while the device is offline.
     */
    public static void uploadCrash(boolean force) {
        uploadRequested = true;
        final DumpDataSource source = crashDataSource;
        File dir = source != null ? source.getUploadCrashDir() : null;
        final File[] pending = dir != null ? dir.listFiles() : null;
        Logger.log(TAG, "uploadCrash force:{?} pending:{?}", force, pending == null ? 0 : pending.length);
        if (pending == null || pending.length == 0 || !source.isUploadEnabled() || !force && !source.isInternetConnected()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadPending(source, pending);
            }
        }, "CrashUpload").start();
    }

    /**
     * Oldest first, at most the source's upload limit, each file to its own upload address; a
     * file the server took (HTTP 200) is deleted.
     */
    public static void uploadPending(DumpDataSource source, File[] pending) {
        Arrays.sort(pending, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        HttpUploader uploader = new HttpUploader();
        int limit = source.getUploadLimit();
        int sent = 0;
        for (final File file : pending) {
            if (!file.isFile() || limit > 0 && sent >= limit) {
                continue;
            }
            byte[] data;
            try {
                data = readFile(file);
            } catch (IOException e) {
                Logger.logException(TAG, "read dump", e, new Object[0]);
                continue;
            }
            uploader.uploadBytes(source.getUploadUrl(file), data, new UploadCallback() {
                @Override
                public void onResponse(HttpURLConnection connection) throws IOException {
                    int code = connection.getResponseCode();
                    Logger.log(TAG, "uploaded {?}: {?}", file.getName(), code);
                    if (code == HttpURLConnection.HTTP_OK) {
                        file.delete();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger.log(TAG, "upload {?} failed: {?}", file.getName(), throwable);
                }
            });
            sent++;
        }
    }

    public static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static boolean isCertVerifyEnabled() {
        DumpDataSource source = crashDataSource;
        return source != null && source.isNeedCertificateAuthority();
    }

    /**
     * The CA certificate file of the data source as text, or null when there is none.
     */
    public static String getCertificate() {
        DumpDataSource source = crashDataSource;
        String path = source != null ? source.getCertsPath() : null;
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return new String(readFile(new File(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.logException(TAG, "getCertificate", e, new Object[0]);
            return null;
        }
    }

    /**
     * Directory for native libraries delivered after install.
     */
    public static String getLibBasePath(Context context) {
        return context == null ? null : context.getFilesDir().getAbsolutePath() + "/libs";
    }

    public static String getPatchDir(Context context) {
        return context == null ? null : context.getFilesDir().getAbsolutePath() + "/patch";
    }

    /**
     * Creates the directory if needed; false when path is empty or it can't be created.
     */
    public static boolean prepareDir(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
