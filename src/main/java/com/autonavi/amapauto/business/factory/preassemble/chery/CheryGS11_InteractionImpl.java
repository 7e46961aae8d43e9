/*
 * Reuses all FX11 behaviour, including the once-only broadcast gating, but reports its own
 * constant for key 15111 and a fixed sensor mounting angle.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;

import com.autonavi.amapauto.location.model.LocMountAngle;

import unnamed.Logger;

public class CheryGS11_InteractionImpl extends CheryFX11_InteractionImpl{



    /**
     * Hides the parent's TAG, so only methods declared here log under this tag; inherited methods
     * keep the parent's tag.
     */
    public static final String TAG = "CheryGS11_InteractionImpl ChannelAdaptor";

    public CheryGS11_InteractionImpl(Context context) {
        super(context);
    }

    public static final String CAR_TYPE = "GS11";

    @Override
    public String getStringValue(int key) {
        switch (key) {
            case 15111:
                return "C04010241030";
        }
        return super.getStringValue(key);
    }

    @Override
    public LocMountAngle getMountAngleInfo() {
        // A new object with yaw -143, pitch 0 and roll -90, marked valid, is built on each call.
        LocMountAngle locMountAngle = new LocMountAngle();
        locMountAngle.isValid = true;
        locMountAngle.yaw = -143.000000;
        locMountAngle.pitch = 0.0;
        locMountAngle.roll = -90.000000;
        Logger.log(TAG, "location isVaild=true, yaw={?}, pitch={?}, roll={?}", locMountAngle.yaw, locMountAngle.pitch,locMountAngle.roll);
        return locMountAngle;
    }
}
