/*
 * Holder for the three system memory sizes that AutoMemory.getSystemMemoryInfo copies from
 * ActivityManager, in bytes.
 */
package com.autonavi.amapauto.memory;

import androidx.annotation.Keep;

/**
 * ActivityManager.MemoryInfo的相关封装
 */
@Keep
public class SystemMemoryInfo {
    /**
     * Stays 0 below API 16 or without an ActivityManager.
     */
    public long totalSize;
    public long availSize;
    public long lowThresholdSize;

    @Override
    public String toString() {
        return "SystemMemoryInfo{" +
                "totalSize=" + totalSize +
                ", availSize=" + availSize +
                ", lowThresholdSize=" + lowThresholdSize +
                '}';
    }
}
