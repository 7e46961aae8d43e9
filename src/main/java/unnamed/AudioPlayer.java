/*
 * Declares an audio playback contract covering focus request and release, system and per-stream
 * volume, click and text playback, init and stop, and access to a WavPlayer and custom audio
 * attributes.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;

public interface AudioPlayer {
    void abandomFocus(int i);

    boolean playClickSound();

    int getAudioPlayState();

    int getCustomChannelVolume(int stream);

    int getSystemMaxVolume();

    int getSystemVolume();

    WavPlayer getWavPlayer();

    boolean initAudio();

    boolean onAudioInit(int i);

    /**
     * Returns an int result; the listener is the platform's audio focus change callback.
     */
    int requestFocus(
            int i,
            int streamType,
            int prohibitedFlag,
            AudioManager.OnAudioFocusChangeListener focusChangeListener
    );

    void setSystemVolume(int i, int i2);

    boolean stopAudio(boolean z);

    AudioAttributes getCustomAudioAttribute(
            int i,
            AudioAttributes audioAttributes
    );

    public boolean playText(int id, String text);
}
