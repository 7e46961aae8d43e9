package unnamed;

import android.os.SystemClock;

import com.autonavi.amapauto.jni.config.TextPlayTrackingData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks TTS playback per navigation mode session: the timings of the AudioTrack path (written by
 * AutoTtsPlayer), play events, stream state reports and text-play nodes. A mode switch (guidance
 * or cruise ended, app exit) logs the session summary and starts a new session.
 */
public class ModeSwitchHelper {
    public static final String TAG = "[Audio] ModeSwitchHelper";

    public static final int DEFAULT_MODE = 0;
    /** guidance ended (auto status 9) */
    public static final int STATUS_9_MODE = 9;
    /** cruise ended (auto status 12) */
    public static final int STATUS_12_MODE = 12;
    /** auto status 402 */
    public static final int STATUS_402_MODE = 402;
    /** the map activity is destroyed */
    public static final int exitMode = -1;
    public static final int defaultMode = DEFAULT_MODE;

    /** Scene of the text being played; SCENE_TURN is a turn instruction. */
    public static final int SCENE_TURN = 1;

    /**
     * The text being played.
     */
    public static class PlayContext {
        public int sceneType;
        public int sampleRate;
        public long pcmBytes;
        public int pcmCount;
        public long firstPcmTime;
    }

    /**
     * Timing of one AudioTrack write (ms), or of the latency around it.
     */
    public static class TimingRecord {
        public long startDelay;
        public int bufferSize;
        public int pcmDurationMs;
        public long endDelay;
        public String extra;

        @Override
        public String toString() {
            return "startDelay=" + startDelay + ",bufferSize=" + bufferSize + ",pcmDurationMs=" + pcmDurationMs
                    + ",endDelay=" + endDelay + ",extra=" + extra;
        }
    }

    public static volatile int currentMode = DEFAULT_MODE;
    public static volatile int sessionId = 1;
    public static final PlayContext playContext = new PlayContext();

    // Timings of the current utterance (ms), reset by AutoTtsPlayer at its end.
    public static long lastWriteEndTime;
    public static long writeTime;
    public static long delayBeforePlayTime;
    public static long shakeDelayTime;
    public static long delayAfterPlayTime;
    public static long playTotalTime;
    public static long writeIntervalTime;
    public static long initAudioTrackTime;
    public static long startPlayTime;
    public static long stopTime;
    public static long endTimestamp;

    /** Engine cache size reached by the first shaken utterance of the session. */
    public static int ttsStandardCacheSize;
    public static int ttsInitialCacheSize;
    /** Why the pre-play wait ended: 1 time out, 2 synthesis ended, 3 cache reached. */
    public static int shakeDelayEndReason;
    /** Set when the engine's last PCM of the text arrived. */
    public static volatile boolean isCompoundEnd;
    /** Pre-play delays of the session's utterances. */
    public static final List<Long> compoundTimes = new CopyOnWriteArrayList<>();

    public static int playCount;
    public static int abnormalCount;
    public static int lastPlayEvent;
    public static int lastStreamState;
    public static long maxWriteDelay;
    public static long maxLatency;
    public static TextPlayTrackingData lastTracking;

    public static PlayContext getPlayContext() {
        return playContext;
    }

    public static boolean isTurnScene() {
        return playContext.sceneType == SCENE_TURN;
    }

    public static int getSessionId() {
        return sessionId;
    }

    /**
     * Closes the session of fromMode and starts one in toMode.
     */
    public static synchronized void switchMode(int fromMode, int toMode) {
        long sum = 0;
        for (Long time : compoundTimes) {
            sum += time;
        }
        int count = compoundTimes.size();
        Logger.info(TAG, "switchMode from:{?} to:{?} session:{?} plays:{?} abnormal:{?} avgCompound:{?} maxWriteDelay:{?} maxLatency:{?}",
                fromMode, toMode, sessionId, playCount, abnormalCount, count > 0 ? sum / count : 0, maxWriteDelay, maxLatency);
        compoundTimes.clear();
        ttsStandardCacheSize = 0;
        ttsInitialCacheSize = 0;
        playCount = 0;
        abnormalCount = 0;
        maxWriteDelay = 0;
        maxLatency = 0;
        sessionId++;
        currentMode = toMode;
    }

    public static void trackTextPlay(TextPlayTrackingData data) {
        data.iSessionId = sessionId;
        data.durtaion = playTotalTime;
        lastTracking = data;
        if (data.isHappyEnd) {
            playCount++;
        } else if (data.isAbEnd) {
            abnormalCount++;
        }
        Logger.info(TAG, "trackTextPlay {?}", data);
    }

    /**
     * Play events of the AudioTrack path: 9 track creation failed, 10 play failed, 99 text ended.
     */
    public static void reportPlayEvent(int event, String message) {
        lastPlayEvent = event;
        if (event == 99) {
            Logger.info(TAG, "play end session:{?} initAudioTrack:{?} startPlay:{?} delayBefore:{?} shake:{?}({?}) write:{?} interval:{?} delayAfter:{?} stop:{?} total:{?}",
                    sessionId, initAudioTrackTime, startPlayTime, delayBeforePlayTime, shakeDelayTime, shakeDelayEndReason,
                    writeTime, writeIntervalTime, delayAfterPlayTime, stopTime, playTotalTime);
        } else {
            Logger.warn(TAG, "play event:{?} message:{?}", event, message);
        }
    }

    /**
     * Stream states: 2 the focus for the stream was refused.
     */
    public static void reportStreamState(int state, String detail) {
        lastStreamState = state;
        Logger.warn(TAG, "stream state:{?} {?}", state, detail);
    }

    public static void reportWriteTiming(TimingRecord record) {
        maxWriteDelay = Math.max(maxWriteDelay, record.endDelay);
        Logger.log(TAG, "write timing {?}", record);
    }

    public static void reportWriteLatency(TimingRecord record) {
        maxLatency = Math.max(maxLatency, Math.max(record.startDelay, record.endDelay));
        Logger.log(TAG, "write latency {?}", record);
    }

    /**
     * A PCM chunk from the engine; 0 bytes marks the end of the text.
     */
    public static void onWritePcm(int bytes, int sampleRate) {
        playContext.sampleRate = sampleRate;
        if (bytes == 0) {
            isCompoundEnd = true;
        } else {
            playContext.pcmBytes += bytes;
            playContext.pcmCount++;
        }
    }

    public static void onFirstValidPcm() {
        isCompoundEnd = false;
        playContext.pcmBytes = 0;
        playContext.pcmCount = 0;
        playContext.firstPcmTime = SystemClock.elapsedRealtime();
    }

    public static void onAudioTrackInit() {
        Logger.log(TAG, "onAudioTrackInit session:{?}", sessionId);
    }

    public static void onShakeDelayEnd() {
        Logger.log(TAG, "onShakeDelayEnd reason:{?}", shakeDelayEndReason);
    }

    public static void onStopAudioTrack() {
        Logger.log(TAG, "onStopAudioTrack pcmCount:{?} pcmBytes:{?}", playContext.pcmCount, playContext.pcmBytes);
    }

    public static void onAudioTrackStopped() {
        Logger.log(TAG, "onAudioTrackStopped after:{?}ms", playContext.firstPcmTime > 0
                ? SystemClock.elapsedRealtime() - playContext.firstPcmTime : 0);
    }
}
