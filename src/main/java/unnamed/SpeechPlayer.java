package unnamed;

/**
 * A speech output path (platform TextToSpeech or the engine's PCM on an AudioTrack) that reports
 * its play state: 3 playing, 1 stopped.
 */
public interface SpeechPlayer {
    int getPlayState();
}
