package unnamed;

import android.os.SystemClock;

/**
 * Keeps the timing of one AudioTrack: bytes queued, when data was last written, the track head
 * reported by markers, and estimates how long written audio waits before it is heard.
 */
public class PlaybackClock {
    public final int bufferSize;
    public long queuedBytes;
    public long lastWrittenTime;
    public long startTime;
    public long compoundTime;
    public int headPosition;
    public long headTime;

    public PlaybackClock(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void queueBytes(int bytes) {
        queuedBytes += bytes;
    }

    public void markWritten() {
        lastWrittenTime = SystemClock.elapsedRealtime();
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void setCompoundTime(long compoundTime) {
        this.compoundTime = compoundTime;
    }

    public void updateHeadPosition(int headPosition) {
        this.headPosition = headPosition;
        this.headTime = SystemClock.elapsedRealtime();
    }

    /**
     * Milliseconds of audio written but not yet played (16-bit mono: 2 bytes per frame). For
     * example 8000 bytes written with the head at 3000 frames at 32 bytes/ms gives 62 ms.
     */
    public long estimateDelay(int playbackHeadPosition, int bytesWritten, int bytesPerMs) {
        if (bytesPerMs <= 0) {
            return 0;
        }
        long pending = (long) bytesWritten - (long) playbackHeadPosition * 2;
        return pending > 0 ? pending / bytesPerMs : 0;
    }

    public void reset() {
        queuedBytes = 0;
        lastWrittenTime = 0;
        startTime = 0;
        compoundTime = 0;
        headPosition = 0;
        headTime = 0;
    }
}
