/*
 * Starts at most one background task, which waits 60 seconds and then sends a single statistics
 * record built from network, GPS and system time.
 */
package unnamed;

import com.autonavi.amapauto.jni.GAdaAndroid;

import java.util.concurrent.TimeUnit;

public class TimeReporter {
    public static boolean started = false;

    // Reports network, GPS and system time once, 60 seconds after the first call.
    public static void start() {
        if (!started) {
            // The flag is set before the task is submitted, so later calls do nothing even while
            // the first task is still sleeping.
            started = true;
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        TimeUnit.SECONDS.sleep(60);
                    } catch (InterruptedException e) {
                        Logger.log("SpyUtils", e.getMessage(), new Object[0]);
                        // The interrupt flag is restored and the report is skipped.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Both native times are divided by 1000, while the system time stays as
                    // currentTimeMillis returns it.
                    long netTime = GAdaAndroid.nativeGetNetworkTime() / 1000;
                    long gpsTime = GAdaAndroid.nativeGetGPSTime() / 1000;
                    long sysTime = System.currentTimeMillis();
                    // The record has the form "[100000134][3][net][gps][sys]", with the event id
                    // repeated as the first field.
                    StatLogger.report("AUTO_AL", 100000134, String.format("[%d][3][%d][%d][%d]", new Object[]{Integer.valueOf(100000134), Long.valueOf(netTime), Long.valueOf(gpsTime), Long.valueOf(sysTime)}), 1);
                }
            });
        }
    }
}
