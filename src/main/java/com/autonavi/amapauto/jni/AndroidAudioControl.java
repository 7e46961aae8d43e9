/*
 * Static bridge between native audio code and the Android-side players. Native code calls in to
 * set up the PCM buffer, push PCM, request or abandon audio focus, play files or text, and read or
 * change volume, mute and stream type, while the native declarations carry events back. init hands
 * the player's direct ByteBuffer to native code, after which playByAudioTrack passes only a byte
 * count. Most calls delegate to the singletons AutoAudioManager and TtsPlayer. Volume reads try a
 * standard-protocol query first and fall back to the ChannelManager delegate.
 */
package com.autonavi.amapauto.jni;

import android.media.AudioManager;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.config.AudioConfigData;
import com.autonavi.amapauto.jni.config.TextPlayTrackingData;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.protocol.model.client.ReqVolumeInfoQueryModel;

import java.nio.ByteBuffer;

import unnamed.AudioMixManager;
import unnamed.VolumeChangedEvent;
import unnamed.TtsPlayer;
import unnamed.ModeSwitchHelper;
import unnamed.Logger;
import unnamed.AutoAudioManager;
import unnamed.AutoTtsPlayer;
import unnamed.MainThreadExecutor;
import unnamed.NewProtocolManager;
import unnamed.ChannelManager;
import unnamed.VersionChecker;

/**
 * Use Android AudioTrack to play PCM
 */
public class AndroidAudioControl {

    public static final String TAG = "AndroidAudioControl";

    public static final byte UNKNOWN_VOLUME = -1;

    /**
     * 静音状态同步的标志位
     */
    public static boolean sMuteStatusSetForPhoneCalling = true;

    /**
     * 初始化，同时通知native获取AudioTrack需要的Buffer
     *
     * @param sampleRate 采样率
     * @return int
     */
    public static int init(int sampleRate) {
        Logger.log(TAG, "init sampleRate:{?}", sampleRate);

        AutoTtsPlayer player = AutoAudioManager.getInstance().getAudioTrackPlayer();

        // The buffer is sized by the player from the sample rate. Native code receives both its
        // address (next call) and its capacity (the return value).
        ByteBuffer buffer = player.configureBuffers(sampleRate);

        // The address is cached on the native side, so later PCM writes refer to this buffer only
        // by length.
        nativeCacheDirectBufferAddress(buffer);

        Logger.log(TAG, "init capacity:{?}", buffer.capacity());
        return buffer.capacity();
    }

    public static void uninit() {
        Logger.log(TAG, "uninit ");
    }

    /**
     * @param sizeInBytes pcm的长度
     */
    public static void playByAudioTrack(int sizeInBytes) {


        final boolean nativeIsMute = GAdaAndroid.nativeIsMute();
        final boolean isNeedZeroVolPause = AutoAudioManager.getInstance().getAudioConfig().isVolumeZeroNeedPauseBackgroundNoises;

        boolean isNeedPlayMute;

        // Output is muted when native mute is on and the config asks for a pause at zero volume,
        // or when mix mode has paused TTS. Example: native mute true, config flag false and no mix
        // pause give isNeedPlayMute false, so the chunk plays normally.
        final boolean isNeddZeroVolPause = nativeIsMute && isNeedZeroVolPause;

        final boolean imMixModeTtsPause = AudioMixManager.getInstance().isMixModeTtsPaused();

        if (isNeddZeroVolPause || imMixModeTtsPause) {
            isNeedPlayMute = true;
        } else {
            isNeedPlayMute = false;
        }
        Logger.log(TAG, "playByAudioTrack audioLen:{?}"
                        + "  isNativeMute:{?} isNeddZeroVolPause:{?} isNeedPlayMute:{?} imMixModeTtsPause:{?}"
                , sizeInBytes, nativeIsMute, isNeedZeroVolPause, isNeedPlayMute, imMixModeTtsPause);
        AutoTtsPlayer player = AutoAudioManager.getInstance().getAudioTrackPlayer();
        // The mute flag is set before writePcm so this chunk is written under the current mute
        // decision.
        player.setNeedPlayMute(isNeedPlayMute);
        player.writePcm(sizeInBytes);
    }

    public static void notifyTTSPlayStatus(int status) {
        Logger.log(TAG, " notifyTTSPlayStatus status:{?}", status);
        AutoTtsPlayer player = AutoAudioManager.getInstance().getAudioTrackPlayer();
        player.setState(status);
    }

