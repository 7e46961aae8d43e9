/*
 * Mutable holder filled by AutoMemory.getProcessMemoryInfo for one reading.
 */
package com.autonavi.amapauto.memory;

import androidx.annotation.Keep;

/**
 * Debug.MemoryInfo的属性封装
 */
@Keep
public class ProcessMemoryInfo {
    public int totalPrivateDirty; // 实际存放的是进程的总PSS
}
