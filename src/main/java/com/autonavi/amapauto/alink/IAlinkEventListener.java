package com.autonavi.amapauto.alink;

import com.autonavi.amapauto.alink.data.EventReceivedData;

/**
 * 事件监听接口
 */
public interface IAlinkEventListener {

    /**
     * 事件返回接口
     * @param eventData 事件数据 参考EventReceivedData.java
     *  public static final int EVENT_ID_ALINK_SERVER = 0;
     *  public static final int EVENT_ID_VIDEO = 1;
     *  public static final int EVENT_ID_PROBE = 11;
     */
    void onEventReceived(EventReceivedData eventData);
}
