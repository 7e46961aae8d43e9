package com.autonavi.amapauto.framework;

/**
 * Native run-time diagnosis: where it writes its reports, and whether it detected a fault in
 * this run.
 */
public class TurboDiagnose {
    public static final TurboDiagnose instance = new TurboDiagnose();
    public volatile String rootPath;
    public String result;

    public static TurboDiagnose getInstance() {
        return instance;
    }

    public void setRootPath(String path) {
        this.rootPath = path;
        nativeSetRootPath(path);
    }

    /**
     * Installs the native run-time detectors.
     */
    public void init() {
        nativeInit();
    }

    /**
     * Runs the native diagnosis; its report is read with getResult.
     */
    public synchronized void diagnose() {
        this.result = nativeDiagnose();
    }

    public synchronized String getResult() {
        return this.result == null ? "" : this.result;
    }

    public boolean isRuntimeDetected() {
        return nativeIsRuntimeDetected();
    }

    private static native void nativeInit();

    private static native void nativeSetRootPath(String path);

    private static native boolean nativeIsRuntimeDetected();

    private static native String nativeDiagnose();
}
