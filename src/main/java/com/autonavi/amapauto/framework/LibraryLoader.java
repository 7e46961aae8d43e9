/*
 * Wraps static native library-management methods in instance methods that pass their arguments
 * through unchanged. LoadSoByAuto loads a library through the Java runtime. Nothing in this class
 * uses the state and type constants.
 */
package com.autonavi.amapauto.framework;

public class LibraryLoader {
    public static final int LIBRARY_STATE_UNLOAD = 0;
    public static final int LIBRARY_STATE_LOAD = 1;
    public static final int LIBRARY_STATE_ERROR = 2;
    public static final int LIBRARY_TYPE_NATIVE = 0;
    public static final int LIBRARY_TYPE_JAVA = 1;

    /**
     * A name containing a slash is treated as a file path and passed to System.load, which needs
     * an absolute path. Any other name goes to System.loadLibrary, which maps "foo" to libfoo.so
     * and searches the library path. A null lib throws NullPointerException at contains.
     */
    public static void LoadSoByAuto(String lib) {
        if (lib.contains("/")) {
            System.load(lib);
        }
        else {
            System.loadLibrary(lib);
        }
    }

    /**
     * The int is forwarded as the native priority argument.
     */
    public void addLibraryPath(String s, int i) {
       nativeAddLibraryPath(s, i);
    }

    public void blockLibrary( String s)
    {
        nativeBlockLibrary(s);
    }

    public void enableHook(boolean b) {
        nativeEnableHook(b);
    }

    public boolean isEnableHook() {
        return nativeIsEnableHook();
    }

    public int loadLibrary(String s) {
        return nativeLoadLibrary(s);
    }

    public void loadedLibrary(String s) {
        nativeLoadedLibrary(s);
    }

    /**
     * The int is the library type and the array the names of dependent libraries, as the native
     * parameter names state.
     */
    public void registerLibrary(String s, int i, String[] as) {
        nativeRegisterLibrary(s, i, as);
    }

    public void run(){
        nativeRun();
    }

    public void setOrder(String[] dependentize) {
        nativeSetOrder(dependentize);
    }

    public void unblockLibrary( String s) {
        nativeUnblockLibrary(s);
    }

    public int unloadLibrary(String s) {
        return nativeUnloadLibrary(s);
    }

    public static native void nativeAddLibraryPath(String path, int priority);

    public static native void nativeBlockLibrary(String libName);

    public static native void nativeEnableHook(boolean enable);

    public static native boolean nativeIsEnableHook();

    public static native int nativeLoadLibrary(String libName);

    public static native void nativeLoadedLibrary(String libName);

    public static native void nativeRegisterLibrary(String libName, int libType, String[] dependentLibs);

    public static native void nativeRun();

    public static native void nativeSetOrder(String[] libNames);

    public static native void nativeUnblockLibrary(String libName);

    public static native int nativeUnloadLibrary(String libName);
}
