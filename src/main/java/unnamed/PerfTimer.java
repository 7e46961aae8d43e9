/*
 * Times a labelled operation and logs a begin marker and an end marker with the elapsed
 * milliseconds. start or startDetail records the wall-clock start, and stop or stopDetail measures
 * from the most recent start before going through logTimed and logMessage. startTime stays 0 until
 * a start call, so stopping first reports milliseconds since the epoch.
 */
package unnamed;

import android.util.Log;

public class PerfTimer {
    public String tag;
    public Object owner;
    public String label;
    public long startTime;
    public EventListener listener;

    public PerfTimer(String tag, Object owner, String label) {
        this.tag = tag;
        this.owner = owner;
        this.label = label;
        // The callback is fetched once here, so a callback registered later is never seen by this
        // timer.
        listener = EagletManager.getInstance().getCallback();
    }

    public void start() {
        startTime = System.currentTimeMillis();
        logMessage("[PERF][" + owner() + "][B][" + label + "][]");
    }

    public void startDetail(String detail) {
        startTime = System.currentTimeMillis();
        logMessage("[PERF][" + owner() + "][B][" + label + "][" + detail + "]");
    }

    // 耗时超过 500ms 时追加 slow 标记
    public final void logTimed(String message, long time) {
        final long slowTime = 500L;

        // The test is strictly greater, so 500 ms logs plainly and 501 ms gets "slow" added right
        // after the closing parenthesis, as in "(501)slow".
        if (time > slowTime) {
            logMessage(message + "slow");
        } else {
            logMessage(message);
        }
    }

    public void stop() {
        long time = System.currentTimeMillis() - startTime;
        // A 120 ms run labelled load logs "[PERF][<owner hex>][E][load][](120)".
        logTimed("[PERF][" + owner() + "][E][" + label + "][](" + time + ")", time);
    }

    public void stopDetail(String detail) {
        long time = System.currentTimeMillis() - startTime;
        logTimed("[PERF][" + owner() + "][E][" + label + "][" + detail + "](" + time + ")", time);
    }

    public final String owner() {
        // Identifies the owner by its hash in hex, so a hashCode of 255 prints as "ff".
        return Integer.toHexString(owner.hashCode());
    }

    public final void logMessage(String message) {
        // Always logs at error level; the listener, if present, receives the same text through
        // logD.
        Log.e(tag, message);
        if (listener != null) {
            listener.logD(tag, message);
        }
    }
}
