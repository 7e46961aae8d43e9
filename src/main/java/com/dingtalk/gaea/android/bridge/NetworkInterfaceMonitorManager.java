/*
 * Lets callers store and fetch a NetworkInterfaceMonitor provider held on the native side.
 * sharedManager hands off to the native static CppProxy.sharedManager, and each CppProxy setter
 * and getter passes nativeRef plus its argument to a matching native method. The native object is
 * released at most once, either by an explicit djinniPrivateDestroy call or at finalization, with
 * the destroyed flag deciding which.
 */
package com.dingtalk.gaea.android.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

/** 提供向外设置NetworkInterfaceMonitor接口的能力 */
public abstract class NetworkInterfaceMonitorManager {
    public abstract void setNetworkInterfaceMonitorProvider(NetworkInterfaceMonitor networkInterfaceMonitorProvider);

    public abstract NetworkInterfaceMonitor getNetworkInterfaceMonitorProvider();

    public static NetworkInterfaceMonitorManager sharedManager() {
        return CppProxy.sharedManager();
    }

    public static final class CppProxy extends NetworkInterfaceMonitorManager {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is rejected here, so every native call made later gets a nonzero
            // nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy() {
            // getAndSet returns the old value, so only the first caller to flip the flag from
            // false to true reaches nativeDestroy, even if finalize and an explicit call race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // If djinniPrivateDestroy already ran, this finds the flag set and skips the native
            // release.
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void setNetworkInterfaceMonitorProvider(NetworkInterfaceMonitor networkInterfaceMonitorProvider)
        {
            setNetworkInterfaceMonitorProviderNative(this.nativeRef, networkInterfaceMonitorProvider);
        }
        private native void setNetworkInterfaceMonitorProviderNative(long _nativeRef, NetworkInterfaceMonitor networkInterfaceMonitorProvider);

        @Override
        public NetworkInterfaceMonitor getNetworkInterfaceMonitorProvider()
        {
            // The returned provider comes from native state, not from a Java field on this object.
            return getNetworkInterfaceMonitorProviderNative(this.nativeRef);
        }
        private native NetworkInterfaceMonitor getNetworkInterfaceMonitorProviderNative(long _nativeRef);

        public static native NetworkInterfaceMonitorManager sharedManager();
    }
}
