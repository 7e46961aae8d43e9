/*
 * Plays synthesized speech PCM through an Android AudioTrack. writePcm is the entry point for each
 * chunk the engine has staged in the direct buffer returned by configureBuffers; a data length of
 * 0 marks the end of an utterance. On the first chunk it creates the track lazily, starts playback
 * and may pad or hold the start (silence lead-in and a polled "shake" wait). Every chunk is passed
 * to writeBytes, and the end marker triggers trailing silence, stop and release. stop either
 * releases the track at once or starts a 20 ms fixed-rate volume fade that ends in stopAudioTrack.
 * Timings are accumulated in ModeSwitchHelper statics and cleared at utterance end.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import com.autonavi.amapauto.jni.AndroidAudioControl;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AudioConfigData;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AutoTtsPlayer implements SpeechPlayer, AudioTrack.OnPlaybackPositionUpdateListener {
    /**
     * writePcm returns early while state equals this value, and stopAudioTrack sets it, so only
     * setState from outside lets a stopped player write again.
     */
    public static int stateIdle = 2;

    /**
     * Static, so the gap between successive writePcm calls is measured across instances; reset to
     * 0 at utterance end so the first chunk adds no interval.
     */
    public static long lastWriteTime = 0;
    /**
     * Guarded by audioLock wherever it is released or nulled, so getPlayState, fadeOutStep and
     * onMarkerReached never use a track mid-release; volatile so the fade thread sees it cleared.
     */
    public volatile AudioTrack audioTrack = null;
    public ByteBuffer directBuffer;
    public Object audioLock = new Object();
    /**
     * True between utterances; the first chunk after it is true runs the start-up path (play,
     * lead-in silence, shake wait) and clears it.
     */
    public boolean isFinished = true;

    /**
     * Sized to bufferBytes, so at utterance end one full staging buffer of silence (twice the
     * track buffer) is appended after the speech.
     */
    public byte[] silenceBuffer;
    public byte[] delayAfterBuffer = null;
    public byte[] delayBeforeBuffer = null;
    public PlaybackClock clock;

    /**
     * Track buffer size in bytes; bufferBytes doubles it for the staging buffer.
     */
    public int bufferSize;
    public int sampleRate;
    public int bufferBytes;
    /**
     * Bytes per millisecond of 16-bit mono audio: 16000 Hz gives 16000 * 2 / 1000 = 32; set again
     * by configureBuffers once the real rate is known.
     */
    public int bytesPerMs = sampleRate * 2 / 1000;
    public int bytesWritten = 0;
    public int fadeSteps = 12;
    public float volume = 1.0f;
    /**
     * With 12 steps each fade tick lowers volume by 1/12, so a full fade takes about 12 ticks of
     * 20 ms, roughly 240 ms.
     */
    public final float volumeStep = 1.0f / fadeSteps;
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public ScheduledFuture fadeOutFuture;
    /**
     * Compared against stateIdle; written by setState and stopAudioTrack from other threads, hence
     * volatile.
     */
    public volatile int state;
    /**
     * When set, each chunk's PCM is overwritten with silence before writing, so timing and byte
     * counts proceed while nothing is heard.
     */
    public boolean needPlayMute;

    @Override
    public int getPlayState() {
        // Reports 1 when there is no track, the value AudioTrack uses for a stopped track.
        int playState = 1;
        synchronized (this.audioLock) {
            if (this.audioTrack != null) {
                playState = this.audioTrack.getPlayState();
            }
        }
        Logger.log("[Audio] AutoTTSPlayer", "getPlayState :{?}", new Object[] {Integer.valueOf(playState)});
        return playState;
    }

    /**
     * Free space in the track buffer: configured size minus bytes written but not yet played, per
     * getPendingBytes.
     */
    public int getAvailableBufferSize(long startSample) {
        return bufferSize - getPendingBytes(startSample);
    }

    /**
     * Writes one chunk of length bytes from buffer to track, advancing bytesWritten by what the
     * track accepted, then reports write timing and latency. index is the shake state from
     * writePcm, which is nonzero only on an utterance's first chunk, so the paced paths apply only
     * to that chunk. The return value is always length, whatever was written.
     */
    public final int writeBytes(AudioTrack track, ByteBuffer buffer, int length, int index) {
        int i;
        Logger.log("[Audio] AutoTTSPlayer", "miniBufSize：{?}, sizeInBytes:{?} by AudioTrack.write(byte[], int, int)", new Object[] {Integer.valueOf(this.bufferSize), Integer.valueOf(length)});

        // marker on the last frame of this chunk (16-bit mono samples)
        i = ((this.bytesWritten + length) / 2) - 1;
        // Set before writing, so onMarkerReached fires once playback reaches the end of this
        // chunk. Example: bytesWritten 6400, length 3200 gives frame 4799.
        this.audioTrack.setNotificationMarkerPosition(i);

        Logger.log("[Audio] AutoTTSPlayer", "writeBytes setNotificationMarkerPosition:{?}", new Object[] {Integer.valueOf(i)});

        ModeSwitchHelper.TimingRecord ttsTimingRecord = new ModeSwitchHelper.TimingRecord();
        long start = SystemClock.elapsedRealtime();
        if (ModeSwitchHelper.lastWriteEndTime > 0) {
            ttsTimingRecord.startDelay = start - ModeSwitchHelper.lastWriteEndTime;
        } else {
            ttsTimingRecord.startDelay = 0L;
        }
        // Latency estimate taken before the write from the head position and bytes queued so far;
        // compared with the one after the write further down.
        long lastFrame = this.clock.estimateDelay(this.audioTrack.getPlaybackHeadPosition(), this.bytesWritten, this.bytesPerMs);
        // Default path: one blocking write of the whole chunk; the paced paths are used only when
        // the version check passes and the shake state is 2 or 3.
        if (!VersionChecker.isAtLeast55() || (index != 2 && index != 3)) {
            int bytes = track.write(pcmArray(buffer), pcmOffset(buffer), length);
            if (bytes > 0) {
                this.bytesWritten += bytes;
            }
            if (bytes <= 0) {
                AndroidAudioControl.textPlayEventTracking(201005004, "AudioTrack write error.bytes=" + bytes);
            }
        } else if (Build.VERSION.SDK_INT < 23) {
            byte[] array = pcmArray(buffer);
            int offset = pcmOffset(buffer);
            int pcmLength = length;
            int continueErrorWriteCount = 0;
            // write only as much as fits into the free part of the track buffer
            while (pcmLength > 0) {
                int availableBufferSize = getAvailableBufferSize((long) this.bytesWritten);
                Logger.log("[Audio] AutoTTSPlayer", "getAvailableBufferSize:{?}", new Object[] {Integer.valueOf(availableBufferSize)});
                if (availableBufferSize > 0) {
                    int bytesToWrite = Math.min(availableBufferSize, pcmLength);
                    int written = track.write(array, offset, bytesToWrite);
                    if (written > 0) {
                        this.bytesWritten += written;
                        pcmLength -= written;
                        offset += written;
                    }
                    Logger.log("[Audio] AutoTTSPlayer", "bytesToWrite:{?}, pcmLength:{?}, offsetInBytes:{?},sleep:{?}", new Object[] {Integer.valueOf(bytesToWrite), Integer.valueOf(pcmLength),
                            Integer.valueOf(offset), Integer.valueOf(written / this.bytesPerMs)});
                    if (pcmLength == 0) {
                        break;
                    } else if (written <= 0) {
                        continueErrorWriteCount++;
                    } else {
                        continueErrorWriteCount = 0;
                        // Sleeps half the duration still queued, capped at 40 ms. Example: 3200
                        // pending bytes at 32 bytes/ms is 100 ms, half is 50, so 40 ms.
                        long sleepTimeMs = Math.min(((((long) getPendingBytes((long) this.bytesWritten)) / ((long) this.bytesPerMs)) / 2), 40);
                        if (sleepTimeMs > 0) {
                            try {
                                Thread.sleep(sleepTimeMs);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        Logger.log("[Audio] AutoTTSPlayer", "sleepTimeMs:{?}", new Object[] {Long.valueOf(sleepTimeMs)});
                    }
                } else {
                    continueErrorWriteCount++;
                }
                // One failed write or one pass with no free space ends pacing; any remainder then
                // goes out in a single blocking write below.
                if (continueErrorWriteCount >= 1) {
                    break;
                }
            }
            if (pcmLength > 0) {
                Logger.log("[Audio] AutoTTSPlayer", "continueErrorWriteCount:{?}", new Object[] {Integer.valueOf(continueErrorWriteCount)});
                int written = track.write(array, offset, pcmLength);
                if (written > 0) {
                    this.bytesWritten += written;
                }
                if (written <= 0) {
                    AndroidAudioControl.textPlayEventTracking(201005004, "AudioTrack write continue error.bytes=" + written);
                }
            }
        } else {
            byte[] array = pcmArray(buffer);
            int offset = pcmOffset(buffer);
            int pcmLength = length;
            int continueErrorWriteCount = 0;
            while (pcmLength > 0) {
                // non-blocking write
                int written = track.write(array, offset, pcmLength, 1);
                if (written > 0) {
                    this.bytesWritten += written;
                    offset += written;
                    pcmLength -= written;
                }
                Logger.log("[Audio] AutoTTSPlayer", "23 bytesWritten:{?}, pcmLength:{?}, offsetInBytes:{?}, mBytesWritten:{?}", new Object[] {Integer.valueOf(written), Integer.valueOf(pcmLength),
                        Integer.valueOf(offset), Integer.valueOf(this.bytesWritten)});
                if (pcmLength == 0) {
                    break;
                }
                if (written <= 0) {
                    continueErrorWriteCount++;
                } else {
                    continueErrorWriteCount = 0;
                }
                // After the first write that accepts nothing, the rest is handed to a blocking
                // write and the loop ends, so a chunk is never dropped just because the track is
                // full.
                if (continueErrorWriteCount >= 1) {
                    Logger.log("[Audio] AutoTTSPlayer", "23 continueErrorWriteCount:{?}", new Object[] {Integer.valueOf(continueErrorWriteCount)});
                    int rest = track.write(array, offset, pcmLength);
                    if (rest > 0) {
                        this.bytesWritten += rest;
                    }
                    if (rest <= 0) {
                        AndroidAudioControl.textPlayEventTracking(201005004, "AudioTrack write continue error.23.bytes=" + rest);
                    }
                    break;
                }
                long sleepTimeMs = Math.min(((((long) getPendingBytes((long) this.bytesWritten)) / ((long) this.bytesPerMs)) / 2), 40);
                if (sleepTimeMs > 0) {
                    try {
                        Thread.sleep(sleepTimeMs);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Logger.log("[Audio] AutoTTSPlayer", "sleepTimeMs:{?}", new Object[] {Long.valueOf(sleepTimeMs)});
            }
        }
        // Stored statically so the next writeBytes call can measure the gap since this write ended
        // as its startDelay.
        ModeSwitchHelper.lastWriteEndTime = SystemClock.elapsedRealtime();
        long firstFrame = this.clock.estimateDelay(this.audioTrack.getPlaybackHeadPosition(), this.bytesWritten, this.bytesPerMs);
        // Write timing is reported only for chunks of at least min(bufferSize, 4000) bytes, so
        // small tail chunks do not skew the record.
        i = Math.min(this.bufferSize, 4000);
        if (length >= i) {
            ttsTimingRecord.bufferSize = bufferSize;
            ttsTimingRecord.pcmDurationMs = length / bytesPerMs;
            ttsTimingRecord.endDelay = ModeSwitchHelper.lastWriteEndTime - start;
            ttsTimingRecord.extra = "";
            ModeSwitchHelper.reportWriteTiming(ttsTimingRecord);
        }
        // Reuses the same record for the latency report, overwriting startDelay and endDelay with
        // the before and after estimates; sent only if either is positive.
        if (lastFrame > 0 || firstFrame > 0) {
            ttsTimingRecord.bufferSize = bufferSize;
            ttsTimingRecord.startDelay = lastFrame;
            ttsTimingRecord.pcmDurationMs = length / bytesPerMs;
            ttsTimingRecord.endDelay = firstFrame;
            ttsTimingRecord.extra = "";
            ModeSwitchHelper.reportWriteLatency(ttsTimingRecord);
        }
        return length;
    }

    /**
     * The bytes behind the PCM buffer. Android's direct buffers are backed by an array; on a VM
     * whose direct buffers are not, the staged bytes are copied out (offset 0).
     */
    public static byte[] pcmArray(ByteBuffer buffer) {
        if (buffer.hasArray()) {
            return buffer.array();
        }
        // duplicate plus clear spans the whole capacity from 0 without moving the caller's
        // position or limit, so the copy holds every staged byte.
        ByteBuffer all = buffer.duplicate();
        all.clear();
        byte[] copy = new byte[all.remaining()];
        all.get(copy);
        return copy;
    }

    /**
     * Pairs with pcmArray: the array offset when the buffer has one, otherwise 0 because the copy
     * starts at the first byte.
     */
    public static int pcmOffset(ByteBuffer buffer) {
        return buffer.hasArray() ? buffer.arrayOffset() : 0;
    }

    /**
     * Sizes everything from the sample rate and must run before writePcm, which reads bufferBytes
     * and directBuffer. The track size comes from the configured audioTrackBuffersize if positive,
     * else AudioTrack's minimum, else 5120 when the minimum is an error value below 1. Example:
     * 5120 gives a 10240-byte direct buffer.
     */
    public ByteBuffer configureBuffers(int sampleRate) {
        this.sampleRate = sampleRate;
        this.bytesPerMs = (sampleRate * 2) / 1000;
        int audioTrackBufferSize = AutoAudioManager.getInstance().getAudioConfig().audioTrackBuffersize;
        int miniBufSize = AudioTrack.getMinBufferSize(this.sampleRate, 2, 2);
        if (audioTrackBufferSize > 0) {
            this.bufferSize = audioTrackBufferSize;
        } else if (miniBufSize < 1) {
            this.bufferSize = 5120;
        } else {
            this.bufferSize = miniBufSize;
        }
        this.bufferBytes = this.bufferSize * 2;
        // Direct so native code can fill it in place; its capacity equals bufferBytes, which the
        // remaining check in writePcm relies on.
        this.directBuffer = ByteBuffer.allocateDirect(this.bufferBytes);
        this.silenceBuffer = new byte[this.bufferBytes];

        Logger.log("[Audio] AutoTTSPlayer", "getCacheBuffer:mSampleRate={?}, configBufSize={?},getMinBufSize={?},miniBufSize={?},byteBuffer.capacity={?}", this.sampleRate, audioTrackBufferSize,
                miniBufSize, this.bufferSize, this.directBuffer.capacity());
        return this.directBuffer;
    }

    public void setNeedPlayMute(boolean needPlayMute) {
        this.needPlayMute = needPlayMute;
    }

    public int getStreamType() {
        return AutoAudioManager.getInstance().getAudioConfig().getStreamType();
    }
    /**
     * head position counts frames and each 16-bit mono frame is 2 bytes, so pending bytes are
     * startSample minus twice the head. Needs a non-null audioTrack.
     */
    public int getPendingBytes(long startSample) {
        return (int) (startSample - this.audioTrack.getPlaybackHeadPosition() * 2);
    }

    /**
     * Creates the track for the current rate and stream type with bufferSize bytes, and a fresh
     * PlaybackClock. On failure the error is reported and audioTrack stays null, which writePcm
     * then treats as the null-after-init case; onAudioTrackInit runs either way.
     */
    public void initAudioTrack() {
        Logger.log("[Audio] AutoTTSPlayer", "initAudioTrack", new Object[0]);
        try {
            Logger.log("[Audio] AutoTTSPlayer", "init audioTrackBuffersize:{?}", new Object[] {Integer.valueOf(bufferSize)});
            this.clock = new PlaybackClock(bufferSize);
            // Creation is bracketed by queueBytes and markWritten on the clock, the same pairing
            // writePcm uses around the lead-in silence.
            this.clock.queueBytes(bufferSize);
            this.audioTrack = AudioTrackFactory.create(0, getStreamType(), this.sampleRate, 2, bufferSize);
            this.clock.markWritten();
            this.bytesWritten = 0;
            // Registers this as listener so the marker set in writeBytes reaches onMarkerReached.
            this.audioTrack.setPlaybackPositionUpdateListener(this);
            GAdaAndroid.nativeTurboDumpLogd("[TTS]init AudioTrack");
        } catch (Throwable e) {
            ModeSwitchHelper.reportPlayEvent(9, e.getMessage());
            Logger.logException("[Audio] AutoTTSPlayer", e.getMessage(), e, new Object[0]);
            AndroidAudioControl.notifyPlayStateChange(4);
        }
        ModeSwitchHelper.onAudioTrackInit();
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only gives up audio focus; the track itself is released by stopAudioTrack.
     */
    public void release() {
        Logger.log("[Audio] AutoTTSPlayer", "release", new Object[0]);
        abandonAudioFocus();
    }

    public boolean abandonAudioFocus() {
        AndroidAudioControl.abandomFocusSystem();
        return true;
    }

    /**
     * With fade-out, volume ramps down on the scheduler and the track is released at the end;
     * without it the track is released at once on the caller's thread.
     */
    public void stop(boolean isNeedFaduout) {
        Logger.log("[Audio] AutoTTSPlayer", "stop isNeedFaduout：{?}", new Object[] {Boolean.valueOf(isNeedFaduout)});

        if (isNeedFaduout)
            startScheduleFadeOut();
        else
            stopAudioTrack();
    }

    public void stopWithFadeOut() {
        stop(true);
    }

    /**
     * Handles one chunk of data bytes already staged in directBuffer, or the end of an utterance
     * when data is 0. Synchronized on this, the same monitor stopAudioTrack takes, so stopping
     * waits for an in-progress write. The finally block runs end-of-utterance cleanup even after
     * the stateIdle return or an exception.
     */
    public synchronized void writePcm(int data) {
        AudioConfigData audioConfig = AutoAudioManager.getInstance().getAudioConfig();
        ModeSwitchHelper.onWritePcm(data, this.sampleRate);
        boolean playFinish = data == 0;
        Logger.log("[Audio] AutoTTSPlayer", " [Start] writePcm isNeedPlayMute:{?} isPlayEnd:{?}", new Object[] {Boolean.valueOf(this.needPlayMute), Boolean.valueOf(playFinish)});
        // Holds only when the staging buffer's position is 0, which the rewind after each write
        // restores; otherwise the chunk is skipped.
        if (this.bufferBytes <= this.directBuffer.remaining()) {
            try {
                if (stateIdle == this.state) {
                    AndroidAudioControl.textPlayEventTracking(201005001, "ttsEngineStatus is TTS_PLAYER_UNUSABLE");
                    Logger.log("[Audio] AutoTTSPlayer", "【stop】writePcm stop TTS_PLAYER_UNUSABLE");
                    return;
                }
                long lastWriteDis;
                if (lastWriteTime > 0) {
                    ModeSwitchHelper.writeIntervalTime += SystemClock.elapsedRealtime() - lastWriteTime;
                }
                lastWriteTime = SystemClock.elapsedRealtime();
                if (this.audioTrack == null) {
                    long initStart = SystemClock.elapsedRealtime();
                    ModeSwitchHelper.onFirstValidPcm();
                    AndroidAudioControl.textPlayEventTracking(201000011, "start play first valid pcm");
                    initAudioTrack();
                    // 10 is Thread.MAX_PRIORITY; the writing thread is raised once, when the track
                    // is first created.
                    if (Thread.currentThread().getPriority() != 10) {
                        Thread.currentThread().setPriority(10);
                    }
                    ModeSwitchHelper.initAudioTrackTime = SystemClock.elapsedRealtime() - initStart;
                }
                AndroidAudioControl.notifyPlayStateChange(3);
                if (this.audioTrack != null) {
                    long s = SystemClock.elapsedRealtime();
                    // The first chunk starts playback only if the track is not already playing;
                    // later chunks call play again only when isAudioDataSameWithAmap is off.
                    if (this.isFinished && this.audioTrack.getPlayState() != 3) {
                        AndroidProtocolExe.sendAutoStatus(13);
                        this.audioTrack.play();
                        Logger.log("[Audio] AutoTTSPlayer", "start first audio play");
                    } else if (!AutoAudioManager.getInstance().getAudioConfig().isAudioDataSameWithAmap) {
                        this.audioTrack.play();
                        Logger.log("[Audio] AutoTTSPlayer", "playPcmSegmented call android.media.AudioTrack.play", new Object[0]);
                    }
                    lastWriteDis = SystemClock.elapsedRealtime() - s;
                    ModeSwitchHelper.startPlayTime += lastWriteDis;
                    if (this.needPlayMute) {
                        this.directBuffer.clear();
                        // Replaces the chunk's content with zeros but keeps data as the length, so
                        // the write and its timing are unchanged.
                        this.directBuffer.put(this.silenceBuffer);
                        this.directBuffer.position(0);
                    }
                    int ttsDelayBeforePlay = audioConfig.ttsDelayBeforePlay;
                    int ttsShakeState = 0;
                    // Start-up path for the first chunk after a stop or end: clock start, lead-in
                    // silence, optional shake wait. Everything here is measured from delayStart.
                    if (this.isFinished) {
                        this.isFinished = false;
                        NaviGuideObserver.getInstance().onDelayBeforePlayStart();
                        this.clock.start();
                        long delayStart = SystemClock.elapsedRealtime();

                        if (ttsDelayBeforePlay > 0) {
                            // Allocated once; later utterances reuse this array, so its length
                            // stays the one computed on first use. Example: 32 bytes/ms and 100 ms
                            // give 3200 bytes.
                            if (delayBeforeBuffer == null) {
                                delayBeforeBuffer = new byte[(bytesPerMs * ttsDelayBeforePlay)];
                            }
                            int needDelayTime = bytesPerMs * ttsDelayBeforePlay;
                            this.clock.queueBytes(needDelayTime);
                            int bytesDelayBefore = this.audioTrack.write(delayBeforeBuffer, 0, delayBeforeBuffer.length);
                            this.bytesWritten += bytesDelayBefore;
                            this.clock.markWritten();
                            Logger.log("[Audio] AutoTTSPlayer", "do ttsDelayBeforePlay delayTime:{?}ms", ttsDelayBeforePlay);
                        }
                        NaviGuideObserver.getInstance().onDelayBeforePlayEnd();
                        ModeSwitchHelper.delayBeforePlayTime = SystemClock.elapsedRealtime() - delayStart;
                        ttsShakeState = FuncConfig.getInstance().getInt(FuncConfig.ttsShakeStateKey, 0);
                        int ttsShakeDelay = 0;
                        // A shake wait is read only outside turn scenes and with shake state 1 or
                        // 2; that state is also passed to writeBytes as its path selector.
                        if (!ModeSwitchHelper.isTurnScene() && (ttsShakeState == 1 || ttsShakeState == 2)) {
                            ttsShakeDelay = FuncConfig.getInstance().getInt(FuncConfig.ttsShakeDelayBeforePlayKey, 0);
                        }
                        int ttsShakeVolatilityValue = FuncConfig.getInstance().getInt(FuncConfig.ttsShakeVolatilityValueKey, 0);
                        int ttsShakeDelayLimit = FuncConfig.getInstance().getInt(FuncConfig.ttsShakeDelayLimitKey, 0);

                        Logger.log("[Audio] AutoTTSPlayer", "do ttsShakeDelayBeforePlay ttsShakeDelay:{?}ms;ttsShakeState:{?};mIsTurnScene:{?};ttsShakeVolatilityValue:{?};ttsShakeDelayLimit:{?}",
                                ttsShakeDelay, ttsShakeState, Boolean.valueOf(ModeSwitchHelper.isTurnScene()), ttsShakeVolatilityValue, ttsShakeDelayLimit);
                        if (ttsShakeState > 0 && ttsShakeDelay > 0) {
                            // The configured wait is capped at 500 ms, but when volatility and a
                            // learned standard cache size are both set it is replaced by the limit
                            // value, or 2000 ms without one.
                            if (ttsShakeDelay > 500) {
                                ttsShakeDelay = 500;
                            }
                            if (ttsShakeVolatilityValue > 0 && ModeSwitchHelper.ttsStandardCacheSize > 0) {
                                if (ttsShakeDelayLimit > 0) {
                                    ttsShakeDelay = ttsShakeDelayLimit;
                                } else {
                                    ttsShakeDelay = 2000;
                                }
                            }
                            ModeSwitchHelper.shakeDelayEndReason = 0;
                            // wait until the delay runs out, synthesis ends or enough audio is cached
                            while (SystemClock.elapsedRealtime() - delayStart <= ((long) ttsShakeDelay)) {
                                if (ModeSwitchHelper.isCompoundEnd) {
                                    Logger.log("[Audio] AutoTTSPlayer", "do ttsShakeDelayBeforePlay compoud end;mIsCompoudEnd:{?}", Boolean.valueOf(ModeSwitchHelper.isCompoundEnd));
                                    ModeSwitchHelper.shakeDelayEndReason = 2;
                                    break;
                                }
                                if (ttsShakeVolatilityValue > 0 && ModeSwitchHelper.ttsStandardCacheSize > 0 && AndroidAudioControl.nativeGetTtsCacheBufferSize() >= ModeSwitchHelper.ttsStandardCacheSize) {
                                    Logger.log("[Audio] AutoTTSPlayer", "do ttsShakeDelayBeforePlay over standardCache;mTtsStandardCacheSize:{?}", Integer.valueOf(ModeSwitchHelper.ttsStandardCacheSize));
                                    ModeSwitchHelper.shakeDelayEndReason = 3;
                                    break;
                                }
                                // An interruption here reaches the outer catch, which releases the
                                // track as on any write failure.
                                Thread.sleep(10);
                            }
                            ModeSwitchHelper.onShakeDelayEnd();
                            // The first wait with volatility enabled learns the standard cache
                            // size from the cache level at this point; later waits can end early
                            // once the cache reaches it.
                            if (ttsShakeVolatilityValue > 0 && ModeSwitchHelper.ttsStandardCacheSize == 0) {
                                int aSize = AndroidAudioControl.nativeGetTtsCacheBufferSize();
                                if (aSize >= 0) {
                                    ModeSwitchHelper.ttsStandardCacheSize = aSize;
                                    ModeSwitchHelper.ttsInitialCacheSize = aSize;
                                }
                            }
                            Logger.log("[Audio] AutoTTSPlayer", "do ttsShakeDelayBeforePlay end TtsStandardCacheSize:{?}", Integer.valueOf(ModeSwitchHelper.ttsStandardCacheSize));
                        }
                        NaviGuideObserver.getInstance().onShakeDelay(ModeSwitchHelper.getPlayContext().sceneType, ttsShakeDelay);
                        // Total start-up time, lead-in plus shake wait; shakeDelayTime is derived
                        // by subtracting the lead-in part.
                        lastWriteDis = SystemClock.elapsedRealtime() - delayStart;
                        this.clock.setCompoundTime(lastWriteDis);
                        ModeSwitchHelper.compoundTimes.add(Long.valueOf(lastWriteDis));
                        ModeSwitchHelper.shakeDelayTime = lastWriteDis - ModeSwitchHelper.delayBeforePlayTime;
                        Logger.log("[Audio] AutoTTSPlayer", "do ttsShakeDelayBeforePlay end compoudTime:{?}ms;ttsShakeDelay:{?}", Long.valueOf(lastWriteDis), Integer.valueOf(ttsShakeDelay));
                        if (ModeSwitchHelper.shakeDelayEndReason <= 0) {
                            if (lastWriteDis > ((long) ttsShakeDelay)) {
                                ModeSwitchHelper.shakeDelayEndReason = 1;
                            }
                        }
                    }
                    int bytesWritten;
                    if (this.audioTrack != null) {
                        if (!playFinish) {
                            long writeStart = SystemClock.elapsedRealtime();
                            bytesWritten = writeBytes(this.audioTrack, this.directBuffer, data, ttsShakeState);
                            this.clock.markWritten();
                            // writeBytes returns its length argument, so this check only trips on
                            // a negative length.
                            if (bytesWritten != this.bufferBytes && bytesWritten < 0) {
                                Logger.log("[Audio] AutoTTSPlayer", "AudioTrack.write failed: " + bytesWritten, new Object[0]);
                            }
                            // Back to position 0 so the remaining check at the top of the next
                            // call passes.
                            this.directBuffer.rewind();
                            ModeSwitchHelper.writeTime += SystemClock.elapsedRealtime() - writeStart;
                        }
                    } else {
                        Logger.log("[Audio] AutoTTSPlayer", " end writePcm by null == mAudio");
                    }
                    // End of utterance: lead-in's counterpart silence is written, then one full
                    // silenceBuffer so the last speech is played out before stop. Only the second
                    // write is counted in bytesWritten.
                    if (this.audioTrack != null && playFinish) {
                        long delayAfterStart = SystemClock.elapsedRealtime();
                        int ttsDelayAfterPlay = audioConfig.ttsDelayAfterPlay;
                        if (ttsDelayAfterPlay > 0) {
                            this.delayAfterBuffer = new byte[(bytesPerMs * ttsDelayAfterPlay)];
                            this.audioTrack.write(this.delayAfterBuffer, 0, this.delayAfterBuffer.length);
                            Logger.log("[Audio] AutoTTSPlayer", "do write ttsDelayAfterPlay delayTime:{?}ms", ttsDelayAfterPlay);
                        }
                        int emptyBytes = this.audioTrack.write(this.silenceBuffer, 0, this.silenceBuffer.length);
                        this.bytesWritten += emptyBytes;
                        Logger.log("[Audio] AutoTTSPlayer", "do write EmptyDataAfter emptyBytes[{?} ]", Integer.valueOf(this.silenceBuffer.length));
                        ModeSwitchHelper.delayAfterPlayTime = SystemClock.elapsedRealtime() - delayAfterStart;
                    }
                } else {
                    AndroidAudioControl.textPlayEventTracking(201005002, "AudioTrack instance is null after init");
                    Logger.log("[Audio] AutoTTSPlayer", "playPcmSegmented after init Audio is null", new Object[0]);
                }
            } catch (Throwable e) {
                AndroidAudioControl.textPlayEventTracking(201005003, e.getMessage());
                Logger.logException("[Audio] AutoTTSPlayer", "playPcmSegmented:", e, new Object[0]);
                ModeSwitchHelper.reportPlayEvent(10, e.getMessage());
                AndroidAudioControl.notifyPlayStateChange(4);
                try {
                    synchronized(this.audioLock) {
                        if (this.audioTrack != null) {
                            this.audioTrack.release();
                            this.audioTrack = null;
                        }
                    }
                    GAdaAndroid.nativeTurboDumpLogd("[TTS]exception release AudioTrack");
                } catch (Exception e2) {
                    Logger.logException("[Audio] AutoTTSPlayer", "playPcmSegmented:", e2, new Object[0]);
                } finally {
                    // Cleared again here so the fields are reset even if release itself threw.
                    this.audioTrack = null;
                    this.isFinished = true;
                }
            } finally {
                // runs on every path out of the write, including the unusable-player return
                if (playFinish) {
                    Logger.log("[Audio] AutoTTSPlayer", " writePcm [stop_TTS] stop by play Finish");
                    long start = SystemClock.elapsedRealtime();
                    // stop(false) releases the track synchronously, then release gives up focus;
                    // the clock and every per-utterance ModeSwitchHelper timer are zeroed for the
                    // next utterance.
                    stop(false);
                    ModeSwitchHelper.stopTime = SystemClock.elapsedRealtime() - start;
                    release();
                    ModeSwitchHelper.endTimestamp = SystemClock.elapsedRealtime() - 0;
                    reportEnd();
                    ModeSwitchHelper.playTotalTime += SystemClock.elapsedRealtime() - lastWriteTime;
                    Logger.log("[Audio] AutoTTSPlayer", " [End] writePcm isPlayEnd");
                    AndroidAudioControl.textPlayEventTracking(201000012, "end text play");
                    this.clock.reset();
                    ModeSwitchHelper.writeTime = 0L;
                    ModeSwitchHelper.delayBeforePlayTime = 0L;
                    ModeSwitchHelper.shakeDelayTime = 0L;
                    ModeSwitchHelper.delayAfterPlayTime = 0L;
                    ModeSwitchHelper.playTotalTime = 0L;
                    ModeSwitchHelper.writeIntervalTime = 0L;
                    lastWriteTime = 0;
                    ModeSwitchHelper.initAudioTrackTime = 0L;
                    ModeSwitchHelper.startPlayTime = 0L;
                    ModeSwitchHelper.stopTime = 0L;
                    ModeSwitchHelper.endTimestamp = 0L;
                } else {
                    Logger.log("[Audio] AutoTTSPlayer", " [End] writePcm by finally", new Object[0]);
                    // Mid-utterance chunks only add their share to the total play time.
                    ModeSwitchHelper.playTotalTime += SystemClock.elapsedRealtime() - lastWriteTime;
                }
            }
        } else {
            AndroidAudioControl.textPlayEventTracking(201005000, "mWriteDateSize is out of byteBuffer.remaining");
            Logger.log("[Audio] AutoTTSPlayer", "end writePcm by byteBuffer.remaining size");
        }
    }

    /**
     * cancel(false) lets a tick already running finish. Called with no fade scheduled, the null
     * future raises inside the try and is only logged; the field is null afterwards in both cases.
     */
    public final void cancelFadeOut() {
        Logger.log("[Audio] AutoTTSPlayer", "cancelThreadPool", new Object[0]);
        synchronized (this.scheduler) {
            try {
                Logger.log("[Audio] AutoTTSPlayer", "start synchronized cancelThreadPool", new Object[0]);
                this.fadeOutFuture.cancel(false);
            } catch (Exception ex) {
                Logger.log("[Audio] AutoTTSPlayer", "cancelThreadPool", new Object[] {ex});
            } finally {
                this.fadeOutFuture = null;
                Logger.log("[Audio] AutoTTSPlayer", "end synchronized cancelThreadPool", new Object[0]);
            }
        }
    }

    /**
     * Applies the current volume to both channels under audioLock; if the track is already gone
     * the fade is cancelled instead.
     */
    public final void fadeOutStep() {
        Logger.log("[Audio] AutoTTSPlayer", "fadeOutStep mAudio:{?} mAudioTrackVolume:{?}", new Object[] {this.audioTrack, Float.valueOf(this.volume)});
        try {
            if (this.audioTrack != null) {
                synchronized (this.audioLock) {
                    if (this.audioTrack != null) {
                        this.audioTrack.setStereoVolume(this.volume, this.volume);
                    }
                }
                return;
            }
            cancelFadeOut();
        } catch (Exception ex) {
            Logger.log("[Audio] AutoTTSPlayer", "[fadeOutStep]", new Object[] {ex});
        }
    }

    /**
     * A fade starts only when a track exists, none is running and an utterance is in progress;
     * otherwise the stopped state is announced at once and nothing is scheduled. Locking on
     * scheduler keeps two callers from both scheduling.
     */
    public final void startScheduleFadeOut() {
        Logger.log("[Audio] AutoTTSPlayer", "startScheduleFadeOut startScheduleFadeOut", new Object[0]);
        synchronized (this.scheduler) {
            Logger.log("[Audio] AutoTTSPlayer", "startScheduleFadeOut synchronized", new Object[0]);
            if (this.audioTrack == null || this.fadeOutFuture != null || this.isFinished) {
                Logger.log("[Audio] AutoTTSPlayer", "end startScheduleFadeOut scheduledFuture no null", new Object[0]);
                AndroidAudioControl.notifyPlayStateChange(1);
            } else {
                this.fadeOutFuture = this.scheduler.scheduleAtFixedRate(this.fadeOutTask, 0L, 20L, TimeUnit.MILLISECONDS);
                Logger.log("[Audio] AutoTTSPlayer", "end synchronized startScheduleFadeOut", new Object[0]);
            }
        }
    }

    /**
     * Resets volume for the next track, marks the player finished and unusable, then tears down
     * the track. isFinished is set first so a running fade tick cancels itself.
     */
    public final void stopAudioTrack() {
        this.volume = 1.0f;
        boolean isNeedStopAudioTrack = AutoAudioManager.getInstance().getAudioConfig().isNeedStopAudioTrack;
        Logger.log("[Audio] AutoTTSPlayer", "stopAudioTrack isNeedStopAudioTrack:{?}", new Object[] {Boolean.valueOf(isNeedStopAudioTrack)});
        this.isFinished = true;
        this.state = stateIdle;
        ModeSwitchHelper.onStopAudioTrack();
        synchronized (this) {
            try {
                // Full teardown only when the config asks for it; pause and flush drop queued
                // audio before stop.
                if (isNeedStopAudioTrack && this.audioTrack != null) {
                    GAdaAndroid.nativeTurboDumpLogd("[TTS]stop && release AudioTrack before");
                    this.audioTrack.pause();
                    this.audioTrack.flush();
                    this.audioTrack.stop();
                    synchronized (this.audioLock) {
                        this.audioTrack.release();
                        this.audioTrack = null;
                    }
                    Logger.log("[Audio] AutoTTSPlayer", "stopAudioTrack mAudio = null", new Object[0]);
                    GAdaAndroid.nativeTurboDumpLogd("[TTS]stop && release AudioTrack");
                }
            } catch (Exception e) {
                ModeSwitchHelper.reportPlayEvent(10, e.getMessage());
                Logger.logException("[Audio] AutoTTSPlayer", e.getMessage(), e, new Object[0]);
            } finally {
                // audioTrack is cleared on every path, so the next writePcm creates a new track. A
                // track still held here, not stopped above, is released first so it does not leak.
                synchronized (this.audioLock) {
                    if (this.audioTrack != null) {
                        this.audioTrack.release();
                    }
                    this.audioTrack = null;
                }
            }
        }
        AndroidProtocolExe.sendAutoStatus(14);
        ModeSwitchHelper.onAudioTrackStopped();
    }

    public final void reportEnd() {
        ModeSwitchHelper.reportPlayEvent(99, "");
    }

    /**
     * Runs every 20 ms on the scheduler thread. It stops itself if the utterance already finished,
     * lowers volume by one step, and at zero or below cancels, announces stop and releases the
     * track.
     */
    public Runnable fadeOutTask = new Runnable() {
        @Override
        public void run() {
            Logger.log("[Audio] AutoTTSPlayer", "{?} timerTask run isFinish:{?} mAudioTrackVolume:{?} deltaVolume:{?}", new Object[] {
                    Thread.currentThread(),
                    Boolean.valueOf(AutoTtsPlayer.this.isFinished),
                    Float.valueOf(AutoTtsPlayer.this.volume),
                    Float.valueOf(AutoTtsPlayer.this.volumeStep)});
            if (AutoTtsPlayer.this.isFinished) {
                AutoTtsPlayer.this.cancelFadeOut();
                return;
            }
            AutoTtsPlayer.this.volume -= AutoTtsPlayer.this.volumeStep;
            if (AutoTtsPlayer.this.volume <= 0.0f) {
                AutoTtsPlayer.this.cancelFadeOut();
                AndroidAudioControl.notifyPlayStateChange(1);
                AutoTtsPlayer.this.stopAudioTrack();
                AutoTtsPlayer.this.release();
                return;
            }
            AutoTtsPlayer.this.fadeOutStep();
        }
    };

    /**
     * Fired when playback reaches the marker set in writeBytes; the clock gets the new head
     * position only while the track is playing (state 3), under audioLock so a concurrent release
     * cannot intervene.
     */
    @Override
    public void onMarkerReached(AudioTrack track) {
        synchronized (this.audioLock) {
            if (this.audioTrack != null && this.clock != null) {
                try {
                    if (this.audioTrack.getPlayState() == 3) {
                        this.clock.updateHeadPosition(this.audioTrack.getPlaybackHeadPosition());
                    }
                } catch (Exception e) {
                    Logger.logException("[Audio] AutoTTSPlayer", "onMarkerReached:", e, new Object[0]);
                }
            }
        }
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
    }
}
