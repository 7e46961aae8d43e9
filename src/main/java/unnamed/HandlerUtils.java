/*
 * Shared Android handlers: one bound to the main looper, one bound to a background HandlerThread
 * started when the class loads, and a settable currentHandler slot that stays null until
 * setCurrentHandler is called.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 线程工具类
 */
public final class HandlerUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Started in the static block and never quit here, so this one thread lives as long as the
     * process.
     */
    public static final HandlerThread handlerThread = new HandlerThread("HandlerUtils");
    public static Handler threadHandler = null;
    /**
     * No default; getCurrentHandler returns null until a caller sets it.
     */
    public static Handler currentHandler = null;

    static {
        handlerThread.start();
        // The handler is created after start(), because getLooper() waits for the started thread
        // to prepare its looper.
        threadHandler = new Handler(handlerThread.getLooper());
    }

    public HandlerUtils() {
    }

    /**
     * 获取已设置的handler
     *
     * @return handler
     */
    public static Handler getCurrentHandler() {
        return currentHandler;
    }

    /**
     * 设置当前handler
     *
     * @param ch handler
     */
    public static void setCurrentHandler(Handler ch) {
        currentHandler = ch;
    }

    /**
     * 获取mainHandler
     *
     * @return Handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 获取threadHandler
     *
     * @return Handler
     */
    public static Handler getThreadHandler() {
        return threadHandler;
    }
}
