/*
 * Bridges the PushClient in this process and the pushService interface reached by binding
 * PushService. bindService gives PushClient the pushCallback delegate. Its methods forward init,
 * start, publish, uninit and option calls to pushService, and return false or 0 when it is null or
 * throws a RemoteException. Calls from the service side arrive on serverCallback, which passes
 * them to pushClient, the MqttListener or the MqttAlObserver. The lock keeps uninit from
 * overlapping the background processBind started by bindService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.autonavi.mqtt.PushClient;
import com.autonavi.mqtt.service.PushService;

import java.util.concurrent.locks.ReentrantLock;

public class MqttPushManager {
    public static final String logTag;
    /**
     * Static counter, read and bumped only through getInstanceCount and nextInstanceCount.
     */
    public static int instanceCount;
    public Context context;
    public MqttListener listener;
    public String clientId;
    /**
     * Cleared by unbindService and written by setBound; in this class it is otherwise read only by
     * a log line in bindService.
     */
    public boolean bound;
    public MqttAlObserver aLObserver;
    public PushClient pushClient;
    /**
     * Every forwarding method, and the bind thread, checks this for null before use.
     */
    public IMqttPushService pushService;
    public MqttPushCallback pushCallback;
    /**
     * Held around pushService.mqttUninit and the background processBind, so those two never
     * overlap within this manager; getLock exposes it.
     */
    public ReentrantLock lock;
    public ServiceConnection serviceConnection;
    public OnPushListener serverCallback;

    static {
        logTag = "[MQTT] " + MqttPushManager.class.getSimpleName();
        instanceCount = 0;
    }

    /**
     * Created lazily by getInstance on first call.
     */
    public static MqttPushManager instance;

    public MqttPushManager() {
        this.clientId = "";
        this.bound = false;
        this.aLObserver = null;
        this.pushCallback = new MqttPushCallback() {
            @Override
            public boolean mqttInit(String str, String str2, String str3, String str4) {
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttInit path ={?},peerId ={?},userName ={?}", str, str2, str3);
                try {
                    if (MqttPushManager.this.pushService != null) {
                        // serverCallback is registered before mqttInit, so the service already has
                        // a way to call back when init runs.
                        MqttPushManager.this.pushService.registerCallback(MqttPushManager.this.serverCallback);
                        return MqttPushManager.this.pushService.mqttInit(str, str2, str3, str4);
                    }
                    return false;
                } catch (RemoteException e) {
                    MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttInit exception {?}", e.getMessage());
                    return false;
                }
            }

            @Override
            public boolean mqttStart() {
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttStart");
                try {
                    if (MqttPushManager.this.pushService != null) {
                        return MqttPushManager.this.pushService.mqttStart();
                    }
                    return false;
                } catch (RemoteException e) {
                    MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttStart exception {?}", e.getMessage());
                    return false;
                }
            }

            @Override
            public int mqttPublishMessage(String str, String str2) {
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttPublishMessage topicName ={?},message ={?}", str, str2);
                try {
                    if (MqttPushManager.this.pushService != null) {
                        return MqttPushManager.this.pushService.mqttPublishMessage(str, str2);
                    }
                    // A null service and a RemoteException also yield 0, so callers cannot tell
                    // those cases from a real 0 result.
                    return 0;
                } catch (RemoteException e) {
                    MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttPublishMessage exception {?}", e.getMessage());
                    return 0;
                }
            }

            @Override
            public void mqttUninit() {
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttUninit begin");
                try {
                    // Taken inside the try and released both on the normal path and in the
                    // RemoteException handler.
                    lock.lock();
                    if (MqttPushManager.this.pushService != null) {
                        MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::CALL mPushService.mqttUninit() begin");
                        MqttPushManager.this.pushService.mqttUninit();
                        MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::CALL mPushService.mqttUninit() end");
                    }
                    lock.unlock();
                } catch (RemoteException e) {
                    MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttUninit exception e:{?} getMessage:{?} toString:{?}", e, e.getMessage(), e.toString());
                    lock.unlock();
                }
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::mqttUninit end");
            }

            @Override
            public boolean setOptString(int i, String str) {
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::setOptString key ={?},value ={?}", Integer.valueOf(i), str);
                try {
                    if (MqttPushManager.this.pushService != null) {
                        return MqttPushManager.this.pushService.setOptString(i, str);
                    }
                    return false;
                } catch (RemoteException e) {
                    MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::setOptString exception {?}", e.getMessage());
                    return false;
                }
            }

            @Override
            public boolean setOptInt(int i, int i1) {
                MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::setOptInt key ={?},value ={?}", Integer.valueOf(i), Integer.valueOf(i1));
                try {
                    if (MqttPushManager.this.pushService != null) {
                        return MqttPushManager.this.pushService.setOptInt(i, i1);
                    }
                    return false;
                } catch (RemoteException e) {
                    MqttLogger.logDebug(MqttPushManager.logTag, "MQTT_SDK PushManager::setOptInt exception {?}", e.getMessage());
                    return false;
                }
            }
        };
        this.lock = new ReentrantLock();
        this.serviceConnection = new PushServiceConnection(this);
        // Receives calls from the service side and routes them: messages go to the listener, topic
        // arrivals and connection changes go to pushClient, and status queries go to the listener
        // and the observer.
        this.serverCallback = new OnPushListener.Stub() {
            @Override
            public void onMessage(String str, String str2, String str3, String str4, String str5) throws RemoteException {
                MqttLogger.logDebug("MQTT_SDK Server", "onSendNotify");
                // With no listener set, the notification is dropped.
                if (listener != null) {
                    listener.onSendNotify(str, str2, str3, str4, str5);
                }
            }

            @Override
            public IBinder asBinder() {
                return this;
            }

            @Override
            public int registerTopic(String str, String str2) throws RemoteException {
                MqttLogger.logDebug("MQTT_SDK Server", "messageArrived");
                if (pushClient != null) {
                    return pushClient.messageArrived(str, str2);
                }
                return 0;
            }

            @Override
            public void connectionLost() throws RemoteException {
                MqttLogger.logDebug("MQTT_SDK Server", "connectionLost");
                if (pushClient != null) {
                    pushClient.connectionLost();
                }
            }

            @Override
            public void connectionSuccess() throws RemoteException {
                MqttLogger.logDebug("MQTT_SDK Server", "connectionSuccess");
                if (pushClient != null) {
                    pushClient.connectionSuccess();
                }
            }

            @Override
            public boolean isAlive() throws RemoteException {
                // Answers with the listener's internet check, or false when no listener is set.
                MqttLogger.logDebug("MQTT_SDK Server", "isInternetConnect");
                if (listener != null) {
                    return listener.isInternetConnected();
                }
                return false;
            }

            @Override
            public int getVersion() throws RemoteException {
                // Encodes the observer's background state: 1 when running in the background, 2
                // when not, and 0 when no observer is set.
                MqttLogger.logDebug("MQTT_SDK Server", "mainProc isRunningBackGround begin pid:" + android.os.Process.myPid());
                if (aLObserver != null) {
                    boolean runningBackground = aLObserver.isRunningBackground();
                    MqttLogger.logDebug("MQTT_SDK Server", "mainProc isRunningBackGround return:" + runningBackground);
                    return runningBackground ? 1 : 2;
                }
                return 0;
            }
        };
    }

    // static accessors for a manager's state
    public static ReentrantLock getLock(MqttPushManager manager) {
        return manager.lock;
    }

    /**
     * Returns the value it stores, so callers can use it inline.
     */
    public static boolean setBound(MqttPushManager manager, boolean bound) {
        manager.bound = bound;
        return bound;
    }

    public static int getInstanceCount() {
        return instanceCount;
    }

    public static Context getContext(MqttPushManager manager) {
        return manager.context;
    }

    /**
     * Post-increment returns the count before bumping it: with instanceCount at 0, this returns 0
     * and leaves 1.
     */
    public static int nextInstanceCount() {
        return instanceCount++;
    }

    public static MqttListener getListener(MqttPushManager manager) {
        return manager.listener;
    }

    public static PushClient getPushClient(MqttPushManager manager) {
        return manager.pushClient;
    }

    public static MqttPushManager getInstance() {
        if (instance == null) {
            instance = new MqttPushManager();
        }
        return instance;
    }

    /**
     * Stores the id and calls PushClient.getInstance, discarding the result.
     */
    public void setClientId(String str) {
        clientId = str;
        PushClient.getInstance();
    }

    /**
     * Must run before unbindService, which uses the context stored here.
     */
    public void bindService(Context context) {
        MqttLogger.logDebug(logTag, "_bindService start");
        if (context == null) {
            MqttLogger.logDebug(logTag, "error context == null");
            return;
        }
        MqttLogger.logDebug("MQTT_SDK", "mbinded=" + this.bound);
        MqttLogger.logDebug("MQTT_SDK", "mPushService=" + this.pushService);
        this.context = context;
        MqttLogger.logDebug("MQTT_SDK", "mPushClient=null");
        this.pushClient = PushClient.getInstance();
        // The delegate is set before binding, so PushClient can forward through pushCallback
        // before pushService exists. Those calls return false or 0 until then.
        this.pushClient.setMqttDelegate(this.pushCallback);
        Intent intent = new Intent(this.context, PushService.class);
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running.
        this.context.bindService(intent, this.serviceConnection, 1);
        // Runs only when a service is already connected from an earlier bind. processBind then
        // runs on a named thread under the lock and rechecks pushService once the lock is held.
        if (this.pushService != null) {
            MqttLogger.logDebug("MQTT_SDK", "new Thread(new Runnable()");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName("mqttProcBind");
                    lock.lock();
                    if (MqttPushManager.this.pushService != null) {
                        MqttLogger.logDebug("MQTT_SDK", "processBind begin again");
                        PushClient.getInstance().processBind();
                        MqttLogger.logDebug("MQTT_SDK", "processBind end again");
                    }
                    lock.unlock();
                }
            }).start();
        }
        MqttLogger.logDebug(logTag, "_bindService end");
    }

    /**
     * Requires an earlier bindService, since it uses the stored context. bound is cleared before
     * unbinding.
     */
    public void unbindService() {
        MqttLogger.logDebug("MQTT_SDK", "unbindServcie begin");
        this.bound = false;
        Intent intent = new Intent(this.context, PushService.class);
        this.context.unbindService(this.serviceConnection);
        MqttLogger.logDebug("MQTT_SDK", "unbindServcie end");
    }

    /**
     * A null observer is accepted and logged; getVersion then reports 0.
     */
    public void setMqttALObserver(MqttAlObserver observer) {
        MqttLogger.logDebug("MQTT_SDK", "setMqttALObserver pid:" + android.os.Process.myPid());
        this.aLObserver = observer;
        if (observer == null) {
            MqttLogger.logDebug("MQTT_SDK", "set mqttALObserver = null");
        }
    }

    /**
     * serverCallback calls onSendNotify and isInternetConnected on whichever listener is set.
     */
    public interface MqttListener {
        void onConnectionLost();

        void onSendNotify(String str, String str2, String str3, String str4, String str5);

        boolean isInternetConnected();
    }
}
