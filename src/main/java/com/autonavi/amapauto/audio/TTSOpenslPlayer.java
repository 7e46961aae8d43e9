package com.autonavi.amapauto.audio;

/**
 * The engine's own OpenSL ES TTS output, used when TTS does not go through the Java AudioTrack.
 */
public class TTSOpenslPlayer {
    public static native void stopTTS();

    public static native int getTTSPlayState();
}
