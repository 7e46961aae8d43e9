package com.autonavi.amapauto.framework;

/**
 * Installs the native SQLite checker of the turbo library.
 */
public class Sqlite3Checker {
    public static void install() {
        native_install();
    }

    private static native void native_install();
}
