/*
 * Singleton that measures the spacing between calls to check() in two independent passes and
 * reports timing statistics. One pass stamps five consecutive calls, reports when their average
 * spacing exceeds 1.5 s, and starts again ten minutes later, up to three more times. The other
 * pass stamps up to 120 calls and, once evaluated, reports when most gaps are exactly 2 s and the
 * run ended early. Delayed messages on a private HandlerThread restart the first pass and trigger
 * evaluation of the second, and once both passes are done, check queues a message that quits the
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Date;

public class GpsCollector {
    private Handler handler;
    private HandlerThread thread;
    private int count;
    private long[] fiveTimestamps = new long[5];
    private int retryCount;
    private boolean sampleDone;
    private int sampleIndex;
    private long[] timestamps = new long[240 / 2];
    private int totalCount;
    private int goodCount;
    private boolean reported;
    private boolean timeoutDone;
    private boolean sampleFinished;
    private boolean firstSample = true;

    public static GpsCollector getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        static GpsCollector INSTANCE = new GpsCollector();

        private Holder() {
        }
    }

    private GpsCollector() {
        this.thread = new HandlerThread("LocationCollection");
        this.thread.start();
        this.handler = new CollectHandler(this.thread.getLooper());
    }

    /**
     * Message 1 re-arms the five-call pass, 2 evaluates the 120-call pass and 3 stops the thread.
     * All three run on the LocationCollection thread.
     */
    private class CollectHandler extends Handler {
        public CollectHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    GpsCollector.this.sampleDone = false;
                    GpsCollector.this.firstSample = true;
                    return;
                case 2:
                    GpsCollector.this.evaluate();
                    return;
                case 3:
                    GpsCollector.this.stopThread();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Once the final message is queued, reported stays true and later calls do nothing. Until
     * then, each call feeds whichever pass is still open.
     */
    public void check() {
        if (!this.reported) {
            if (this.timeoutDone && this.sampleFinished) {
                this.reported = true;
                this.handler.sendEmptyMessage(3);
                return;
            }
            if (!this.timeoutDone) {
                collectFiveSamples();
            }
            if (!this.sampleFinished) {
                recordSample();
            }
        }
    }

    /**
     * Calls one to five store timestamps, the sixth evaluates them and marks the round done, and
     * the next call schedules the following round or ends the pass.
     */
    private void collectFiveSamples() {
        if (this.sampleDone) {
            if (this.firstSample) {
                this.firstSample = false;
                if (this.retryCount < 3) {
                    this.retryCount++;
                    // Ten minutes later message 1 clears sampleDone, so a new five-call round
                    // starts. After the fourth round retryCount is 3 and timeoutDone ends the
                    // pass.
                    this.handler.sendEmptyMessageDelayed(1, 600000);
                } else {
                    this.timeoutDone = true;
                }
            }
        } else if (this.count >= 5) {
            this.sampleDone = true;
            // The span covers four gaps but is divided by five. Example: stamps at 0, 2000, 4000,
            // 6000 and 8000 ms give 8000 / 1000 / 5 = 1.6 > 1.5, so a report is sent.
            if ((this.fiveTimestamps[4] - this.fiveTimestamps[0]) / 1000.0f / 5.0f > 1.5f) {
                reportAccuracy();
            }
            this.count = 0;
        } else {
            long[] stamps = this.fiveTimestamps;
            int index = this.count;
            this.count = index + 1;
            stamps[index] = System.currentTimeMillis();
        }
    }

    private void reportAccuracy() {
        // The message repeats the ID, then the field count 6, then the configured location
        // interval and the five stamps.
        StatLogger.report("AUTO_GPS", 100000045, String.format("[100000045][6][%d][%d][%d][%d][%d][%d]", new Object[]{Integer.valueOf(FuncConfig.getInstance().getLocationInterval()), Long.valueOf(this.fiveTimestamps[0]), Long.valueOf(this.fiveTimestamps[1]), Long.valueOf(this.fiveTimestamps[2]), Long.valueOf(this.fiveTimestamps[3]), Long.valueOf(this.fiveTimestamps[4])}), 1);
    }

    private void recordSample() {
        if (this.sampleIndex >= 240 / 2) {
            evaluate();
            return;
        }
        if (this.sampleIndex == 0) {
            // The first sample schedules evaluation about 120.5 s later, so the pass can end
            // before all 120 slots fill.
            this.handler.sendEmptyMessageDelayed(2, 120500);
        }
        this.timestamps[this.sampleIndex] = new Date(System.currentTimeMillis()).getTime();
        if (this.sampleIndex > 0) {
            // Gaps are truncated to whole seconds. A gap of exactly 2 counts as good and toward
            // the total, more than 2 counts only toward the total, and less than 2 is ignored.
            int diff = (int) ((this.timestamps[this.sampleIndex] - this.timestamps[this.sampleIndex - 1]) / 1000);
            if (diff > 2) {
                this.totalCount++;
            } else if (diff == 2) {
                this.goodCount++;
                this.totalCount++;
            }
        }
        this.sampleIndex++;
    }

    /**
     * Quitting drops any pending delayed messages. check does not post after this, because
     * reported is already true.
     */
    private void stopThread() {
        this.thread.quit();
        this.handler = null;
        this.thread = null;
    }

    private void evaluate() {
        float weakRate;
        float haveFilledRate;
        this.sampleFinished = true;
        if (this.totalCount > 0) {
            // The share of counted gaps that were exactly 2 s, or 0 when no gap was counted.
            weakRate = ((float) this.goodCount) / ((float) this.totalCount);
        } else {
            weakRate = 0.0f;
        }
        // The share of the 120 slots left unused, less one. Example: 61 samples give (120 - 61 -
        // 1) / 120 ≈ 0.48. A report therefore needs at most 82 samples (37 / 120 > 0.3) and a good
        // share above 0.8.
        haveFilledRate = (((240 / 2) - this.sampleIndex) - 1.0f) / ((float) (240 / 2));
        if (weakRate > 0.8f && haveFilledRate > 0.3f) {
            reportQuality();
        }
    }

    private void reportQuality() {
        StatLogger.report("AUTO_GPS", 100000044, String.format("[100000044][5][%d][%d][%d][%d][%s]", new Object[]{Integer.valueOf(this.goodCount), Integer.valueOf(this.totalCount), Integer.valueOf(this.sampleIndex), Integer.valueOf(240 / 2), ""}), 1);
    }
}
