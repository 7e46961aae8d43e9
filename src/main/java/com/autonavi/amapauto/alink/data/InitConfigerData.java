/*
 * Carries startup settings: log level and paths, certificate and key file paths, and integer mode
 * switches for audio mixing, icon generation, video, mic source and per-channel audio.
 * InitConfigerData_JsonLubeSerializer reads it through the getters, and BaseJsonData supplies the
 * generic JSON conversion.
 */
package com.autonavi.amapauto.alink.data;

public class InitConfigerData extends BaseJsonData {
    public int logLevel;         //Sdk日志级别
    /**
     * File paths for logs, verification info, certificate and private key; all stay null until
     * their setter is called.
     */
    public String logPath;
    public String verifyInfoPath;
    public String certificatePath;
    public String privateKeyPath;
    public boolean logScreenPrint; //是否在屏幕上打印Log
    public int audioMixMode;      //混音模式
    public int huIconMode;        //生成Icon的模式
    public int videoMode;         //录像配置
    public int micSourceMode;     //Mic数据来源
    public int mediaChannelMode; //Media通道的Audio
    public int navigationChannelMode;//Navigation 通道的Audio
    public int speechChannelMode;//Speech 通道的Audio

    /**
     * Every mode field starts at 1 and logLevel at 0; the four path fields are not touched, so
     * they stay null, and logScreenPrint stays false.
     */
    public InitConfigerData() {
        logLevel = 0;
        audioMixMode = 1;
        huIconMode = 1;
        videoMode = 1;
        micSourceMode = 1;
        mediaChannelMode = 1;
        navigationChannelMode = 1;
         speechChannelMode = 1;
    }

    public int getAudioMixMode() {
        return audioMixMode;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public int getHuIconMode() {
        return huIconMode;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getLogPath() {
        return logPath;
    }

    public int getMediaChannelMode() {
        return mediaChannelMode;
    }

    public int getMicSourceMode() {
        return micSourceMode;
    }

    public int getNavigationChannelMode() {
        return navigationChannelMode;
    }

    public String getPrivateKeyPath() {
        return privateKeyPath;
    }

    public int getSpeechChannelMode() {
        return speechChannelMode;
    }

    public String getVerifyInfoPath() {
        return verifyInfoPath;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public boolean isLogScreenPrint() {
        return logScreenPrint;
    }

    /**
     * Setters store values as given, with no range check, and the serializer copies whatever they
     * hold.
     */
    public void setAudioMixMode(int audioMixMode) {
        this.audioMixMode = audioMixMode;
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }

    public void setHuIconMode(int huIconMode) {
        this.huIconMode = huIconMode;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setLogScreenPrint(boolean logScreenPrint) {
        this.logScreenPrint = logScreenPrint;
    }

    public void setMediaChannelMode(int mediaChannelMode) {
        this.mediaChannelMode = mediaChannelMode;
    }

    public void setMicSourceMode(int micSourceMode) {
        this.micSourceMode = micSourceMode;
    }

    public void setNavigationChannelMode(int navigationChannelMode) {
        this.navigationChannelMode = navigationChannelMode;
    }

    public void setPrivateKeyPath(String privateKeyPath) {
        this.privateKeyPath = privateKeyPath;
    }

    public void setSpeechChannelMode(int speechChannelMode) {
        this.speechChannelMode = speechChannelMode;
    }

    public void setVerifyInfoPath(String verifyInfoPath) {
        this.verifyInfoPath = verifyInfoPath;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }
}
