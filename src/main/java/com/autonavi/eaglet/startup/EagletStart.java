/*
 * Static entry points into native startup code. The constants label launch kinds, and results are
 * reported back as JSON through an IStartUpCallback.
 */
package com.autonavi.eaglet.startup;

import androidx.annotation.Keep;

@Keep
public class EagletStart {
    public static final int launcherType = 1;
    public static final int protocolType = 2;
    public static final int thirdPartSearchType = 3;   //第三方scheme
    public static final int autoBootType = 4;          //开机自启动
    public static final int autoBootFramework = 5;     //开机自启动走新框架的启动项

    /**
     * Implemented natively, and the class keeps no Java state.
     */
    public static native int handleStartUp(int launchParam, String jsonParam);

    /**
     * 注册启动回调
     */
    public static native void setStartUpCallback(IStartUpCallback callback);

    /**
     * 注册后台服务
     */
    public static native void startBackgroundServiceReg(long stIEnv);

}
