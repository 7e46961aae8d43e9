/*
 * Runs module loading and downloading on a dedicated background HandlerThread that other threads
 * can start, restart and freeze. start2 stores the context and config. On the first call it starts
 * the thread, whose looper setup runs the first initialization; later calls post message 1 to
 * rebuild everything. freeze posts message 2 to stop both schedulers. initialize runs only on that
 * thread, so the DownloadScheduler it creates binds to that thread's looper. The frozen flag
 * covers the window before controlHandler exists, when freeze can't post anything.
 */
package com.amap.location.icecream;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类功能：Icecream管理器
 */

public class IcecreamManager {

    public List<DownloadTask> readyTasks = new ArrayList<DownloadTask>();

    public List<DownloadTask> missingTasks = new ArrayList<DownloadTask>();

    public TaskScheduler scheduler = null;

    public DownloadScheduler downloader = null;

    public FreezerThread freezerThread = null;

    public Context context = null;

    public JSONObject config = null;

    public volatile boolean frozen = false;

    public volatile Handler controlHandler = null;

    public synchronized void freeze() {
        frozen = true;
        if (controlHandler != null) {
            controlHandler.obtainMessage(2).sendToTarget();
        }
    }

    public synchronized void start2(Context context, JSONObject config) {

        this.context = context;
        this.config = config;

        frozen = false;

        if (freezerThread == null) {
            freezerThread = new FreezerThread("IcecreamFreezer", Process.THREAD_PRIORITY_BACKGROUND);
            freezerThread.start();
        } else {
            if (controlHandler != null) {
                controlHandler.obtainMessage(1).sendToTarget();
            }
        }
    }

    /**
     * 传入location
     */
    public void forwardLocation(Location location) {
        IcecreamBaseLibFactory.getIcecreamBaseLib().getAmapLocationInstance().onLocationChanged(location);
    }

    /**
     * 传入param
     */
    public void forwardParam(String param) {
        IcecreamBaseLibFactory.getIcecreamBaseLib().getAmapParamInstance().onParamChanged(param);
    }

    /**
     * Stops the previous schedulers before replacing them. It then splits the configured modules
     * into files already on disk, which are loaded, and files still missing, which are queued for
     * download.
     */
    private void initialize() {

        if (scheduler != null) {
            scheduler.stop();
        }
        if (downloader != null) {
            downloader.stop();
        }
        scheduler = new TaskScheduler(context, config);
        downloader = new DownloadScheduler(context);

        // Both lists are reused across runs, so they are cleared before ModuleConfigManager.load
        // appends to them.
        readyTasks.clear();
        missingTasks.clear();
        ModuleConfigManager.load(context, config, readyTasks, missingTasks);
        scheduler.loadModules(readyTasks);
        downloader.setTasks(missingTasks);
    }

    public final class FreezerThread extends HandlerThread {

        public FreezerThread(String name, int priority) {
            super(name, priority);
        }

        @Override
        public void onLooperPrepared() {
            // controlHandler is published before the frozen check so later start2 or freeze calls
            // can post to it; a freeze that arrived earlier skips the first initialize.
            controlHandler = new ControlHandler(Looper.myLooper());
            synchronized (IcecreamManager.this) {
                if (frozen) {
                    return;
                }
            }
            initialize();
        }
    }

    public class ControlHandler extends Handler {

        public ControlHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // 1：重新初始化，2：冻结
            switch (msg.what) {
                case 1:
                    initialize();
                    break;
                case 2:
                    if (scheduler != null) {
                        scheduler.stop();
                    }
                    if (downloader != null) {
                        downloader.stop();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
