package com.dingtalk.gaea.android.bridge;

/**
 * Stand-in for the IM SDK's network-interface monitor interface (the SDK is not here). The native
 * side holds and calls the monitor; no Java code uses a member of it.
 */
public abstract class NetworkInterfaceMonitor {
}
