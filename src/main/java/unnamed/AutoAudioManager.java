/*
 * Arbitrates Android audio focus for speech prompts, warning sounds, group playback and recording,
 * and wraps stream volume, music, call-state and volume-broadcast hooks around them. Playback
 * types share one grant, tracked by focusGot, and a static observer map keyed by name.
 * requestAudioFocus registers a type's observer and asks ChannelManager for focus only when no
 * grant is held; abandonAudioFocus removes the observer and releases focus only once the map is
 * empty. Recording has its own flag, recordFocusGot, and its own listener. System focus changes
 * reach FocusObserverDispatcher, which passes them to each registered observer. Both focus calls
 * serialize on focusLock, and audioConfigData must be loaded, through getAudioConfig or
 * setAudioConfigData, before requestAudioFocus writes to it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.autonavi.amapauto.audio.TTSOpenslPlayer;
import com.autonavi.amapauto.audio.VolumeChangeReceiver;
import com.autonavi.amapauto.jni.AndroidAudioControl;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.amapauto.jni.config.AudioConfigData;

import telraro.hougeSettings;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Audio types: 0 = TTS, 1 = warning sound (wav), 2 = group player, 3 = recording.
 */
public class AutoAudioManager {
    /**
     * Keyed by getName(), so it holds at most one observer per name. abandonAudioFocus checks
     * whether the map is empty: while it holds an entry, some playback type still claims the
     * shared focus.
     */
    public static ConcurrentMap<String, AudioFocusObserver> focusObservers = new ConcurrentHashMap<>();
    /**
     * Built by createFocusRequest on its first call and reused by every later request, whatever
     * audio type that later request carries.
     */
    public static AudioAttributes audioAttributes = null;
    /**
     * Whether the shared playback focus is held. requestAudioFocus sets it from the request
     * outcome, and only an actual release in abandonAudioFocus clears it. While it is true,
     * further playback requests return granted without asking the system.
     */
    public static AtomicBoolean focusGot = new AtomicBoolean(false);
    /**
     * Same role as focusGot but for the recording type only, so recording and playback grants are
     * tracked apart.
     */
    public static AtomicBoolean recordFocusGot = new AtomicBoolean(false);
    /**
     * Held across the whole body of requestAudioFocus and abandonAudioFocus, so observer
     * registration, the grant flags and lastFocusTime change together.
     */
    public static Object focusLock = new Object();
    public static String httpPrefix = "http:";
    public static String httpsPrefix = "https:";
    /**
     * Listener for the separate focus that pauseBackgroundNoises takes and resumeBackgroundNoises
     * drops. Abandoning that focus needs this same instance.
     */
    public static OnAudioFocusChangeListener noiseFocusListener = new DefaultFocusListener();
    /**
     * When false, requestAudioFocus treats a delayed grant from the channel as a failure and
     * abandons the type's focus.
     */
    public boolean delayedFocusNeedPlay = true;
    /**
     * Holds the singleton. The JVM initializes this class on the first getInstance call, which
     * makes construction lazy and thread-safe.
     */
    public static class InstanceHolder {
        public static final AutoAudioManager instance = new AutoAudioManager();

        public static AutoAudioManager get() {
            return instance;
        }
    }

    /**
     * Raw-typed view of the same static map; the dispatcher casts its values to iterate them.
     */
    public static ConcurrentMap getFocusObservers() {
        return focusObservers;
    }
    public AutoAudioManager() {
        // Read once per instance with a default of true, so later changes to this config key are
        // not seen by the singleton.
        delayedFocusNeedPlay = FuncConfig.getInstance().getBoolean(FuncConfig.isRequestDelayedNeedPlayKey,true);
    }

