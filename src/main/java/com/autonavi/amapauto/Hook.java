package com.autonavi.amapauto;

import com.autonavi.amapauto.framework.AutoLoader;

import unnamed.Logger;

/**
 * Start-up trace points. trace marks a step of the application start and mark a step of the map
 * screen; both go to the loader's step record and the log. install sets up the native hook
 * library, which exists only in the native build.
 */
public class Hook {
    public static volatile boolean installed = false;

    public static void install() {
        installed = true;
        Logger.log("Hook", "install", new Object[0]);
    }

    public static void trace(String step) {
        Logger.log("Hook", "trace {?}", step);
        AutoLoader.getInstance().recordStep(step, false);
    }

    public static void mark(String step) {
        Logger.log("Hook", "mark {?}", step);
        AutoLoader.getInstance().recordStep(step, true);
    }
}
