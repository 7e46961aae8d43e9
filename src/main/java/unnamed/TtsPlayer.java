/*
 * Speaks navigation prompts. At each step (engine init, the init callback, play, stop, play state)
 * ChannelManager gets the first chance, and the Android TextToSpeech engine is used only when the
 * channel returns false or reports no state. One instance is shared through getInstance. When
 * system TTS focus is required, playText requests audio focus under focusLock and speaks only if
 * it is granted. Focus is given back in onDone or onError for the latest utterance id, or in stop
 * when asked, and the focus listener stops playback on loss. Text played before a newly created
 * engine is ready is parked in mPendingText and spoken from onInit.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build.VERSION;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.autonavi.amapauto.jni.AndroidAudioControl;
import com.autonavi.amapauto.utils.LanguageUtils;

import java.util.HashMap;
import java.util.Locale;

public class TtsPlayer extends UtteranceProgressListener implements SpeechPlayer, TextToSpeech.OnInitListener {
    /**
     * Holds the last focus-change code or request result. abandonAudioFocus treats -1 as already
     * released, and AUDIOFOCUS_LOSS is also -1, so after a permanent loss no abandon call is made.
     */
    public int focusGain;
    public TextToSpeech mTextToSpeech;
    /**
     * -1 until setVolumePercent is called; the value is passed through to playTextWithVolume.
     */
    public int volumePercent = -1;
    public boolean mIsUseSystemTTS = false;
    /**
     * Read once from channel key 10014; it is only logged and returned by getIsNeedSystemTts.
     */
    public final boolean mIsNeedSystemTTS = ChannelManager.getInstance().getBooleanValue(10014);
    public final boolean mIsNeedSystemTTSFocus;
    public AudioManager mAudioManager = null;
    public AudioAttributes mAudioAttributes = null;
    /**
     * Replaced on every playText with a fresh elapsedRealtime stamp. onStart, onDone and onError
     * compare against it, so only callbacks for the latest request act.
     */
    public String autoUtteranceId = "T2SPId_" + SystemClock.elapsedRealtime();
    public Object focusLock = new Object();
    /**
     * Text waiting for a newly created engine to finish initialising; spoken from onInit.
     */
    private volatile String mPendingText = null;
    /**
     * Runs only when focus handling is enabled. On AUDIOFOCUS_LOSS (-1) playback stops but focus
     * is kept (stop(false)); on AUDIOFOCUS_LOSS_TRANSIENT (-2) it stops and abandons focus
     * (stop(true)). Neither happens if the audio config asks to continue after loss.
     */
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            int i;
            TtsPlayer.this.focusGain = i = focusChange;
            String tag = "AndroidTTSPlayer";
            Logger.debug(tag, "onAudioFocusChange :{?}", new Object[]{Integer.valueOf(focusChange)});
            if (TtsPlayer.this.mIsNeedSystemTTSFocus) {
                boolean ret = true;
                if (i == -1 || i == -2) {
                    boolean isNeedContinueTtsAfterFocusLoss = AutoAudioManager.getInstance().getAudioConfig().isNeedContinueTtsAfterFocusLoss;
                    Logger.debug(tag, "do onAudioFocusChange isNeedContinueTtsAfterFocusLoss:{?}", new Object[]{Boolean.valueOf(isNeedContinueTtsAfterFocusLoss)});
                    if (!isNeedContinueTtsAfterFocusLoss) {
                        TtsPlayer.this.stop(i == -1 ? false : ret);
                    }
                }
            }
        }
    };

    /**
     * Holder idiom: the JVM creates instance once, on the first getInstance call, with thread-safe
     * class initialisation.
     */
    public static class InstanceHolder {
        public static final TtsPlayer instance = new TtsPlayer();

        public static TtsPlayer getInstance() {
            return instance;
        }
    }

    public static TtsPlayer getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * mIsNeedSystemTTSFocus comes from the audio config when VersionChecker.isAtLeast47 holds, and
     * otherwise from channel key 10036. The engine is created eagerly only when both the
     * system-TTS and show-option config keys are true; otherwise it is created lazily in
     * playTextWithVolume or setUseSystemTts.
     */
    public TtsPlayer() {
        if (VersionChecker.isAtLeast47()) {
            this.mIsNeedSystemTTSFocus = AutoAudioManager.getInstance().getAudioConfig().isNeedSystemTTSFocus;
        } else {
            this.mIsNeedSystemTTSFocus = ChannelManager.getInstance().getBooleanValue(10036);
        }
        String str = "AndroidTTSPlayer";
        Logger.debug(str, "AndroidTTSPlayer() mIsNeedSystemTTS:{?} isNeedSystemTTSFocus:{?}", new Object[]{Boolean.valueOf(this.mIsNeedSystemTTS), Boolean.valueOf(this.mIsNeedSystemTTSFocus)});
        this.mIsUseSystemTTS = FuncConfig.getInstance().getBoolean(FuncConfig.isPlayBySystemTtsKey, false);
        boolean isNeedShowSysTtsOption = FuncConfig.getInstance().getBoolean(FuncConfig.isNeedShowSysTtsOptionKey, false);
        if (this.mIsUseSystemTTS && isNeedShowSysTtsOption) {
            initTts();
        }
        // Without it playText reports an error instead of speaking.
        this.mAudioManager = (AudioManager) JniContext.getInstance().getContext().getSystemService("audio");
        // mAudioAttributes stays null below API 21; the focus request in playText uses it as is.
        if (VERSION.SDK_INT >= 21) {
            AudioAttributes.Builder builder = createAudioAttributesBuilder();
            if (builder != null) {
                this.mAudioAttributes = builder.build();
            }
        }
    }

    /**
     * Returns 3 while the engine is speaking and 1 otherwise. With no engine, the answer is 1
     * unless the channel reports a positive state.
     */
    @Override
    public int getPlayState() {
        Logger.debug("AndroidTTSPlayer", "getPlayState() start", new Object[0]);
        // A positive state from the channel wins; the engine is queried only when the channel
        // reports 0 or less, and only if mTextToSpeech exists.
        int audioPlayState = ChannelManager.getInstance().getAudioPlayState();
        if (audioPlayState > 0) {
            return audioPlayState;
        }
        if (this.mTextToSpeech != null && this.mTextToSpeech.isSpeaking()) {
            Logger.debug("AndroidTTSPlayer", "getPlayState() PLAYSTATE_PLAYING", new Object[0]);
            return 3;
        }
        Logger.debug("AndroidTTSPlayer", "getPlayState() PLAYSTATE_STOPPED", new Object[0]);
        return 1;
    }

    public void setVolumePercent(int volumePercent) {
        this.volumePercent = volumePercent;
    }

    /**
     * Chooses one of four paths. With no AudioManager it logs and shows an error. When focus
     * handling is off it plays at once. On API 26+ with the high-version audio API enabled it
     * requests focus first. Otherwise, when focus is needed but that API cannot be used, it logs
     * and shows an error without speaking.
     */
    public void playText(int type, String text) {
        Logger.debug("AndroidTTSPlayer", "playText() text:{?} isNeedSystemTTSFocus:{?}", new Object[]{text, Boolean.valueOf(this.mIsNeedSystemTTSFocus)});
        this.autoUtteranceId = "T2SPId_" + SystemClock.elapsedRealtime();
        if (this.mAudioManager == null) {
            AndroidAudioControl.textPlayEventTracking(201006000, "AudioManager instance is null");
            showError("TextToSpeech Fail Unable AudioManager");
        } else if (!this.mIsNeedSystemTTSFocus) {
            playTextWithVolume(type, text, this.volumePercent);
        } else if (isOreoOrLater() && AutoAudioManager.getInstance().getAudioConfig().isUserHighVersionAudioApi) {
            synchronized (this.focusLock) {
                // Request and play happen under focusLock, so an onDone or onError abandon for
                // another utterance cannot interleave with this grant.
                AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AutoAudioManager.getInstance().getAudioConfig().audioMode);
                builder.setOnAudioFocusChangeListener(this.focusChangeListener);
                builder.setAudioAttributes(this.mAudioAttributes);
                // With delayed gain refused, the request is either granted now (1) or failed;
                // playback never starts later.
                builder.setAcceptsDelayedFocusGain(false);
                // The builder itself, not the built request, is handed to the channel under key
                // 60014 before build() is called here.
                ChannelManager.getInstance().setOptionalValue(60014, new ChannelService.OptionalValue<>(builder));
                int responseCode = this.mAudioManager.requestAudioFocus(builder.build());
                this.focusGain = responseCode;
                // 1 is AUDIOFOCUS_REQUEST_GRANTED. The response is also stored in focusGain, so a
                // failed request (0) still lets a later abandonAudioFocus call go ahead.
                if (responseCode == 1) {
                    Logger.debug("AndroidTTSPlayer", "equals AUDIOFOCUS_REQUEST_GRANTED playText!!", new Object[0]);
                    playTextWithVolume(type, text, this.volumePercent);
                } else {
                    Logger.debug("AndroidTTSPlayer", "responseCode:{?} abort to playTTs", new Object[]{Integer.valueOf(responseCode)});
                    AndroidAudioControl.textPlayEventTracking(201006003, "isUserHighVersionAudioApi:true|responseCode:" + responseCode);
                }
            }
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("isUserHighVersionAudioApi:");
            stringBuilder.append(AutoAudioManager.getInstance().getAudioConfig().isUserHighVersionAudioApi);
            stringBuilder.append("|osVersion:");
            stringBuilder.append(VERSION.SDK_INT);
            AndroidAudioControl.textPlayEventTracking(201006002, stringBuilder.toString());
            showError("TextToSpeech Fail Unspport Version Tag");
        }
    }

    /**
     * When ChannelManager.playText returns true the channel has handled the text and nothing else
     * runs. The volumPercent argument is only logged here.
     */
    public void playTextWithVolume(int type, String text, int volumPercent) {
        String str = "AndroidTTSPlayer";
        Logger.debug(str, "playText() text:{?}, volumPercent:{?} autoUtteranceId:{?} input mIsUseSystemTTS:{?} mIsNeedSystemTTS:{?} isNeedSystemTTSFocus:{?} ", new Object[]{text, Integer.valueOf(volumPercent), this.autoUtteranceId, Boolean.valueOf(this.mIsUseSystemTTS), Boolean.valueOf(this.mIsNeedSystemTTS), Boolean.valueOf(this.mIsNeedSystemTTSFocus)});
        if (!ChannelManager.getInstance().playText(type, text)) {
            // When system TTS is wanted but no engine exists yet, on API 21+ the text is parked
            // before initTts and this method returns, leaving onInit to speak it. If no engine was
            // created (the channel took over init), the parked text is dropped and the method
            // continues.
            if (this.mIsUseSystemTTS && this.mTextToSpeech == null) {
                // The text waits for onInit, since a new engine cannot speak before it is ready.
                if (VERSION.SDK_INT >= 21) {
                    this.mPendingText = text;
                }
                initTts();
                if (VERSION.SDK_INT >= 21 && this.mTextToSpeech != null) {
                    return;
                }
                this.mPendingText = null;
            }
            Logger.debug(str, "playText mTextToSpeech:{?}", new Object[]{this.mTextToSpeech});
            // Covers system TTS being off with no engine, and the channel having claimed init: the
            // text is silently not spoken.
            if (this.mTextToSpeech == null) {
                return;
            }
            if (VERSION.SDK_INT >= 21) {
                // Both speak calls use queue mode 1 (QUEUE_ADD), so the new text follows anything
                // still playing. Each carries autoUtteranceId so the progress callbacks can match
                // this request; the focus path passes it as the "utteranceId" entry of the
                // parameter map.
                if (this.mIsNeedSystemTTSFocus) {
                    HashMap<String, String> textToSpeechParams = new HashMap<>(4);
                    textToSpeechParams.put("utteranceId", this.autoUtteranceId);
                    Logger.debug(str, "TextToSpeech.speak() textToSpeechParams", new Object[0]);
                    this.mTextToSpeech.speak(text, 1, textToSpeechParams);
                } else {
                    Logger.debug(str, "TextToSpeech.speak() autoUtteranceId", new Object[0]);
                    this.mTextToSpeech.speak(text, 1, null, this.autoUtteranceId);
                }
            } else {
                // Below API 21 an engine can exist (created by initTts above) yet no text is
                // spoken; the attempt is only tracked and shown as an error.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("isNeedSystemTTSFocus:");
                stringBuilder.append(this.mIsNeedSystemTTSFocus);
                stringBuilder.append("|osVersion:");
                stringBuilder.append(VERSION.SDK_INT);
                AndroidAudioControl.textPlayEventTracking(201006001, stringBuilder.toString());
                showError("TextToSpeech Fail Unspport OS Version");
            }
        }
    }

    public void playTextDefault(String text) {
        playText(-1, text);
    }

    /**
     * Enabling creates the engine at once if there is none; disabling keeps an existing engine.
     */
    public void setUseSystemTts(boolean isUse) {
        Logger.debug("AndroidTTSPlayer", "setIsUseSystemTTS() isUseSystemTTS:{?}", new Object[]{Boolean.valueOf(isUse)});
        this.mIsUseSystemTTS = isUse;
        if (this.mIsUseSystemTTS && this.mTextToSpeech == null) {
            initTts();
        }
    }

    public final void showError(String msg) {
        ToastUtils.showToast(msg, 0, false, false, 4, 0, 0);
    }

    /**
     * When ChannelManager.stopAudio returns true the channel handled the stop. Otherwise the
     * engine stops and, only when needAbandonFocus is true, focus is released.
     */
    public void stop(boolean needAbandonFocus) {
        Logger.debug("AndroidTTSPlayer", "stop() focusChange:{?}", new Object[]{Boolean.valueOf(needAbandonFocus)});
        if (!ChannelManager.getInstance().stopAudio(needAbandonFocus)) {
            TextToSpeech textToSpeech = this.mTextToSpeech;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            if (needAbandonFocus) {
                releaseFocus();
            }
        }
    }

    /**
     * Does nothing unless focus handling is enabled; takes focusLock because abandonAudioFocus
     * expects its caller to hold it.
     */
    public void releaseFocus() {
        if (this.mIsNeedSystemTTSFocus) {
            synchronized (this.focusLock) {
                abandonAudioFocus();
            }
        }
    }

    /**
     * Callers hold focusLock (releaseFocus, onDone, onError). Focus is abandoned only on API 26+
     * with the high-version audio API. The request is rebuilt with the same mode, listener,
     * attributes and delayed-gain setting used in playText. focusGain is then set to -1, so a
     * second call does nothing.
     */
    public void abandonAudioFocus() {
        Logger.debug("AndroidTTSPlayer", "abandomAudioFocus  mGain:{?}", new Object[]{Integer.valueOf(this.focusGain)});
        if (this.focusGain != -1) {
            if (isOreoOrLater() && AutoAudioManager.getInstance().getAudioConfig().isUserHighVersionAudioApi) {
                AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AutoAudioManager.getInstance().getAudioConfig().audioMode);
                builder.setOnAudioFocusChangeListener(this.focusChangeListener);
                builder.setAudioAttributes(this.mAudioAttributes);
                builder.setAcceptsDelayedFocusGain(false);
                AudioFocusRequest focusRequest = builder.build();
                if (focusRequest != null) {
                    this.mAudioManager.abandonAudioFocusRequest(focusRequest);
                }
                this.focusGain = -1;
            }
        }
    }

    public void stopPlayback() {
        stop(true);
    }

    /**
     * Logs on every call; 26 is the first API level with AudioFocusRequest.
     */
    public static boolean isOreoOrLater() {
        Logger.debug("AndroidTTSPlayer", "VERSION.SDK_INT:", new Object[]{Integer.valueOf(VERSION.SDK_INT)});
        return VERSION.SDK_INT >= 26;
    }

    /**
     * Returns null below API 21. Each value is resolved in order: channel key (30015 content type,
     * 30012 usage), then the audio config when VersionChecker.isAtLeast47 holds, then a fixed
     * default, with -1 meaning unset at each stage. Example: channel -1 and config -1 for usage
     * ends with USAGE_ASSISTANCE_NAVIGATION_GUIDANCE.
     */
    public final AudioAttributes.Builder createAudioAttributesBuilder() {
        AudioAttributes.Builder builder = null;
        if (VERSION.SDK_INT >= 21) {
            AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
            int audioContentType = ChannelManager.getInstance().getIntValue(30015);
            int audioAttrUsage = ChannelManager.getInstance().getIntValue(30012);
            Logger.debug("AndroidTTSPlayer", "channel audioContentType:{?}, audioAttrUsage:{?}", new Object[]{Integer.valueOf(audioContentType), Integer.valueOf(audioAttrUsage)});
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
            builder2.setContentType(audioContentType);
            builder2.setUsage(audioAttrUsage);
            Logger.debug("AndroidTTSPlayer", "attr audioContentType:{?}, audioAttrUsage:{?}", new Object[]{Integer.valueOf(audioContentType), Integer.valueOf(audioAttrUsage)});
            builder = builder2;
        }
        return builder;
    }

    /**
     * When ChannelManager.onAudioInit returns true the channel handled the result. Otherwise, on
     * success, the engine's language, rate and audio attributes are set and any parked text is
     * spoken.
     */
    @Override
    public void onInit(int i) {
        if (!ChannelManager.getInstance().onAudioInit(i)) {
            String str = "AndroidTTSPlayer";
            Logger.debug(str, "onInit() status:{?}", new Object[]{Integer.valueOf(i)});
            // Any status other than SUCCESS only shows a toast.
            if (i != TextToSpeech.SUCCESS) {
                showError("TextToSpeech Engine init fail!");
            } else {
                if (this.mTextToSpeech == null) {
                    initTts();
                }
                // From version 620 the language follows the app setting: zh-CN, zh-HK and zh-MO
                // map to Locale.CHINA, zh-TW to Locale.TAIWAN, anything else to English. Older
                // versions always use English.
                if (VersionChecker.isAtLeastVersion(620)) {
                    String lang = LanguageUtils.getCurLanguage();
                    Logger.debug(str, "getCurLanguage lang:{?}", new Object[]{lang});
                    int specVersion = -1;
                    switch (lang) {
                        case "zh-CN":
                            specVersion = 0;
                            break;
                        case "zh-HK":
                            specVersion = 1;
                            break;
                        case "zh-MO":
                            specVersion = 2;
                            break;
                        case "zh-TW":
                            specVersion = 3;
                            break;
                        default:
                            break;
                    }
                    if (specVersion == 0 || specVersion == 1 || specVersion == 2) {
                        this.mTextToSpeech.setLanguage(Locale.CHINA);
                    } else if (specVersion != 3) {
                        this.mTextToSpeech.setLanguage(Locale.ENGLISH);
                    } else {
                        this.mTextToSpeech.setLanguage(Locale.TAIWAN);
                    }
                    // A rate of 1 is the engine's normal speed.
                    this.mTextToSpeech.setSpeechRate((float) 1);
                } else {
                    this.mTextToSpeech.setLanguage(Locale.ENGLISH);
                    this.mTextToSpeech.setSpeechRate((float) 1);
                }
                Logger.debug(str, "createAttrBuilder, create volvo LOLLIPOP  AudioTrack", new Object[0]);
                AudioAttributes.Builder builder = createAudioAttributesBuilder();
                if (builder != null) {
                    this.mTextToSpeech.setAudioAttributes(builder.build());
                }
                // The field is read and cleared before speaking, so a parked text is spoken at
                // most once. It uses the current autoUtteranceId, so onDone can still release
                // focus for it.
                String pendingText = this.mPendingText;
                this.mPendingText = null;
                if (pendingText != null) {
                    HashMap<String, String> textToSpeechParams = new HashMap<>(4);
                    textToSpeechParams.put("utteranceId", this.autoUtteranceId);
                    this.mTextToSpeech.speak(pendingText, 1, textToSpeechParams);
                }
            }
        }
    }

    /**
     * Only logs; a matching id adds a second log line.
     */
    @Override
    public void onStart(String utteranceId) {
        String str = "AndroidTTSPlayer";
        Logger.debug(str, "enter onStart autoUtteranceId:{?}", new Object[]{utteranceId});
        if (this.autoUtteranceId.equals(utteranceId)) {
            Logger.debug(str, "onStart autoUtteranceId:{?}", new Object[]{this.autoUtteranceId});
        }
    }

    /**
     * Every completion is tracked, but focus is released only for the latest utterance id and only
     * when focus handling is enabled.
     */
    @Override
    public void onDone(String utteranceId) {
        String str = "AndroidTTSPlayer";
        Logger.debug(str, "enter onDone autoUtteranceId:{?}", new Object[]{utteranceId});
        AndroidAudioControl.textPlayEventTracking(201000012, "");
        if (this.mIsNeedSystemTTSFocus) {
            synchronized (this.focusLock) {
                if (this.autoUtteranceId.equals(utteranceId)) {
                    Logger.debug(str, "onDone autoUtteranceId:{?}", new Object[]{this.autoUtteranceId});
                    abandonAudioFocus();
                }
            }
        }
    }

    /**
     * Mirrors onDone without the tracking event: focus is released only for the latest utterance
     * id.
     */
    @Override
    public void onError(String utteranceId) {
        String str = "AndroidTTSPlayer";
        Logger.debug(str, "enter onError autoUtteranceId:{?}", new Object[]{utteranceId});
        if (this.mIsNeedSystemTTSFocus) {
            synchronized (this.focusLock) {
                if (this.autoUtteranceId.equals(utteranceId)) {
                    Logger.debug(str, "onError autoUtteranceId:{?}", new Object[]{this.autoUtteranceId});
                    abandonAudioFocus();
                }
            }
        }
    }

    /**
     * When ChannelManager.initAudio returns true no engine is created and mTextToSpeech keeps its
     * previous value. Otherwise each call builds a new engine and replaces the field; readiness is
     * reported later through onInit.
     */
    public void initTts() {
        Logger.debug("AndroidTTSPlayer", "init() start", new Object[0]);
        if (!ChannelManager.getInstance().initAudio()) {
            this.mTextToSpeech = new TextToSpeech(JniContext.getInstance().getContext(), this);
            // The progress listener is attached only on API 15+; without it onDone and onError
            // never fire, and focus is not released after speech ends.
            if (VERSION.SDK_INT >= 15) {
                this.mTextToSpeech.setOnUtteranceProgressListener(this);
            }
            Logger.debug("AndroidTTSPlayer", "init() end", new Object[0]);
        }
    }

    public boolean getIsUseSystemTts() {
        return this.mIsUseSystemTTS;
    }

    public boolean getIsNeedSystemTts() {
        return this.mIsNeedSystemTTS;
    }
}
