/*
 * Java entry point to a native MQTT client. Native libraries load when the class initializes, and
 * the constructor registers a callback that native code uses to report messages, connection
 * changes and socket events. Synchronized methods pass init, publish, option and uninit calls to
 * native code. The callback decodes UTF-8 byte arrays and forwards them to the listener, returning
 * a default when none is set. setFdObserverEnabled only takes effect if it is called before init.
 */
package com.autonavi.mqtt;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

import unnamed.NativeLibLoader;
import unnamed.PushListener;

/**
 * 此类中的方法供java层调用,内部会调用c++实现
 */
public class PushServer {
    public PushListener listener;
    public PushCallback callback;
    public boolean fdObserverEnabled = false;//是否需要注册FD Observer
    public static PushServer instance = null;
    public static volatile Object lock = new Object();
    public native void nativeregisterCallback(Object callback);
    public native boolean nativeSetOptInt(int optname, int inVal);
    public native boolean nativeInit(String sPath, String sPeerID, String sUserName, String sPassword);
    public native int nativePublishMessage(String topic, String data);
    public native void nativeunInit();
    public native boolean nativeStart();
    public native void nativeRegisterFDObserver();
    public native boolean nativeSetOptString(int optname, String inVal);
    public interface PushCallback {
        int messageArrived(byte[] topic, byte[] data);
        void connectionLost();
        void connectionSuccess();
        int onGetConnectSocketFD(byte[] addr, short family, int nProtocolFamily);
        void onCloseSocketFD(int fd);
    }
    /**
     * Both the static synchronized modifier and the lock block guard creation, so only one
     * instance is built even when threads race.
     */
    public static synchronized PushServer getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if(instance == null){
                    instance = new PushServer();
                }
            }
        }
        return instance;
    }

    public synchronized int publishMessage(String topic, String data){
        return nativePublishMessage(topic, data);
    }

    public synchronized void unInit(){
        nativeunInit();
    }

    public synchronized void setListener(PushListener listener){
        this.listener = listener;
    }

    public synchronized void setFdObserverEnabled(boolean b){
        this.fdObserverEnabled = b;
    }

    public synchronized boolean setOptInt(int optname, int inVal) {
        return nativeSetOptInt(optname,inVal);
    }

    public synchronized boolean setOptString(int optname, String inVal) {
        return nativeSetOptString(optname,inVal);
    }

    /**
     * Observer registration runs before nativeInit, so enabling the observer after init has no
     * effect on this call.
     */
    public synchronized boolean init(String sPath, String sPeerID, String sUserName, int reOrg, String sPassword) {
        if(fdObserverEnabled){//若需要注册FD Observer，则注册
            nativeRegisterFDObserver();
        }
        return nativeInit(sPath, sPeerID, sUserName, sPassword);
    }

    static {
        Class<?> BuildConfigClass;
        // If the reflected class or field is missing, or the value is not a Boolean, the exception
        // is swallowed and isDebug stays false, so the NativeLibLoader path is taken.
        boolean isDebug  = false;
        try {
            BuildConfigClass = Class.forName("com.amapauto.mqttdemo.BuildConfig");
            Field f = BuildConfigClass.getField("DEBUG");
            isDebug = (Boolean) f.get(null);
        }catch (Exception e){
            ;//ignore
        }
        // Both branches load openssl before mqtt_jni.
        if(isDebug){
            System.loadLibrary("openssl");
            System.loadLibrary("mqtt_jni");
        }else{
            NativeLibLoader.loadLibrary("openssl");
            NativeLibLoader.loadLibrary("mqtt_jni");
        }

    }

    public PushServer() {

        //构造callback,负责回调native层的逻辑
        this.callback = new PushCallback() {

            @Override
            public int messageArrived(byte[] topic, byte[] data) {
                String topicStr = null;
                String dataStr = null;
                try
                {
                    topicStr = new String(topic, "utf-8");
                    dataStr = new String(data, "utf-8");
                }catch(UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
                // Decoding failures leave topicStr and dataStr null, and they are still passed on;
                // -1 is returned when no listener is set.
                if(listener != null){
                    return listener.messageArrived(topicStr,dataStr);
                }
                return -1;
            }

            @Override
            public void connectionLost() {
                if(listener != null){
                    listener.connectionLost();
                }
            }

            @Override
            public void connectionSuccess(){
                if(listener != null){
                    listener.connectionSuccess();
                }
            }

            @Override
            public int onGetConnectSocketFD(byte[] addr, short family, int nProtocolFamily) {
                String addrStr = null;
                try
                {
                    addrStr = new String(addr, "utf-8");
                }catch(UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
                if(listener != null){
                    return listener.onGetConnectSocketFD(addrStr, family, nProtocolFamily);
                }
                // 0 is returned to native code when no listener is set to supply a socket
                // descriptor.
                return 0;
            }

            @Override
            public void onCloseSocketFD(int nProtocolFamily) {
                if(listener != null){
                    listener.onCloseSocketFD(nProtocolFamily);
                }
            }
        };

        // The callback is registered before the option call, so native code already holds it when
        // nativeSetOptInt(3, 1) runs.
        nativeregisterCallback(this.callback);
        nativeSetOptInt(3,1);
    }
}
