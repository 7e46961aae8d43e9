package unnamed;

/**
 * One holder of the shared playback focus. AutoAudioManager keeps the observers by name and hands
 * each system focus change to all of them.
 */
public interface AudioFocusObserver {
    String getName();

    void onAudioFocusChange(int focusChange);
}
