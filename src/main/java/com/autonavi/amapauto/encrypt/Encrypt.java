/*
 * Exposes static encode and decode helpers for strings and for a byte array, each passing its
 * arguments straight to a native method; the string variants also come with an extra site
 * argument. @Keep stops shrinking tools from removing or renaming the class, which keeps the JNI
 * symbol names derived from it stable.
 */
package com.autonavi.amapauto.encrypt;

import androidx.annotation.Keep;

/**
 * Encrypt Class
 */
@Keep
public class Encrypt {

    /**
     * 解密函数
     */
    public static String amapDecodeV2(String encrypt, String site) {
        // There is no check on the Java side: null or malformed input reaches native code
        // unchanged.
        return nativeAmapDecodeV2(encrypt, site);
    }

    /**
     * 加密函数
     */
    public static String amapEncodeV2(String xml, String site) {
        return nativeAmapEncodeV2(xml, site);
    }

    /**
     * 二进制加密函数
     */
    public static byte[] amapEncodeBinaryV2(byte[] b) {
        return nativeAmapEncodeBinaryV2(b);
    }

    /**
     * 解密函数
     */
    public static String amapDecodeV2(String encrypt) {
        return nativeAmapDecodeV2(encrypt);
    }

    /**
     * 加密函数
     */
    public static String amapEncodeV2(String xml) {
        return nativeAmapEncodeV2(xml);
    }

    /**
     * 解密函数 JNI
     */
    public static native String nativeAmapDecodeV2(String encrypted);

    /**
     * 二进制加密函数 JNI
     */
    public static native byte[] nativeAmapEncodeBinaryV2(byte[] binary);

    /**
     * 加密函数 JNI
     */
    public static native String nativeAmapEncodeV2(String xml);

    /**
     * 解密函数 JNI
     */
    public static native String nativeAmapDecodeV2(String encrypted, String site);

    /**
     * 加密函数 JNI
     */
    public static native String nativeAmapEncodeV2(String xml, String site);

}
