/*
 * Declares two static native helpers: getPids returns an int array from a path and a previous
 * array, and readProcFile fills the given typed output arrays.
 */
package com.autonavi.amapauto.framework;

public class AutoUtils {
    public static final native int[] getPids(String path, int[] lastArray);

    public static final native boolean readProcFile(String file, int[] format, String[] outStrings, long[] outLongs, float[] outFloats);

}
