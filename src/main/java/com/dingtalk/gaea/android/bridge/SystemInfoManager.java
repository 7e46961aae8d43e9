/*
 * Lets callers store and fetch a SystemInfo provider held on the native side. sharedManager hands
 * off to the native static CppProxy.sharedManager, and the setter and getter forward nativeRef
 * with their arguments to native methods. The destroyed flag ensures the native object is released
 * at most once, whether by an explicit djinniPrivateDestroy call or by finalize.
 */
package com.dingtalk.gaea.android.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

/** 提供向外设置SystemInfo接口的能力 */
public abstract class SystemInfoManager {
    public abstract void setSystemInfoProvider(SystemInfo systemInfoProvider);

    public abstract SystemInfo getSystemInfoProvider();

    public static SystemInfoManager sharedManager() {
        return CppProxy.sharedManager();
    }

    public static final class CppProxy extends SystemInfoManager {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // Rejecting zero here means the native methods below never receive a zero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void djinniPrivateDestroy() {
            // Only the call that changes the flag from false to true frees native memory, so a
            // second or concurrent call does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            djinniPrivateDestroy();
            // Native release comes first, then the superclass finalizer.
            super.finalize();
        }

        @Override
        public void setSystemInfoProvider(SystemInfo systemInfoProvider)
        {
            setSystemInfoProviderNative(this.nativeRef, systemInfoProvider);
        }
        private native void setSystemInfoProviderNative(long _nativeRef, SystemInfo systemInfoProvider);

        @Override
        public SystemInfo getSystemInfoProvider()
        {
            return getSystemInfoProviderNative(this.nativeRef);
        }
        private native SystemInfo getSystemInfoProviderNative(long _nativeRef);

        public static native SystemInfoManager sharedManager();
    }
}
