/*
 * Public mutable record of one text playback session's outcome; strMessage starts empty instead of
 * null, and toString leaves out durtaion.
 */
package com.autonavi.amapauto.jni.config;

public class TextPlayTrackingData {
    public boolean isAbEnd;
    public boolean isHappyEnd;
    public long durtaion;
    public int ePlaynode;
    public int iSessionId;
    public String strMessage = "";

    public TextPlayTrackingData() {
    }

    @Override
    public String toString() {
        return "iSessionId=" + this.iSessionId + ",ePlaynode=" + this.ePlaynode + ",strMessage=" + this.strMessage + ",isAbEnd=" + this.isAbEnd + ",isHappyEnd=" + this.isHappyEnd;
    }
}
