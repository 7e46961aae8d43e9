/*
 * Holds audio playback settings as public mutable fields that are passed around as one object.
 * Most fields default to zero or false, but isAudioDataSameWithAmap starts true and
 * audioStreamFlag starts at -1. getStreamType lets a channel setting override the stored channel.
 * ChannelManager key 30007 wins unless it is -1, in which case audioChannel is used.
 */
package com.autonavi.amapauto.jni.config;

import unnamed.Logger;
import unnamed.ChannelManager;

public class AudioConfigData {
    public static final String TAG = "AudioConfigData";
    public int audioAttrUsage;
    public int audioChannel;
    public boolean isAudioDataSameWithAmap = true;
    public boolean isAudioStreamCustomSync;
    public boolean isNeedAudioRequestFocus;
    public boolean isNeedContinueTtsAfterFocusLoss;
    public boolean isNeedGetSystemVolume;
    public boolean isNeedWriteEmptyAudioDataAfterTts;
    public boolean isNeedWriteEmptyAudioDataBeforeTts;
    public boolean isVolumeZeroNeedPauseBackgroundNoises;
    public int ttsDelayAfterPlay;
    public int ttsDelayBeforePlay;
    public boolean isNeedStopAudioTrack = false;
    public boolean isPlayWarningSoundNeedRequestFocus = false;
    public int audioMode;
    public int audioTrackBuffersize;
    /**
     * Starts at -1 rather than 0, so an untouched object can be told apart from one set to 0.
     */
    public int audioStreamFlag = -1;
    public boolean isUserHighVersionAudioApi = false;
    public boolean isUseAudioTrack = false;
    public boolean isPlayWithoutFocusSucced = false;
    public int audioContentType;
    public int resLoadType;
    public boolean isNeedSystemTTSFocus = false;
    public int ttsVolumeIncrease;
    public String rolepath;
    public String textplay;

    public int getStreamType() {
        int useStreamType;
        int channelStreamType = ChannelManager.getInstance().getIntValue(30007);
        // -1 is treated as unset. Example: key 30007 gives 3 and audioChannel is 5, so 3 is used;
        // if it gives -1, 5 is used.
        if (channelStreamType == -1) {
            useStreamType = this.audioChannel;
        } else {
            useStreamType = channelStreamType;
        }
        Logger.debug(TAG, "getStreamType channelStreamType:{?} audioChannel:{?} useStreamType:{?}", Integer.valueOf(channelStreamType), Integer.valueOf(this.audioChannel), Integer.valueOf(useStreamType));
        return useStreamType;
    }

    /**
     * Changes only audioChannel, so while key 30007 holds anything other than -1, getStreamType
     * keeps returning the channel value and this call has no visible effect.
     */
    public void setStreamType(int channel) {
        this.audioChannel = channel;
    }

    @Override
    public String toString() {
        // Prints the raw audioChannel rather than getStreamType's result. It leaves out
        // audioAttrUsage, audioContentType, isPlayWithoutFocusSucced and isNeedSystemTTSFocus.
        StringBuilder builder = new StringBuilder();
        builder.append("ttsDelayAfterPlay=" + this.ttsDelayAfterPlay);
        builder.append(" ttsDelayBeforePlay=" + this.ttsDelayBeforePlay);
        builder.append(" isNeedWriteEmptyAudioDataAfterTts=" + this.isNeedWriteEmptyAudioDataAfterTts);
        builder.append(" isNeedWriteEmptyAudioDataBeforeTts=" + this.isNeedWriteEmptyAudioDataBeforeTts);
        builder.append(" isVolumeZeroNeedPauseBackgroundNoises=" + this.isVolumeZeroNeedPauseBackgroundNoises);
        builder.append(" audioChannel=" + this.audioChannel);
        builder.append(" isAudioStreamCustomSync=" + this.isAudioStreamCustomSync);
        builder.append(" isNeedContinueTtsAfterFocusLoss=" + this.isNeedContinueTtsAfterFocusLoss);
        builder.append(" isNeedAudioRequestFocus=" + this.isNeedAudioRequestFocus);
        builder.append(" isPlayWarningSoundNeedRequestFocus=" + this.isPlayWarningSoundNeedRequestFocus);
        builder.append(" audioMode=" + this.audioMode);
        builder.append(" audioTrackBuffersize=" + this.audioTrackBuffersize);
        builder.append(" isNeedGetSystemVolume=" + this.isNeedGetSystemVolume);
        builder.append(" isAudioDataSameWithAmap=" + this.isAudioDataSameWithAmap);
        builder.append(" audioStreamFlag=" + this.audioStreamFlag);
        builder.append(" isUserHighVersionAudioApi=" + this.isUserHighVersionAudioApi);
        builder.append(" isUseAudioTrack=" + this.isUseAudioTrack);
        builder.append(" resLoadType=" + this.resLoadType);
        builder.append(" ttsVolumeIncrease=" + this.ttsVolumeIncrease);
        builder.append(" rolepath=" + this.rolepath);
        builder.append(" textplay=" + this.textplay);
        builder.append(" isNeedStopAudioTrack=" + this.isNeedStopAudioTrack);
        return builder.toString();
    }
}
