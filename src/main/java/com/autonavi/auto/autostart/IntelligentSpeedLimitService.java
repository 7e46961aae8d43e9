/*
 * Foreground service that holds the intelligent speed limit state while it runs. onCreate
 * publishes the running object in the static instance, so callers reach it through getInstance.
 * getInstance returns null before onCreate and after onDestroy. activate records that the engine
 * switched the feature on and sets the native state; onDestroy switches the native state back off
 * only when activate ran. The three on*Info methods pass engine data unchanged to ChannelManager.
 */
package com.autonavi.auto.autostart;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.autonavi.amapauto.jni.AndroidDriveNavigation;

import unnamed.ChannelManager;
import unnamed.JniContext;
import unnamed.Logger;

/**
 * Intelligent speed limit: started in the foreground when the car client asks for it
 * (AmapAutoService), switched on in the engine when the engine activates it, and passes the
 * engine's electronic-eye, junction and road-class info on to the car through the channel.
 */
public class IntelligentSpeedLimitService extends Service {
    public static final String TAG = "IntelligentSpeedLimitService";
    public static final String CHANNEL_ID = "IntelligentSpeedLimitService";
    public static final int NOTIFICATION_ID = 1095582033;
    /**
     * Volatile so a thread calling getInstance sees the latest instance or the null set in
     * onDestroy.
     */
    public static volatile IntelligentSpeedLimitService instance;
    /**
     * True only from activate until onDestroy. It keeps onDestroy from sending a native "off" when
     * the engine never switched the state on.
     */
    public volatile boolean activated = false;

    public static IntelligentSpeedLimitService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log(TAG, "onCreate");
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log(TAG, "onStartCommand");
        // Started with startForegroundService, so it must enter the foreground at once.
        startForeground(NOTIFICATION_ID, buildNotification());
        // After the system kills the service it does not restart it, so a new start request is
        // needed to run it again.
        return START_NOT_STICKY;
    }

    public Notification buildNotification() {
        Notification.Builder builder;
        // Notification channels exist from API 26. The channel must exist before a builder uses
        // its id, and creating it again with the same id adds no second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // A positive channel icon id wins. With 0 or a negative id the launcher icon is used, so
        // the notification always gets some small icon.
        int icon = JniContext.getInstance().getChannelIconId() > 0
                ? JniContext.getInstance().getChannelIconId() : JniContext.getInstance().getLauncherIconId();
        return builder.setSmallIcon(icon).setOngoing(true).build();
    }

    /**
     * The engine activated the speed limit: turn its state on.
     */
    public void activate() {
        Logger.log(TAG, "activate");
        this.activated = true;
        AndroidDriveNavigation.nativeSetISLState(true);
    }

    public void onElecEyeInfo(double lon, double lat, int distance, int speedLimit) {
        ChannelManager.getInstance().notifyISLElecInfo(lon, lat, distance, speedLimit);
    }

    public void onJctWayInfo(double lon, double lat, int distance) {
        ChannelManager.getInstance().notifyISLJctWayInfo(lon, lat, distance);
    }

    public void onRoadClassInfo(String roadName, int roadClass) {
        ChannelManager.getInstance().notifyISLRoadInfo(roadName, roadClass);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Logger.log(TAG, "onDestroy activated:{?}", this.activated);
        // Only a service that was activated resets the native state. One that was started but
        // never activated leaves the engine untouched.
        if (this.activated) {
            this.activated = false;
            AndroidDriveNavigation.nativeSetISLState(false);
        }
        // Cleared before teardown so getInstance no longer hands out a destroyed service.
        // stopForeground(true) also removes the notification.
        instance = null;
        stopForeground(true);
        super.onDestroy();
    }
}
