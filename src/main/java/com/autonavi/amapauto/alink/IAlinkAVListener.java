package com.autonavi.amapauto.alink;

import android.media.Image;

/**
 * The Image passed in is closed by H264Decoder once onAVDataReceived returns.
 */
public interface IAlinkAVListener {
    /**
     * 数据的回调
     * @param data
     * @return 成功或者失败
     */
    int onAVDataReceived(Image data);

    int notifyCameraState(int state);

}
