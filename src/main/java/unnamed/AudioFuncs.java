/*
 * Groups the audio feature interfaces a device adaptation may implement; the class itself holds no
 * state or logic.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * Audio features a device adaptation may provide.
 */
public class AudioFuncs {
    public interface IAudioStreamTypeFunc {
        int getAudioStreamType();
    }

    public interface IAudioAdapterFunc {
        int getSystemVolume();

        int getSystemMaxVolume();

        /**
         * The setter takes the stream type explicitly, while the two getters name none.
         */
        void setSystemVolume(int streamType, int volume);
    }

    public interface IAudioFocusFunc {
        int requestFocus(int streamType, int durationHint);

        void abandonFocus();
    }

    public interface IWavPlayerFunc {
        WavPlayer getWavPlayer();
    }

    public interface IAudioAttributeFunc {
        /**
         * Given the default attributes for a usage, returns the attributes to use instead.
         */
        AudioAttributes getCustomAudioAttribute(int usage, AudioAttributes defaultAttrs);
    }
}
