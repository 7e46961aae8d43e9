/*
 * Produces and stores a device identifier (DIU). The constructor prepares the storage directory
 * and file, then resolves the identifier into the static cache cachedDiu, which later calls return
 * unchanged. Resolution prefers channel configuration values, then identifiers read back from
 * storage, then a value from Diu4Provider. Storage has a legacy layout with plain text and a newer
 * one with text passed through AesUtils.encrypt, each spread over system settings, a file under
 * external storage and shared preferences. A legacy hit is copied, encrypted, into the new stores
 * and the legacy copies are cleared; file and preference writes are handed to MainThreadExecutor
 * rather than done inline.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.jni.NetworkParamNative;
import com.autonavi.amapauto.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiuGenerator {
    /**
     * Charset name used to decode the encrypted file read in getDiuFromNewStore.
     */
    private static final String WITE_STRING = "UTF-8";
    /**
     * Static, so the resolved identifier is shared by every instance; once it is non-null,
     * resolveDiu returns it without touching storage or configuration.
     */
    public static String cachedDiu = null;
    /**
     * Static cache for the provider's value, which is the last fallback of resolveDiu.
     */
    public static String cachedDiu4 = null;
    /**
     * Computed once at class load from the storage path; ensureDiuFiles rebuilds it only if it has
     * been set to null.
     */
    public static String diuDirectory = StorageUtils.getStoragePath() + "/.AutoDiu";
    /**
     * Legacy file with the plain identifier, possibly followed by comma-separated fields;
     * getDiuFromStore reads it and deleteOldDiuFile removes it.
     */
    public static String diuFilePath = diuDirectory + "/auto_diu.txt";
    /**
     * File with the encrypted identifier, written by saveDiuToSdCard and read by
     * getDiuFromNewStore.
     */
    public static String newDiuFilePath = diuDirectory + "/new_auto_diu.txt";
    public Context context;
    public Diu4Provider provider;

    public DiuGenerator() {
        // The preference methods and the permission check in resolveDiu all use this context.
        this.context = JniContext.getInstance().getContext();
        this.provider = new Diu4Provider();
        // Runs before resolveDiu so the new file exists before any read or write of it.
        ensureDiuFiles();
        // Assigns the static cache; if an earlier instance already filled it, resolveDiu hands
        // back that value and nothing is re-read.
        cachedDiu = resolveDiu();
    }

    public static String getNewDiuFilePath() {
        return newDiuFilePath;
    }

    public static String getDiuFilePath() {
        return diuFilePath;
    }

    /**
     * Returns "" if the lookup throws, otherwise whatever the settings provider gives for
     * ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String string = "";
        try {
            string = Settings.Secure.getString(JniContext.getInstance().getContext().getContentResolver(), "android_id");
            Logger.log("DiuGenerator", "Settings.Secure.getString(Settings.Secure.ANDROID_ID) = {?}", string);
        } catch (Exception e) {
            Logger.logException("DiuGenerator", "getAndoirdId ", e);
        }
        return string;
    }

    /**
     * Blanks the legacy settings entry; the finally block schedules deletion of the legacy file
     * even when that write throws.
     */
    public final void clearOldDiuSetting() {
        try {
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_diu", "");
        } catch (Exception e) {
            Logger.log("DiuGenerator", "clear old DiuToSystemSetting : Exception = {?}=", e.toString());
        } finally {
            deleteOldDiuFile();
        }
    }

    /**
     * Callers pass text that is already encrypted, since nothing is encrypted here.
     */
    public final void saveDiu(String diu) {
        saveDiuToSystemSetting(diu);
        saveDiuToSdCard(diu);
        saveDiuToSp(diu);
        // Legacy entries are cleared only after the writes to the new stores have been issued.
        clearOldDiuSetting();
    }

    /**
     * Creates the storage directory and the new file if absent. A failed mkdirs or createNewFile
     * is tried once more and an IOException is ignored, so any failure shows up only later, where
     * the read and write paths catch it.
     */
    @Deprecated
    public final void ensureDiuFiles() {
        if (diuDirectory == null) {
            diuDirectory = StorageUtils.getStoragePath() + "/.AutoDiu";
        }
        File file = new File(diuDirectory);
        // The || short-circuits, so mkdirs runs only when the directory is missing.
        if (!(file.isDirectory() || file.mkdirs())) {
            file.mkdirs();
        }
        if (newDiuFilePath == null) {
            newDiuFilePath = diuDirectory + "/auto_diu.txt";
        }
        // Only the new file is created here; the legacy file is not created anywhere in this
        // class.
        file = new File(newDiuFilePath);
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    file.createNewFile();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Opens with append set to false, so earlier content is replaced, not extended.
     */
    public final void saveDiuToSdCard(String diu) {
        Logger.log("DiuGenerator", "saveDiuToSdCard", new Object[0]);
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                try {
                    Logger.log("DiuGenerator", "saveDiuToSdCard encryptAES md5Diu:{?}", diu);
                    fileOutputStream = new FileOutputStream(DiuGenerator.getNewDiuFilePath(), false);
                    // The "" + diu concatenation turns a null argument into the text null instead
                    // of throwing; getBytes uses the platform default charset, while
                    // getDiuFromNewStore decodes as UTF-8.
                    fileOutputStream.write(("" + diu).getBytes());
                    fileOutputStream.flush();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Logger.log("DiuGenerator", "saveDiuToSdCard Exception: {?}", exception.toString());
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
     * Schedules removal of the legacy file through FileUtils on MainThreadExecutor.
     */
    public final void deleteOldDiuFile() {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Logger.log("DiuGenerator", "deleteOldDiuFile", new Object[0]);
                FileUtils.checkAndDeleteFile(DiuGenerator.getDiuFilePath());
            }
        });
    }

    /**
     * Blanks the legacy key and stores the value under the new key in one edit; apply updates
     * memory at once and writes to disk in the background.
     */
    @Deprecated
    public final void saveDiuToSp(String diu) {
        Logger.log("DiuGenerator", "saveDiuToSp", new Object[0]);
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor edit = DiuGenerator.this.context.getSharedPreferences("auto_diu_sp", Context.MODE_PRIVATE).edit();
                // Blanking the legacy key keeps getDiuFromStore from finding and migrating the
                // same value again.
                edit.putString("auto_device_diu", "");
                edit.putString("new_auto_device_diu", diu);
                edit.apply();
            }
        });
    }

    /**
     * With option 60001 present this goes through resolveDiu and so returns any cached value; the
     * other branch bypasses cachedDiu4 and asks the provider on every call.
     */
    @Deprecated
    public final String getOptionalDiu() {
        // Without channel option 60001 this asks the provider for the DIU4.
        if (ChannelManager.getInstance().getOptionalValue(60001).hasValue()) {
            return resolveDiu();
        }
        if (this.provider == null) {
            this.provider = new Diu4Provider();
        }
        return this.provider.getDiu4();
    }

    /**
     * Any failure is logged and swallowed, so callers go on to the other stores.
     */
    @Deprecated
    public final void saveDiuToSystemSetting(String diu) {
        try {
            Settings.System.putString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_diu", diu);
        } catch (Exception e) {
            Logger.log("DiuGenerator", "saveDiuToSystemSetting : Exception = {?}=", e.toString());
        }
    }

    /**
     * Order is: cache, then channel values when allowed, then loadStoredDiu, then getDiu4.
     * Example: with the FuncConfig flag 0 and option 60001 absent, the cache is still null after
     * the try block, so the finally block loads stored values and, if they are empty, the
     * provider's value.
     */
    public String resolveDiu() {
        if (cachedDiu != null) {
            return cachedDiu;
        }
        try {
            // The permission is checked only when VersionChecker.isAtLeast46 is false and the SDK
            // is 23 or higher; 0 is PackageManager.PERMISSION_GRANTED.
            if (VersionChecker.isAtLeast46() || Build.VERSION.SDK_INT < 23 || this.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                try {
                    // A non-zero flag makes channel string 40003 the source, used as is when
                    // option 60001 is present and otherwise passed through the native formatter.
                    if (FuncConfig.getInstance().getInt(FuncConfig.isCreateAutoDiuByActivateInfoKey, 0) != 0) {
                        String string = ChannelManager.getInstance().getStringValue(40003);
                        if (ChannelManager.getInstance().getOptionalValue(60001).hasValue()) {
                            cachedDiu = string;
                        } else {
                            cachedDiu = NetworkParamNative.getFormatDeviceId(string);
                        }
                    }
                } catch (UnsatisfiedLinkError e) {
                    Log.e("DiuGenerator", "UnsatisfiedLinkError !!", e);
                }
                // Applied whatever the flag is, so with option 60001 present the raw channel
                // string replaces any formatted value set above.
                ChannelService.OptionalValue optionalValue = ChannelManager.getInstance().getOptionalValue(60001);
                if (optionalValue.hasValue()) {
                    String string2 = ChannelManager.getInstance().getStringValue(40003);
                    Logger.log("DiuGenerator", "deviceId:{?} channelOptional:{?}", string2, Boolean.valueOf(optionalValue.hasValue()));
                    cachedDiu = string2;
                }
            } else {
                Logger.log("DiuGenerator", "checkSelfPermission WRITE_EXTERNAL_STORAGE = false;", new Object[0]);
                // The stored fallback below still fills the cache, but this call yields null.
                return null;
            }
        } catch (Exception e2) {
            Logger.log("DiuGenerator", "getDiu : autodiv MD5 error = {?}", e2.toString());
        } finally {
            // An empty channel string counts as missing, so it is replaced by a stored value or,
            // failing that, the provider's value.
            if (TextUtils.isEmpty(cachedDiu)) {
                String loadStoredDiu = loadStoredDiu();
                if (TextUtils.isEmpty(loadStoredDiu)) {
                    cachedDiu = getDiu4();
                } else {
                    cachedDiu = loadStoredDiu;
                }
            }
            Logger.log("DiuGenerator", "getDiu end. diu = {?}", cachedDiu);
        }
        return cachedDiu;
    }

    public String getDiu4() {
        Logger.log("DiuGenerator", "getDiu4 diu4 = {?}", cachedDiu4);
        if (cachedDiu4 != null) {
            return cachedDiu4;
        }
        if (this.provider == null) {
            this.provider = new Diu4Provider();
        }
        // A null from the provider leaves cachedDiu4 null, so the next call asks again.
        cachedDiu4 = this.provider.getDiu4();
        return cachedDiu4;
    }

    // Looks in system settings, then the file, then shared preferences; each store holds the encrypted value.
    public final String getDiuFromNewStore() {
        FileInputStream fileInputStream = null;
        String str = null;
        try {
            str = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "new_auto_device_diu");
            Logger.log("DiuGenerator", "getDiuFromNewStore System def localDiu = {?}", str);
            // Only a non-empty value ends the lookup here; if decryption throws, the exception is
            // caught and the file is tried next.
            if (!TextUtils.isEmpty(str)) {
                Logger.log("DiuGenerator", "getDiuFromNewStore System before decryptAES localDiu = {?}", str);
                str = AesUtils.decrypt(str);
                Logger.log("DiuGenerator", "getDiuFromNewStore System after decryptAES localDiu = {?}", str);
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("DiuGenerator", "getDiuFromNewStore Settings Exception:", e.getMessage());
        }
        try {
            fileInputStream = new FileInputStream(newDiuFilePath);
            // A buffer of available() bytes is filled by one read; an empty file gives a
            // zero-length buffer.
            int available = fileInputStream.available();
            byte[] bArr = new byte[available];
            int read = fileInputStream.read(bArr);
            Logger.log("DiuGenerator", "getDiuFromNewStore available length = {?}, read length = {?}:",
                    Integer.valueOf(available), Integer.valueOf(read));
            str = ByteUtils.bytesToString(bArr, WITE_STRING);
            if (!TextUtils.isEmpty(str)) {
                // The still-encrypted text is copied back into system settings so the first store
                // answers the next lookup.
                saveDiuToSystemSetting(str);
                Logger.log("DiuGenerator", "getDiuFromNewStore file before decryptAES filediu = {?}", str);
                str = AesUtils.decrypt(str);
                Logger.log("DiuGenerator", "getDiuFromNewStore file after decryptAES filediu = {?}", str);
                return str;
            }
        } catch (Exception exception) {
            Logger.log("DiuGenerator", "occur an Exception !! e:", exception);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            str = this.context.getSharedPreferences("auto_diu_sp", Context.MODE_PRIVATE).getString("new_auto_device_diu", "");
            Logger.log("DiuGenerator", "getDiuFromNewStore SharedPreferences localDiu = {?}", str);
            if (!TextUtils.isEmpty(str)) {
                // A hit here restores both the settings entry and the file with the encrypted text
                // before decrypting it.
                saveDiuToSystemSetting(str);
                saveDiuToSdCard(str);
                str = AesUtils.decrypt(str);
                Logger.log("DiuGenerator", "getDiuFromNewStore SharedPreferences localDiu={?}", str);
                return str;
            }
        } catch (Exception e2) {
            Logger.log("DiuGenerator", "getDiuFromNewStore getsp Exception !! e:", e2.getMessage());
        }
        return str;
    }

    // Reads the legacy plain DIU and migrates it, encrypted, to the new stores.
    public final String getDiuFromStore() {
        // The legacy stores hold plain text; each hit is encrypted and passed to saveDiu, which
        // fills the new stores and clears the legacy ones, while the plain value is returned.
        FileInputStream fileInputStream = null;
        String str = null;
        try {
            str = Settings.System.getString(JniContext.getInstance().getContext().getContentResolver(), "auto_device_diu");
            Logger.log("DiuGenerator", "getDiuFromStore System def localDiu = {?}", str);
            if (!TextUtils.isEmpty(str)) {
                saveDiu(AesUtils.encrypt(str));
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("DiuGenerator", "getDiuFromStore Settings Exception:", e.getMessage());
        }
        try {
            fileInputStream = new FileInputStream(diuFilePath);
            int available = fileInputStream.available();
            byte[] bArr = new byte[available];
            int read = fileInputStream.read(bArr);
            Logger.log("DiuGenerator", "getDiuFromStore available length = {?}, read length = {?}:",
                    Integer.valueOf(available), Integer.valueOf(read));
            // Only the first comma-separated field is the identifier: content "abc,123" gives
            // "abc". An empty file splits into one empty field, which falls through to
            // preferences.
            String[] split = ByteUtils.bytesToString(bArr, "UTF-8").split(",");
            if (!TextUtils.isEmpty(split[0])) {
                str = split[0];
                saveDiu(AesUtils.encrypt(str));
                Logger.log("DiuGenerator", "getDiuFromStore FileInputStream diu={?}", str);
                return str;
            }
        } catch (Exception exception) {
            Logger.log("DiuGenerator", "occur an Exception !! e:", exception);
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            // The default "" makes a missing key come back empty rather than null, so
            // loadStoredDiu moves on to the new stores.
            str = this.context.getSharedPreferences("auto_diu_sp", Context.MODE_PRIVATE).getString("auto_device_diu", "");
            Logger.log("DiuGenerator", "getDiuFromStore SharedPreferences localDiu = {?}", str);
            if (!TextUtils.isEmpty(str)) {
                saveDiu(AesUtils.encrypt(str));
                Logger.log("DiuGenerator", "getDiuFromStore SharedPreferences localDiu={?}", str);
                return str;
            }
        } catch (Exception e2) {
            Logger.log("DiuGenerator", "getDiuFromStore getsp Exception !! e:", e2.getMessage());
        }
        return str;
    }

    /**
     * Legacy stores come first so that a surviving legacy value is migrated before the new stores
     * are read. If either lookup throws, the trace is printed and the method returns what it
     * already had, null or the empty legacy result.
     */
    public final String loadStoredDiu() {
        String str = null;
        try {
            str = getDiuFromStore();
            if (TextUtils.isEmpty(str)) {
                str = getDiuFromNewStore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Overwrites the static cache with getOptionalDiu's result; without option 60001 that is the
     * provider's value, fetched without going through cachedDiu4.
     */
    public void reGenerateDiu() {
        // resolveDiu returns any non-null cachedDiu unchanged, so an already-cached value is kept,
        // and the value stored here is then returned as the DIU.
        cachedDiu = getOptionalDiu();
        Logger.log("DiuGenerator", "reGenerateDiu diu={?}", cachedDiu);
    }
}
