/*
 * Runs at most one upload task per process through a lazily created singleton. initWithLooper
 * schedules startTask after a 15 second delay, and configure calls it at once. startTask creates
 * an UploadTask only when uploading is enabled, no task exists yet and stop has not been called.
 * The task sends through an Uploader and registers a DeviceInfoSource with ConfigHolder, which
 * pulls request bodies from the Uploader and reports success or failure back. forward, stop and
 * pause pass data, cancel and release calls to the current task when one exists.
 */
package com.amap.location.sdk.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.service.ServiceSettings;
import com.amap.location.common.CommonInfo;
import com.amap.location.common.ContextUtils;
import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.common.network.IHttpClient;
import com.amap.location.config.ConfigHolder;
import com.amap.location.config.DeviceInfoSource;
import com.amap.location.sdk.report.app.EventReporter;
import com.amap.location.upload.UploadConfig;
import com.amap.location.upload.Uploader;
import com.amap.location.upload.data.UploadResponse;

import org.json.JSONObject;

public class UploadManager {
    public Context context;
    public boolean enabled = true;
    public volatile boolean stopped = false;
    /**
     * Non-null means a task has been created; startTask checks this field to avoid creating a
     * second task.
     */
    public UploadListener listener;
    public Handler handler;

    public static volatile UploadManager instance;
    public static Object instanceLock = new Object();

    public UploadManager() {

    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public static String getSdkVersion() {
        return Uploader.getSdkVersion();
    }

    public void configure(Context context, JSONObject config) {
        if (config != null) {
            try {
                // A missing "cs" key defaults to 1 and enables uploading; any other value, for
                // example 0, disables it, so the startTask call below returns without creating a
                // task.
                if (config.optInt("cs", 1) == 1) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }
        this.context = context;
        startTask();
    }

    public void initWithLooper(Context context, Looper looper) {
        // stop leaves listener set, so after stop and a new initWithLooper, startTask still
        // returns early while the old task remains.
        stopped = false;
        this.context = context;
        enabled = ServiceSettings.isUploadEnabled();
        if (enabled) {
            // This branch runs only when a task already exists; calling onStart on it sends
            // through its Uploader again.
            if (listener != null) {
                listener.onStart();
            }
        }
        //15秒后开始上传任务
        handler = new Handler(looper);
        // The Runnable runs on the thread of the given looper, 15000 ms after this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTask();
            }
        }, 15000L);
    }

    public void forward(JSONObject jsonObject) {
        // Data forwarded before a task exists is dropped.
        if (listener == null) {
            return;
        }
        listener.onData(jsonObject);
    }

    public void stop() {
        stopped = true;
        if (listener == null) {
            return;
        }
        listener.cancel();
    }

    public void pause() {
        if (listener == null) {
            return;
        }
        // UploadTask.release is empty, so pause currently has no effect on an UploadTask.
        listener.release();
    }

    private synchronized void startTask() {
        if (!enabled || listener != null || stopped) {
            return;
        }
        // onStart sends first, and then upload registers the device-info callback, in that order.
        listener = new UploadTask();
        listener.onStart();
        listener.upload();
        // The event is reported once for each task created, not once per upload.
        EventReporter.report(100230);
    }

    public interface UploadListener {
        void onStart();

        void onData(JSONObject jsonObject);

        void upload();

        void cancel();

        void release();
    }

    public class UploadTask implements UploadListener {

        public UploadConfig config;
        public Uploader uploader;
        public IHttpClient httpClient;
        public UploadResponse response;

        public UploadTask() {
            httpClient = HttpClientImpl.getInstance();
            uploader = new Uploader();
            // buildConfig reads the outer context field; both callers of startTask assign context
            // before it runs.
            config = buildConfig();
        }


        @Override
        public void onStart() {
            if (config != null) {
                if (uploader != null) {
                    uploader.send(context, config, httpClient);
                }
            }
        }

        @Override
        public void onData(JSONObject jsonObject) {
            try {
                String tid = jsonObject.optString("tid");
                String scene = jsonObject.optString("loc_scene", "0");
                // The tid is set only if none was set before, so later tids are ignored. The scene
                // falls back to "0" when "loc_scene" is absent.
                if (TextUtils.isEmpty(config.getTid()) && !TextUtils.isEmpty(tid)) {
                    config.setTid(tid);
                }
                config.getSceneConfig().setScene(scene);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }

        @Override
        public void upload() {
            // Each call gives ConfigHolder a new callback object; all of them share this task's
            // uploader and response fields.
            ConfigHolder.setDeviceInfo(new UploadCallback());
        }

        @Override
        public void cancel() {
            if (uploader != null) {
                uploader.cancel();
            }
        }

        @Override
        public void release() {

        }

        private UploadConfig buildConfig() {
            UploadConfig uploadConfig = new UploadConfig();
            uploadConfig.setAppKey(CommonInfo.getKey());
            uploadConfig.setVersion("8.9.08.29");
            uploadConfig.setAppName(CommonInfo.getAppName());
            // The initial tid comes from ContextUtils.getAppInfo for the current context.
            uploadConfig.setTid(ContextUtils.getAppInfo(context));
            uploadConfig.getSceneConfig().setEnabled(true);
            uploadConfig.getStrategyConfig().setEnabled(true);
            uploadConfig.getStrategyConfig().setCacheEnabled(false);
            uploadConfig.setDebug(false);
            return uploadConfig;
        }


        public class UploadCallback implements DeviceInfoSource {


            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    return;
                }
                try {
                    // A missing "suc" key reads as 0 and is reported as failure; any nonzero value
                    // counts as success. The result is paired with the response stored by the last
                    // getBody call.
                    int suc = jsonObject.optInt("suc");
                    uploader.handleResult(suc != 0, response);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
            }

            @Override
            public byte[] getBody() {
                if (uploader == null) {
                    return null;
                }
                // The fetched response is kept in the task, so onResponse can hand the same object
                // back to handleResult. getBody must therefore run before onResponse.
                response = uploader.getResponse();
                if (response == null) {
                    return null;
                }
                // Only the data bytes of the response are returned as the request body.
                return response.data;
            }

            @Override
            public String getUrl() {
                return Uploader.getSdkVersion();
            }
        }

    }

}
