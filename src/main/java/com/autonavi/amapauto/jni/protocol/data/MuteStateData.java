/*
 * Response data that adds one int mute state to ALResponeData.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class MuteStateData extends ALResponeData {
    public int muteStateType;
}
