/*
 * Bridges an MQTT engine in native code and a Java delegate. The constructor registers the
 * callback object with native code, which then calls its methods with UTF-8 byte arrays. Each
 * method decodes them and forwards them to mqttDelegate, returning a failure value when no
 * delegate has been set through setMqttDelegate. In the other direction, messageArrived,
 * connectionLost and connectionSuccess pass events from Java into native code. getInstance creates
 * the one shared instance lazily.
 */
package com.autonavi.mqtt;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import unnamed.MqttLogger;
import unnamed.MqttPushCallback;
import unnamed.MqttPushManager;

/**
 * 此类中的方法将由c++实现
 */
public class PushClient {
    public static final String TAG = "[mqtt] " + PushClient.class.getSimpleName();
    /**
     * Set both by getInstance and by the constructor itself; a second construction does not
     * replace it.
     */
    public static volatile PushClient instance = null;
    public static volatile Object lock = new Object();
    public MqttPushCallback mqttDelegate;
    /**
     * Handed to native code once, in the constructor; it reads mqttDelegate on every call, so a
     * delegate set later is still picked up.
     */
    public PushCallback callback = new PushCallback() {

        @Override
        public boolean mqttInit(byte[] sPath, byte[] sPeerID, byte[] sUserName, byte[] sPassword) {
            // Returns false when the delegate is missing or decoding fails; otherwise the
            // delegate's result is returned unchanged.
            if (mqttDelegate == null) {
                return false;//未实现,主动返回
            } else {
                try {
                    String sPathUtf = new String(sPath, "utf-8");
                    String sPeerIDUtf = new String(sPeerID, "utf-8");
                    String sUserNameUtf = new String(sUserName, "utf-8");
                    String sPasswordUtf = new String(sPassword, "utf-8");
                    return mqttDelegate.mqttInit(sPathUtf, sPeerIDUtf, sUserNameUtf, sPasswordUtf);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return false;
            }
        }

        @Override
        public int mqttPublishMessage(byte[] topic, byte[] data) {
            if (mqttDelegate == null) {
                return -1000;//未实现,主动返回
            } else {
                // If decoding throws, the exception is only printed and the strings passed to the
                // delegate stay null; -1000 is reserved for the no-delegate case.
                String topicStr = null;
                String dataStr = null;
                try {
                    topicStr = new String(topic, "utf-8");
                    dataStr = new String(data, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return mqttDelegate.mqttPublishMessage(topicStr, dataStr);
            }
        }

        @Override
        public boolean bindService(Object context) {
            // Does not use mqttDelegate: the argument is cast to Context, which throws
            // ClassCastException if native code passes anything else, and true is returned after
            // the call.
            MqttPushManager.getInstance().bindService((Context) context);
            return true;
        }

        @Override
        public boolean unbindService() {
            MqttPushManager.getInstance().unbindService();
            return true;
        }

        @Override
        public boolean mqttStart() {
            MqttLogger.logDebug(TAG, " mainProc mqttStart begin()");
            if (mqttDelegate == null) {
                MqttLogger.logDebug(TAG, " mainProc mqttStart error!()");
                return false;
            } else {
                // The delegate's own outcome is not checked; true is returned once it has been
                // called.
                mqttDelegate.mqttStart();

            }
            MqttLogger.logDebug(TAG, " mainProc mqttStart end()");
            return true;
        }


        @Override
        public void mqttUninit() {
            MqttLogger.logDebug(TAG, " mainProc mqttUninit begin()");
            if (mqttDelegate == null) {
                MqttLogger.logDebug(TAG, " mainProc mqttUninit error!()");
                return;
            } else {
                mqttDelegate.mqttUninit();
            }
            MqttLogger.logDebug(TAG, " mainProc mqttUninit end()");
        }

        @Override
        public boolean setOptString(int optName, byte[] inVal) {
            if (mqttDelegate == null) {
                return false;
            } else {
                String sVal = null;
                try {
                    sVal = new String(inVal, "utf-8");
                    // The delegate call sits inside the try, so a decoding failure falls through
                    // to return false.
                    return mqttDelegate.setOptString(optName, sVal);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return false;
            }
        }

        @Override
        public boolean setOptInt(int optName, int inVal) {
            if (mqttDelegate != null) {
                return mqttDelegate.setOptInt(optName, inVal);
            } else
                return false;
        }
    };

    public interface PushCallback {
        boolean mqttInit(byte[] sPath, byte[] sPeerID, byte[] sUserName, byte[] sPassword);

        int mqttPublishMessage(byte[] topic, byte[] data);

        boolean mqttStart();

        void mqttUninit();

        boolean setOptInt(int optname, int inVal);

        boolean setOptString(int optname, byte[] inVal);

        boolean bindService(Object bindService);

        boolean unbindService();
    }

    public static PushClient getInstance() {
        // Double-checked creation on lock; the constructor sets instance itself, so the assignment
        // here stores the same object.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    MqttLogger.logDebug(TAG," new PushClient()");
                    instance = new PushClient();
                }
            }
        }
        return instance;
    }


    public native int nativeMessageArrived(String topic, String msg);
    public native void nativeConnectionLost();
    public native void nativeConnectionSuccess();
    public native void nativeregisterCallback(Object callback);
    public native void nativeProcessBind();
    public native void nativeProcessUnbind();

    public native void nativeMainProcMqttOpenLogTest();
    public native void nativeMainProcMqttStartListenTest(String ip, String port,String uid,String usr);
    public native void nativeMainProcMqttStopListenTest();
    public native void nativeMainProcMqttPublishMsg(String topic, String content);
    public native void nativeMainProcMqttBindTest(Object context);
    public native void nativeMainProcMqttUnBindTest();

    /**
     * Forwards an arrived message to native code and returns its result unchanged.
     */
    public int messageArrived(String topic, String msg) {
        MqttLogger.logDebug(TAG, " messageArrived(mainProc) begin");
        int ret = nativeMessageArrived(topic, msg);
        MqttLogger.logDebug(TAG, " messageArrived(mainProc) end");
        return ret;
    }

    public  void connectionLost() {
        MqttLogger.logDebug(TAG, " Connectionlost(mainProc) begin");
        nativeConnectionLost();
        MqttLogger.logDebug(TAG, " Connectionlost(mainProc) end");
    }

    public  void setMqttDelegate(MqttPushCallback delegate) {
        this.mqttDelegate = delegate;
    }

    public  void connectionSuccess() {
        MqttLogger.logDebug(TAG, " ConnectionSuccess(mainProc) begin");
        nativeConnectionSuccess();
        MqttLogger.logDebug(TAG, " ConnectionSuccess(mainProc) end");
    }

    /**
     * Synchronized on this instance, so native bind and unbind calls made through these two
     * methods never run at the same time.
     */
    public synchronized void  processBind(){
        nativeProcessBind();
    }

    public synchronized void  processUnbind(){
        nativeProcessUnbind();
    }

    /**
     * Only the first construction registers callback with native code and becomes instance; later
     * ones only log a warning and are not registered here.
     */
    public PushClient() {
        if (PushClient.instance == null) {
            MqttLogger.logDebug(TAG, " create PushClient instance");
            nativeregisterCallback(callback);
            PushClient.instance = this;
        } else {
            MqttLogger.logDebug(TAG, " warning:noimpl,PushClient instance has been created!");
        }
    }
}
