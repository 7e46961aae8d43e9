package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Channel config values (read from FuncConfig), the plug-in and custom library directories, and
 * the self-update state: whether updates are on, the download directory and the installed
 * version.
 */
public class ConfigManager {
    public static final String TAG = "ConfigManager";
    public static final String CAR_TEAM_ENABLED = "isCarTeamEnabled";
    public static final String PHONE_PERMISSION = "phonePermission";
    public static final String AUDIO_PERMISSION = "audioPermission";
    public static final String AR_CAMERA_TYPE = "arCameraType";
    public static final String AR_CAMERA_PACKAGE_LIST = "arCameraPackageList";
    public static final String AR_CAMERA_ACTION_LIST = "arCameraActionList";
    public static final String SOCOL_ENABLED = "isSocolEnabled";
    /**
     * Config key that switches self-update on (the same key the update flag file follows).
     */
    public static final String UPDATE_ENABLED = "OTA";
    /**
     * Config keys of the server addresses: the self-update check and the crash upload.
     */
    public static final String UPDATE_URL = "selfUpdateUrl";
    public static final String CRASH_UPLOAD_URL = "crashUploadUrl";

    public static final ConfigManager instance = new ConfigManager();

    public Context context;
    public volatile boolean updating = false;
    public volatile boolean forceUpdate = false;
    public volatile String downloadDir;
    /**
     * Update info of the last update check whose answer parsed as JSON; null until one did.
     */
    public volatile String updateInfo;
    public volatile String versionName;
    /**
     * Project config switch and directory (ProjConfig.json) for the native loader.
     */
    public boolean projEnabled = false;
    public String projDir;

    public static ConfigManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public boolean getBoolean(String key, boolean def) {
        return FuncConfig.getInstance().getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return FuncConfig.getInstance().getInt(key, def);
    }

    public String getString(String key, String def) {
        return FuncConfig.getInstance().getString(key, def);
    }

    public String getChannelId() {
        return FuncConfig.getInstance().getChannelId();
    }

    public String getDefaultChannelId() {
        return getString("defaultChannelId", "");
    }

    public boolean isCustomLibEnabled() {
        return getBoolean("isCustomLibEnabled", false);
    }

    public String getCustomLibDir() {
        return getString("customLibDir", "");
    }

    public String getUserPluginLibPath() {
        return pluginDir("userplugin");
    }

    public String getZnPluginLibPath() {
        return pluginDir("znplugin");
    }

    public final String pluginDir(String name) {
        Context ctx = this.context != null ? this.context : JniContext.getInstance().getContext();
        return ctx == null ? null : new File(ctx.getFilesDir(), "plugins/" + name).getAbsolutePath();
    }

    /**
     * Directories of an installed update (libraries, config, styles) under the download
     * directory; null when no update is installed there.
     */
    public String getUpdateLibPath() {
        return updateSubDir("lib");
    }

    public String getUpdateConfPath() {
        return updateSubDir("conf");
    }

    public String getGFrameStylePath() {
        return updateSubDir("style");
    }

    public boolean isNeedUpdate() {
        return getUpdateLibPath() != null;
    }

    public final String updateSubDir(String name) {
        String dir = this.downloadDir;
        if (dir == null) {
            return null;
        }
        File sub = new File(dir, name);
        return sub.isDirectory() ? sub.getAbsolutePath() : null;
    }

    public boolean isUpdateEnabled(Context context) {
        init(context);
        return getBoolean(UPDATE_ENABLED, false);
    }

    public boolean isUpdating() {
        return this.updating;
    }

    public void setForceUpdate(boolean force) {
        this.forceUpdate = force;
    }

    public void setDownloadDir(String dir) {
        this.downloadDir = dir;
    }

    /**
     * Starts an update check on a background thread. The server answers with the update info,
     * a JSON object: "version" and, when there is a package, its "url". A package for another
     * version than the installed one, forced or not, is a zip that is unpacked into the download
     * directory (lib/, conf/, style/); the force flag is cleared after the check. Without an
     * update server address nothing is checked.
     */
    public void startUpdate(Context context, Bundle bundle) {
        init(context);
        final String url = getString(UPDATE_URL, "");
        if (TextUtils.isEmpty(url)) {
            Logger.log(TAG, "startUpdate force:{?} dir:{?}: no update server", this.forceUpdate, this.downloadDir);
            return;
        }
        this.updating = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    checkUpdate(url);
                } catch (IOException | JSONException e) {
                    Logger.logException(TAG, "checkUpdate", e, new Object[0]);
                } finally {
                    ConfigManager.this.forceUpdate = false;
                    ConfigManager.this.updating = false;
                }
            }
        }, "SelfUpdate").start();
    }

    public final void checkUpdate(String url) throws IOException, JSONException {
        if (this.context != null) {
            loadVersionInfo(this.context);
        }
        String current = this.versionName == null ? "" : this.versionName;
        String query = url + (url.indexOf('?') < 0 ? "?" : "&") + "version=" + URLEncoder.encode(current, "UTF-8")
                + "&channel=" + URLEncoder.encode(String.valueOf(getChannelId()), "UTF-8") + "&force=" + (this.forceUpdate ? 1 : 0);
        String info = new String(download(query), StandardCharsets.UTF_8);
        Logger.log(TAG, "update info {?}", info);
        JSONObject json = new JSONObject(info);
        this.updateInfo = info;
        UpdateInfoHolder.updateInfo = info;
        String packageUrl = json.optString("url", "");
        String version = json.optString("version", "");
        String dir = this.downloadDir;
        if (TextUtils.isEmpty(packageUrl) || dir == null || current.equals(version)) {
            return;
        }
        unpack(download(packageUrl), new File(dir));
        Logger.log(TAG, "update {?} unpacked into {?}", version, dir);
    }

    public static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Entries that would land outside dir are skipped.
     */
    public static void unpack(byte[] zip, File dir) throws IOException {
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
        }
    }

    public void loadVersionInfo(Context context) {
        init(context);
        if (this.context == null) {
            return;
        }
        try {
            this.versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(TAG, "loadVersionInfo", e, new Object[0]);
        }
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * Re-reads the version info when the screen comes back, as an update may have been installed.
     */
    public void refresh() {
        if (this.context != null) {
            loadVersionInfo(this.context);
        }
    }
}
