/*
 * Answers configuration queries for the M1AXF unit directly on the delegate. Startup always
 * reports success, and key 10001 launches a settings app. Key 30007 returns 1, and keys 40004 and
 * 40005 both return /sdcard. Key 40003 returns an id read from a system property, and the USB
 * update path list holds only /udisk.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Intent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.JniContext;
import unnamed.PreassembleDelegateImpl;

/**
 * 适配类,返回相关的配置项
 */
public class QiruiM1AXF_InteractionImpl extends PreassembleDelegateImpl {

    public static final String UDISK_PATH = "/udisk";
    public static final String SDCAR_PATH = "/sdcard";

    /**
     * 启动接口
     *
     * @return true,启动成功
     */
    @Override
    public boolean startup() {
        return true;
    }

    @Override
    public boolean getBooleanValue(int key) {
        switch (key) {
            case 10001:
                try {
                    // Starts the settings package's launcher intent with an isFromNavi extra. If
                    // the package has no launch intent, the null causes an exception. That
                    // exception, like any other failure here, makes the method return false.
                    Intent intent = JniContext.getInstance().getContext().getPackageManager().getLaunchIntentForPackage("com.iflytek.autofly.setting");
                    intent.putExtra("isFromNavi",true);
                    JniContext.getInstance().getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
        }
        return super.getBooleanValue(key);
    }

    @Override
    public int getIntValue(int key) {
        switch (key) {
            case 30007:
                return 1;
        }
        return super.getIntValue(key);
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 40004:
                return SDCAR_PATH;
            case 40005:
                return SDCAR_PATH;
            case 40003:
                return getUUID();
            default:
                break;

        }
        return super.getStringValue(key);
    }

    /**
     * Calls SystemProperties.get through reflection with a fallback string, returning the
     * property's value or that fallback when it is unset. If reflection itself fails, the
     * exception is swallowed and null is returned.
     */
    private String getUUID() {
        String ro_serialno = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method getMethod = cls.getMethod("get", String.class, String.class);
            ro_serialno = (String) getMethod.invoke(cls, "persist.sys.navi.uuid","unknow");
        } catch (Exception e) {
        }
        return ro_serialno;
    }

    @Override
    public List<String> getUsbUpdataPath() {
        // A new single-entry list is built on each call.
        ArrayList<String> usbPaths = new ArrayList<>();
        usbPaths.add(UDISK_PATH);
        return usbPaths;
    }
}