    /**
     * Registered as the playback listener, it passes each change to every observer currently in
     * focusObservers. When both the TTS and Wav observers are registered, the TtsFocusObserver
     * logic runs twice for the same change.
     */
    public static class FocusObserverDispatcher implements OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.log("[Audio] AutoAudioManager", "onAudioFocusChange: focusChange={?}", focusChange);
            for (AudioFocusObserver focusObserver : (Collection<AudioFocusObserver>) AutoAudioManager.getFocusObservers().values()) {
                focusObserver.onAudioFocusChange(focusChange);
            }
        }

    }

    /**
     * Speech focus observer and also the base class of wavObserver, so warning sounds react to
     * focus changes exactly as speech does. Native code hears of the change first, through
     * notifyAudioFocusChange, and only then is speech stopped or flagged.
     */
    public static class TtsFocusObserver implements AudioFocusObserver {

        @Override
        public String getName() {
            return "TTS";
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.log("[Audio] AutoAudioManager", "TTSFocusObserver.onAudioFocusChange: focusChange={?}", focusChange);
            Logger.warn("[Audio] AutoAudioManager", "【SystemToAuto】onAudioFocusChange: focusChange={?} ", focusChange);
            AutoAudioManager.getInstance().notifyAudioFocusChange(focusChange);
            boolean isNeedContinueTtsAfterFocusLoss = AutoAudioManager.getAudioConfigData(AutoAudioManager.getInstance()).isNeedContinueTtsAfterFocusLoss;
            Logger.log("[Audio] AutoAudioManager", "do onAudioFocusChange isNeedContinueTtsAfterFocusLoss:{?}", isNeedContinueTtsAfterFocusLoss);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Only a gain clears the paused-by-loss flag; regaining focus after a duck or
                    // permanent loss leaves the flag as it was.
                    ttsPausedByFocusLoss = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // A transient loss always stops speech at once, whatever the
                    // continue-after-loss setting.
                    ttsPausedByFocusLoss = true;
                    getInstance().stopTts(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // With isNeedContinueTtsAfterFocusLoss true this passes isDelayed true, and
                    // stopTts then does nothing, so speech keeps playing through the loss.
                    getInstance().stopTts(isNeedContinueTtsAfterFocusLoss);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Static accessors that let the nested observers reach instance state. They read the field
     * directly, without the lazy load that getAudioConfig performs.
     */
    public static AudioConfigData getAudioConfigData(AutoAudioManager manager) {
        return manager.audioConfigData;
    }

    public static AutoTtsPlayer audioTrackPlayerOf(AutoAudioManager manager) {
        return manager.audioTrackPlayer;
    }

    /**
     * Fetched lazily by requestByOrigin. The volume helpers and abandonByOrigin fetch their own
     * AudioManager each time instead.
     */
    public static AudioManager audioManager;

    public AudioFocusObserver ttsObserver = new TtsFocusObserver();
    /**
     * Group playback stops the mix on every loss kind, including a duck loss, and ignores a gain.
     */
    public AudioFocusObserver groupObserver = new AudioFocusObserver() {
        @Override
        public String getName() {
            return "GroupPlayer";
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.log("[Audio] AutoAudioManager", "mGroupFocusObserver onAudioFocusChange focusChange:{?}", focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    AudioMixManager.getInstance().stop(false, true);
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Differs from ttsObserver only by its name, which gives it its own key in focusObservers.
     */
    public AudioFocusObserver wavObserver = new TtsFocusObserver() {
        @Override
        public String getName() {
            return "Wav";
        }
    };
    /**
     * Reads the volume of the configured stream type from a freshly fetched AudioManager;
     * getStreamType may trigger the lazy config load.
     */
    public int getStreamVolume() {
        AudioManager audioManager = (AudioManager)JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamType = getStreamType();
        int volume = audioManager.getStreamVolume(streamType);
        Logger.info("[Audio] AutoAudioManager", "android.media.AudioManager.getStreamVolume(streamType:{?}) = {?}", streamType, volume);
        return volume;
    }

    public int getStreamMaxVolume() {
        AudioManager audioManager = (AudioManager)JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        int streamType = getStreamType();
        int volume = audioManager.getStreamMaxVolume(streamType);
        Logger.info("[Audio] AutoAudioManager", "android.media.AudioManager.getStreamMaxVolume(streamType:{?}) = {?}", streamType, volume);
        return volume;
    }

    /**
     * Sets the index on the configured stream, passing flags to AudioManager.setStreamVolume
     * unchanged.
     */
    public void setStreamVolume2(int volume, int flags) {
        int streamType = getStreamType();
        AudioManager audioManager = (AudioManager)JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(streamType, volume, flags);
        Logger.info("[Audio] AutoAudioManager", "android.media.AudioManager.setStreamVolume(streamType:{?},index:{?},flags:{?})",streamType,volume,flags);
    }

    /**
     * Shared playback listener, passed to ChannelManager for every non-recording type and used by
     * abandonByOrigin when no AudioFocusRequest is stored.
     */
    public OnAudioFocusChangeListener focusDispatcher = new FocusObserverDispatcher();
    public final boolean isRecordType(int audioType) {
        return audioType == 3;
    }
    /**
     * Last AudioFocusRequest built for playback; recordFocusRequest holds the one for recording.
     * abandonByOrigin needs the same object to release the request.
     */
    public AudioFocusRequest focusRequest;
    public OnAudioFocusChangeListener recordFocusListener = new RecordFocusListener();
    public AudioFocusRequest recordFocusRequest;
    public AudioConfigData audioConfigData;
    /**
     * Time of the last abandon that got past the early returns in abandonAudioFocus.
     * requestAudioFocus waits when the next request comes within 300 ms of it.
     */
    public long lastFocusTime = 0;
    public VolumeChangeReceiver volumeChangeReceiver;
    public boolean volumeReceiverRegistered = false;
    public AutoTtsPlayer audioTrackPlayer = new AutoTtsPlayer();
    /**
     * Set and cleared only by TtsFocusObserver here; volatile so a write from the focus callback
     * is visible to reads on other threads.
     */
    public static volatile boolean ttsPausedByFocusLoss = false;
    public AudioPhoneStateListener phoneStateListener;

    /**
     * On ringing or off-hook, stops speech at once, but only when AndroidAudioControl reports that
     * muting for phone calls is set. Other states only log.
     */
    public static final class AudioPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            Logger.log("[Audio] AutoAudioManager", "onCallStateChanged:{?}", state);
            super.onCallStateChanged(state, incomingNumber);
            if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {
                if (AndroidAudioControl.isMuteStatusSetForPhoneCalling()) {
                    AutoAudioManager.getInstance().stopTts(false);
                }
            }
        }
    }

    public WavPlayer ttsPlayer = new WavMediaPlayer(1);
    /**
     * Taken from ChannelManager when the singleton is built; abandonAudioFocus reads its play
     * state.
     */
    public WavPlayer wavPlayer = ChannelManager.getInstance().getWavPlayer();
    /**
     * API 26 is the level where AudioFocusRequest is available.
     */
    public final boolean hasOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Asks AudioManager directly. On API 26+ with the high-version option, it builds an
     * AudioFocusRequest and stores it by type for abandonByOrigin; otherwise it uses the listener,
     * stream and duration form. It returns failed when no AudioManager can be obtained.
     */
    public final int requestByOrigin(int streamType, int durationHint, int audioType, OnAudioFocusChangeListener listener) {
        boolean isUserHighVersionAudioApi = getAudioConfig().isUserHighVersionAudioApi;
        if (audioManager == null) {
            audioManager = (AudioManager) JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager == null) {
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        int obtainCode;
        if (hasOreo() && isUserHighVersionAudioApi) {
            // createFocusRequest reads the gain from audioConfigData.audioMode, so durationHint is
            // swapped in just for the build and the caller's value restored. Example: stored 1
            // with hint 2 builds a gain-2 request and leaves 1 afterwards.
            int callerAudioMode = audioConfigData.audioMode;
            audioConfigData.audioMode = durationHint;
            AudioFocusRequest audioFocusRequest = createFocusRequest(listener, audioType);
            audioConfigData.audioMode = callerAudioMode;
            if (isRecordType(audioType)) {
                recordFocusRequest = audioFocusRequest;
            } else {
                focusRequest = audioFocusRequest;
            }
            Logger.log("[Audio] AutoAudioManager", "requestByOrigin audioFocusRequest.getFocusGain()={?}", audioFocusRequest.getFocusGain());
            obtainCode = audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            // Legacy form: nothing is stored here, and the system tracks the request by the
            // listener instance.
            obtainCode = audioManager.requestAudioFocus(listener, streamType, durationHint);
        }
        Logger.log("[Audio] AutoAudioManager", "requestByOrigin obtainCode:{?} hasOreo:{?} isUserHighVersionAudioApi:{?} streamtype:{?} audiomode:{?}",
                obtainCode, hasOreo(), isUserHighVersionAudioApi, streamType, durationHint);
        return obtainCode;
    }

    /**
     * Decides which hints reach the system. A null listener or an active recording fails at once.
     * GAIN_TRANSIENT and GAIN_TRANSIENT_MAY_DUCK always go to requestByOrigin, and GAIN goes there
     * only when the mix-together config flag is set. Any other hint returns granted with no system
     * call.
     */
    public int requestFocusDefaultImpl(int streamType, int durationHint, int audioType, OnAudioFocusChangeListener listener) {
        Logger.log("[Audio] AutoAudioManager", "requestFocusDefalutImpl streamType:{?};durationHint:{?};audioType:{?};listener:{?}",
                streamType, durationHint, audioType, listener);
        if (listener == null) {
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        if (AudioMixManager.getInstance().isRecording()) {
            Logger.log("[Audio] AutoAudioManager", "requestFocusDefalutImpl isRecording");
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        Logger.log("[Audio] AutoAudioManager", "requestFocusDefalutImpl  isUserHighVersionAudioApi:{?}", getAudioConfig().isUserHighVersionAudioApi);
        // Default result. For example, hint AUDIOFOCUS_GAIN (1) with the flag off, or
        // AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE (4), returns granted without touching AudioManager.
        int obtainCode = AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (durationHint != AudioManager.AUDIOFOCUS_GAIN) {
            if (durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT || durationHint == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                obtainCode = requestByOrigin(streamType, durationHint, audioType, listener);
            }
        } else {
            boolean isMixTypeTogetherNeedRequestFocus = FuncConfig.getInstance().getBoolean(FuncConfig.isMixTypeTogetherNeedRequestFocusKey, false);
            Logger.log("[Audio] AutoAudioManager", "requestFocusDefalutImpl isMixTypeTogetherNeedRequestFocus:{?}", isMixTypeTogetherNeedRequestFocus);
            if (isMixTypeTogetherNeedRequestFocus) {
                obtainCode = requestByOrigin(streamType, durationHint, audioType, listener);
            }
        }
        return obtainCode;
    }

    /**
     * Attributes come from the channel values for content type and usage, where -1 means unset. An
     * unset value falls back to the audio config, only when VersionChecker.isAtLeast47 holds, and
     * then to speech content and navigation-guidance usage. ChannelManager may then customise the
     * result for this audio type.
     */
    @TargetApi(26)
    public AudioFocusRequest createFocusRequest(OnAudioFocusChangeListener listener, int audioType) {
        if (audioAttributes == null) {
            int audioContentType = ChannelManager.getInstance().getIntValue(30015);
            int audioAttrUsage = ChannelManager.getInstance().getIntValue(30012);
            Logger.log("[Audio] AutoAudioManager", "channel audioContentType:{?}, audioAttrUsage:{?}", audioContentType, audioAttrUsage);

            if (VersionChecker.isAtLeast47()) {
                if (audioContentType == -1) {
                    audioContentType = AutoAudioManager.getInstance().getAudioConfig().audioContentType;
                }
                if (audioAttrUsage == -1) {
                    audioAttrUsage = AutoAudioManager.getInstance().getAudioConfig().audioAttrUsage;
                }
            }

            if (audioContentType == -1) {
                audioContentType = AudioAttributes.CONTENT_TYPE_SPEECH;
            }

            if (audioAttrUsage == -1) {
                audioAttrUsage = AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
            }

            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setContentType(audioContentType);
            builder.setUsage(audioAttrUsage);
            Logger.log("[Audio] AutoAudioManager", "attr audioContentType:{?}, audioAttrUsage:{?}", audioContentType, audioAttrUsage);
            audioAttributes = ChannelManager.getInstance().getCustomAudioAttribute(audioType, builder.build());
        }
        // The gain comes from audioMode, which requestByOrigin has set to the hint. While
        // AudioMixManager is mixing it is forced to GAIN_TRANSIENT, so a hint-1 request during a
        // mix asks for transient focus.
        int focusGain = audioConfigData.audioMode;

        if (AudioMixManager.getInstance().isMixing()) {
            focusGain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
        }

        // Delayed gain is refused in the request itself. The builder is handed to ChannelManager
        // under option 60014 before build(), so any change made to the builder there goes into the
        // returned request.
        AudioFocusRequest.Builder audioFocusRequestBuilder = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(audioAttributes).setAcceptsDelayedFocusGain(false).setOnAudioFocusChangeListener(listener);
        ChannelManager.getInstance().setOptionalValue(60014, new ChannelService.OptionalValue<>(audioFocusRequestBuilder));
        return audioFocusRequestBuilder.build();
    }

    /**
     * Loads the config from native code on first use and caches it for later calls.
     */
    public AudioConfigData getAudioConfig() {
        if (audioConfigData == null) {
            audioConfigData = AndroidAdapterConfiger.nativeVoiceConfiger();
            Logger.log("[Audio] AutoAudioManager", "getAudioConfigData nativeVoiceConfiger AudioConfigData:{?}", audioConfigData.toString());
        }

        return audioConfigData;
    }

    /**
     * Replaces the cached config; requestAudioFocus, the observers and the stream helpers then
     * read the new object.
     */
    public void setAudioConfigData(AudioConfigData audioConfigData) {
        this.audioConfigData = audioConfigData;
        Logger.log("[Audio] AutoAudioManager", "updateAudioConfigData AudioConfigData:{?}", audioConfigData.toString());
    }

    /**
     * Skips an instance that is already in the map, but a different observer with the same name
     * replaces the stored one. A null observer is only logged.
     */
    public void addFocusObserver(AudioFocusObserver focusObserver) {
        if (focusObserver != null) {
            Logger.log("[Audio] AutoAudioManager", "addFocusObserver,focusObserver.getName()={?};focusObservers:{?}", focusObserver.getName(), focusObservers.toString());
            if (!focusObservers.containsValue(focusObserver)) {
                focusObservers.put(focusObserver.getName(), focusObserver);
            }
        } else {
            Logger.log("[Audio] AutoAudioManager", "addFocusObserver,focusObserver == null");
        }
    }

    /**
     * The two-argument remove drops the entry only while the name still maps to this exact
     * instance, so a same-named replacement stays in place.
     */
    public void removeFocusObserver(AudioFocusObserver focusObserver) {
        if (focusObserver != null) {
            Logger.log("[Audio] AutoAudioManager", "removeFocusObserver,focusObserver.getName()={?};focusObservers:{?}", focusObserver.getName(), focusObservers.toString());
            if (focusObservers.containsValue(focusObserver)) {
                focusObservers.remove(focusObserver.getName(), focusObserver);
            }
        } else {
            Logger.log("[Audio] AutoAudioManager", "removeFocusObserver,focusObserver == null");
        }
    }

    /**
     * Maps types 0 to 2 to their observers. Recording (3) and any other type give null, which
     * addFocusObserver and removeFocusObserver only log.
     */
    public final AudioFocusObserver getFocusObserver(int audioType) {
        switch (audioType) {
            case 0://TTS
                return ttsObserver;
            case 1://warning sound
                return wavObserver;
            case 2://group player
                return groupObserver;
            default:
                break;
        }
        return null;
    }

    /**
     * Recording gets its own listener; all other types share the dispatcher, so playback types see
     * one stream of focus changes.
     */
    public OnAudioFocusChangeListener getFocusListener(int audioType) {
        OnAudioFocusChangeListener focusListener = focusDispatcher;
        if (isRecordType(audioType)) {
            focusListener = recordFocusListener;
        }
        return focusListener;
    }

    /**
     * Returns an AudioManager request code, and hints of 0 or below fail at once. Under focusLock
     * a playback type is registered and may be granted without a system call; otherwise
     * ChannelManager.requestFocus is asked. A failure or an unwanted delayed grant hands
     * abandonAudioFocus for this type to the main-thread executor. A delayed result is returned as
     * is when delayedFocusNeedPlay is true, and focus then counts as held.
     */
    public int requestAudioFocus(int durationHint, int audioType) {
        Logger.log("[Audio] AutoAudioManager", "requestAudioFocus durationHint:{?};audioType:{?}", durationHint, audioType);
        if (durationHint <= 0) {
            Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus by invalid code:{?}", durationHint);
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        } else {
            // Stored before the record and group overrides below. requestByOrigin swaps in the
            // overridden durationHint only while createFocusRequest builds the request, then
            // restores this value.
            audioConfigData.audioMode = durationHint;
        }
        boolean isUseAudioTrack = getAudioConfig().isUseAudioTrack;

        int streamType = getStreamType();
        boolean isNeedAudioRequestFocus = getAudioConfig().isNeedAudioRequestFocus;
        boolean isPlayWarningSoundNeedRequestFocus = getAudioConfig().isPlayWarningSoundNeedRequestFocus;
        synchronized (focusLock) {
            int obtainCode = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            if (!isRecordType(audioType)) {
                // Registered before the early returns below, so a type granted without a system
                // request still counts as a focus holder, and abandonAudioFocus keeps focus while
                // it stays in the map.
                addFocusObserver(getFocusObserver(audioType));
                // Shortcut grant when speech needs no focus, when a warning sound needs none, or
                // for any playback type while the shared grant is held. Example: TTS asked while
                // group playback holds focus returns granted and only adds the TTS observer.
                if ((audioType == 0 && !isNeedAudioRequestFocus) || (audioType == 1
                        && !isPlayWarningSoundNeedRequestFocus)
                        || focusGot.get()) {
                    Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus mFocusGot or no NeedAudioRequestFocus. isNeedAudioRequestFocus:{?};isPlayWarningSoundNeedRequestFocus:{?};mFocusGot:{?}",
                            isNeedAudioRequestFocus, isPlayWarningSoundNeedRequestFocus, focusGot.get());
                    return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
            } else {
                // Recording only reuses its own grant and never joins focusObservers.
                if (recordFocusGot.get()) {
                    Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus record mRecordFocusGot");
                    return AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
            }
            int customAgroupAudioMode = ChannelManager.getInstance().getIntValue(-30032);
            Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus customAgroupAudioMode:{?}", customAgroupAudioMode);
            // These overrides change only the hint sent to ChannelManager;
            // audioConfigData.audioMode keeps the caller's value, which the log line below prints.
            if (isRecordType(audioType)) {
                durationHint = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
            } else if (audioType == 2 && customAgroupAudioMode != -1) {
                durationHint = customAgroupAudioMode;
            }
            Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus 【Start】 streamType：{?}  durationHint:{?} isUseAudioTrack:{?}", streamType, audioConfigData.audioMode, isUseAudioTrack);

            // Throttle between an abandon and the next request. lastFocusTime is set only by
            // abandonAudioFocus and starts at 0, so the first request never waits. The sleep is a
            // full 300 ms, not the remainder: an interval of 120 ms gives a 420 ms gap in all. It
            // runs while focusLock is held, so every other request and abandon waits too. The
            // AudioTrack path skips it.
            if (!isUseAudioTrack) {
                try {
                    long currentTime = System.currentTimeMillis();
                    long intervalTime = currentTime - lastFocusTime;
                    Logger.log("[Audio] AutoAudioManager", " requestAudioFocus requestTimes interval:{?}", intervalTime);
                    if (intervalTime < 300) {
                        Thread.sleep(300);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            boolean pauseRet = true;
            try {
                Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus [start] requestFocus");
                // ChannelManager decides how the request is made; the listener is the record
                // listener or the shared dispatcher, chosen by type.
                obtainCode = ChannelManager.getInstance().requestFocus(streamType, durationHint, audioType, getFocusListener(audioType));

                if (AudioManager.AUDIOFOCUS_REQUEST_FAILED == obtainCode) {
                    pauseRet = false;
                } else if (AudioManager.AUDIOFOCUS_REQUEST_DELAYED == obtainCode && !delayedFocusNeedPlay) {
                    Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus requestFocus AUDIOFOCUS_REQUEST_DELAYED no need play");
                    obtainCode = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                    pauseRet = false;
                }

            } catch (Exception e) {
                // Any exception from the channel counts as a failed request.
                Logger.warn("[Audio] AutoAudioManager", "requestAudioFocus exception:", e);
                obtainCode = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                pauseRet = false;
            }
            Logger.log("[Audio] AutoAudioManager", "requestAudioFocus pauseRet:{?};isRequestDelayedNeedPlay:{?}", pauseRet, delayedFocusNeedPlay);
            if (!pauseRet) {
                final int finalAudioType = audioType;
                // Handed to MainThreadExecutor rather than called inline. For playback types the
                // abandon removes the observer registered above, so a failed request leaves no
                // claim on the shared focus.
                MainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        AutoAudioManager.getInstance().abandonAudioFocus(finalAudioType);

                    }
                });
            }

            // Reached only while the type's flag was false, so this records whether the new grant
            // succeeded.
            if (isRecordType(audioType)) {
                recordFocusGot.set(pauseRet);
            } else {
                focusGot.set(pauseRet);
            }

            Logger.warn("[Audio] AutoAudioManager", "【End】requestAudioFocus:{?};mRecordFocusGot:{?};mFocusGot:{?}", obtainCode, recordFocusGot.get(), focusGot.get());
            return obtainCode;

        }
    }


    public WavPlayer getTtsPlayer() {
        return ttsPlayer;
    }

    public WavPlayer getWavPlayer() {
        return wavPlayer;
    }

    /**
     * The stream type lives in the audio config, so reads go through the lazy load and
     * setStreamType writes to the same object.
     */
    public int getStreamType() {
        int streamType = getAudioConfig().getStreamType();
        Logger.log("[Audio] AutoAudioManager", "getStreamType streamType:{?}", streamType);
        return streamType;
    }

    public void setStreamType(int streamType) {
        getAudioConfig().setStreamType(streamType);
    }

    /**
     * Same fallback chain as createFocusRequest, but built fresh on each call instead of cached,
     * and customised by the given key.
     */
    @TargetApi(21)
    public AudioAttributes createAudioAttributes(int optionValueKey) {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        int audioContentType = ChannelManager.getInstance().getIntValue(30015);
        int audioAttrUsage = ChannelManager.getInstance().getIntValue(30012);
        Logger.log("[Audio] AutoAudioManager", "channel audioContentType:{?}, audioAttrUsage:{?}", audioContentType, audioAttrUsage);

        if (VersionChecker.isAtLeast47()) {
            if (audioContentType == -1) {
                audioContentType = AutoAudioManager.getInstance().getAudioConfig().audioContentType;
            }
            if (audioAttrUsage == -1) {
                audioAttrUsage = AutoAudioManager.getInstance().getAudioConfig().audioAttrUsage;
            }
        }

        if (audioContentType == -1) {
            audioContentType = AudioAttributes.CONTENT_TYPE_SPEECH;
        }

        if (audioAttrUsage == -1) {
            audioAttrUsage = AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
        }

        builder.setContentType(audioContentType);
        builder.setUsage(audioAttrUsage);
        Logger.log("[Audio] AutoAudioManager", "attr audioContentType:{?}, audioAttrUsage:{?}", audioContentType, audioAttrUsage);
        AudioAttributes audioAttributes = builder.build();
        return ChannelManager.getInstance().getCustomAudioAttribute(optionValueKey, audioAttributes);
    }

    public AutoTtsPlayer getAudioTrackPlayer() {
        return audioTrackPlayer;
    }


    public static AutoAudioManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Looks for the exact observer instance of the type, as returned by getFocusObserver.
     */
    public boolean isFocusObserverRegistered(int audioType) {
        boolean isContain = false;
        if (AutoAudioManager.focusObservers != null) {
            isContain = AutoAudioManager.focusObservers.containsValue(getFocusObserver(audioType));
        }

        Logger.log("[Audio] AutoAudioManager", "isContainIFocusObserver type:{?}; isContain:{?}", audioType, isContain);

        return isContain;
    }

    /**
     * Acts only when isDelayed is false. It then stops through the AudioTrack player with a
     * fade-out, or through the OpenSL player, as the native setting chooses, via
     * MainThreadExecutor.executeNow.
     */
    public void stopTts(boolean isDelayed) {
        if (!isDelayed) {
            MainThreadExecutor.executeNow(new Runnable() {
                @Override
                public void run() {
                    if (AndroidAudioControl.jniGetUseAudioTrack()) {
                        Logger.warn("[Audio] AutoAudioManager", "【SystemToAuto】[stop_TTS] stop by AudioFocusChange");
                        AutoAudioManager.audioTrackPlayerOf(AutoAudioManager.getInstance()).stopWithFadeOut();
                        Logger.log("[Audio] AutoAudioManager", "stopAudioTrack notifyPlayStateChange AudioTrack.PLAYSTATE_STOPPED)");
                    } else {
                        TTSOpenslPlayer.stopTTS();
                    }
                }
            });
        }
    }

    /**
     * Always false here, so the playing check in abandonAudioFocus depends only on
     * isPlayWarningSoundNeedRequestFocus.
     */
    public boolean isNeedCheckPlaying() {
        return false;
    }

    /**
     * Releases focus straight through AudioManager. On API 26+ it uses the stored
     * AudioFocusRequest when one exists, else the listener. The return in finally decides the
     * result: true once the call returns without throwing.
     */
    public boolean abandonByOrigin(int audioType) {
        Logger.log("[Audio] AutoAudioManager", "abandonByOrigin audioType:{?}", audioType);
        boolean isAbandon = false;
        try {
            AudioManager amgr = (AudioManager) JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            if (isRecordType(audioType)) {
                if (hasOreo() && recordFocusRequest != null) {
                    amgr.abandonAudioFocusRequest(recordFocusRequest);
                } else if (recordFocusListener != null) {
                    amgr.abandonAudioFocus(recordFocusListener);
                }
            } else {
                if (hasOreo() && focusRequest != null) {
                    amgr.abandonAudioFocusRequest(focusRequest);
                } else if (focusDispatcher != null) {
                    amgr.abandonAudioFocus(focusDispatcher);
                }
            }
            isAbandon = true;
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", "abandonByOrigin exception:{?}", e);
        } finally {
            Logger.log("[Audio] AutoAudioManager", "abandonByOrigin isAbandon:{?}", isAbandon);
            return isAbandon;
        }
    }

    /**
     * Returns false when focus is kept, because other observers remain or audio is still playing,
     * and true otherwise, including after a caught exception. Playback focus is released only by
     * the last registered observer, only while focus is held, and only if this type was
     * registered.
     */
    public boolean abandonAudioFocus(int audioType) {
        Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus audioType:{?}", audioType);
        try {
            boolean isNeedAudioRequestFocus = getAudioConfig().isNeedAudioRequestFocus;
            boolean isPlayWarningSoundNeedRequestFocus = getAudioConfig().isPlayWarningSoundNeedRequestFocus;
            synchronized (focusLock) {
                boolean isNeedabandomFocus = false;
                if (audioType != 3) {
                    isNeedabandomFocus = isFocusObserverRegistered(audioType);
                    removeFocusObserver(getFocusObserver(audioType));
                }
                Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus focusObservers.size():{?};mRecordFocusGot:{?};mFocusGot:{?};isNeedabandomFocus:{?}",
                        focusObservers.size(), recordFocusGot.get(), focusGot.get(), isNeedabandomFocus);

                // Another playback type still claims focus. Example: group and TTS both
                // registered, TTS abandons; TTS is removed, false is returned, focus is kept and
                // lastFocusTime is not stamped.
                if (!isRecordType(audioType) && focusObservers.size() > 0) {
                    Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus no need abandon audiofocus,return");
                    return false;
                }
                // A type that never asks the system has nothing to release while no grant is held.
                if (((audioType == 1 && !isPlayWarningSoundNeedRequestFocus)
                        || (audioType == 0 && !isNeedAudioRequestFocus)) && !focusGot.get()) {
                    Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus no request no abandon audiofocus,return");
                    return true;
                }
                // A playback type that was not registered cannot release the grant, so repeating
                // an abandon for the same type does nothing.
                if ((isRecordType(audioType) && recordFocusGot.get())
                        || (!isRecordType(audioType) && focusGot.get() && isNeedabandomFocus)) {
                    boolean isNeedToCheck = isPlayWarningSoundNeedRequestFocus || isNeedCheckPlaying();
                    boolean isUseAudioTrack = getAudioConfig().isUseAudioTrack;
                    Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus do isNeedToCheck AbandonFocus:{?} isUseAudioTrack:{?}", isNeedToCheck, isUseAudioTrack);
                    if (isNeedToCheck) {
                        // play state 3 means playing
                        boolean warningPlaying = wavPlayer.getPlayState() == 3;
                        boolean ttsPlaying = false;
                        // The TTS play state comes from the player chosen by isUseAudioTrack in
                        // the audio config.
                        if (isUseAudioTrack) {
                            ttsPlaying = audioTrackPlayer.getPlayState() == 3;
                        } else {
                            ttsPlaying = TTSOpenslPlayer.getTTSPlayState() == 3;
                        }
                        Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus(). warningPlaying={?}, ttsPlaying={?}", warningPlaying, ttsPlaying);
                        // Focus stays held and focusGot stays true although the observer is
                        // already removed, so the next playback request is granted through the
                        // focusGot shortcut.
                        if (warningPlaying || ttsPlaying) {
                            Logger.warn("[Audio] AutoAudioManager", "abandonAudioFocus【End】by has audio playing ");
                            return false;
                        }
                    }

                    Logger.warn("[Audio] AutoAudioManager", "abandonAudioFocus start channel abandomFocus");
                    // ChannelManager performs the actual release for this type.
                    ChannelManager.getInstance().abandomFocus(audioType);
                    if (isRecordType(audioType)) {
                        recordFocusGot.set(false);
                    } else {
                        focusGot.set(false);
                    }
                    Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus end audioType:{?};mRecordFocusGot:{?};mFocusGot:{?}", audioType, recordFocusGot.get(), focusGot.get());
                }
                // Stamped on every path that reaches here, whether or not focus was released, so a
                // request within the next 300 ms sleeps.
                lastFocusTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", "abandonAudioFocus exception:{?}", e);
        }
        return true;
    }

    public void notifyAudioFocusChange(int focusChange) {
        Logger.log("[Audio] AutoAudioManager", "updateAudioFocusChange focusChange={?}", focusChange);
        AndroidAudioControl.updateAudioFocusChange(focusChange);
    }

    /**
     * Takes a second, independent focus with noiseFocusListener on the stream from FuncConfig,
     * using the duration last stored in audioConfigData.audioMode. Any result except failed counts
     * as success, and an exception gives false.
     */
    public boolean pauseBackgroundNoises() {
        int streamType = FuncConfig.getInstance().getXunFeiVoiceLine();
        boolean result = false;
        try {
            Logger.log("[Audio] AutoAudioManager", "pauseBackgroundNoisesForTTS 【Start】 streamType：:{?}", streamType);
            AudioManager audioManager = (AudioManager) JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            int ret = audioManager.requestAudioFocus(noiseFocusListener, streamType, getAudioConfig().audioMode);
            result = ret != AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            Logger.log("[Audio] AutoAudioManager", "pauseBackgroundNoisesForTTS 【End】requestAudioFocus:{?}", ret);
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", "pauseBackgroundNoisesForTTS:", e);
        }
        return result;

    }

    /**
     * Counterpart of pauseBackgroundNoises; only the same listener instance releases that request.
     */
    public void resumeBackgroundNoises() {
        Logger.log("[Audio] AutoAudioManager", "resumeBackgroundNoisesForTTS");
        try {
            AudioManager audioManager = (AudioManager) JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(noiseFocusListener);
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", "resumeBackgroundNoisesForTTS:", e);
        }
    }

    /**
     * Guarded by volumeReceiverRegistered and by a config key that turns the broadcast off. The
     * flag is set only after registration succeeds, so a failed attempt is retried on the next
     * call.
     */
    public void registerVolumeChangeReceiver() {
        boolean ignore = FuncConfig.getInstance().getBoolean(FuncConfig.isIgnoreAndroidVolumeBroadcastKey,false);
        if (!volumeReceiverRegistered && !ignore) {
            volumeChangeReceiver = new VolumeChangeReceiver();
            IntentFilter volumeIntentFilter = new IntentFilter();
            volumeIntentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            try {
                // From API 33 a receiver states whether other apps may reach it; system broadcasts
                // still arrive at a not-exported one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    JniContext.getInstance().getApplication().registerReceiver(volumeChangeReceiver, volumeIntentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    JniContext.getInstance().getApplication().registerReceiver(volumeChangeReceiver, volumeIntentFilter);
                }
                Logger.info("[Audio] AutoAudioManager", "registerVolumeChangeReceiver");
                volumeReceiverRegistered = true;
            } catch (Exception e) {
                Logger.log("[Audio] AutoAudioManager", "registerVolumeChangeReceiver ocuur an Exception error", e);
            }
        }

    }

    /**
     * A value of 1 from hougeSettings.getIgnoreMusic reports no music without asking AudioManager;
     * errors also give false.
     */
    public boolean isMusicPlaying() {
        if (hougeSettings.getIgnoreMusic() == 1) return false;

        boolean result = false;
        try {
            AudioManager audioManager = (AudioManager) JniContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            result = audioManager.isMusicActive();
            Logger.log("[Audio] AutoAudioManager", "android.media.AudioManager.isMusicActive():{?}", result);
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", "isMusicActive:" + e.getMessage(), e);
        }

        return result;
    }

    /**
     * Any state other than CALL_STATE_IDLE (0), that is ringing or off-hook, counts as in call. If
     * the lookup throws, state stays 0 and the result is false.
     */
    public boolean isInCall() {
        boolean result = false;
        int state = 0;
        try {
            TelephonyManager TM = (TelephonyManager) JniContext.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
            state = TM.getCallState();
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", e.getMessage(), e);
        }

        result = (0 != state) ? true : false;
        return result;
    }

    /**
     * Reuses the existing listener when there is one, so calling this twice listens with the same
     * instance.
     */
    public void registerPhoneStateListener() {
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) JniContext.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneStateListener == null) {
                phoneStateListener = new AudioPhoneStateListener();
            }
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", e.getMessage(), e);
        }
    }

    /**
     * Clears the listener after stopping it, so the next registerPhoneStateListener creates a new
     * one.
     */
    public void unregisterPhoneStateListener() {
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) JniContext.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
            }
        } catch (Exception e) {
            Logger.log("[Audio] AutoAudioManager", e.getMessage(), e);
        }
    }

    /**
     * Acts only when channel boolean 10016 is set. The flag is reset even if unregisterReceiver
     * throws, so a later register call creates and registers a new receiver.
     */
    public void unregisterVolumeChangeReceiver() {
        if (ChannelManager.getInstance().getBooleanValue(10016)) {
            if (volumeReceiverRegistered) {
                try {
                    JniContext.getInstance().getApplication().unregisterReceiver(volumeChangeReceiver);
                } catch (Exception e) {
                    Logger.log("[Audio] AutoAudioManager", "unregisterVolumeChangeReceiver ocuur an Exception error", e);
                }
            }
            volumeReceiverRegistered = false;
        }
    }

    /**
     * Passes the volume change on to native code through AndroidAudioControl.
     */
    public void onVolumeChanged(int volType) {
        Logger.debug("[Audio] AutoAudioManager", " set Auto Volume change to:{?}", volType);
        AndroidAudioControl.onStreamVolumeChange(volType);
    }

}