    public static boolean jniGetUseAudioTrack() {
        boolean isNeedUseAudioTrack = false;

        final AudioConfigData data = AutoAudioManager.getInstance().getAudioConfig();

        final int streamType = data.getStreamType();

        isNeedUseAudioTrack = data.isUseAudioTrack;

        // AudioTrack is forced when the stream type exceeds 5 or the high-version API flag is set,
        // overriding isUseAudioTrack. Example: stream type 3, isUseAudioTrack false and the API
        // flag false return false.
        if (streamType > 5 || data.isUserHighVersionAudioApi) {
            isNeedUseAudioTrack = true;
        }

        Logger.log(TAG, "jniGetUseAudioTrack streamType:{?} isNeedUseAudioTrack:{?} "
                        + "isUserHighVersionAudioApi:{?}", streamType, isNeedUseAudioTrack,
                data.isUserHighVersionAudioApi);
        return isNeedUseAudioTrack;
    }

    /**
     * 停止 AudioTrack
     */
    public static void stopAudioTrack() {
        // The no-argument form passes false to player.stop.
        stopAudioTrack(false);
    }

    public static void stopAudioTrack(boolean stop) {
        Logger.log(TAG, " stopAudioTrack [stop_TTS] stop by Native");
        AutoTtsPlayer player = AutoAudioManager.getInstance().getAudioTrackPlayer();
        player.stop(stop);
    }

    public static native void nativeChangeVolume(int stream);

    /**
     * 缓存audioTrackBuffer的地址
     *
     * @param byteBuffer
     */
    public static native void nativeCacheDirectBufferAddress(ByteBuffer byteBuffer);

    public static native void nativeNotifyVoiceBlockDynamic();

    public static native int nativeGetTtsCacheBufferSize();

    public static native void notifyPlayStateChange(int playstate);

    public static native void nativeTextPlayAbnormal(TextPlayTrackingData playTrackingData);

    /**
     * 媒体流音量事件
     *
     * @param currentVolume 当前音量
     */
    public static native void onStreamVolumeChange(int currentVolume);

    /**
     * 音频焦点变化事件
     *
     * @param focusChange 焦点变化类型
     */
    public static native void updateAudioFocusChange(int focusChange);

