/*
 * Chooses which vehicle adapter to create by probing the device: a marker file on external
 * storage, a system property, Build.DEVICE and two Settings.System keys. createRealChannelImpl
 * delegates to the probe. The probe reads every source up front and logs it, then tests the
 * sources in a fixed order and returns the first match. When nothing matches, it defaults to the
 * FX11 adapter.
 */
package com.autonavi.amapauto.business.factory.preassemble.chery;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

import unnamed.JniContext;
import unnamed.ChannelService;
import unnamed.PreassembleDelegateImpl;
import unnamed.Logger;
import unnamed.SystemPropertiesHelper;

public class Chery_DefaultInteractionImpl extends PreassembleDelegateImpl {

    public static final String TAG = "Chery_DefaultInteractionImpl ChannelAdaptor";

    public static final String KEY_VEHICLE_TYPE = "key_vehicle_type";

    /**
     * Each call builds a fresh adapter around the application context. Example: with no marker
     * file and no T1A property, a Build.DEVICE of "gs11" fails the earlier case-insensitive tests
     * and gets the GS11 adapter. If that device also had car_model "HJ-3QR27", it would get the
     * T19EVFL-H adapter instead, because that test comes first. T1E is the only Build.DEVICE test
     * that is case-sensitive.
     */
    private ChannelService getInteractionDelagate() {
        String carType = Build.DEVICE;
        Logger.log(TAG, "carType android.os.Build.DEVICE = {?}", Build.DEVICE);
        Context context = JniContext.getInstance().getContext().getApplicationContext();
        String vehicleType = Settings.System.getString(context.getContentResolver(), KEY_VEHICLE_TYPE);
        Logger.log(TAG, "carType vehicleType = {?}", vehicleType);
        String vehicleTypeT1A = SystemPropertiesHelper.getStringProperty("ro.build.citos.product"); //T1A_AVM
        Logger.log(TAG, "carType vehicleTypeT1A = {?}   PRODUCT = {?}", vehicleTypeT1A, Build.PRODUCT);

        String vehicleTypeT19EVFLHigh = Settings.System.getString(context.getContentResolver(), "car_model"); //HJ-3QR27
        Logger.log(TAG, "carType vehicleTypeT19EVFLHigh = {?}", vehicleTypeT19EVFLHigh);
        String qiruiVehicleTypeStr = "HJ-3QR27";

        File specialConfigFile = new File("/sdcard/amapauto9/qiruisubdic1.txt");
        Logger.log(TAG, "carType device " + carType + " exists " + specialConfigFile.exists());
        // Checked before every other rule, so the marker file forces the T19EVFL-H adapter
        // whatever the device reports.
        if (specialConfigFile.exists()) {
            return new CherryT19EVFLHigh_InteractionImpl(context);
        }

        // Compared against the system property, not Build.DEVICE; any of the three names selects
        // the T1A adapter.
        if("T1A_AVM".equalsIgnoreCase(vehicleTypeT1A) || "M1DFL2".equalsIgnoreCase(vehicleTypeT1A) || "T1A_2021".equalsIgnoreCase(vehicleTypeT1A)){
            Logger.log(TAG, "carType T1A_AVM");
            return new CheryT1AAVM_InteractionImpl(context);
        }else if ("FX11".equalsIgnoreCase(carType)) {
            //fx11
            return new CheryFX11_InteractionImpl(context);
        } else if ("FX11E".equalsIgnoreCase(carType)) {
            //fx11e
            return new CheryFX11E_InteractionImpl(context);
        } else if ("m01".equalsIgnoreCase(carType)) {
            //m01
            return new CheryFX11M01_InteractionImpl(context);
        } else if ("m01ev".equalsIgnoreCase(carType)) {
            //m01ev
            return new CheryFX11M01EV_InteractionImpl(context);
        }else if("T1E".equals(carType)){
            //T1E
            return new CheryT1E_InteractionImpl(context);
        } else if ("k23x3-ba440".equalsIgnoreCase(carType)) {
            //s61
            Logger.log(TAG, "carType s61");
            return new CheryHJS61_InteractionImpl(context);
        }else if ("T19EVFL".equalsIgnoreCase(vehicleType)) {
            //t19EVFL
            Logger.log(TAG, "carType T19 EVFL");
            // Reached only when the key_vehicle_type setting equals T19EVFL, ignoring case, and no
            // earlier rule matched.
            return new CheryHJT19EVFL_InteractionImpl(context);
        }else if ("X70-M".equalsIgnoreCase(carType) || "X70-L".equalsIgnoreCase(carType)) {
            //x70捷途
            Logger.log(TAG, "carType Jietu x70");
            return new CherryJTX70_InteractionImpl(context);
        }else if (qiruiVehicleTypeStr.equalsIgnoreCase(vehicleTypeT19EVFLHigh)) {
            //T19EVFL-H
            Logger.log(TAG, "carType T19EVFL-H");
            // Reached when the car_model setting equals HJ-3QR27. The marker file leads to the
            // same adapter earlier.
            return new CherryT19EVFLHigh_InteractionImpl(context);
        } else if ("GS11".equalsIgnoreCase(carType)) {
            //GS11
            Logger.log(TAG, "carType GS11");
            return new CheryGS11_InteractionImpl(context);
        } else if ("S51".equalsIgnoreCase(carType)) {
            //Simba S51EV
            Logger.log(TAG, "carType S51");
            return new CheryS51EV_InteractionImpl(context);
        } else {
            Logger.log(TAG, "carType getInteractionDelagate default");
            // Any unmatched device falls back here, including one where every probe returned null,
            // since equalsIgnoreCase with a null argument is false.
            return new CheryFX11_InteractionImpl(context);
        }
    }

    @Override
    public ChannelService createRealChannelImpl() {
        return getInteractionDelagate();
    }
}
