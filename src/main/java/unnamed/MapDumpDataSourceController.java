/*
 * Supplies a crash-dump library, through DumpDataSource, with where to write and upload dumps,
 * device and build details, network state, upload limits and extra key-value data gathered at
 * crash time. The constructor resolves package info and creates the crash root directory, whose
 * absolute path becomes basePath, the root for the dumpcrash folder, the hprof log file and the
 * internal storage path. onDumpStart records a start time that onDumpEnd turns into an elapsed
 * figure. Surface timestamps, dump time and the random seed are set from outside and read back
 * later by the getters and getExtraCrashInfo. Upload addresses and credentials are chosen by
 * dumpMode and passed twice through decodeBase64, while many other getters forward to device,
 * system or native helpers and log the call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.autonavi.amapauto.framework.AutoLoader;
import com.autonavi.amapauto.framework.CrashBridge;
import com.autonavi.amapauto.framework.TurboDiagnose;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MapDumpDataSourceController implements DumpDataSource {
    private final String CRASHINFO_TAG = "[MapDumpDataSourceControler]";
    /**
     * Only the constructor and createProcModeFile read this; the other getters reach the
     * application through JniContext instead.
     */
    public Context context;
    /**
     * Set once from the constructor argument; isEnabled reports it and onDumpStartEx checks it
     * before its native call.
     */
    public boolean enabled = false;
    /**
     * Absolute path of the crash root, set in the constructor; getCrashBasePath appends
     * "/dumpcrash/" to it and getInternalStoragePath returns it unchanged.
     */
    public String basePath = null;
    /**
     * Stays empty until updateSurfaceCreateTime or updateSurfaceDestroyTime runs; putSurfaceTimes
     * copies both even when empty, so those keys are always present.
     */
    public String surfaceCreateTime = "";
    public String surfaceDestroyTime = "";
    /**
     * Only echoed as text by getDumpTimeString, so it reads "0" until setDumpTime is called.
     */
    public long dumpTime = 0;
    /**
     * When non-null it takes precedence over the package's versionName in getVersionName.
     */
    public String versionName;
    public PackageInfo packageInfo;

    /**
     * Read by isDebug and the three upload-credential getters to pick a branch; 1 and 2 are the
     * values tested, anything else takes the default branch.
     */
    public int dumpMode = 0;
    /**
     * Seed of this run, shared with the loader and the session id; 0 until set.
     */
    public long randomSeed = 0L;

    public MapDumpDataSourceController(Context context, String versionName, boolean enabled) {
        this.context = context;
        PackageManager packageManager = context.getPackageManager();
        Logger.debug(CRASHINFO_TAG, "MapDumpDataSourceControler", new Object[0]);
        try {
            // On NameNotFoundException the trace is printed and packageInfo keeps its null
            // default, which getVersionCode and the getVersionName fallback then read.
            this.packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionCode = "" + this.packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The mkdirs result is not checked, so basePath is set even if the folder could not be
        // created.
        File dir = new File(StorageManager2.getInstance().getCrashRootPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.basePath = dir.getAbsolutePath();
        // A null argument leaves versionName null, so getVersionName falls back to the package's
        // value.
        if (versionName != null) {
            this.versionName = versionName;
        }
        String pckName = context.getPackageName();
        this.enabled = enabled;
    }


    /**
     * With 0 the session key is left out of getExtraCrashInfo.
     */
    public void setRandomSeed(long randomSeed) {
        this.randomSeed = randomSeed;
    }

    public void setDumpTime(long dumpTime) {
        this.dumpTime = dumpTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Same slash-ended string as getCrashBasePath, and it also creates the folder when missing.
     */
    @Override
    public String getDumpPath() {
        return getCrashBasePath();
    }

    /**
     * Runtime figures in bytes for this process's Java heap: maxMemory is the ceiling the heap may
     * grow to, totalMemory what is reserved now and freeMemory the unused part of that
     * reservation. Always adds these three keys.
     */
    public final void putMemoryInfo(Map<String, String> map) {
        map.put("maxMemory", String.valueOf(Runtime.getRuntime().maxMemory()));
        map.put("freeMemory", String.valueOf(Runtime.getRuntime().freeMemory()));
        map.put("totalMemory", String.valueOf(Runtime.getRuntime().totalMemory()));
    }

    public final void putSurfaceTimes(Map<String, String> map) {
        map.put("SurfaceCreate", this.surfaceCreateTime);
        map.put("SurfaceDestroy", this.surfaceDestroyTime);
    }

    /**
     * Empty text adds nothing; a null return makes isEmpty throw, which the Throwable catch
     * absorbs, so no key is added then either and collection continues with the other put methods.
     */
    public final void putCrashReason(Map<String, String> map) {
        try {
            String content = CrashBridge.getCrash();
            if (!content.isEmpty()) {
                Log.i("CrashReason", "content=" + content);
                map.put("CrashReason", content);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * The key is added only with value "1"; its absence means either not detected or the check
     * threw.
     */
    public final void putRuntimeDetector(Map<String, String> map) {
        try {
            if (TurboDiagnose.getInstance().isRuntimeDetected()) {
                map.put("RuntimeDetector", "1");
            }
        } catch (Throwable th) {
        }
    }

    /**
     * The version is stored only when an adapter is present; an exception from either call leaves
     * the map unchanged.
     */
    public final void putDeviceAdapterVersion(Map<String, String> map) {
        try {
            if (AdapterManager.getInstance().hasAdapter()) {
                map.put("DeviceAdapterVersion", AdapterManager.getInstance().getVersion());
            }
        } catch (Throwable th) {
        }
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so only non-empty info is stored under
     * "runtime".
     */
    public final void putRuntimeInfo(Map<String, String> map) {
        try {
            String runtimeInfo = AutoLoader.getInstance().getRuntimeInfo();
            if (!TextUtils.isEmpty(runtimeInfo)) {
                map.put("runtime", runtimeInfo);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Rebuilt on every call and the folder recreated if it was removed; e.g. basePath
     * "/data/crash" gives "/data/crash/dumpcrash/". The mkdirs result is only logged.
     */
    public final String getCrashBasePath() {
        String dumpPath = this.basePath + "/dumpcrash/";
        File dir = new File(dumpPath);
        if (!dir.exists()) {
            boolean result = dir.mkdirs();
            Logger.debug(CRASHINFO_TAG, "", Boolean.valueOf(result));
        }
        Logger.debug(CRASHINFO_TAG, "getCrashBasePath {?}", dumpPath);
        return dumpPath;
    }

    @Override
    public int getVersionCode() {
        Logger.debug(CRASHINFO_TAG, "getVersionCode", new Object[0]);
        return this.packageInfo.versionCode;
    }

    @Override
    public String getVersionName() {
        Logger.debug(CRASHINFO_TAG, "getVersionName", new Object[0]);
        return this.versionName != null ? this.versionName : this.packageInfo.versionName;
    }

    /**
     * Debug mode follows a marker file in StorageManager2's storage and is forced off when
     * dumpMode is 1: file present with mode 0 gives true, file present with mode 1 gives false, no
     * file gives false.
     */
    @Override
    public boolean isDebug() {
        Logger.debug(CRASHINFO_TAG, "origin isDebug = {?}", false);
        boolean isDebug = false;
        if (StorageManager2.getInstance().fileExists("amap_local_debug_mode.txt")) {
            isDebug = true;
        }
        if (this.dumpMode == 1) {
            isDebug = false;
        }
        Logger.debug(CRASHINFO_TAG, "at the end isDebug = {?}", Boolean.valueOf(isDebug));
        return isDebug;
    }

    /**
     * Creates an empty proc_mode marker in the application's data directory, resolved through
     * JniContext's protected context. An existing file is left alone, IOException is ignored, and
     * nothing happens when context is null.
     */
    public final void createProcModeFile() {
        if (context != null) {
            String dataDir = JniContext.getInstance().getProtectedContext(this.context).getApplicationInfo().dataDir + "/";
            File file = new File(dataDir + "proc_mode");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
            }
        }
    }


    public final boolean isNeedCertificateAuthorityFromAL() {
        // Defaults to false when FuncConfig has no such key.
        boolean result = FuncConfig.getInstance().getBoolean("IsNeedCertificateAuthority", false);
        Logger.debug(CRASHINFO_TAG, "isNeedCertificateAuthorityFromAL = {?}", Boolean.valueOf(result));
        return result;
    }

    /**
     * Reads a string from the native adapter config; unlike getFeatureCode there is no catch, so a
     * native failure reaches the caller.
     */
    public final String getCaCertsPath() {
        String result = AndroidAdapterConfiger.nativeGetStringValue(5004);
        Logger.debug(CRASHINFO_TAG, "get caCertsPath = {?}", result);
        return result;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getFeatureCode() {
        String featureCode = "";
        try {
            // Any Exception from the native lookup leaves the empty default.
            featureCode = AndroidAdapterConfiger.nativeGetStringValue(5002);
        } catch (Exception e) {
        }
        Logger.debug(CRASHINFO_TAG, "getFeatureCode = {?}", featureCode);
        return featureCode;
    }

    // Returns null when nothing was collected.
    @Override
    public Map<String, String> getExtraCrashInfo() {
        Map<String, String> map = new HashMap<>();
        // Each put method writes distinct keys, so none overwrites another. putMemoryInfo and
        // putSurfaceTimes add five keys between them on every call, so by the isEmpty check the
        // map already holds at least those entries.
        putMemoryInfo(map);
        putSurfaceTimes(map);
        putCrashReason(map);
        putRuntimeDetector(map);
        putDeviceAdapterVersion(map);
        putRuntimeInfo(map);
        // e.g. seed 12345 adds "session" = "12345"; a negative seed keeps its minus sign.
        if (this.randomSeed != 0L) {
            map.put("session", String.valueOf(this.randomSeed));
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * Both network getters pass the application from getApplication, which comes from JniContext
     * rather than the stored context.
     */
    @Override
    public String getOperatorName() {
        Logger.debug(CRASHINFO_TAG, "getOperatorName", new Object[0]);
        return NetworkUtil.getSimOperator(getApplication());
    }

    @Override
    public int getNetworkState() {
        Logger.debug(CRASHINFO_TAG, "getCheckNetWork", new Object[0]);
        return NetworkUtil.getNetworkType(getApplication());
    }

    @Override
    public String getDeviceIdentifier() {
        String deviceIdentifier = "";
        try {
            // Any Exception from DeviceInfo leaves the empty string; getDeviceSerial and getBrand
            // follow the same pattern.
            deviceIdentifier = String.valueOf(DeviceInfo.getDeviceIdentifier());
        } catch (Exception e) {
        }
        return deviceIdentifier;
    }

    @Override
    public String getDeviceSerial() {
        String deviceSerial = "";
        try {
            deviceSerial = DeviceInfo.getDeviceSerial();
        } catch (Exception e) {
        }
        return deviceSerial;
    }

    @Override
    public int getCurrentCity() {
        Logger.debug(CRASHINFO_TAG, "getCurrentCity", new Object[0]);
        return GAdaAndroid.nativeGetCurrentCityAdCode();
    }

    @Override
    public Application getApplication() {
        Logger.debug(CRASHINFO_TAG, "getApplication", new Object[0]);
        return JniContext.getInstance().getApplication();
    }

    /**
     * startTime must be set here for onDumpEnd's elapsed figure; if onDumpEnd runs without a prior
     * onDumpStart, startTime is 0 and the logged value is the full epoch milliseconds.
     */
    @Override
    public void onDumpStart() {
        Logger.debug(CRASHINFO_TAG, "onDumpStart", new Object[0]);
        this.startTime = System.currentTimeMillis();
        this.createProcModeFile();
    }

    @Override
    public boolean onDumpStartEx(Thread thread, Throwable throwable, String s) {
        // A fresh Throwable captures the calling thread's stack only for this log line, showing
        // what triggered the dump.
        Logger.debug(CRASHINFO_TAG, "onDumpStartEx throwable: " + throwable + "， s: " + s + ", " + Log.getStackTraceString(new Throwable()), new Object[0]);
        if (this.enabled) {
            try {
                int cityCode = GAdaAndroid.nativeGetCurrentCityAdCode();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // Native failures are printed and swallowed; true is returned whether or not enabled is
        // set or the call threw.
        return true;
    }


    /**
     * Epoch milliseconds written by onDumpStart and read by onDumpEnd.
     */
    public long startTime = 0;

    @Override
    public void onDumpEnd() {
        long endTime = System.currentTimeMillis();
        Logger.debug("onDumpEnd used:{?}", String.valueOf(endTime - startTime));
    }

    @Override
    public void onDumpCancel() {
    }

    @Override
    public File getDumpHprofDataFile() {
        // The file sits inside the dumpcrash folder, e.g. "/data/crash/dumpcrash/minimap.log";
        // getCrashBasePath creates that folder if needed.
        Logger.debug(CRASHINFO_TAG, "getDumpHprofDataFile", new Object[0]);
        return new File(getCrashBasePath(), "minimap.log");
    }

    @Override
    public String getLibSoPath() {
        Logger.debug(CRASHINFO_TAG, "getLibSoPath", new Object[0]);
        return PathManager.getLibSoPath();
    }

    /**
     * The logged basePath is not used to build the result; the folder comes from PathManager's
     * crash path instead.
     */
    @Override
    public File getUploadCrashDir() {
        Logger.debug("getUploadCrashDir:rootPath={?}", this.basePath);
        File rootDir = new File(PathManager.getCrashPath());
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        // The upload folder is a sibling of the crash path, not inside it: a crash path "/a/crash"
        // yields "/a/uploadcrash".
        File crashDir = new File(rootDir.getParent(), "uploadcrash");
        if (!crashDir.exists()) {
            crashDir.mkdirs();
        }
        return crashDir;
    }

    @Override
    public boolean isInternetConnected() {
        Logger.debug(CRASHINFO_TAG, "isInternetConnected", new Object[0]);
        boolean haveConnected = false;
        NetworkInfo info = null;
        try {
            // Any failure reaching the connectivity service leaves info null and the result false.
            info = NetworkUtil.getConnectivityManager(JniContext.getInstance().getApplication().getApplicationContext()).getActiveNetworkInfo();
        } catch (Throwable e) {
            //ignore
        }
        if (info != null) {
            NetworkInfo.State state = NetworkInfo.State.CONNECTED;
            Logger.debug(CRASHINFO_TAG, "getUploadCrashDir:isConne={?}", Boolean.valueOf(NetworkInfo.State.CONNECTED == info.getState()));
            // Only CONNECTED counts; CONNECTING, SUSPENDED or DISCONNECTED all give false.
            if (state == info.getState()) {
                haveConnected = true;
            }
        }
        return haveConnected;
    }

    /**
     * Fixed limits handed to the dump library; the class has no setters for them, so changing one
     * means editing its return value.
     */
    @Override
    public int getUploadTimeout() {
        return 30;
    }

    @Override
    public int getMaxDumpCount() {
        return 30;
    }

    @Override
    public String getTaobaoId() {
        Logger.debug(CRASHINFO_TAG, "getTaobaoID", new Object[0]);
        return DeviceInfo.getTaobaoId();
    }

    @Override
    public String getDiv() {
        Logger.debug(CRASHINFO_TAG, "getDiv", new Object[0]);
        return DeviceInfo.getDiv();
    }

    @Override
    public String getDibv() {
        Logger.debug(CRASHINFO_TAG, "getDibv", new Object[0]);
        return DeviceInfo.getDibv();
    }

    @Override
    public String getDic() {
        Logger.debug(CRASHINFO_TAG, "getDic", new Object[0]);
        return DeviceInfo.getDic();
    }

    @Override
    public String getResolution() {
        String str = SystemInfo.getResolution();
        Logger.debug(CRASHINFO_TAG, "getResolution = {?}", str);
        return str;
    }

    @Override
    public String getBuildChannel() {
        return ChannelInfo.getChannel();
    }

    @Override
    public String getBrand() {
        String buildBrand = "";
        try {
            buildBrand = DeviceInfo.getBrand();
        } catch (Exception e) {
        }
        return buildBrand;
    }

    @Override
    public String getDiu() {
        Logger.debug(CRASHINFO_TAG, "getDiu", new Object[0]);
        return DeviceInfo.getDiu();
    }

    @Override
    public String getModel() {
        String model = SystemInfo.getModel();
        Logger.debug(CRASHINFO_TAG, "getModel = {?}", model);
        return model;
    }

    @Override
    public String getManufacturer() {
        String str = SystemInfo.getManufacturer();
        Logger.debug(CRASHINFO_TAG, "getManufacture = {?}", str);
        return str;
    }

    @Override
    public String getMemorySize() {
        String memorySize = SystemInfo.getMemorySize();
        Logger.debug(CRASHINFO_TAG, "getMemorySize = {?}", memorySize);
        return memorySize;
    }

    /**
     * Both this and getDumpMode return a fixed 2; getDumpMode does not read the dumpMode field,
     * which only steers isDebug and the upload-credential getters.
     */
    @Override
    public int getDumpType() {
        return 2;
    }

    @Override
    public int getDumpMode() {
        return 2;
    }

    @Override
    public int getUploadProduct() {
        Logger.debug(CRASHINFO_TAG, "getUploadParamProduct", new Object[0]);
        return 4;
    }

    @Override
    public String getPlatformVersion() {
        // Joins three SystemInfo parts with slashes, as name/version/build.
        return SystemInfo.getSystemName() + "/" + SystemInfo.getSystemVersion() + "/" + SystemInfo.getSystemBuild();
    }

    @Override
    public String getBuildPlatform() {
        // A fixed label, returned the same on every device.
        Logger.debug(CRASHINFO_TAG, "getBuildPlatform = {?}", "android_armeabi_v7a");
        return "android_armeabi_v7a";
    }

    @Override
    public String getDumpTimeString() {
        return String.valueOf(this.dumpTime);
    }


    @Override
    public int getCheckInterval() {
        return 10;
    }

    /**
     * Same 30 as getUploadTimeout, but the two are separate values and can be changed
     * independently.
     */
    @Override
    public int getTimeoutSeconds() {
        return 30;
    }

    @Override
    public int getDumpRetryLimit() {
        return 5;
    }

    @Override
    public int getUploadLimit() {
        return 100;
    }

    @Override
    public String getUploadUrl(File file) {
        // The crashUploadUrl setting; without it the address is "https://" with no host, so no
        // upload succeeds and the dumps stay.
        String url = ConfigManager.getInstance().getString(ConfigManager.CRASH_UPLOAD_URL, "https://" + decodeBase64(decodeBase64("")));
        // A fresh MapDumpUploader combines the configured base address with the dump file; the
        // result is logged before returning.
        String uploadUrl = new MapDumpUploader().getUploadUrl(url, file);
        Logger.debug(CRASHINFO_TAG, "getUploadUrl={?}", uploadUrl);
        return uploadUrl;
    }

    /**
     * Picks one of three stored values by dumpMode (1, 2, anything else) and decodes it twice, so
     * each value must be Base64 of Base64 text; a failed decode at either step is replaced by an
     * empty string before the next.
     */
    @Override
    public String getRestUploadUrl() {
        Logger.debug(CRASHINFO_TAG, "getRestUploadUrl", new Object[0]);
        String url = null;
        if (this.dumpMode == 1) {
            url = "";
        } else if (this.dumpMode == 2) {
            url = "";
        } else {
            url = "";
        }
        return decodeBase64(decodeBase64(url));
    }

    @Override
    public String getUploadParamKey() {
        Logger.debug(CRASHINFO_TAG, "getUploadParamKey", new Object[0]);
        String uploadParamKey = "";
        // Only dumpMode 2 selects a stored value; every other mode keeps the initial value before
        // the same double decode.
        if (this.dumpMode == 2) {
            uploadParamKey = "";
        }
        return decodeBase64(decodeBase64(uploadParamKey));
    }

    @Override
    public String getUploadParamSecurityCode() {
        Logger.debug(CRASHINFO_TAG, "getUploadParamSecurityCode", new Object[0]);
        String securityCode = "";
        // Same rule as getUploadParamKey: only dumpMode 2 picks a stored value.
        if (this.dumpMode == 2) {
            securityCode = "";
        }
        return decodeBase64(decodeBase64(securityCode));
    }

    @Override
    public String getInternalStoragePath() {
        // Returned without the dumpcrash suffix that getCrashBasePath adds.
        Logger.debug(CRASHINFO_TAG, "getInternalStoragePath", new Object[0]);
        return this.basePath;
    }

    /**
     * Both external-storage getters return null; only getInternalStoragePath gives a location.
     */
    @Override
    public String getExternalStoragePath() {
        Logger.debug(CRASHINFO_TAG, "getExternalStoragePath", new Object[0]);
        return null;
    }

    @Override
    public String getExternalDumpDir() {
        return null;
    }


    @Override
    public String getJavaLocalReferenceTablesFileName() {
        Logger.debug(CRASHINFO_TAG, "getJavaLocalReferenceTablesFileName", new Object[0]);
        // Appends directly to the slash-ended dump path, so the result is a dot-prefixed file
        // inside dumpcrash, e.g. "/data/crash/dumpcrash/.tables".
        return getDumpPath() + ".tables";
    }

    @Override
    public boolean isNeedCertificateAuthority() {
        return isNeedCertificateAuthorityFromAL();
    }

    @Override
    public String getCertsPath() {
        return getCaCertsPath();
    }

    @Override
    public String getAppId() {
        return "17020";
    }

    @Override
    public String getDiagnoseInfo() {
        // Runs a fresh diagnosis on each call before reading its result.
        TurboDiagnose turboDiagnose = TurboDiagnose.getInstance();
        turboDiagnose.diagnose();
        return turboDiagnose.getResult();
    }

    public void updateSurfaceCreateTime() {
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe formatter; the
        // pattern gives 23 characters of local time with milliseconds.
        this.surfaceCreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    public void updateSurfaceDestroyTime() {
        this.surfaceDestroyTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    /**
     * Copies nine device values into CrashParams through this class's own getters, so serial,
     * brand and identifier arrive as empty strings when DeviceInfo throws. Each value is read once
     * at call time.
     */
    public void updateCrashParam() {
        Logger.debug(CRASHINFO_TAG, "updateCrashParam", new Object[0]);
        CrashParams.setDeviceSerial(getDeviceSerial());
        CrashParams.setDiu(getDiu());
        CrashParams.setChannel(getBuildChannel());
        CrashParams.setBrand(getBrand());
        CrashParams.setDeviceIdentifier(getDeviceIdentifier());
        CrashParams.setTaobaoId(getTaobaoId());
        CrashParams.setDic(getDic());
        CrashParams.setDiv(getDiv());
        CrashParams.setDibv(getDibv());
    }

    /**
     * Unlike isEnabled, which reflects the constructor flag, this and the following switches
     * return fixed values.
     */
    @Override
    public boolean isDumpEnabled() {
        return true;
    }

    @Override
    public boolean isCrashReportEnabled() {
        return true;
    }

    @Override
    public boolean isNativeEnabled() {
        return true;
    }

    @Override
    public boolean isForceDumpHeap() {
        Logger.debug(CRASHINFO_TAG, "isForceDumpHeap", new Object[0]);
        return false;
    }

    @Override
    public boolean isUploadEnabled() {
        return true;
    }

    @Override
    public void setLogEnabled(boolean enabled) {

    }

    // Decodes Base64 text; returns an empty string if decoding fails.
    public static String decodeBase64(String keyString) {
        // Flag 0 is Base64.DEFAULT; a null argument throws inside the try and also yields an empty
        // string, and the decoded bytes become text in the platform default charset.
        try {
            return new String(Base64.decode(keyString.getBytes("UTF-8"), 0));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
