/*
 * Produces a device identifier, the MD5 hex digest of the Android ID, Build.DISPLAY and Build.ID,
 * and keeps it, AES-encrypted along with those three inputs, in three places: Settings.System, a
 * comma-separated file on external storage and a private SharedPreferences file. getDiu4 drives
 * the flow: getDiu4FromStore reads the old-key store and then the new-key store, each trying
 * Settings, then the file, then SharedPreferences; checkDiu4 compares the result with the current
 * device; when nothing is found, obtainDiu4 makes a fresh value. The androidId, buildDisplay and
 * buildId fields are shared state that each load or generate step fills and that checkDiu4 and
 * saveAutoDiu4 read afterwards. Saving through saveAutoDiu4 writes every new store and wipes the
 * old keys and file, which migrates old data.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.autonavi.amapauto.utils.FileUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Diu4Provider {

    /**
     * Built once at class load from PathManager.getSdCardPath(); both files below live in this
     * hidden directory, and nothing in this class creates it.
     */
    public static final String DIU_DIR = PathManager.getSdCardPath() + "/.AutoDiu";
    /**
     * Legacy file whose fields are read as plaintext; clearOldDiu4 deletes it once saveAutoDiu4
     * gets through its encryption and writes.
     */
    public static final String OLD_DIU_FILE = DIU_DIR + "/auto_diu4.txt";
    /**
     * Current file: encrypted diu4, androidId, buildDisplay and buildId joined by commas in that
     * order, replaced whole on each save.
     */
    public static final String NEW_DIU_FILE = DIU_DIR + "/new_auto_diu4.txt";
    /**
     * Inputs of the identifier last loaded or generated: taken as read from the old store,
     * decrypted from the new store, or live device values from obtainDiu4; saveAutoDiu4 encrypts
     * them and checkDiu4 hashes and compares them, so a loader or obtainDiu4 must run first.
     */
    public String androidId;
    public String buildDisplay;
    public String buildId;

    public static String getNewDiuFilePath() {
        return NEW_DIU_FILE;
    }

    public static String getOldDiuFilePath() {
        return OLD_DIU_FILE;
    }

    /**
     * 校验Diu4是否与当前设备信息一致
     *
     * @param diu4FromAecrypt
     */
    public final String checkDiu4(String diu4FromAecrypt) {
        // Hashes the current Android ID with the stored build strings, not the live Build values,
        // so a system update that changes Build.DISPLAY or Build.ID does not by itself change the
        // identifier; a null field is concatenated as the text "null".
        String androidId = DiuGenerator.getAndroidId();
        String md5AutoDiu = DigestUtil.md5Hex((androidId + this.buildDisplay + this.buildId).getBytes(StandardCharsets.UTF_8));
        Logger.log("Diu4Provider", "checkDiu4 currentDiu4={?},md5AutoDiu={?},androidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{diu4FromAecrypt, md5AutoDiu, androidId, this.buildDisplay, this.buildId});
        // Stored value still matches, e.g. stored diu4 equals md5 of "abc"+"D1"+"I1" with current
        // Android ID "abc": it is returned and nothing is rewritten.
        if (!TextUtils.isEmpty(diu4FromAecrypt) && diu4FromAecrypt.equals(md5AutoDiu)) {
            Logger.log("Diu4Provider", "checkDiu4 equals diu4 = {?}", new Object[]{diu4FromAecrypt});
            return diu4FromAecrypt;
        }
        // The Android ID is unreadable now or equals the stored one, yet the stored diu4 differs
        // from the hash: the recomputed hash is returned but not saved, so the stores keep the old
        // value and this branch repeats on the next call.
        if (TextUtils.isEmpty(androidId) || androidId.equals(this.androidId)) {
            Logger.log("Diu4Provider", "checkDiu4 campare2 = {?}", new Object[]{md5AutoDiu});
            return md5AutoDiu;
        }
        // The Android ID changed: a fresh identifier is built from live device values and written
        // to every store.
        String generateNewDiu4 = generateNewDiu4();
        Logger.log("Diu4Provider", "checkDiu4 campare1 = {?}", new Object[]{generateNewDiu4});
        return generateNewDiu4;
    }

    /**
     * 清除老的diu4信息
     * 1 SettingSystem存储的diu4
     * 2 sdcard的存储的diu4
     */
    public final void clearOldDiu4() {
        // The old keys are blanked rather than removed; an empty value counts as missing in
        // getDiu4FromOldStore's isEmpty checks. Writing system settings can throw, e.g. without
        // write-settings permission, and the finally block still queues the old file's deletion.
        try {
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_diu4", "");
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_androidid", "");
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_build_display", "");
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_build_id", "");
        } catch (Exception e) {
            Logger.log("Diu4Provider", "clear old DiuToSystemSetting : Exception = {?}=", new Object[]{e.toString()});
        } finally {
            deleteOldDiu4File();
        }
    }

    /**
     * 保存Diu4到Sdcard上
     *
     * @param diu4
     */
    public final void saveDiu4ToSdCard(final String diu4, final String androidId, final String buildDisplay, final String buildId) {
        // The write runs later on TaskExecutor, so the file may not exist yet when this returns;
        // the comma order matches the split in getDiu4FromNewStore.
        Logger.log("Diu4Provider", "saveDiu4ToSdCard diu4={?}, path={?}", new Object[]{diu4, NEW_DIU_FILE});
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                try {
                    // false truncates, so each save replaces the whole file instead of appending.
                    fileOutputStream = new FileOutputStream(getNewDiuFilePath(), false);
                    fileOutputStream.write((diu4 + "," + androidId + "," + buildDisplay + "," + buildId).getBytes());
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("Diu4Provider", "saveDiu4ToSdCard Exception: {?}", new Object[]{e.toString()});
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 保存Diu4
     *
     * @param diu4
     */
    public final void saveAutoDiu4(String diu4) {
        // If any encryption throws, nothing is written and the old store is left in place, so a
        // later call can still migrate it.
        try {
            String diu4Crypt = AesUtils.encrypt(diu4);
            String androidIdCrypt = AesUtils.encrypt(this.androidId);
            String buildDisplayCrypt = AesUtils.encrypt(this.buildDisplay);
            String buildIdCrypt = AesUtils.encrypt(this.buildId);
            // Settings is written synchronously while the file and SharedPreferences writes are
            // queued; clearOldDiu4 comes last so old data is wiped only after the new writes are
            // issued.
            saveDiu4ToSystemSetting(diu4Crypt, androidIdCrypt, buildDisplayCrypt, buildIdCrypt);
            saveDiu4ToSdCard(diu4Crypt, androidIdCrypt, buildDisplayCrypt, buildIdCrypt);
            saveDiu4ToSp(diu4Crypt, androidIdCrypt, buildDisplayCrypt, buildIdCrypt);
            clearOldDiu4();
        } catch (Exception e) {
            Logger.log("Diu4Provider", "saveAutoDiu4 Exception: {?}", new Object[]{e.toString()});
        }
    }

    /**
     * 保存到sp中
     *
     * @param diu4
     */
    public final void saveDiu4ToSp(final String diu4, final String androidId, final String buildDisplay, final String buildId) {
        Logger.log("Diu4Provider", "saveDiu4ToSp", new Object[0]);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = JniContext.getInstance().getContext().getSharedPreferences("auto_diu4_sp", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // Legacy keys are blanked and new ones written in one editor, so a single apply()
                // both migrates and stores; apply() persists asynchronously.
                edit.putString("auto_device_androidid", "");
                edit.putString("auto_device_build_display", "");
                edit.putString("auto_device_build_id", "");
                edit.putString("auto_device_diu4", "");

                edit.putString("new_auto_device_androidid", androidId);
                edit.putString("new_auto_device_build_display", buildDisplay);
                edit.putString("new_auto_device_build_id", buildId);
                edit.putString("new_auto_device_diu4", diu4);
                edit.apply();
            }
        });
    }

    /**
     * 生成新的Diu4
     */
    public String generateNewDiu4() {
        // obtainDiu4 overwrites the three fields with live values before saveAutoDiu4 encrypts
        // them, so the saved inputs match the returned hash.
        String diu40 = obtainDiu4();
        Logger.log("Diu4Provider", "generateNewDiu4() = {?}", new Object[]{diu40});
        saveAutoDiu4(diu40);
        return diu40;
    }

    /**
     * 保存Diu4到SystemSetting
     *
     * @param diu4
     */
    public final void saveDiu4ToSystemSetting(String diu4, String androidId, String buildDisplay, String buildId) {
        Logger.log("Diu4Provider", "saveDiu4ToSystemSetting", new Object[0]);
        // Each key is written on its own; if one write throws, earlier keys keep their new values
        // and later ones keep their previous values, with diu4 written last.
        try {
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_androidid", androidId);
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_build_display", buildDisplay);
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_build_id", buildId);
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_diu4", diu4);
        } catch (Exception e) {
            Logger.log("Diu4Provider", "saveDiu4ToSystemSetting : Exception = {?}=", new Object[]{e.toString()});
        }
    }

    /**
     * 获取Diu4
     */
    public String getDiu4() {
        Logger.log("Diu4Provider", "get() start", new Object[0]);
        // Stays "" if loading or checking throws; exceptions are logged here rather than
        // propagated.
        String diu4 = "";
        try {
            // Loading fills the three fields that checkDiu4 then hashes and compares, so it must
            // come before checkDiu4.
            String d = getDiu4FromStore();
            if (!TextUtils.isEmpty(d)) {
                diu4 = checkDiu4(d);
            } else {
                // No store holds a value: make a new identifier from live values and persist it.
                diu4 = obtainDiu4();
                saveAutoDiu4(diu4);
            }
        } catch (Exception e) {
            Logger.log("Diu4Provider", "get error = {?}", new Object[]{e.toString()});
        }
        Logger.log("Diu4Provider", "get() = {?}", new Object[]{diu4});
        return diu4;
    }

    /**
     * 从System和Sdcard中获取新的Diu4
     */
    public final String getDiu4FromNewStore() {
        String diu4 = null;
        try {
            // Settings.System is tried first; its values are AES-encrypted and are decrypted into
            // the fields.
            diu4 = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_diu4");
            Logger.log("Diu4Provider", "getDiu4FromNewStore Settings.System diu4 = {?}", new Object[]{diu4});
            if (!TextUtils.isEmpty(diu4)) {
                String mAndroidId = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_androidid");
                String mBuildsiaplay = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_build_display");
                String mBuildid = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_build_id");
                Logger.log("Diu4Provider", "getDiu4FromNewStore Settings before decryptAES diu4 = {?}", new Object[]{diu4});
                diu4 = AesUtils.decrypt(diu4);
                this.androidId = AesUtils.decrypt(mAndroidId);
                this.buildDisplay = AesUtils.decrypt(mBuildsiaplay);
                this.buildId = AesUtils.decrypt(mBuildid);
                Logger.log("Diu4Provider", "getDiu4FromNewStore System diu4={?} mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{diu4, this.androidId, this.buildDisplay, this.buildId});
                return diu4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // File fallback: a file that cannot be opened, or has a non-empty first field but fewer
        // than four fields, throws; the catch only logs it and the method moves on.
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(NEW_DIU_FILE);
            // available() is taken as the file length and a single read() fills the buffer; both
            // counts are logged.
            int available = fileInputStream.available();
            byte[] bytes = new byte[available];
            int read = fileInputStream.read(bytes);
            Logger.log("Diu4Provider", "getDiu4FromNewStore available length = {?}, read length = {?}, path={?}", new Object[]{Integer.valueOf(available), Integer.valueOf(read), NEW_DIU_FILE});
            String[] split = ByteUtils.bytesToString(bytes, "UTF-8").split(",");
            if (!TextUtils.isEmpty(split[0])) {
                String storedDiu4 = split[0];
                String mAndroidId = split[1];
                String mBuildsiaplay = split[2];
                String mBuildid = split[3];
                // Writes the still-encrypted values back into Settings, restoring that store from
                // the file.
                saveDiu4ToSystemSetting(storedDiu4, mAndroidId, mBuildsiaplay, mBuildid);
                diu4 = AesUtils.decrypt(storedDiu4);
                this.androidId = AesUtils.decrypt(mAndroidId);
                this.buildDisplay = AesUtils.decrypt(mBuildsiaplay);
                this.buildId = AesUtils.decrypt(mBuildid);
                Logger.log("Diu4Provider", "getDiu4FromNewStore FileInputStream diu4={?},mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{diu4, this.androidId, this.buildDisplay, this.buildId});
                return diu4;
            }
        } catch (Exception e) {
            Logger.log("Diu4Provider", "occur an Exception !! e:", new Object[]{e});
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Non-empty here only if an earlier step set diu4 and then threw before returning; that
        // value is returned and SharedPreferences is not tried.
        if (!TextUtils.isEmpty(diu4)) {
            return diu4;
        }
        try {
            SharedPreferences sp = JniContext.getInstance().getContext().getSharedPreferences("auto_diu4_sp", Context.MODE_PRIVATE);
            String spDiu4 = sp.getString("new_auto_device_diu4", "");
            Logger.log("Diu4Provider", "getDiu4FromNewStore SharedPreferences diu4 = {?}", new Object[]{spDiu4});
            if (!TextUtils.isEmpty(spDiu4)) {
                String mAndroidId = sp.getString("new_auto_device_androidid", "");
                String mBuildsiaplay = sp.getString("new_auto_device_build_display", "");
                String mBuildid = sp.getString("new_auto_device_build_id", "");
                // SharedPreferences is the last source, so both Settings and the file are restored
                // from it, still encrypted.
                saveDiu4ToSystemSetting(spDiu4, mAndroidId, mBuildsiaplay, mBuildid);
                saveDiu4ToSdCard(spDiu4, mAndroidId, mBuildsiaplay, mBuildid);
                diu4 = AesUtils.decrypt(spDiu4);
                this.androidId = AesUtils.decrypt(mAndroidId);
                this.buildDisplay = AesUtils.decrypt(mBuildsiaplay);
                this.buildId = AesUtils.decrypt(mBuildid);
                Logger.log("Diu4Provider", "getDiu4FromNewStore SharedPreferences diu4={?},mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{diu4, this.androidId, this.buildDisplay, this.buildId});
            }
        } catch (Exception e) {
            Logger.log("Diu4Provider", "getDiu4FromNewStore  Exception !! e:", new Object[]{e.getMessage()});
        }
        // null or empty when no store held a value.
        return diu4;
    }

    /**
     * 从老的存储中获取Diu4信息
     */
    public final String getDiu4FromOldStore() {
        FileInputStream fileInputStream = null;
        String diu4 = null;
        try {
            // Old-key values are used without decryption; saveAutoDiu4 re-saves them encrypted
            // under the new keys and clears the old keys and file.
            diu4 = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_diu4");
            Logger.log("Diu4Provider", "getDiu4FromOldStore Settings.System diu4 = {?}", new Object[]{diu4});
            if (!TextUtils.isEmpty(diu4)) {
                this.androidId = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_androidid");
                this.buildDisplay = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_build_display");
                this.buildId = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_build_id");
                saveAutoDiu4(diu4);
                Logger.log("Diu4Provider", "getDiu4FromOldStore System mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{this.androidId, this.buildDisplay, this.buildId});
                return diu4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same migration from the legacy file; with fewer than four fields, split[1..3] throws
            // into the catch after diu4 is already set, and the check below then returns that
            // value without migrating it.
            fileInputStream = new FileInputStream(OLD_DIU_FILE);
            int available = fileInputStream.available();
            byte[] bytes = new byte[available];
            int read = fileInputStream.read(bytes);
            Logger.log("Diu4Provider", "getDiu4FromOldStore available length = {?}, read length = {?}, path={?}", new Object[]{Integer.valueOf(available), Integer.valueOf(read), OLD_DIU_FILE});
            String[] split = ByteUtils.bytesToString(bytes, "UTF-8").split(",");
            if (!TextUtils.isEmpty(split[0])) {
                diu4 = split[0];
                this.androidId = split[1];
                this.buildDisplay = split[2];
                this.buildId = split[3];
                saveAutoDiu4(diu4);
                Logger.log("Diu4Provider", "getDiu4FromOldStore FileInputStream diu4={?},mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{diu4, this.androidId, this.buildDisplay, this.buildId});
                return diu4;
            }
        } catch (Exception e) {
            Logger.log("Diu4Provider", "occur an Exception !! e:", new Object[]{e});
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(diu4)) {
            return diu4;
        }
        try {
            SharedPreferences sp = JniContext.getInstance().getContext().getSharedPreferences("auto_diu4_sp", Context.MODE_PRIVATE);
            // Last source: the legacy SharedPreferences keys, which saveDiu4ToSp blanks on every
            // later save.
            diu4 = sp.getString("auto_device_diu4", "");
            Logger.log("Diu4Provider", "getDiu4FromOldStore SharedPreferences diu4 = {?}", new Object[]{diu4});
            if (!TextUtils.isEmpty(diu4)) {
                this.androidId = sp.getString("auto_device_androidid", "");
                this.buildDisplay = sp.getString("auto_device_build_display", "");
                this.buildId = sp.getString("auto_device_build_id", "");
                saveAutoDiu4(diu4);
                Logger.log("Diu4Provider", "getDiu4FromOldStore SharedPreferences diu4={?},mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{diu4, this.androidId, this.buildDisplay, this.buildId});
            }
        } catch (Exception e) {
            Logger.log("Diu4Provider", "getDiu4FromSp  Exception !! e:", new Object[]{e.getMessage()});
        }
        return diu4;
    }

    /**
     * 先从老的存储读取, 读不到再从新的存储读取
     */
    public final String getDiu4FromStore() {
        String diu4 = null;
        try {
            // The old store is read first; when it holds data, reading it migrates and clears it,
            // so later calls normally fall through to the new store.
            diu4 = getDiu4FromOldStore();
            if (TextUtils.isEmpty(diu4)) {
                diu4 = getDiu4FromNewStore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diu4;
    }

    /**
     * 获取全新的Diu4
     */
    public final String obtainDiu4() {
        // Sets the fields as a side effect; the hash is md5Hex of the three strings joined with no
        // separator, e.g. "abc", "D1", "I1" hash the UTF-8 bytes of "abcD1I1".
        this.androidId = DiuGenerator.getAndroidId();
        this.buildDisplay = Build.DISPLAY;
        this.buildId = Build.ID;
        String md5Diu = DigestUtil.md5Hex((this.androidId + this.buildDisplay + this.buildId).getBytes(StandardCharsets.UTF_8));
        Logger.log("Diu4Provider", "obtainAutoDiu4 md5Diu={?},mAndroidId={?},mBuildsiaplay={?},mBuildid={?}", new Object[]{md5Diu, this.androidId, this.buildDisplay, this.buildId});
        return md5Diu;
    }

    public final void deleteOldDiu4File() {
        // Deletion runs on a TaskExecutor thread, so the legacy file can still exist when this
        // returns.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.log("Diu4Provider", "deleteOldDiu4File", new Object[0]);
                FileUtils.checkAndDeleteFile(getOldDiuFilePath());
            }
        });
    }
}
