/*
 * Downloads a queue of module files one at a time into the module directory, only on Wi-Fi with
 * enough free space, and retries the queue head after failures. setTasks fills the queue and
 * starts the head. The DownloadManager listener and the connectivity receiver post messages 1 and
 * 2 back to this Handler, which runs on the looper of the thread that built it. callback marks the
 * download in flight, and a finish message is handled only if it carries that same callback, so
 * results of cancelled downloads are dropped. finished, set by stop, makes late callbacks and
 * broadcasts do nothing.
 */
package com.amap.location.icecream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.common.util.FileUtils2;
import com.amap.location.icecream.storage.FileStorage;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import unnamed.DefaultDownloadRequest;
import unnamed.DownloadRequest;

/**
 * 类功能：下载任务调度
 */

public class DownloadScheduler extends Handler {

    public Context context = null;

    public Queue<DownloadTask> queue = null;

    public DownloadCallback callback = null;

    public NetworkReceiver receiver = null;

    public int retryCount = 0;

    public boolean finished = false;

    public DownloadScheduler(Context context) {
        // Binds to the calling thread's looper, so the scheduler must be created on a thread with
        // a prepared Looper.
        super(Looper.myLooper());
        this.context = context;
        this.queue = new LinkedList<DownloadTask>();
        this.receiver = new NetworkReceiver();
    }

    /**
     * 设置下载任务列表
     */
    public synchronized void setTasks(List<DownloadTask> tasks) {

        if (tasks == null) {
            return;
        }

        // Lists that are empty or longer than 20 are ignored and leave any current queue running.
        if (tasks.size() <= 0 || tasks.size() > 20) {
            return;
        }

        finished = false;
        // An in-flight download from a previous list is cancelled; nulling callback makes its
        // later finish message fail the check in handleMessage.
        if (callback != null) {
            DownloadManager.getInstance().cancel(callback);
            callback = null;
        }
        queue.clear();
        // The receiver stays registered until stop, so a list that can't start now is retried on
        // the next connectivity change.
        receiver.register();

        for (DownloadTask task : tasks) {
            if (task != null) {
                queue.offer(task);
            }
        }

        retryCount = 0;

        if (!queue.isEmpty() && callback == null) {
            DownloadTask task = queue.peek();
            startDownload(task);
        }
    }

    /**
     * 停止下载，释放资源
     */
    public synchronized void stop() {
        finished = true;
        queue.clear();
        receiver.unregister();
        if (callback != null) {
            DownloadManager.getInstance().cancel(callback);
        }
    }

    /**
     * Runs on this Handler's thread via message 1. Success drops the head, and failure keeps it
     * for another try. retryCount counts failures for the whole list since setTasks and a success
     * doesn't reset it, so the sixth failure in total, across any tasks, abandons the rest of the
     * list.
     */
    private synchronized void onTaskFinished(int status) {
        callback = null;

        // status为1表示下载成功
        if (status == 1) {
            if (!queue.isEmpty()) {
                queue.poll();
            }
        } else {
            retryCount++;
            if (retryCount >= 6) {
                queue.clear();
            }
        }

        if (queue.isEmpty()) {
            stop();
        } else {
            DownloadTask task = queue.peek();
            startDownload(task);
        }
    }

    /**
     * When idle, a connectivity change retries the head, which startDownload begins only on Wi-Fi.
     * When a download is running and the network is now mobile, that download is cancelled.
     */
    private synchronized void onNetworkChanged() {
        if (callback == null) {
            if (!queue.isEmpty()) {
                DownloadTask task = queue.peek();
                startDownload(task);
            }
        } else {
            if (receiver.getNetworkType() == NetworkReceiver.NETWORK_TYPE_MOBILE) {
                DownloadManager.getInstance().cancel(callback);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        // 1：下载结束，2：网络变化
        if (msg.what == 1) {
            synchronized (this) {
                // Messages from a callback that has since been cancelled or replaced fail this
                // identity check and are ignored.
                if (msg.obj == callback) {
                    onTaskFinished(msg.arg1);
                }
            }
        } else if (msg.what == 2) {
            onNetworkChanged();
        }
    }

    private void startDownload(DownloadTask task) {
        // 仅在WiFi下且剩余空间大于100MB时下载
        if (receiver.getNetworkType() != NetworkReceiver.NETWORK_TYPE_WIFI ||
                FileUtils2.getAvailableSize(context) <= 104857600L) {
            // Returning leaves callback null and the task at the head of the queue, so nothing
            // runs until a connectivity change calls onNetworkChanged.
            return;
        }

        DownloadRequest request = new DefaultDownloadRequest();
        request.setUrl(task.url);

        String path = FileStorage.getModuleDir(context) + File.separator + task.name;
        // Set before the call so callback is non-null for the whole download, which blocks a
        // second start from onNetworkChanged; setTasks cancels it before starting a new list.
        callback = new DownloadCallback(task.name);

        DownloadManager.getInstance().download(request, path, callback);
    }

    public class DownloadCallback extends DownloadManager.DownloadListener {

        public String fileName = "unknow";

        private DownloadCallback(String fileName) {
            if (fileName != null) {
                this.fileName = fileName;
            }
        }

        @Override
        public void onDownloadFinished(int errorCode, int downloadedSize, Throwable throwable) {

            synchronized (DownloadScheduler.this) {
                if (finished) {
                    callback = null;
                    return;
                }

                int status = 0;
                // Error codes 1 and 2 both count as success; any other code becomes status 0, a
                // failure that uses up one retry.
                if (errorCode == 1 || errorCode == 2) {
                    status = 1;
                }

                // The result is handled on the scheduler's own thread, not the download thread,
                // and the callback travels as msg.obj for the identity check in handleMessage.
                DownloadScheduler.this.obtainMessage(1, status, 0, this).sendToTarget();
            }
        }
    }

    public class NetworkReceiver extends BroadcastReceiver {

        private static final int NETWORK_TYPE_NONE = 1;
        private static final int NETWORK_TYPE_WIFI = 2;
        private static final int NETWORK_TYPE_MOBILE = 3;

        public ConnectivityManager connectivityManager = null;

        public boolean registered = false;

        public NetworkReceiver() {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        public synchronized void register() {
            if (registered) {
                return;
            }

            try {
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(this, filter);
                registered = true;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }

        public synchronized void unregister() {
            if (!registered) {
                return;
            }

            try {
                context.unregisterReceiver(this);
                registered = false;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }

        /**
         * Only a connected Wi-Fi or mobile network is reported as such; no active network, a
         * disconnected one or any other transport gives NETWORK_TYPE_NONE.
         */
        public int getNetworkType() {
            int networkType = NETWORK_TYPE_NONE;
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = NETWORK_TYPE_WIFI;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    networkType = NETWORK_TYPE_MOBILE;
                }
            }
            return networkType;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                synchronized (DownloadScheduler.this) {
                    if (!finished) {
                        DownloadScheduler.this.obtainMessage(2).sendToTarget();
                    }
                }
            }
        }
    }
}
