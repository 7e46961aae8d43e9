/*
 * Plain holder for a message's text and type, plus show and top flags.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class MessageCompentData {
    public String content;
    public boolean isShow;
    public boolean isTop;
    public int msgType;
}
