/*
 * Installs a process-wide uncaught exception handler. Before the previous default handler sees a
 * crash, it finds the first stack frame inside a com.amap.icecream package and records that
 * module's name and checksum through CacheStore. install must run first, because it captures the
 * application context and the prior handler. uncaughtException then forwards the crash to that
 * prior handler on a separate thread. The checksum comes from ModuleConfigManager, so a module is
 * recorded only after the module config has been loaded.
 */
package com.amap.location.icecream;

import android.content.Context;
import android.text.TextUtils;

import com.amap.location.icecream.storage.CacheStore;

/**
 * 类功能：崩溃处理器
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The handler that was the default before install; every crash processed here is passed on to
     * it.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler = null;

    public static Context appContext = null;

    public static Context getContext() {
        return appContext;
    }

    public static void install(Context context) {

        if (context != null) {
            appContext = context.getApplicationContext();
        }

        // With no existing default handler nothing is installed, so crashes are not recorded at
        // all.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler == null) {
            return;
        }

        // Skipping an existing CrashHandler stops a repeated install from pointing defaultHandler
        // at a CrashHandler, which would chain crash handling back into this class.
        if (handler instanceof CrashHandler) {
            return;
        }

        defaultHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    public static Thread.UncaughtExceptionHandler getOriginalHandler() {
        return defaultHandler;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // The scan and the forwarding run on a new thread, and the crashing thread returns right
        // after start.
        Thread task = new Thread("IcecreamCrashTask") {
            @Override
            public void run() {

                // 记录引发崩溃的icecream模块，最后统一交给原处理器
                try {
                    if (e != null) {
                        StackTraceElement[] stackTraceElements = e.getStackTrace();
                        for (StackTraceElement element : stackTraceElements) {
                            if (element == null) {
                                continue;
                            }

                            String tag = element.getClassName();
                            if (tag == null) {
                                continue;
                            }

                            if (tag.startsWith("com.amap.icecream")) {
                                // For com.amap.icecream.foo.Bar the split gives five parts and
                                // array[3] is foo, the key used for the checksum lookup.
                                String[] array = tag.split("\\.");
                                if (array.length >= 4) {
                                    String md5 = ModuleConfigManager.getModuleChecksum(array[3]);
                                    if (!TextUtils.isEmpty(md5)) {
                                        CacheStore.addCrashedModule(getContext(), array[3], md5);
                                    }
                                    // Only the first matching frame with at least four name parts
                                    // is considered; shorter names keep the scan going.
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable ex) {
                    // The original handler still gets the crash if recording it throws.
                    Thread.UncaughtExceptionHandler handler = getOriginalHandler();
                    if (handler != null) {
                        handler.uncaughtException(t, e);
                    }
                    return;
                }

                Thread.UncaughtExceptionHandler handler = getOriginalHandler();
                if (handler != null) {
                    handler.uncaughtException(t, e);
                }
            }
        };
        task.start();
    }
}
