package com.autonavi.amapauto.remotecontrol;

/**
 * An HTTP session the engine hands over the phone link (AndroidDriveNavigation.jniLinkHttpSessionINNotify);
 * the engine fills it, Java passes it on to the registered callback.
 */
public class HttpSession {
}
