package com.autonavi.eaglet.surfacemng.cfg;

import unnamed.FuncConfig;

/**
 * Switches of the map screen's surface set-up, read from the channel config at first use.
 */
public class Config {
    /**
     * Reuse one window for map and UI: the screen then shows only the UI surface.
     */
    public static final Switch wndReuse = new Switch("wndReuse", false);

    public static class Switch {
        public final String key;
        public final boolean defaultValue;
        public volatile Boolean value;

        public Switch(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            Boolean v = this.value;
            if (v == null) {
                v = FuncConfig.getInstance().getBoolean(this.key, this.defaultValue);
                this.value = v;
            }
            return v;
        }
    }
}
