package unnamed;

import android.media.AudioManager;

/**
 * Focus listener of the recording type (3). Losing the focus marks record focus as not held, so
 * the next record request asks the system again.
 */
public class RecordFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.log("[Audio] RecordFocusListener", "onAudioFocusChange focusChange:{?}", focusChange);
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            AutoAudioManager.recordFocusGot.set(false);
        }
    }
}
