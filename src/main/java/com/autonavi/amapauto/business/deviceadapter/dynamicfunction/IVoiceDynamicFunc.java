/*
 * Declares audio hooks for reading stream type and volume range, setting volume, and requesting or
 * releasing focus.
 */
package com.autonavi.amapauto.business.deviceadapter.dynamicfunction;

public interface IVoiceDynamicFunc {
    void abandonFocus();

    int getAudioStreamType();

    int getSystemMaxVolume();

    int getSystemVolume();

    int requestFocus(int streamType, int focusType);

    void setSystemVolume(int volume, int flags);
}
