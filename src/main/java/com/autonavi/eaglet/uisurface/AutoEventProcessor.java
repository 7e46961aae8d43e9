/*
 * Bridges Android activity, window, touch and surface callbacks to a native event processor. Most
 * callbacks become Messages that are handled in queue order on a dedicated "AutoMainThread"
 * looper. Most public callbacks post a message and return. onCreate runs its handler inline on the
 * caller's thread. The three surface callbacks block the caller until the handler thread has done
 * or skipped the native work, using a frame-count poll, surfaceLock or destroyLock. Surface data
 * is published through static volatile fields written by setSurfaceState and read by the handlers.
 * Background-service startup is retried with delayed message 19 until application binding has
 * happened and the permission check passes.
 */
package com.autonavi.eaglet.uisurface;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.annotation.Keep;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ActivityEventLog;
import unnamed.ActivityStateStore;
import unnamed.EventListener;
import unnamed.EventProcessor;
import unnamed.PerfTimer;
import unnamed.StateListener;

/**
 * Instance state is shared between the thread that delivers the callbacks and AutoMainThread. The
 * handoffs that must cross threads go through volatile fields or the surfaceLock and destroyLock
 * monitors.
 */
public class AutoEventProcessor implements EventProcessor {
    public MessageHandler handler;
    public StateListener stateListener;
    public EventListener logger;
    /**
     * Set by loadCodeNative in handleActivityCreate and reset to zero in handleActivityDestroy;
     * most handlers skip their native call while it is zero.
     */
    public long nativeHandle;
    public EventProcessorImpl nativeProcessor;
    /**
     * Set when message 18 is handled; until then, message 19 re-posts itself every 500 ms instead
     * of starting the background service.
     */
    public boolean initAppReceived = false; //framework初始化
    /**
     * These two flags are set when a permission check fails. Message 20 clears each one and
     * retries the matching start.
     */
    public boolean backgroundPermissionDenied = false;  //后台服务权限
    public boolean frameworkPermissionDenied = false;   // framework权限

    /**
     * Volatile because handleActivityCreate polls it on onCreate's caller thread while
     * handleBinderApplication sets it on AutoMainThread.
     */
    public volatile boolean isApplicationInited = false;

    /**
     * Static, so it is shared by every instance. Each acquisition uses tryLock with a 500 ms
     * timeout and unlocks only if the lock was won, so a stalled holder delays other callers but
     * never blocks them for good.
     */
    public static final ReentrantLock eventLock = new ReentrantLock();

    public Object destroyLock = new Object();
    /**
     * Starts true so waitForSurfaceDestroy returns at once unless resetDestroyFinished ran first;
     * surfaceDestroyed clears it, and handleSurfaceDestroy sets it back and notifies destroyLock.
     */
    public boolean destroyFinished = true;

    public Object surfaceLock = new Object();

    /**
     * Handshake flag for surfaceChanged: cleared before message 10 is posted, set in
     * handleSurfaceChange's finally block, and waited on under surfaceLock.
     */
    public boolean surfaceChangeDone = false;

    /**
     * Polled by waitForFrames on the callback thread; set on AutoMainThread once the native
     * surface create or change call has run.
     */
    public volatile boolean surfaceRendered = false;

    /**
     * Written by setSurfaceState on the callback thread and read by the surface and touch handlers
     * on AutoMainThread; volatile makes each read see the latest write.
     */
    public static volatile Surface surface;

    public static volatile int surfaceFormat;

    public static volatile int surfaceWidth;

    public static volatile int surfaceHeight;

    /**
     * 0 after surfaceCreated or surfaceChanged, 2 after surfaceDestroyed; handleTouchEvent drops
     * every touch except cancel while it is 2.
     */
    public static volatile int surfaceState;

    /**
     * True between a completed native surface create and the next native surface destroy;
     * handleActivityDestroy checks it to tear the native surface down before unloading.
     */
    public static boolean destroyLive = false;

