/*
 * Keeps one lazily created monitor and, once started, runs a background thread that logs Dalvik,
 * native and other PSS under the tag memory.
 */
package unnamed;

import android.os.Debug;

public class MemoryMonitor {
    public Thread thread;

    public static MemoryMonitor getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized, which JVM class initialization performs once.
         */
        public static final MemoryMonitor instance = new MemoryMonitor();

        public static MemoryMonitor getInstance() {
            return instance;
        }
    }

    // Logs the process memory usage every five seconds.
    public void startMonitor() {
        // Only the first call starts a thread, and its loop has no exit, so later calls do
        // nothing.
        if (this.thread == null) {
            this.thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        Debug.MemoryInfo mi = new Debug.MemoryInfo();
                        Debug.getMemoryInfo(mi);
                        Logger.log("memory", "dalvikPss: " + mi.dalvikPss + " OtherPss:" + mi.otherPss + " NativePss:" + mi.nativePss, new Object[0]);
                        // An interrupt during the sleep is swallowed, so the loop just continues.
                        try {
                            Thread.sleep(5000L);
                        } catch (Exception e) {
                        }
                    }
                }
            });
            this.thread.start();
        }
    }
}
