package unnamed;

import android.media.AudioManager;

import com.autonavi.amapauto.jni.agroup.AIMGroupMediaNative;

/**
 * The group voice chat's audio: where its files are cached, the focus it asks for while a message
 * plays (audio type 2 of AutoAudioManager) and the play status the engine reads.
 */
public class AudioScene {
    private static final String TAG = "AudioScene";
    private static final int AUDIO_TYPE_AGROUP = 2;
    private static final AudioScene INSTANCE = new AudioScene();
    public volatile String fileDirPath;
    public volatile int mixMode = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    public volatile int playStatus;
    public volatile int audioIncrease;
    public volatile boolean playing;

    public static AudioScene getInstance() {
        return INSTANCE;
    }

    public void init(String dirPath) {
        this.fileDirPath = dirPath;
    }

    /**
     * The focus duration hint asked for while group audio plays.
     */
    public void setMixMode(int durationHint) {
        this.mixMode = durationHint;
    }

    public void setPlayStatus(int status) {
        this.playStatus = status;
    }

    /**
     * Only AIMGroupMediaNative.AIM_PARAM_AUDIO_INCREASE is known; false for any other parameter.
     */
    public boolean setAudioParam(int paramId, int value) {
        if (paramId == AIMGroupMediaNative.AIM_PARAM_AUDIO_INCREASE) {
            this.audioIncrease = value;
            return true;
        }
        Logger.log(TAG, "setAudioParam unknown paramId:{?}", paramId);
        return false;
    }

    /**
     * A group message file starts (true) or ends (false) playing.
     */
    public void onFileStateChanged(boolean start, String fileName) {
        Logger.log(TAG, "onFileStateChanged start:{?} file:{?}", start, fileName);
        onStateChanged(start);
    }

    /**
     * Group audio starts or stops: focus is taken with the mix mode, or given back.
     */
    public void onStateChanged(boolean start) {
        if (start == this.playing) {
            return;
        }
        this.playing = start;
        if (start) {
            int code = AutoAudioManager.getInstance().requestAudioFocus(this.mixMode, AUDIO_TYPE_AGROUP);
            Logger.log(TAG, "onStateChanged requestAudioFocus mixMode:{?} code:{?}", this.mixMode, code);
        } else {
            AutoAudioManager.getInstance().abandonAudioFocus(AUDIO_TYPE_AGROUP);
            Logger.log(TAG, "onStateChanged abandonAudioFocus");
        }
    }
}
