/*
 * Response extending ALResponeData that carries a message and a selection int.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class WipeStateData extends ALResponeData {
    public String msg;
    public int operaSelect;
}
