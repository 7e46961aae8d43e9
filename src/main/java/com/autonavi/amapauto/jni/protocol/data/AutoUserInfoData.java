/*
 * Response record that adds a user's id, name and avatar, plus passive-logout and binding flags.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * 酷酷联车用户无屏状态下登陆信息
 */

public class AutoUserInfoData extends ALResponeData {
    public String autoUserId;//null为未登录
    public String autoUserName;
    public String autoUserAvatar;
    public boolean isPassiveLogout;
    public boolean isBingingSuccess;
}
