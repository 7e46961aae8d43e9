/*
 * Sends JSON requests to a bound service over raw Binder transactions, through one shared
 * instance. init stores the context and calls bind, which retries a failed binding every three
 * seconds on a background thread, while the connection callbacks set or clear the binder.
 * playSound builds a data payload, sendRequest wraps it in a request envelope and transact writes
 * it to the binder. While no binder is set, transact queues messages in pendingMessages and
 * onServiceConnected flushes them.
 */
package app;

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

public class AutoProtocolManager {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final AutoProtocolManager instance = new AutoProtocolManager();
    private final ServiceConnection serviceConnection = new JsonServiceConnection();
    private Context context;
    public boolean connected = false;
    private int requestCounter = 0;
    /**
     * Counts retries across every bind call and is never reset, so the limit of five applies for
     * the object's whole lifetime.
     */
    private int retryCount = 0;
    private String packageName = null;

    private IBinder binder;
    private HandlerThread retryThread;
    private Handler retryHandler;
    /**
     * Also used as the lock for the binder check in transact and for draining in flushPending.
     */
    private final List<String> pendingMessages = new ArrayList<>();

    private class JsonServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("AutoProtocolManager", "服务已连接");
            AutoProtocolManager.this.binder = iBinder;
            connected = true;
            // Sends the messages that were queued while no binder was set.
            AutoProtocolManager.this.flushPending();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d("AutoProtocolManager", "服务已断开");
            AutoProtocolManager.this.connected = false;
            AutoProtocolManager.this.binder = null;
        }
    }

    private AutoProtocolManager() {

    }

    public static AutoProtocolManager getInstance() {
        return instance;
    }

    public void bind(Context context) {
        packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction("com.autonavi.amapauto.aidl.json_protocol_service");
        intent.setComponent(new ComponentName(packageName, "com.autonavi.amapauto.protocol.service.JsonProtocolService"));
        boolean ok = context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        Log.d("AutoProtocolManager", "绑定服务结果: " + ok + ", 重试次数: " + retryCount);
        // Stops on success or after five failed retries: attempts run with retryCount 0 through 5,
        // so there are at most six bindService calls, 3 seconds apart, before the retry thread is
        // quit.
        if (ok || retryCount >= 5) {
            if (retryThread != null) {
                retryThread.quit();
                retryThread = null;
                retryHandler = null;
            }
            return;
        }
        // Binding failed: retry on a background thread after a delay
        retryCount++;
        // The thread is created once and reused by later retries.
        if (retryThread == null) {
            retryThread = new HandlerThread("WidgetManager-RetryThread");
            retryThread.start();
            retryHandler = new Handler(retryThread.getLooper());
        }
        retryHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                bind(context);
            }
        }, 3000L);
    }

    public void init(Context context) {
        if (context == null) {
            Log.e("AutoProtocolManager", "上下文不能为空");
            return;
        }
        this.context = context;
        bind(context);
    }

    public void playSound(String str) {
        Log.d("AutoProtocolManager", str);
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled: say "hi" becomes say \"hi\". A null text is formatted as the literal null
        // inside the quotes.
        String escaped = str == null ? null : str.replace("\\", "\\\\").replace("\"", "\\\"");
        sendRequest("80082", String.format("{\"playSoundText\":\"%s\"}", escaped));
    }

    public void transact(String str) {
        synchronized (this.pendingMessages) {
            // With no binder the message is queued for flushPending, and the caller gets no error.
            if (this.binder == null) {
                this.pendingMessages.add(str);
                return;
            }
        }
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // Parcel layout is the interface token, the caller's package name, then the JSON
            // string, sent as transaction code 1 with flags 0, so the call waits for the reply.
            obtain.writeInterfaceToken("com.autonavi.amapauto.aidl.IJsonProtocolInterface");
            obtain.writeString(context.getPackageName());
            obtain.writeString(str);
            IBinder iBinder = this.binder;
            // Requests made while unbound are held and sent once the service connects.
            if (iBinder != null) {
                iBinder.transact(1, obtain, obtain2, 0);
            }
            // Rethrows any exception that the service wrote into the reply.
            obtain2.readException();
        } catch (RemoteException e) {
            // A RemoteException, such as from a dead service, reaches the caller unchecked.
            throw new RuntimeException(e);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    private void flushPending() {
        List<String> messages;
        synchronized (this.pendingMessages) {
            // Copies and clears under the lock, then sends outside it, because transact takes the
            // same lock; a message that finds no binder is queued again.
            messages = new ArrayList<>(this.pendingMessages);
            this.pendingMessages.clear();
        }
        for (String message : messages) {
            transact(message);
        }
    }

    public void sendRequest(String str, String str2) {
        // The counter is pre-incremented, so the first requestCode is 1. protocolId and data are
        // inserted unquoted and must already be valid JSON.
        transact(String.format("{\"requestCode\":\"%s\",\"needResponse\":true,\"protocolId\":%s,\"versionName\":\"AutoMapSDK_1.0.10_1234\",\"requestAuthor\":\"ecarx.naviservice\",\"messageType\":\"request\",\"data\":%s}", String.valueOf(++requestCounter), str, str2));
    }
}
