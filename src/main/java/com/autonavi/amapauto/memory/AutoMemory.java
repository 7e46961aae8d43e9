/*
 * Reads memory figures through the ActivityManager taken from the JNI-held Context and copies them
 * into plain holder objects for the caller. The process query reports this process's total PSS.
 * The system query reports total, available and low-memory threshold sizes. When the service is
 * missing, neither method throws; the fields are left at 0 instead.
 */
package com.autonavi.amapauto.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import androidx.annotation.Keep;

import unnamed.JniContext;
import unnamed.Logger;

/**
 * 获取进程及系统内存信息
 */
@Keep
public class AutoMemory {
    /**
     * 获取进程内存信息
     * @return  ProcessMemoryInfo
     */
    public static ProcessMemoryInfo getProcessMemoryInfo() {
        // Fields keep their default 0 if the lookup fails or throws, so the caller always gets a
        // non-null object.
        ProcessMemoryInfo cmei = new ProcessMemoryInfo();
        try {
            // Check memoryInfo
            int id = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) JniContext.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (null != am) {
                // Only this process's pid is requested, so index 0 holds its figures; getTotalPss
                // reports kilobytes.
                Debug.MemoryInfo[] memoryInfos = am.getProcessMemoryInfo(new int[]{id});
                Debug.MemoryInfo memoryInfo = memoryInfos[0];
                cmei.totalPrivateDirty = memoryInfo.getTotalPss();
            } else {
                cmei.totalPrivateDirty = 0;
            }
        } catch (Exception e) {
            Logger.debug("AutoMemory", "getProcessMemeryInfo Exception:", e);
        }
        return cmei;
    }

    /**
     * 获取系统内存大小
     * @return  SystemMemoryInfo
     */
    public static SystemMemoryInfo getSystemMemoryInfo() {
        SystemMemoryInfo systemMemoryInfo = new SystemMemoryInfo();

        ActivityManager activityManager =
                (ActivityManager) JniContext.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Unlike the process query, nothing is caught here; with a null service all three sizes
        // stay 0.
        if (null != activityManager) {
            activityManager.getMemoryInfo(memoryInfo);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                systemMemoryInfo.totalSize = memoryInfo.totalMem;
            } else {
                systemMemoryInfo.totalSize = 0;
            }

            systemMemoryInfo.availSize = memoryInfo.availMem;
            systemMemoryInfo.lowThresholdSize = memoryInfo.threshold;
        }

        return systemMemoryInfo;
    }
}
