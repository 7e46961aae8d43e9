/*
 * Static bridge that reads typed values from one PreferenceStore held in util.
 * openSharedPreferences must run first to create that store; until then contains reports false and
 * each getter returns its defValue without logging anything. Once a store exists, each getter
 * passes the key and default to it, logs the key, the default and the value it got back, and
 * returns that value.
 */
package com.autonavi.amapauto.jni;

import unnamed.Logger;
import unnamed.PreferenceStore;

public class SharedPreferencesNative {
    public static String TAG = "SharedPreferencesNative";
    /**
     * Null until openSharedPreferences assigns it; every method reads whichever store it holds at
     * the moment of the call.
     */
    public static PreferenceStore util = null;

    public static boolean contains(String key) {
        if (util != null) {
            return util.contains(key);
        }
        return false;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (util != null) {
            boolean value = util.getBoolean(key, defValue);
            Logger.debug(TAG, "getBoolean key={?}, defValue={?}, value={?}", key, Boolean.valueOf(defValue), Boolean.valueOf(value));
            return value;
        }
        return defValue;
    }

    public static float getFloat(String key, float defValue) {
        if (util != null) {
            float value = util.getFloat(key, defValue);
            Logger.debug(TAG, "getFloat key={?}, defValue={?}, value={?}", key, Float.valueOf(defValue), Float.valueOf(value));
            return value;
        }
        return defValue;
    }

    public static int getInt(String key, int defValue) {
        if (util != null) {
            int value = util.getInt(key, defValue);
            Logger.debug(TAG, "getInt key={?}, defValue={?}, value={?}", key, Integer.valueOf(defValue), Integer.valueOf(value));
            return value;
        }
        return defValue;
    }

    public static long getLong(String key, long defValue) {
        if (util != null) {
            long value = util.getLong(key, defValue);
            Logger.debug(TAG, "getLong key={?}, defValue={?}, value={?}", key, Long.valueOf(defValue), Long.valueOf(value));
            return value;
        }
        return defValue;
    }

    public static String getString(String key, String defValue) {
        if (util != null) {
            String value = util.getString(key, defValue);
            Logger.debug(TAG, "getString key={?}, defValue={?}, value={?}", key, defValue, value);
            return value;
        }
        return defValue;
    }

    public static void openSharedPreferences(String name) {
        // Each call builds a new store and replaces any earlier one, so later reads go to the
        // store opened last.
        util = new PreferenceStore(name);
        Logger.debug(TAG, "openSharedPreferences name={?}", name);
    }
}