    public static int requestFocusSystem(int audioMode) {
        int obtainCode = AutoAudioManager.getInstance().requestAudioFocus(audioMode, 0);
        boolean isPlayWithoutFocusSucced = AutoAudioManager.getInstance().getAudioConfig().isPlayWithoutFocusSucced;
        Logger.log(TAG, "requestFocusSystem durationHint:{?} obtainCode:{?} isPlayWithoutFocusSucced:{?}", audioMode, obtainCode, isPlayWithoutFocusSucced);
        // A failed request is reported through ModeSwitchHelper only when the config does not
        // allow playing without focus.
        if (AudioManager.AUDIOFOCUS_REQUEST_FAILED == obtainCode && !isPlayWithoutFocusSucced) {
            // 获取音频焦点失败场景
            ModeSwitchHelper.reportStreamState(2, "streamType:" + AutoAudioManager.getInstance().getStreamType() + ",audioMode:" + audioMode);
        }
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == obtainCode) {
            // Clearing ttsPausedByFocusLoss on a grant stops getPlayState from reporting state 4.
            AutoAudioManager.ttsPausedByFocusLoss = false;
        }
        return obtainCode;
    }

    public static void abandomFocusSystem() {
        Logger.log(TAG, "abandomFocusSystem ");
        AutoAudioManager.getInstance().abandonAudioFocus(0);
    }

    public static void playByMediaPlayer(final String filepath, final int volumPercent) {
        Logger.log(TAG, "playByMediaPlayer volumPercent:{?} filepath:{?} ", volumPercent, filepath);
        // The empty-path check and the player choice run on the main thread, so this method
        // returns before anything is queued.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(filepath)) {
                    Logger.log(TAG, "ERROR playByMediaPlayer filepath is empty");
                    return;
                }
                // http and https URLs and paths ending in .mp3 go to the TTS player's queue. Every
                // other path, for example one ending in .wav, goes to the WAV player.
                if (filepath.startsWith(AutoAudioManager.httpPrefix) || filepath.startsWith(AutoAudioManager.httpsPrefix) || filepath.endsWith(".mp3")) {
                    AutoAudioManager.getInstance().getTtsPlayer().addPlayMediaFile(filepath, volumPercent);
                } else {
                    AutoAudioManager.getInstance().getWavPlayer().addPlayMediaFile(filepath, volumPercent);
                }
            }
        });
    }

    public static int getFilePlayState() {
        // Stays 1 if the WAV player lookup or getPlayState throws.
        int fileplaystate = 1;
        try {
            fileplaystate = AutoAudioManager.getInstance().getWavPlayer().getPlayState();
        } catch (Exception e) {
            Logger.log(TAG, "getFilePlayState Exception:{?}", e.getMessage());
        }
        Logger.log(TAG, "getFilePlayState filePlayState:{?}", fileplaystate);
        return fileplaystate;
    }

    public static void releaseMediaPlayer(int type) {
        Logger.log(TAG, "releaseMediaPlayer ");
        // Type 1 releases the TTS player; any other value releases the WAV player.
        if (1 == type) {
            AutoAudioManager.getInstance().getTtsPlayer().releaseMediaPlayer();
        } else {
            AutoAudioManager.getInstance().getWavPlayer().releaseMediaPlayer();
        }
    }

    public static void playByTextToSpeech(String text, int volumPercent, int bAquireFocus) {
        Logger.log(TAG, "playByTextToSpeech text:{?}, volumPercent:{?},priority:{?}", text, volumPercent, bAquireFocus);
        // The volume is set before playText, so the text plays at this percentage.
        TtsPlayer.getInstance().setVolumePercent(volumPercent);
        TtsPlayer.getInstance().playText(bAquireFocus, text);
    }

    public static void setIsUseSystemTTS(boolean isUseSystemTts) {
        TtsPlayer.getInstance().setUseSystemTts(isUseSystemTts);
    }

    public static int getPlayState() {
        int playState;
        // Checked in priority order: an active call gives 5, then a focus-loss pause gives 4, and
        // otherwise the AudioTrack player's own state is returned. A call during a focus-loss
        // pause therefore reports 5.
        if (AutoAudioManager.getInstance().isInCall()) {
            Logger.log(TAG, "getPlayState isPhoneCalling");
            // 通话中
            playState = 5;
        } else if (AutoAudioManager.ttsPausedByFocusLoss) {
            // PLAYSTATE_LOSS_TRANS
            playState = 4;
            Logger.log(TAG, "getPlayState is PLAYSTATE_LOSS_TRANS");
        } else {
            playState = AutoAudioManager.getInstance().getAudioTrackPlayer().getPlayState();
        }
        return playState;
    }

    public static int getTextToSpeechState() {
        TtsPlayer player = TtsPlayer.getInstance();
        return player.getPlayState();
    }

    public static void stopTextToSpeech() {
        TtsPlayer player = TtsPlayer.getInstance();
        player.stopPlayback();
    }

    public static boolean jniIsMusicActive() {
        return AutoAudioManager.getInstance().isMusicPlaying();
    }

    public static int getSystemMaxVolume() {
        int maxVol = -1;
        try {
            // A -1 from the protocol query, whether from no response or a reported maximum of -1,
            // sends the request to the channel delegate. Both calls that can throw run while
            // maxVol is still -1, so any exception returns -1.
            maxVol = getSystemMaxVolumeFromStandardProtocol();
            if (maxVol == -1) {
                maxVol = ChannelManager.getInstance().getDelegate().getSystemMaxVolume();
            }
        } catch (Exception e) {
            Logger.log(TAG, "getSystemMaxVolume:", e);
        }
        Logger.log(TAG, "getSystemMaxVolume maxVol:{?}", maxVol);
        Logger.info(TAG, "get System Volume maxVol:{?}", maxVol);
        return maxVol;
    }

    /**
     * 获取标准协议最大音量
     *
     * @return 如果能获取到返回最大音量，否则返回-1
     */
    public static int getSystemMaxVolumeFromStandardProtocol() {
        ReqVolumeInfoQueryModel requestModel = new ReqVolumeInfoQueryModel();
        ReqVolumeInfoQueryModel responseModel =
                (ReqVolumeInfoQueryModel) NewProtocolManager
                        .getInstance()
                        .getSystemData(requestModel, ReqVolumeInfoQueryModel.class);

        // A null response yields -1, the value getSystemMaxVolume tests before falling back.
        if (null == responseModel) {
            return -1;
        } else {
            int maxVol = responseModel.getVolumeMax();
            Logger.log(TAG, "get volume max {?} from standard protocol ", maxVol);
            return maxVol;
        }
    }

    public static int getSystemVolume() {
        int currentVol = -1;
        try {
            // Uses the same fallback as getSystemMaxVolume. Any exception returns -1, because both
            // calls run while currentVol is -1.
            currentVol = getSystemVolumeFromStandardProtocol();
            if (currentVol == -1) {
                currentVol = ChannelManager.getInstance().getDelegate().getSystemVolume();
            }


        } catch (Exception e) {
            Logger.log(TAG, "getSystemVolume:", e);
        }
        Logger.info(TAG, "get System Volume value:{?}", currentVol);
        return currentVol;
    }

    public static void setSystemVolume(int volume) {
        Logger.info(TAG, "set System Volume value:{?}", volume);
        try {
            // The VolumeChangedEvent is dispatched only after the delegate call returns, so no
            // event goes out if setSystemVolume throws.
            ChannelManager.getInstance().getDelegate().setSystemVolume(volume, 0);
            // 同时广播音量变化
            VolumeChangedEvent volumeChangedEvent = new VolumeChangedEvent(volume);
            NewProtocolManager.getInstance().dispatchAction(volumeChangedEvent);
        } catch (Exception e) {
            Logger.log(TAG, "setSystemVolume:", e);
        }
    }

    /**
     * 获取标准协议系统音量
     *
     * @return 如果获取成功返回当前音量，否则返回-1
     */
    public static int getSystemVolumeFromStandardProtocol() {
        ReqVolumeInfoQueryModel requestModel = new ReqVolumeInfoQueryModel();
        ReqVolumeInfoQueryModel responseModel =
                (ReqVolumeInfoQueryModel) NewProtocolManager
                        .getInstance()
                        .getSystemData(requestModel, ReqVolumeInfoQueryModel.class);

        // A null response yields -1, the value getSystemVolume tests before falling back.
        if (null == responseModel) {
            return -1;
        } else {
            Logger.log(TAG, "get volume level start  from standard protocol ");
            int currentVol = responseModel.getVolumeLevel();
            Logger.log(TAG, "get volume level end {?} from standard protocol ", currentVol);
            return currentVol;
        }
    }

    public static boolean isMuteStatusSetForPhoneCalling() {
        return sMuteStatusSetForPhoneCalling;
    }

    public static void jniMuteStatusSetForPhoneCalling(boolean isSetStatus) {
        // Stores the flag later read by isMuteStatusSetForPhoneCalling. It starts as true.
        sMuteStatusSetForPhoneCalling = isSetStatus;
    }

    public static void setMuteState(boolean isMute) {
        Logger.info(TAG, "setMuteState:{?}", isMute);
        // Differs from setTempMuteState only in the second argument, which is 0 here and 1 there.
        AndroidProtocolExe.setNaviMuteModel(0, 0, isMute);
    }

    public static void setTempMuteState(boolean isMute) {
        Logger.info(TAG, "setTempMuteState:{?}", isMute);
        AndroidProtocolExe.setNaviMuteModel(0, 1, isMute);
    }

    /**
     * @param type
     */
    public static void setStreamType(final int type) {
        Logger.log(TAG, "setStreamType streamType:{?}", type);
        AutoAudioManager.getInstance().setStreamType(type);
    }

    public static int getStreamType() {
        int streamType = AutoAudioManager.getInstance().getStreamType();
        Logger.log(TAG, "getStreamType streamType:{?}", streamType);
        return streamType;
    }

    public static void textPlayEventTracking(int ePlaynode, String strMessage) {
        TextPlayTrackingData playTrackingData = new TextPlayTrackingData();
        playTrackingData.iSessionId = ModeSwitchHelper.getSessionId();
        playTrackingData.ePlaynode = ePlaynode;
        playTrackingData.strMessage = strMessage;

        // Sets the end flags from the node: 201000012 sets isHappyEnd, 201000011 sets neither, and
        // any other node sets isAbEnd.
        if (ePlaynode == 201000012) {
            playTrackingData.isHappyEnd = true;
            playTrackingData.isAbEnd = false;
        } else if (ePlaynode == 201000011) {
            playTrackingData.isHappyEnd = false;
            playTrackingData.isAbEnd = false;
        } else {
            playTrackingData.isHappyEnd = false;
            playTrackingData.isAbEnd = true;
        }
        textPlayEventTracking(playTrackingData);
    }

    /**
     * 用于文本播音埋点的函数，异常节点会通知Native处理
     *
     * @param playTrackingData 描述文本播音事件的数据
     * @return true表示得到了正常的执行，版本过低或数据为空时返回false
     */
    public static boolean textPlayEventTracking(TextPlayTrackingData playTrackingData) {
        // The version gate and then the null check both return false before anything is tracked.
        if (!VersionChecker.isAtLeast50()) {
            Logger.log(TAG, "textPlayEventTracking: current version below 500 and return false");
            return false;
        }

        if (null == playTrackingData) {
            Logger.log(TAG, "textPlayEventTracking: playTrackingData is null and return false");
            return false;
        }

        ModeSwitchHelper.trackTextPlay(playTrackingData);

        int ePlaynode = playTrackingData.ePlaynode;

        // Native code is told of an abnormal play for node 201000000 and for every node from
        // 201001000 upward except 201007006 and 201007007. Example: 201000012 is only tracked,
        // while 201002000 also reaches nativeTextPlayAbnormal.
        if (ePlaynode == 201000000 ||
                ePlaynode >= 201001000 && ePlaynode != 201007006 && ePlaynode != 201007007) {
            nativeTextPlayAbnormal(playTrackingData);
        }

        return true;
    }
}
