package unnamed;

/**
 * Plays sound files (wav prompts) queued by the engine.
 */
public interface WavPlayer {
    void addPlayMediaFile(String filePath, int volumePercent);

    /**
     * 3 while a file is playing, otherwise 1.
     */
    int getPlayState();

    void releaseMediaPlayer();
}
