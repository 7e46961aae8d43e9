package unnamed;

import android.media.AudioManager;

/**
 * Listener for the focus taken only to pause background sounds while TTS plays. Nothing follows a
 * change: the focus is given back by resumeBackgroundNoises.
 */
public class DefaultFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.log("[Audio] DefaultFocusListener", "onAudioFocusChange focusChange:{?}", focusChange);
    }
}