    /**
     * Starts AutoMainThread and binds the handler to its looper. getLooper waits until the thread
     * has prepared its looper and returns null only if the thread is not alive, which is treated
     * as fatal here.
     */
    @Keep
    public AutoEventProcessor() {
        HandlerThread handlerThread = new HandlerThread("AutoMainThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();

        if(looper == null) {
            throw new RuntimeException("AutoMainThread thread is not alive!");
        }

        handler = new MessageHandler(looper);
        nativeProcessor = new EventProcessorImpl();
    }

    @Override
    public void onCreate(boolean isNewInstance) {
        // Unlike the other lifecycle callbacks, this runs handleActivityCreate directly on the
        // calling thread, and the Message only carries isNewInstance. The call blocks until
        // message 18 from bindApplication has been handled on AutoMainThread, because
        // handleActivityCreate polls isApplicationInited.
        Message message = handler.obtainMessage(0);
        message.obj = Boolean.valueOf(isNewInstance);
        handleActivityCreate(message);
    }

    @Override
    public void onStart() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onPause(boolean flag) {
        // The finishing flag is carried as a Boolean in the pointerIds slot; handleActivityPause
        // casts it back.
        Message message = handler.obtainMessage(3);
        MessageData messageData = new MessageData();
        messageData.pointerIds = flag; //finishing
        message.obj = messageData;
        handler.sendMessage(message);
    }

    @Override
    public void onStop(boolean flag) {
        Message message = handler.obtainMessage(4);
        MessageData messageData = new MessageData();
        messageData.pointerIds = flag; //finishing
        message.obj = messageData;
        handler.sendMessage(message);
    }

    @Override
    public void onWindowFocusChanged(boolean flag) {
        // Autoboxed to Boolean here and unboxed in handleWindowFocusChange.
        Message message = handler.obtainMessage(8);
        message.obj = flag;
        handler.sendMessage(message);
    }

    @Override
    public void bindApplication(Context context) {
        // Message 18 marks initAppReceived, runs handleBinderApplication, starts the framework
        // with a permission check and schedules the first background-service attempt.
        Message message = handler.obtainMessage(18);
        message.obj = context;
        message.sendToTarget();
    }

    @Override
    public void onDestroy() {
        handler.sendEmptyMessage(17);
    }

    @Override
    public void onLowMemory() {
        handler.sendEmptyMessage(7);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }

        if (handler == null) {
            return;
        }

        // Pointer ids and coordinates are copied into arrays so the handler thread never reads the
        // MotionEvent after this method returns. For a two-finger event, each array has length 2,
        // and ids[i], xArray[i] and yArray[i] describe pointer index i.
        int pointerCount = event.getPointerCount();
        int[] ids = new int[pointerCount];
        float[] xArray = new float[pointerCount];
        float[] yArray = new float[pointerCount];

        for (int i = 0; i < pointerCount; i++) {
            ids[i] = event.getPointerId(i);
            xArray[i] = event.getX(i);
            yArray[i] = event.getY(i);
        }

        // getAction keeps the pointer-index bits for pointer down and up events; the index is also
        // sent on its own as actionIndex.
        int action = event.getAction();
        Message message = handler.obtainMessage(16);

        MessageData messageData = new MessageData();
        messageData.pointerIds = ids;
        messageData.xCoords = xArray;
        messageData.yCoords = yArray;
        messageData.action = Integer.valueOf(action);
        // elapsedRealtimeNanos exists only from API 17, so older devices send 0 as the event time.
        if(Build.VERSION.SDK_INT >= 17) {
            messageData.eventTime = Long.valueOf(SystemClock.elapsedRealtimeNanos());
        }else {
            messageData.eventTime = 0L;
        }
        messageData.actionIndex = Integer.valueOf(event.getActionIndex());

        message.obj = messageData;
        handler.sendMessage(message);
    }

    @Override
    public void surfaceCreated(Surface surface) {
        PerfTimer perfTimer = new PerfTimer("Eaglet", this,
                "surfaceCreated");
        perfTimer.start();
        // The reset must run before message 9 is posted, so a surfaceRendered left true by an
        // earlier surface cannot end the wait below early.
        resetRenderState();
        // State 0 with zero format and size; the real format and size arrive later through
        // surfaceChanged.
        setSurfaceState(0, surface, 0, 0, 0);
        Message message = handler.obtainMessage(9);
        message.obj = Long.valueOf(System.currentTimeMillis());
        message.sendToTarget();
        // Returns when handleSurfaceCreate sets surfaceRendered or when the poll limit runs out,
        // whichever comes first.
        waitForFrames();
        // Clears the poll count so the next wait starts again from zero.
        resetPendingFrames();
        perfTimer.stop();
    }

