/*
 * Process-wide singleton that sends JSON requests to the external app's protocol service named by
 * targetPackage, using raw Binder transactions. start saves the context and binds, retrying on a
 * lazily created HandlerThread. ConnectionListener stores the binder and then sends any messages
 * queued while unbound. speak builds the payload, sendRequest wraps it in the request envelope,
 * and sendTransaction writes the Parcel and calls transact. Callers read the public connected flag
 * to decide whether to call start first.
 */
package telraro.tts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class ttsService {
    private static final ttsService instance = new ttsService();
    private HandlerThread handlerThread;
    private Handler handler;
    private Context context;
    private IBinder binder;
    private final ServiceConnection serviceConnection = new ConnectionListener();
    /**
     * Written only by ConnectionListener.
     */
    public boolean connected = false;
    /**
     * Pre-incremented on each request, so the first requestCode is "1".
     */
    private int requestCount = 0;
    /**
     * Never reset in this class. Once it reaches 5, each later bindWithRetry makes a single
     * attempt and schedules no retry.
     */
    private int retryCount = 0;
    private String targetPackage = "com.autonavi.amapautp";
    /**
     * Guarded by its own monitor. Holds envelopes built while no binder is present, in send order.
     */
    private final List<String> pendingMessages = new ArrayList<>();

    private ttsService() {}

    public static ttsService getInstance() {
        return instance;
    }

    public void bindWithRetry(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.autonavi.amapauto.aidl.json_protocol_service");
        intent.setComponent(new ComponentName(this.targetPackage, "com.autonavi.amapauto.protocol.service.JsonProtocolService"));

        // Flag 1 is Context.BIND_AUTO_CREATE. A true result only means the bind was accepted; the
        // binder arrives later in onServiceConnected.
        boolean boundResult = context.bindService(intent, this.serviceConnection, 1);
        Log.d("AutoProtocolManager", "绑定服务结果: " + boundResult + ", 重试次数: " + this.retryCount);

        // When every attempt fails, calls made with retryCount 0 to 4 each schedule another try 3
        // s later. The call made with retryCount 5 falls through to the else branch, for six
        // attempts in all.
        if (!boundResult && this.retryCount < 5) {
            this.retryCount++;
            // The thread is created once and reused for every retry in the same run.
            if (this.handlerThread == null) {
                this.handlerThread = new HandlerThread("WidgetManager-RetryThread");
                this.handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper());
            }

            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ttsService.this.bindWithRetry(context);
                }
            }, 3000L);
        } else if (this.handlerThread != null) {
            // Reached after a successful bind or after the last allowed failure. Clearing the
            // fields makes a later failure create a fresh thread.
            this.handlerThread.quit();
            this.handlerThread = null;
            this.handler = null;
        }
    }

    public void start(Context context) {
        if (context == null) {
            Log.e("AutoProtocolManager", "上下文不能为空");
            return;
        }
        // The context is kept for getPackageName in sendTransaction.
        this.context = context;
        bindWithRetry(context);
    }

    public void speak(String text) {
        Log.d("AutoProtocolManager", text);
        // Escape the text so it cannot break out of the JSON string value
        String escaped = text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
        // protocolId 80082 is placed unquoted in the envelope. A null text formats as the string
        // "null".
        sendRequest("80082", String.format("{\"playSoundText\":\"%s\"}", escaped));
    }

    public void sendTransaction(String message) {
        synchronized (this.pendingMessages) {
            // The null check and the enqueue share the lock that flushPending uses to copy and
            // clear the queue. A message is therefore either queued before the flush copies the
            // list, or seen afterwards with the binder already set.
            if (this.binder == null) {
                this.pendingMessages.add(message);
                return;
            }
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            // The Parcel carries the interface token, the caller's package name, then the JSON
            // envelope. Transaction code 1 is sent with flags 0, so the call waits for the reply.
            data.writeInterfaceToken("com.autonavi.amapauto.aidl.IJsonProtocolInterface");
            data.writeString(context.getPackageName());
            data.writeString(message);
            // Messages sent before a binder has arrived are held and sent once it connects.
            if (this.binder != null) {
                this.binder.transact(1, data, reply, 0);
            }
            // Rethrows any exception the service wrote into the reply. Binder RemoteExceptions are
            // wrapped as unchecked exceptions, which reach the caller, for example a receiver's
            // onReceive.
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void sendRequest(String protocolId, String data) {
        // requestCode is quoted, while protocolId and data are inserted raw as JSON. The first
        // speak("hi") yields requestCode "1", protocolId 80082 and data {"playSoundText":"hi"}.
        String message = String.format(
            "{\"requestCode\":\"%s\",\"needResponse\":true,\"protocolId\":%s,\"versionName\":\"AutoMapSDK_1.0.10_1234\",\"requestAuthor\":\"ecarx.naviservice\",\"messageType\":\"request\",\"data\":%s}", 
            String.valueOf(++this.requestCount), protocolId, data);
        sendTransaction(message);
    }

    /**
     * Copies and clears the queue under the lock, then sends outside it so no transaction runs
     * while holding the lock. Messages go out in the order they were queued.
     */
    private void flushPending() {
        List<String> messages;
        synchronized (this.pendingMessages) {
            messages = new ArrayList<>(this.pendingMessages);
            this.pendingMessages.clear();
        }
        for (String message : messages) {
            sendTransaction(message);
        }
    }

    private class ConnectionListener implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.d("AutoProtocolManager", "服务已连接");
            // The binder is set before flushing so the flushed messages are transacted rather than
            // queued again.
            ttsService.this.binder = binder;
            ttsService.this.connected = true;
            ttsService.this.flushPending();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d("AutoProtocolManager", "服务已断开");
            ttsService.this.connected = false;
            // After this, new messages queue until the service connects again.
            ttsService.this.binder = null;
        }
    }
}
