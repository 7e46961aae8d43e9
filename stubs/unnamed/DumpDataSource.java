/*
 * Only declares the values, paths, limits and dump start, end and cancel hooks a data source must
 * supply, with no code or defaults of its own.
 */
package unnamed;

import android.app.Application;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the data-source interface of the crash-dump SDK (native dumpcrash library plus its
 * Java part), which is not part of this project. The SDK asks the app for these values when it
 * writes or uploads a dump.
 */
public interface DumpDataSource {
    String getDumpPath();

    int getVersionCode();

    String getVersionName();

    boolean isDebug();

    boolean isEnabled();

    String getFeatureCode();

    Map<String, String> getExtraCrashInfo();

    String getOperatorName();

    int getNetworkState();

    String getDeviceIdentifier();

    String getDeviceSerial();

    int getCurrentCity();

    Application getApplication();

    void onDumpStart();

    boolean onDumpStartEx(Thread thread, Throwable throwable, String s);

    void onDumpEnd();

    void onDumpCancel();

    File getDumpHprofDataFile();

    String getLibSoPath();

    File getUploadCrashDir();

    boolean isInternetConnected();

    int getUploadTimeout();

    int getMaxDumpCount();

    String getTaobaoId();

    String getDiv();

    String getDibv();

    String getDic();

    String getResolution();

    String getBuildChannel();

    String getBrand();

    String getDiu();

    String getModel();

    String getManufacturer();

    String getMemorySize();

    int getDumpType();

    int getDumpMode();

    int getUploadProduct();

    String getPlatformVersion();

    String getBuildPlatform();

    String getDumpTimeString();

    int getCheckInterval();

    int getTimeoutSeconds();

    int getDumpRetryLimit();

    int getUploadLimit();

    String getUploadUrl(File file);

    String getRestUploadUrl();

    String getUploadParamKey();

    String getUploadParamSecurityCode();

    String getInternalStoragePath();

    String getExternalStoragePath();

    String getExternalDumpDir();

    String getJavaLocalReferenceTablesFileName();

    boolean isNeedCertificateAuthority();

    String getCertsPath();

    String getAppId();

    String getDiagnoseInfo();

    boolean isDumpEnabled();

    boolean isCrashReportEnabled();

    boolean isNativeEnabled();

    boolean isForceDumpHeap();

    boolean isUploadEnabled();

    void setLogEnabled(boolean enabled);
}
