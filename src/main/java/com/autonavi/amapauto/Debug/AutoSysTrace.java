/*
 * Brackets code sections with Android systrace markers and AutoLoader trace messages, and does
 * nothing unless DebugUtil reports that it is enabled.
 */
package com.autonavi.amapauto.Debug;

import android.os.Build;
import android.os.Trace;

import androidx.annotation.Keep;

import com.autonavi.amapauto.framework.AutoLoader;

import unnamed.DebugUtil;

@Keep
public class AutoSysTrace {

    @Keep
    public static boolean isDebug() {
        // Returns a fixed false that does not depend on DebugUtil.
        return false;
    }

    @Keep
    public static void BeginSection(String sectionName) {
        if (DebugUtil.isEnabled()) {
            // android.os.Trace exists only from API 18, so older devices get only the AutoLoader
            // message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Trace.beginSection(sectionName);
            }
            AutoLoader.getInstance().trace(sectionName + " Begin.", false);
        }
    }

    @Keep
    public static void EndSection(String sectionName) {
        if (DebugUtil.isEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Trace.endSection closes the most recently opened section on this thread, so
                // Begin and End calls must nest and run on the same thread. The name appears only
                // in the log text.
                Trace.endSection();
            }
            AutoLoader.getInstance().trace(sectionName + " End.", false);
        }
    }

}
