/*
 * Process-wide singleton that engine callbacks write into and other code reads. It holds the
 * newest guide info and the last scene type and shake delay, and it times the TTS delay before a
 * prompt plays. The fields are volatile, so readers on other threads see each latest write.
 */
package unnamed;

import android.os.SystemClock;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;

/**
 * Keeps the latest guidance info and the timing of the TTS delay before a guidance prompt plays.
 */
public class NaviGuideObserver {
    private static final NaviGuideObserver INSTANCE = new NaviGuideObserver();
    public volatile GuideInfoProtocolData lastGuideInfo;
    public volatile long delayStartTime;
    public volatile long lastDelayTime;
    public volatile int lastSceneType;
    public volatile int lastShakeDelay;

    public static NaviGuideObserver getInstance() {
        return INSTANCE;
    }

    public void onGuideInfo(GuideInfoProtocolData guideInfo) {
        this.lastGuideInfo = guideInfo;
    }

    public void onDelayBeforePlayStart() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not distort the measured
        // delay.
        this.delayStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Needs onDelayBeforePlayStart to run first. For example, a start at 10000 ms and an end at
     * 10350 ms gives 350.
     */
    public void onDelayBeforePlayEnd() {
        this.lastDelayTime = SystemClock.elapsedRealtime() - this.delayStartTime;
    }

    public void onShakeDelay(int sceneType, int shakeDelay) {
        this.lastSceneType = sceneType;
        this.lastShakeDelay = shakeDelay;
    }
}