    @Override
    public void surfaceChanged(Surface surface, int format, int width, int height) {
        PerfTimer perfTimer = new PerfTimer("Eaglet", this,
                "surfaceChanged");
        perfTimer.start();
        // Cleared before posting, so the wait below cannot be satisfied by the flag left over from
        // an earlier change.
        resetSurfaceChangeDone();
        setSurfaceState(0, surface, format, width, height);

        Message message = handler.obtainMessage(10);
        message.obj = Long.valueOf(System.currentTimeMillis());

        handler.sendMessage(message);
        // Returns once handleSurfaceChange's finally block sets surfaceChangeDone and notifies
        // surfaceLock, including when that handler skips the native call.
        waitForSurfaceChange();
        perfTimer.stop();
    }

    @Override
    public void surfaceDestroyed(boolean flag) {
        PerfTimer perfTimer = new PerfTimer("Eaglet", this,
                "surfaceDestroyed");
        perfTimer.start();
        // Cleared before posting, so waitForSurfaceDestroy below actually waits for this destroy.
        resetDestroyFinished();
        // Publishing state 2 and a null surface first makes handleTouchEvent drop touches, and
        // makes any handleSurfaceCreate or handleSurfaceChange that still runs skip its native
        // call.
        setSurfaceState(2, null, 0, 0, 0);

        // Queued create and change messages for the outgoing surface are discarded before the
        // destroy message is queued.
        handler.removeMessages(9);
        handler.removeMessages(10);

        Message message = handler.obtainMessage(12);
        MessageData messageData = new MessageData();
        messageData.pointerIds = flag; //finishing
        // The timestamp rides in the xCoords slot as a Long; handleSurfaceDestroy casts it back.
        messageData.xCoords = Long.valueOf(System.currentTimeMillis());
        message.obj = messageData;
        handler.sendMessage(message);
        // Blocks until handleSurfaceDestroy sets destroyFinished and notifies destroyLock.
        waitForSurfaceDestroy();
        perfTimer.stop();
    }

    @Override
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void initBackgroundService() {
        // The timer covers only posting message 19; the work itself runs later on AutoMainThread.
        PerfTimer handleUpTimer = new PerfTimer("Activity", this,
                "onInitBackgrounndService");
        handleUpTimer.start();
        handler.obtainMessage(19).sendToTarget();
        handleUpTimer.stop();
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void recheckPermissions() {
        handler.obtainMessage(20).sendToTarget();
    }

    @Override
    public void onConfigurationChanged() {
        handler.sendEmptyMessage(6);
    }

    public void setEventListener(EventListener logger) {
        this.logger = logger;
    }

    public final void handleStartBackgroundServiceFramework(boolean needCheckPermission) {
        // Returns silently when either listener is unset, so nothing starts and no denial flag is
        // recorded.
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleStartBackgroundServiceFramework");

        // Messages 18 and 21 pass true. Message 20 passes false because it runs only after an
        // earlier check here failed.
        if (needCheckPermission) {
            if (!checkPermissions()) {
                // Recording the denial lets message 20 retry this start once, skipping the check.
                frameworkPermissionDenied = true;
                logger.logD("Eaglet", "handleStartBackgroundServiceFramework checkPermissions fail");
                logger.traceEnd("handleStartBackgroundServiceFramework");
                return;
            }
        }

        PerfTimer handleUpTimer = new PerfTimer("Activity", this,
                "handleStartBackgroundServiceFrame");
        handleUpTimer.start();
        stateListener.startBackgroundServiceFramework();

        handleUpTimer.stopDetail("handleStartUp");

        logger.traceEnd("handleStartBackgroundServiceFramework");
    }

    public final void handleActivityCreate(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        boolean isNewInstance = (Boolean)message.obj;
        logger.traceBegin("handleActivityCreate");
        // Busy-waits in 10 ms steps with no timeout until handleBinderApplication has run on
        // AutoMainThread.
        while (!isApplicationInited) {
            logger.logD("Eaglet", "wait Application Init Success");
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                //ignore
            }
        }
        PerfTimer activityTimer = new PerfTimer("Activity", this,
                "loadNativeCode");
        activityTimer.start();
        stateListener.setCreating(true);

        if (nativeProcessor != null) {
            // A zero handle from loadCodeNative makes most later handlers skip their native calls.
            nativeHandle = nativeProcessor.loadCodeNative(isNewInstance);
        }
        stateListener.setCreating(false);
        activityTimer.stop();
        logger.traceEnd("handleActivityCreate");

        ActivityEventLog.recordEventTime(9);
    }

    public final void handleActivityStart(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        stateListener.setStarting(true);
        logger.traceBegin("handleActivityStart");
        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "onStartNative");
        perfTimer.start();
        boolean lockRet = false;

