/*
 * Passes a dump path to native code through install; native_dump is declared for direct callers.
 */
package com.autonavi.amapauto.framework;

public class DumpReferenceTables {
    public static void install(String dumpPath) {
        native_install(dumpPath);
    }

    public static native boolean native_dump();

    public static native void native_install(String arg0);

}
