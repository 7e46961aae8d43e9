package com.dingtalk.gaea.android.bridge;

/**
 * Stand-in for the IM SDK's system-info provider interface (the SDK is not here). The native side
 * holds and calls the provider; no Java code uses a member of it.
 */
public abstract class SystemInfo {
}
