package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

/**
 * Builds the mono streaming AudioTrack for the engine's PCM. With the high-version audio API the
 * track carries the attributes of the audio type; otherwise it is opened on the stream type.
 */
public class AudioTrackFactory {
    public static AudioTrack create(int audioType, int streamType, int sampleRate, int encoding, int bufferSize) {
        AutoAudioManager manager = AutoAudioManager.getInstance();
        Logger.log("[Audio] AudioTrackFactory", "create audioType:{?} streamType:{?} sampleRate:{?} bufferSize:{?}", audioType, streamType, sampleRate, bufferSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getAudioConfig().isUserHighVersionAudioApi) {
            AudioAttributes attributes = manager.createAudioAttributes(audioType);
            AudioFormat format = new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setEncoding(encoding)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build();
            return new AudioTrack.Builder()
                    .setAudioAttributes(attributes)
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(bufferSize)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
        }
        return new AudioTrack(streamType, sampleRate, AudioFormat.CHANNEL_OUT_MONO, encoding, bufferSize, AudioTrack.MODE_STREAM);
    }
}
