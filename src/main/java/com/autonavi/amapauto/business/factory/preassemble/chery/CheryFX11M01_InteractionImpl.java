/*
 * Overrides two answers of CheryFX11_InteractionImpl with fixed values, the mount angle and the
 * identifier for string key 15111. Every other key is left to that parent.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;

import com.autonavi.amapauto.location.model.LocMountAngle;

import unnamed.Logger;

public class CheryFX11M01_InteractionImpl extends CheryFX11_InteractionImpl {
    public static final String CAR_TYPE = "m01";
    public static final String TAG = "CheryFX11M01_InteractionImpl ChannelAdaptor";

    public CheryFX11M01_InteractionImpl(Context context) {
        super(context);
    }

    @Override
    public LocMountAngle getMountAngleInfo() {
        // A fixed angle that bypasses any configured value. It is the same angle as the
        // m01ev adapter.
        LocMountAngle locMountAngle = new LocMountAngle();
        locMountAngle.isValid = true;
        locMountAngle.yaw = 50.0d;
        locMountAngle.pitch = 0.0d;
        locMountAngle.roll = 91.3d;
        // Yaw is logged from the literal 50.0 while pitch and roll are read back from the object.
        Logger.log(TAG, "location isVaild=true, yaw={?}, pitch={?}, roll={?}", new Object[]{Double.valueOf(50.0d), Double.valueOf(locMountAngle.pitch), Double.valueOf(locMountAngle.roll)});
        return locMountAngle;
    }

    /**
     * The identifier differs from the m01ev adapter's only in its last digit.
     */
    @Override
    public String getStringValue(int key) {
        if (key != 15111) {
            return super.getStringValue(key);
        }
        return "C04010241028";
    }
}
