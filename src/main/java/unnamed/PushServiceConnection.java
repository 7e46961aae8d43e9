/*
 * Keeps MqttPushManager's service interface and bound flag in step with the binding. On connect
 * both are set and PushClient.processBind runs; on disconnect they are cleared and processUnbind
 * runs. Both native calls run while the manager's lock is held, so a bind and an unbind cannot
 * overlap.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.autonavi.mqtt.PushClient;

/**
 * MqttPushManager's connection to the push service: keeps the service interface while bound and
 * tells the native client (on its own thread, under the manager's lock) when the service comes
 * and goes.
 */
public class PushServiceConnection implements ServiceConnection {
    public final MqttPushManager manager;

    public PushServiceConnection(MqttPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        MqttLogger.logDebug("MQTT_SDK", "onServiceConnected " + name);
        this.manager.pushService = IMqttPushService.Stub.asInterface(service);
        MqttPushManager.setBound(this.manager, true);
        // processBind runs on its own thread rather than on the thread that delivers this
        // callback. It rechecks pushService under the lock because a disconnect may have cleared
        // it in the meantime.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MqttPushManager.getLock(manager).lock();
                try {
                    if (manager.pushService != null) {
                        PushClient.getInstance().processBind();
                    }
                } finally {
                    MqttPushManager.getLock(manager).unlock();
                }
            }
        }, "mqttProcBind").start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MqttLogger.logDebug("MQTT_SDK", "onServiceDisconnected " + name);
        MqttPushManager.getLock(this.manager).lock();
        try {
            this.manager.pushService = null;
            MqttPushManager.setBound(this.manager, false);
            PushClient.getInstance().processUnbind();
        } finally {
            MqttPushManager.getLock(this.manager).unlock();
        }
    }
}
