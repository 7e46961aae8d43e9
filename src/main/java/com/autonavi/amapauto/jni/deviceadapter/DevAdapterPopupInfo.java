/*
 * Carries a flag for whether a popup should be shown, together with its title and content text.
 */
package com.autonavi.amapauto.jni.deviceadapter;

public class DevAdapterPopupInfo {
    public boolean isNeedPopup;
    public String title;
    public String content;
}
