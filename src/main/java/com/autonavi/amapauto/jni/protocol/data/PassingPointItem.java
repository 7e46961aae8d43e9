/*
 * A passing point: a link id defaulting to 0, and an optional NzpGeoPoint location defaulting to
 * null.
 */
package com.autonavi.amapauto.jni.protocol.data;

import androidx.annotation.Keep;

@Keep
public class PassingPointItem {
    public NzpGeoPoint location = null;
    public long linkId = 0;

    public long getLinkId() {
        return this.linkId;
    }

    public NzpGeoPoint getLocation() {
        return this.location;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setLocation(NzpGeoPoint location) {
        this.location = location;
    }

    public String toString() {
        // A null location prints as "null"; otherwise the point's own multi-line text follows.
        return "linkId" + ": " + this.linkId + "\n" + "location" + ": " + (this.location != null ? this.location.toString() : "null") + "\n";
    }
}
