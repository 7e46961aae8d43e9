/*
 * Declares only a static native install method that returns a boolean.
 */
package com.autonavi.amapauto.framework;

public class GCSemiSpaceTrimmer {
    public static native boolean native_install();

}
