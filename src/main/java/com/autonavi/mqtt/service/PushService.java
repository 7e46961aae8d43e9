package com.autonavi.mqtt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.autonavi.mqtt.PushServer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IMqttPushService;
import unnamed.MqttLogger;
import unnamed.MqttNotificationObserver;
import unnamed.OnPushListener;
import unnamed.PushListener;

/**
 * The MQTT push service. Its binder runs the native MQTT client of PushServer for the map
 * process and passes the client's messages and connection state back to the callback the map
 * registered; while the map runs in the background, messages for the user become notifications.
 */
public class PushService extends Service {
    public static final String TAG = "[MQTT] PushService";
    /**
     * Shows push messages meant for the user as notifications.
     */
    public static volatile MqttNotificationObserver notificationObserver;
    public volatile OnPushListener callback;

    public static void setNotificationObserver(MqttNotificationObserver observer) {
        notificationObserver = observer;
    }

    public final PushListener pushListener = new PushListener() {
        @Override
        public int messageArrived(String topic, String data) {
            OnPushListener cb = callback;
            if (cb == null) {
                return -1;
            }
            try {
                int result = cb.registerTopic(topic, data);
                // 1: the map process runs in the background, so the user gets the message as a
                // notification.
                if (cb.getVersion() == 1) {
                    sendNotification(data);
                }
                return result;
            } catch (RemoteException e) {
                MqttLogger.logDebug(TAG, "messageArrived {?}", e.getMessage());
                return -1;
            }
        }

        @Override
        public void connectionLost() {
            OnPushListener cb = callback;
            try {
                if (cb != null) {
                    cb.connectionLost();
                }
            } catch (RemoteException e) {
                MqttLogger.logDebug(TAG, "connectionLost {?}", e.getMessage());
            }
        }

        @Override
        public void connectionSuccess() {
            OnPushListener cb = callback;
            try {
                if (cb != null) {
                    cb.connectionSuccess();
                }
            } catch (RemoteException e) {
                MqttLogger.logDebug(TAG, "connectionSuccess {?}", e.getMessage());
            }
        }

        /**
         * The native client opens its own socket: no descriptor is handed over from here.
         */
        @Override
        public int onGetConnectSocketFD(String address, short family, int protocolFamily) {
            return -1;
        }

        @Override
        public void onCloseSocketFD(int fd) {
        }
    };

    /**
     * Hands a message meant for the user (a JSON object with title / message / messageId /
     * actionUri) to the notification observer; other messages are left to the engine.
     */
    public boolean sendNotification(String data) {
        MqttNotificationObserver observer = notificationObserver;
        if (observer == null || data == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(data);
            String title = json.optString("title");
            String message = json.optString("message");
            if (title.isEmpty() && message.isEmpty()) {
                return false;
            }
            return observer.onSendNotification(this, title, message, json.optString("messageId"), json.optString("actionUri"));
        } catch (JSONException e) {
            return false;
        }
    }

    public final IMqttPushService.Stub binder = new IMqttPushService.Stub() {
        @Override
        public void registerCallback(OnPushListener listener) {
            callback = listener;
            PushServer.getInstance().setListener(pushListener);
        }

        @Override
        public boolean mqttInit(String path, String peerId, String userName, String password) {
            return PushServer.getInstance().init(path, peerId, userName, 0, password);
        }

        @Override
        public boolean mqttStart() {
            return PushServer.getInstance().nativeStart();
        }

        @Override
        public int mqttPublishMessage(String topic, String data) {
            return PushServer.getInstance().publishMessage(topic, data);
        }

        @Override
        public void mqttUninit() {
            PushServer.getInstance().unInit();
        }

        @Override
        public boolean setOptString(int optName, String value) {
            return PushServer.getInstance().setOptString(optName, value);
        }

        @Override
        public boolean setOptInt(int optName, int value) {
            return PushServer.getInstance().setOptInt(optName, value);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
