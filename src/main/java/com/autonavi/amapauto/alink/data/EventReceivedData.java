/*
 * Holds one reported event: an id compared against the constants below, a status, and nested
 * service names. Field-level JSON mapping lives in the matching parser and serializer classes.
 */
package com.autonavi.amapauto.alink.data;

public class EventReceivedData extends BaseJsonData {
    public static final int EVENT_ID_ALINK_SERVER = 0;
    public static final int EVENT_ID_VIDEO = 1;
    public static final int EVENT_ID_PROBE = 11;


    public int event;            // int32，事件类型
    public int status;           // int32，事件状态
    public ServiceNameData names; // 包含的事件字段

    public int getEvent() {
        return event;
    }

    public ServiceNameData getNames() {
        return names;
    }

    public int getStatus() {
        return status;
    }

    public void setEvent(int mEvent) {
        this.event = mEvent;
    }

    public void setNames(ServiceNameData mName) {
        this.names = mName;
    }

    public void setStatus(int mStatus) {
        this.status = mStatus;
    }

}