        // If the lock is not won within 500 ms, or the wait is interrupted, lockRet stays false
        // and the native call still runs without the lock. The finally block unlocks only when the
        // lock was won.
        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        try {
            if (nativeHandle != 0 && nativeProcessor != null) {
                nativeProcessor.onStartNative(nativeHandle);
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }

        stateListener.setStarting(false);

        perfTimer.stop();
        logger.traceEnd("handleActivityStart");

        ActivityEventLog.recordEventTime(10);
    }

    public final void handleActivityResume(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleActivityResume");
        stateListener.setResuming(true);

        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "onResumeNative");
        perfTimer.start();
        boolean lockRet = false;

        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        try {
            if (nativeHandle != 0 && nativeProcessor != null) {
                nativeProcessor.onResumeNative(nativeHandle);
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }

        stateListener.setResuming(false);

        perfTimer.stop();
        logger.traceEnd("handleActivityResume");

        ActivityEventLog.recordEventTime(11);
    }

    public final void handleActivityPause(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleActivityPause");
        stateListener.setPausing(true);

        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "onPauseNative");
        perfTimer.start();
        boolean lockRet = false;

        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        try {
            if (nativeHandle != 0) {
                MessageData data = (MessageData)message.obj;
                // Reads the finishing flag that onPause stored in the pointerIds slot.
                boolean finishing = (Boolean)data.pointerIds;
                if (nativeProcessor != null) {
                    nativeProcessor.onPauseNative(nativeHandle, finishing);
                }

            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }

        stateListener.setPausing(false);

        perfTimer.stop();
        logger.traceEnd("handleActivityPause");

        ActivityEventLog.recordEventTime(13);
    }

    public final void handleActivityStop(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleActivityStop");
        stateListener.setStopping(true);

        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "onStopNative");
        perfTimer.start();
        boolean lockRet = false;

        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        try {
            if (nativeHandle != 0 && nativeProcessor != null) {
                MessageData data = (MessageData)message.obj;
                // Reads the finishing flag that onStop stored in the pointerIds slot.
                boolean finishing = (Boolean)data.pointerIds;
                nativeProcessor.onStopNative(nativeHandle, finishing);
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }


        perfTimer.stop();

        stateListener.setStopping(false);
        logger.traceEnd("handleActivityStop");

        ActivityEventLog.recordEventTime(12);
    }

    public final void handleActivityDestroy(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleActivityDestroy");
        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "onDestroyNative");
        perfTimer.start();

        // Drops any queued message 23 before teardown starts.
        handler.removeMessages(23);

        stateListener.setDestroying(true);

        boolean lockRet = false;

        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        try {
            if (nativeHandle != 0) {
                logger.logD("Eaglet", "handleActivityDestroy mDestroyLive: " + destroyLive);
                if (nativeProcessor != null) {
                    // If a native surface is still live, it is destroyed with finishing set to
                    // true before the native code is unloaded.
                    if (destroyLive) {
                        nativeProcessor.onSurfaceDestroyedNative(nativeHandle, System.currentTimeMillis(), true);
                    }

                    nativeProcessor.unloadCodeNative(nativeHandle);
                }
                // Clearing the handle makes later handlers that check it skip their native calls.
                // setNativeLoaded(false) and setActivityState(1) record the unload on the logger
                // and the state store.
                nativeHandle = 0;
                logger.setNativeLoaded(false);

                ActivityStateStore.setActivityState(1);
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }

        stateListener.setDestroying(false);

        perfTimer.stop();
        logger.traceEnd("handleActivityDestroy");

        ActivityEventLog.recordEventTime(14);
    }

    public final void handleBinderApplication(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleBinderApplication");

        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "handleBinderApplication");
        perfTimer.start();
        Context context = (Context)message.obj;
        // Waits in 10 ms steps with no timeout until the logger's config is ready.
        while (!logger.isConfigInited()) {
            logger.logD("Eaglet", "wait config init success");
            try {
                Thread.sleep(10);
            } catch (Exception e) {
                //ignore
            }
        }

        if (nativeProcessor != null) {
            nativeProcessor.initAutoApplicationNative(context);
        }

        stateListener.onApplicationInited();
        // Set only after native init and onApplicationInited have returned, so a blocked onCreate
        // resumes only after both.
        isApplicationInited = true;
        perfTimer.stop();
        logger.traceEnd("handleBinderApplication");

