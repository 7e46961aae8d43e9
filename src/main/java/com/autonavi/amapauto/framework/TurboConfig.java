/*
 * A singleton that collects the tuning values in volatile fields through its setters. load copies
 * the four fields into the string map as text. apply runs load only if it has not run yet, then
 * passes the fields themselves to nativeApply. The typed getters read only the map and fall back
 * to the given default. A setter called after load changes what apply sends, but not what the
 * getters return, until load runs again.
 */
package com.autonavi.amapauto.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Run-time tuning values for the native turbo library: process role, ABI, hook switch, the
 * network thread and string options. load gathers them, apply hands them to the native side.
 */
public class TurboConfig {
    /**
     * Created eagerly when the class loads.
     */
    public static final TurboConfig instance = new TurboConfig();

    public volatile boolean mainProcess = false;
    public volatile String abi = "";
    public volatile boolean hookEnabled = false;
    public volatile int networkThreadId = 0;
    public volatile boolean loaded = false;
    public volatile boolean applied = false;
    /**
     * Read and written only inside this class's synchronized methods, which guard the HashMap.
     */
    public final Map<String, String> values = new HashMap<String, String>();

    public static TurboConfig getInstance() {
        return instance;
    }

    public void setMainProcess(boolean main) {
        this.mainProcess = main;
    }

    public void setAbi(String abi) {
        this.abi = abi;
    }

    public void setHookEnabled(boolean enabled) {
        this.hookEnabled = enabled;
    }

    public void setNetworkThreadId(int tid) {
        this.networkThreadId = tid;
    }

    public synchronized void load() {
        // Values are stored as text, for example true as "true" and thread id 42 as "42", which
        // getBoolean and getInt parse back.
        this.values.put("mainProcess", String.valueOf(this.mainProcess));
        this.values.put("abi", this.abi);
        this.values.put("hookEnabled", String.valueOf(this.hookEnabled));
        this.values.put("networkThreadId", String.valueOf(this.networkThreadId));
        this.loaded = true;
    }

    public synchronized void apply() {
        if (!this.loaded) {
            load();
        }
        nativeApply(this.mainProcess, this.abi, this.hookEnabled, this.networkThreadId);
        this.applied = true;
    }

    public synchronized String getString(String key, String def) {
        String value = this.values.get(key);
        return value == null ? def : value;
    }

    public synchronized int getInt(String key, int def) {
        String value = this.values.get(key);
        if (value == null) {
            return def;
        }
        try {
            // Trimmed, so " 12 " gives 12; text that is not a number, such as "abc", gives the
            // default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public synchronized boolean getBoolean(String key, boolean def) {
        String value = this.values.get(key);
        if (value == null) {
            return def;
        }
        value = value.trim();
        // "TRUE", " true " and "1" read as true; any other text present, such as "yes" or "0",
        // reads as false rather than as the default.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    public synchronized boolean setString(String key, String value) {
        if (key == null) {
            return false;
        }
        // A null value is stored, and getString then returns the default because get gives null.
        this.values.put(key, value);
        return true;
    }

    /** The configured channel id, or the standard channel "C04010001001" when none is set. */
    public synchronized String getChannelId() {
        String value = this.values.get("channelId");
        // An empty value also falls back to the standard channel.
        return value == null || value.isEmpty() ? "C04010001001" : value;
    }

    /** The sub channel set for this run, or null. */
    public synchronized String getSubChannel() {
        return this.values.get("subChannel");
    }

    public synchronized boolean setSubChannel(String subChannel) {
        return setString("subChannel", subChannel);
    }

    private static native void nativeApply(boolean mainProcess, String abi, boolean hookEnabled, int networkThreadId);
}
