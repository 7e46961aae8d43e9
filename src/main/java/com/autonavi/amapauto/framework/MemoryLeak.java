/*
 * Declares native install, uninstall and check entry points with no Java-side logic.
 */
package com.autonavi.amapauto.framework;

/**
 * 内存泄露检测工具
 */
public class MemoryLeak {

    /**
     * JNI: 安装泄露检测
     */
    public static native void native_install();

    /**
     * JNI: 卸载泄露检测
     */
    public static native void native_uninstall();

    public static native void native_check();

}