        ActivityEventLog.recordEventTime(23);
    }

    public final void handleTouchEvent(Message message) {
        if (logger == null ) {
            return;
        }

        MessageData messageData = (MessageData)message.obj;
        int[] ids = (int[])messageData.pointerIds;
        float[] xArray = (float[])messageData.xCoords;
        float[] yArray = (float[])messageData.yCoords;
        int action = (int) messageData.action;
        long eventTime = (long) messageData.eventTime;
        int actionIndex = (int) messageData.actionIndex;
        // Action 3 is MotionEvent.ACTION_CANCEL.
        if (action == 3) {
            logger.logD("AutoMainThread", "Send ACTION_CANCEL Message");
        }
        logger.logD("AutoMainThread", "handleTouchEvent mSurfaceState :" + surfaceState);
        logger.logD("Eaglet", "onTouch isCanUseBackBtn=" + logger.isCanUseBackBtn() + ", action:" + action);
        // A touch is forwarded when the back button is usable and the surface is not destroyed,
        // and a cancel is always forwarded. With surfaceState 2, a down event (action 0) is
        // dropped but a cancel is passed on.
        if ((logger.isCanUseBackBtn() && surfaceState != 2) || action == 3) {
            if (nativeProcessor != null) {
                nativeProcessor.onTouchEventNative(nativeHandle, ids, xArray, yArray, action, eventTime, actionIndex);
            }
        }
    }

    public final void handleConfigurationChanged(Message message) {
        if (nativeProcessor != null) {
            nativeProcessor.onConfigurationChangedNative(nativeHandle);
        }
    }

    public final void handleSurfaceCreate(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleSurfaceCreate");

        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "handleSurfaceCreate");

        perfTimer.start();
        boolean lockRet = false;

        // Times only the wait for eventLock, separately from the whole handler.
        PerfTimer lockTimer = new PerfTimer("Activity", this,
                "handleSurfaceCreate lock");
        lockTimer.start();

        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        lockTimer.stop();

        try {
            // With no native instance the create is skipped, surfaceRendered stays false, and
            // surfaceCreated waits out the whole poll limit.
            if (nativeHandle != 0) {
                if (logger.isDestroyRunning()) {
                    perfTimer.stopDetail("isDestroyRunning");
                    logger.traceEnd("handleSurfaceCreate");
                    // Returning inside the try still runs the finally block, so a won lock is
                    // released.
                    return;
                }

                // Reads the static surface from setSurfaceState, which a later surfaceDestroyed
                // may already have set to null.
                if (surface == null || !surface.isValid()) {
                    if (surface == null) {
                        perfTimer.stopDetail("surface null ");
                        logger.traceEnd("handleSurfaceCreate");
                        ActivityEventLog.recordStringEvent("mSurface == null");
                    } else {
                        perfTimer.stopDetail("surface isValid " + surface.isValid());
                        logger.traceEnd("handleSurfaceCreate");
                        ActivityEventLog.recordStringEvent("surface isValid false");
                    }
                    return;
                }
                PerfTimer nativePerfTimer = new PerfTimer("Activity", this,
                        "onSurfaceCreatedNative");
                nativePerfTimer.start();
                if (nativeProcessor != null) {
                    // The System.currentTimeMillis value that surfaceCreated stored when it posted
                    // message 9.
                    long timestamp = (Long) message.obj;
                    nativeProcessor.onSurfaceCreatedNative(nativeHandle, surface, timestamp);
                }
                stateListener.onSurfaceCreated();

                // This ends the waitForFrames loop on the callback thread. destroyLive tells
                // handleActivityDestroy that a native surface exists.
                surfaceRendered = true;
                destroyLive = true;

                nativePerfTimer.stop();
            }

        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }

        perfTimer.stop();
        logger.traceEnd("handleSurfaceCreate");

        ActivityEventLog.recordEventTime(15);
    }

    public final void handleSurfaceChange(Message message) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleSurfaceChange");

        boolean lockRet = false;
        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "handleSurfaceChange");
        perfTimer.start();

        PerfTimer lockTimer = new PerfTimer("Activity", this,
                "handleSurfaceChange lock");
        lockTimer.start();
        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        lockTimer.stop();

        try {
            if (nativeHandle != 0) {
                if (logger.isDestroyRunning()) {
                    perfTimer.stopDetail("isDestroyRunning");
                    logger.traceEnd("handleSurfaceChange");
                    return;
                }

                if (surface == null || !surface.isValid()) {
                    if (surface == null) {
                        perfTimer.stopDetail("surface null ");
                        logger.traceEnd("handleSurfaceChange");
                        ActivityEventLog.recordStringEvent("mSurface == null");
                    } else {
                        perfTimer.stopDetail("surface isValid " + surface.isValid());
                        logger.traceEnd("handleSurfaceChange");
                        ActivityEventLog.recordStringEvent("surface isValid false");
                    }
                    return;
                }

                // Each static field is read once into a local, so the native call gets one set of
                // values even if setSurfaceState writes again meanwhile.
                int mSurfaceFormatL = surfaceFormat;
                int mSurfaceWidthL = surfaceWidth;
                int mSurfaceHeightL = surfaceHeight;

                PerfTimer nativePerfTimer = new PerfTimer("Activity", this,
                        "onSurfaceChangedNative");
                nativePerfTimer.start();
                if (nativeProcessor != null) {
                    long timestamp = (Long) message.obj;
                    nativeProcessor.onSurfaceChangedNative(nativeHandle, surface, mSurfaceFormatL, mSurfaceWidthL, mSurfaceHeightL, timestamp);
                }
                stateListener.onSurfaceChanged();
                surfaceRendered = true;
                nativePerfTimer.stop();
                // The logger's surface-ready flag is raised here and lowered again at the start of
                // handleSurfaceDestroy.
                logger.setSurfaceReady(true);
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }

            // Placed in finally so the waiting surfaceChanged caller is released on every path
            // through the try, including the early returns. The flag is written before notifyAll,
            // and waitForSurfaceChange rechecks it under surfaceLock.
            surfaceChangeDone = true;
            synchronized (surfaceLock) {
                surfaceLock.notifyAll();
            }
        }


        perfTimer.stop();
        logger.traceEnd("handleSurfaceChange");

        ActivityEventLog.recordEventTime(16);
    }

    public final void handleSurfaceDestroy(Message msg) {
        if (stateListener == null || logger == null) {
            return;
        }
        logger.traceBegin("handleSurfaceDestroy");
        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "handleSurfaceDestroy");
        perfTimer.start();

        PerfTimer lockTimer = new PerfTimer("Activity", this,
                "handleSurfaceDestroy lock");
        lockTimer.start();
        boolean lockRet = false;
        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        lockTimer.stop();

        try {
            if (nativeHandle != 0) {
                // The surface is marked not ready before the native destroy runs.
                logger.setSurfaceReady(false);
                PerfTimer nativePerfTimer = new PerfTimer("Activity", this,
                        "onSurfaceDestroyedNative");
                nativePerfTimer.start();

                MessageData messageData = (MessageData)msg.obj;
                // Unpacks the Boolean finishing and the Long timestamp that surfaceDestroyed
                // stored in the pointerIds and xCoords slots.
                boolean finishing = (Boolean)messageData.pointerIds; //finishing
                long timestamp = (Long)messageData.xCoords;

                if (nativeProcessor != null) {
                    nativeProcessor.onSurfaceDestroyedNative(nativeHandle, timestamp, finishing);
                }

                stateListener.onSurfaceDestroyed();
                // Clearing this stops handleActivityDestroy from destroying the native surface a
                // second time.
                destroyLive = false;

                nativePerfTimer.stop();
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }

        // Set after the lock is released and outside the handle check, so the waiting
        // surfaceDestroyed caller returns even when there was no native instance.
        destroyFinished = true;
        synchronized (destroyLock) {
            destroyLock.notifyAll();
        }

        perfTimer.stop();
        logger.traceEnd("handleSurfaceDestroy");

        ActivityEventLog.recordEventTime(17);
    }

    public final void handleStartBackgroundService() {
        if (logger == null) {
            return;
        }
        logger.traceBegin("handleStartBackgroundService");
        // On denial, the flag lets message 20 retry sooner, and a fallback retry of message 19 is
        // queued 300000 ms (5 minutes) out.
        if (!checkPermissions()) {
            backgroundPermissionDenied = true;
            logger.logD("Eaglet", "startAutoService checkPermissions fail");
            logger.traceEnd("handleStartBackgroundService");
            //延迟检查权限
            Message message = handler.obtainMessage(19);
            handler.sendMessageDelayed(message, 300000); // 5分钟后检查权限
            return;
        }

        // If the service is not ready and the first-run UI has not happened, the first-run flow
        // starts now; otherwise message 19 retries in 5 minutes. Either way the logger schedules a
        // service check 20000 ms out.
        if (!ActivityStateStore.isBackgroundServiceReady()) {
            boolean isFirstRunUi = ActivityStateStore.isFirstRunUi();
            logger.logD("Eaglet", "isFirstRunUi : " + isFirstRunUi);
            if (!isFirstRunUi) {
                startFirstRunFlow();
            } else {
                Message message = handler.obtainMessage(19);
                handler.sendMessageDelayed(message, 300000); // 5分钟后检查服务状态
            }
            logger.scheduleServiceCheck(20000L);
        } else {
            logger.logD("Eaglet", "StartUpData isBackGroundServiceReady ");
        }
        logger.traceEnd("handleStartBackgroundService");

        ActivityEventLog.recordEventTime(24);
    }

    public final void startFirstRunFlow() {
        // Drops queued message 19 retries so that delayed attempts from message 18 or earlier
        // failures do not start the service again.
        handler.removeMessages(19);

        PerfTimer perfTimer = new PerfTimer("Activity", this,
                "handleStartBackgroundService");
        perfTimer.start();

        if (stateListener != null) {
            stateListener.startBackgroundService();
        }

        perfTimer.stop();
        ActivityStateStore.setBackgroundServiceStarted(true);
    }

    public final boolean checkPermissions() {
        // Returns true when isNeedFrontMemory is false. Only when it is true does the result
        // depend on holding WRITE_EXTERNAL_STORAGE. Expects stateListener and logger to be set.
        boolean needReadExternMemory = stateListener.getBoolean("isNeedFrontMemory", false);

        if (needReadExternMemory) {
            return logger.hasPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
        return !needReadExternMemory;
    }

    public final void waitForFrames() {
        // The poll limit defaults to 200, and the logger's value replaces it when a logger is set.
        int waitForIncrementTimes = 200;
        if (logger != null) {
            waitForIncrementTimes = logger.getWaitForIncrementTimes();
            logger.logD("AutoEventProcessor", "waitForIncrementTimes:" + waitForIncrementTimes);
        }
        pendingFrameCount.incrementAndGet();
        // Ends when surfaceRendered turns true or when the count reaches the limit. With the
        // default of 200, the count starts at 1 and each pass adds 1 and sleeps 5 ms, so at most
        // 199 passes run, about one second.
        while (pendingFrameCount.get() < waitForIncrementTimes && !surfaceRendered) {
            pendingFrameCount.incrementAndGet();
            try {
                Thread.sleep(5);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public final void handleWindowFocusChange(Message message) {
        if (logger == null) {
            return;
        }
        logger.traceBegin("handleWindowFocusChange");

        boolean focus = (Boolean)message.obj;
        if (nativeHandle != 0) {
            if (nativeProcessor != null) {
                nativeProcessor.onWindowFocusChangedNative(nativeHandle, focus);
            }
        }
        logger.traceEnd("handleWindowFocusChange");
    }

    /**
     * Counts waitForFrames polls. resetRenderState clears it before a wait and resetPendingFrames
     * clears it after.
     */
    public volatile AtomicInteger pendingFrameCount = new AtomicInteger(0);

    public final void resetPendingFrames() {
        pendingFrameCount.set(0);
    }

    public final void resetRenderState() {
        pendingFrameCount.set(0);
        surfaceRendered = false;
    }

    public final void resetSurfaceChangeDone() {
        surfaceChangeDone = false;
    }

    public final void resetDestroyFinished() {
        destroyFinished = false;
    }

    /**
     * Loops to guard against spurious wakeups, and swallows interrupts, so it returns only once
     * surfaceChangeDone is true.
     */
    public final void waitForSurfaceChange() {
        synchronized (surfaceLock) {
            while (!surfaceChangeDone) {
                try {
                    surfaceLock.wait();
                } catch (InterruptedException e) {
                    //ignore
                }
            }
        }
    }

    public final void waitForSurfaceDestroy() {
        synchronized (destroyLock) {
            while (!destroyFinished) {
                try {
                    destroyLock.wait();
                } catch (InterruptedException e) {
                    //ignore
                }
            }
        }
    }

    /**
     * Runs on AutoMainThread and handles one message at a time in queue order, so the lifecycle,
     * touch and surface handlers it calls never overlap one another.
     */
    public class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (logger != null) {
                // The logger may remap the message code, and the remapped value picks the case.
                what = logger.mapMessageWhat(msg);
            }
            switch (what) {
                case 0:
                    handleActivityCreate(msg);
                    break;
                case 1:
                    handleActivityStart(msg);
                    break;
                case 2:
                    handleActivityResume(msg);
                    break;
                case 3:
                    handleActivityPause(msg);
                    break;
                case 4:
                    handleActivityStop(msg);
                    break;
                case 6:
                    handleConfigurationChanged(msg);
                    break;
                case 18:
                    // Set first, so any message 19 handled from now on goes on to
                    // handleStartBackgroundService.
                    initAppReceived = true;
                    if (stateListener != null) {
                        stateListener.beforeBindApplication();
                    }
                    handleBinderApplication(msg);
                    // framework启动，传入true检查权限
                    handleStartBackgroundServiceFramework(true);
                    // Schedules the first background-service attempt 300000 ms (5 minutes) after
                    // binding.
                    Message initAppMessage = handler.obtainMessage(19);
                    sendMessageDelayed(initAppMessage, 300000);
                    if (stateListener != null) {
                        stateListener.afterBindApplication();
                    }
                    break;
                case 21:
                    handleStartBackgroundServiceFramework(true);
                    break;
                case 16:
                    handleTouchEvent(msg);
                    break;
                case 7:
                    handleLowMemory(msg);
                    break;
                case 19:
                    logger.logD("Eaglet", "mInitAppReceiver: " + initAppReceived);
                    // Before binding, this message re-posts itself every 500 ms until message 18
                    // has been handled.
                    if (initAppReceived) {
                        handleStartBackgroundService();
                    } else {
                        Message initAppMessage2 = handler.obtainMessage(19);
                        sendMessageDelayed(initAppMessage2, 500);
                    }
                    break;
                case 9:
                    handleSurfaceCreate(msg);
                    break;
                case 10:
                    handleSurfaceChange(msg);
                    break;
                case 12:
                    handleSurfaceDestroy(msg);
                    break;
                case 17:
                    handleActivityDestroy(msg);
                    break;
                case 8:
                    handleWindowFocusChange(msg);
                    break;
                case 20:
                    // Each flag is cleared before its retry, and a retry that fails again sets the
                    // flag again.
                    if (frameworkPermissionDenied) {
                        frameworkPermissionDenied = false;
                        handleStartBackgroundServiceFramework(false);
                    }
                    if (backgroundPermissionDenied) {
                        backgroundPermissionDenied = false;
                        handleStartBackgroundService();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void handleLowMemory(Message message) {
        if (nativeProcessor != null) {
            nativeProcessor.onLowMemoryNative(nativeHandle);
        }
    }

    /**
     * Untyped slots shared by several messages. Touch messages store arrays and numbers. Pause,
     * stop and surfaceDestroyed store a Boolean finishing in pointerIds, and surfaceDestroyed also
     * stores a Long timestamp in xCoords. Readers cast each slot back, so a wrongly typed value
     * throws ClassCastException.
     */
    public static class MessageData {
        public Object pointerIds; //touch：type:int[]
                          //surfaceDestroyed：type：boolean finishing
        public Object xCoords;   //touch：type：float[]
                          //surfaceDestroyed：type：long timestamp
        public Object yCoords; // touch：type float[]
        public Object action; // touch：type int
        public Object eventTime; // touch：type long
        public Object actionIndex; // touch：type int
    }

    /**
     * Runs on the callback thread before the matching message is posted, so the handler reads the
     * new values. The writes are made under eventLock when it can be won within 500 ms.
     */
    public final void setSurfaceState(int state, Surface surface, int surfaceFormat, int surfaceWidth, int surfaceHeight) {
        if (logger != null) {
            logger.traceBegin("setSurfaceState");
        }

        boolean lockRet = false;
        try {
            lockRet = eventLock.tryLock(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            //ignore
        }

        try {
            AutoEventProcessor.surface = surface;
            AutoEventProcessor.surfaceFormat = surfaceFormat;
            AutoEventProcessor.surfaceWidth = surfaceWidth;
            AutoEventProcessor.surfaceHeight = surfaceHeight;
            AutoEventProcessor.surfaceState = state;
            if (nativeProcessor != null) {
                // A static native call gated only on nativeProcessor, not on nativeHandle; it
                // receives the state and surface but not the format or size.
                EventProcessorImpl.onSurfaceEventNative(state, surface);
            }
        } finally {
            if (lockRet) {
                eventLock.unlock();
            }
        }
        if (logger != null) {
            logger.traceEnd("setSurfaceState");
        }
    }
}
