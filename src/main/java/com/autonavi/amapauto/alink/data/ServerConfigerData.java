/*
 * Describes the projecting side and its stream settings: identity strings, encoder frame size,
 * frame rate and dpi, plus channel count, sample rate, bit depth and an IPL value for each of the
 * media, navigation and speech audio channels.
 */
package com.autonavi.amapauto.alink.data;

public class ServerConfigerData extends BaseJsonData {
    public String manufacturer;            //实现方的公司名称
    public String productInfo;             //实现方的产品型号
    public String integratorId;            //实现方的相关CP的SDK ID
    public String osType;                  //CP侧运行的手机系统
    public String model;                   //CP侧SDK的相关信息
    public String version;
    public int codecWidth;                //CP侧编码画面的配置宽度
    public int codecHeight;               //CP侧编码画面的配置高度
    public int frameRate;                 //编码的帧率
    public int dpi;
    /**
     * Sent and read under the JSON key audioNumChannels_media.
     */
    public int meidaChannel;
    public int mediaSampleRate;
    public int audioBitDepth_media;
    public int audioIPL_media;
    public int audioNumChannels_navigation;
    public int audioSampleRate_navigation;
    public int audioBitDepth_navigation;
    public int audioIPL_navigation;
    public int audioNumChannels_speech;
    public int audioSampleRate_speech;
    public int audioBitDepth_speech;
    public int audioIPL_speech;

    /**
     * Fills everything except productInfo, model, version and the codec size, which stay null or
     * 0; media audio defaults to 2 channels at 48000 Hz, and navigation and speech audio to 1
     * channel at 16000 Hz, all at 16 bits.
     */
    public ServerConfigerData() {
        manufacturer = "amapauto";
        integratorId = "amapauto_ALink";
        osType = "android";
        frameRate = 30;
        dpi = 120;
        meidaChannel = 2;
        mediaSampleRate = 48000;
        audioBitDepth_media = 16;
        audioIPL_media = 4800;
        audioNumChannels_navigation = 1;
        audioSampleRate_navigation = 16000;
        audioBitDepth_navigation = 16;
        audioIPL_navigation = 1600;
        audioNumChannels_speech = 1;
        audioSampleRate_speech = 16000;
        audioBitDepth_speech = 16;
        audioIPL_speech = 1600;
    }
}
