/*
 * Posts and cancels Android system notifications and slice notices for native code, and builds the
 * broadcast PendingIntents that carry their clicks back. A system notice goes through
 * jniShowSystemNoticeExt. It sets up the shared channel, then attaches intents from
 * getExtPendingIntent to the body and to each button. A click reaches AutoNotifyClickReceiver,
 * which hands the notice id to nativeNoticeIntentReceive. Slice notices are stored as
 * SliceNoticeAction entries and sent through ChannelManager, and their intents target
 * AutoNotifySliceClickReceiver. The static maps are process-wide caches keyed by notice id and
 * shared by every call.
 */
package com.autonavi.amapauto.jni;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.HashMap;

import unnamed.JniContext;
import unnamed.Logger;
import unnamed.ChannelManager;

public class AndroidNotificationNative {
    public static final String ACTION_NOTICE_RECEIVE = "com.autonavi.amapauto.intent.action_notify_reveive";
    public static final String ACTION_NOTICE_SLICE_RECEIVE = "com.autonavi.amapauto.intent.action_notify_slice_reveive";
    /**
     * Sentinel id for jniCancelSliceNotice: passing -9 clears every slice notification instead of
     * cancelling a single id.
     */
    public static final int CLEAR_ALL_SLICE_ACTION = -9;
    /**
     * Both click receivers read this extra and the request code back, and a missing extra reads as
     * -1 there.
     */
    public static final String PARAM_NOTICE_ID = "notice_id";
    public static final String PARAM_REQUEST_CODE = "request_code";
    public static final String TAG = "AndroidNotificationNative";
    /**
     * Every notice in this class posts to this one channel id, which is the decimal text of the
     * constant.
     */
    public static final String CHANNEL_ID = String.valueOf(1095582032);
    public static final String CHANNEL_NAME = "AndroidNotification";
    /**
     * Single intent cached by getPendingIntent; once set, it is returned for every later call
     * whatever id is passed.
     */
    public static PendingIntent sNotifyReceivePendingIntent = null;

    /**
     * Body and button click intents from getExtPendingIntent, keyed by notice id. Nothing in this
     * class removes entries, so an id keeps its first intent while the process lives.
     */
    public static HashMap<Integer, PendingIntent> sPendingIntentHashMap = new HashMap<>();
    /**
     * Same caching as sPendingIntentHashMap, for the slice click intents made by
     * getSlicePendingIntent.
     */
    public static HashMap<Integer, PendingIntent> sSlicePendingIntentHashMap = new HashMap<>();
    /**
     * Title and content of each shown slice notice by id; showing the same id again replaces the
     * entry.
     */
    public static HashMap<Integer, SliceNoticeAction> sSliceNoticeActionHashMap = new HashMap<>();

    /**
     * Only writes a log line; the click intents name AutoNotifyClickReceiver directly as their
     * target class.
     */
    public static void bindNotifyReceiver() {
        Logger.log(TAG, "bindNotifyClickReceiver ", new Object[0]);
    }

    /**
     * Only writes a log line; slice click intents name AutoNotifySliceClickReceiver directly.
     */
    public static void bindNotifySliceReceiver() {
        Logger.log(TAG, "bindNotifySliceReceiver ", new Object[0]);
    }

    /**
     * highImportance picks the importance and channelName the visible name. An empty or null name
     * falls back to CHANNEL_NAME.
     */
    public static void createNotificationChannel(boolean highImportance, String channelName) {
        NotificationManager notificationManager = getNotificationManager();
        // NotificationChannel exists only from API 26, so older devices, and a null manager,
        // return without creating a channel.
        if (notificationManager == null || Build.VERSION.SDK_INT < 26) {
            return;
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = CHANNEL_NAME;
        }
        // jniShowSystemNoticeExt always passes true.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, highImportance ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_NONE);
        // Lights, vibration and the launcher badge are all turned off, so even at high importance
        // the channel neither flashes, buzzes nor badges.
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setShowBadge(false);
        // Every call rebuilds the channel under the same CHANNEL_ID, and the system keeps one
        // channel per id, so repeated calls do not add channels.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static Context getContext() {
        // Every intent and manager lookup in this class gets its Context from the JniContext
        // singleton.
        return JniContext.getInstance().getContext();
    }

    /**
     * Returns the broadcast intent for a body or button click with notice id i, creating it once
     * and caching it under i. If creation throws, the error is logged, null is returned and
     * nothing is cached, so the next call tries again.
     */
    public static PendingIntent getExtPendingIntent(int i) {
        PendingIntent pendingIntent;
        PendingIntent pendingIntent2 = sPendingIntentHashMap.get(Integer.valueOf(i));
        if (pendingIntent2 != null) {
            Logger.log(TAG, "reuse pending intent", new Object[0]);
            return pendingIntent2;
        } else {
            Intent intent = new Intent();
            intent.setAction(ACTION_NOTICE_RECEIVE);
            intent.setClass(getContext(), AutoNotifyClickReceiver.class);
            // The request code is the notice id. Extras do not count toward PendingIntent identity,
            // so the code keeps intents for different ids apart.
            int nextInt = i;
            intent.putExtra(PARAM_REQUEST_CODE, nextInt);
            intent.putExtra(PARAM_NOTICE_ID, i);
            Logger.log(TAG, "request code " + nextInt + " noticeId " + i, new Object[0]);
            try {
                // API 31 (S) and later need a mutability flag, so immutable is added there.
                // FLAG_UPDATE_CURRENT makes a matching existing intent take the new extras.
                // Example: i = 7 gives request code 7 and both extras 7, so a click delivers 7 to
                // the receiver.
                pendingIntent = PendingIntent.getBroadcast(getContext(), nextInt, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                sPendingIntentHashMap.put(Integer.valueOf(i), pendingIntent);
            } catch (RuntimeException e) {
                Logger.logException(TAG, "ocuur a error ", e, new Object[0]);
                pendingIntent = pendingIntent2;
            }
            return pendingIntent;
        }
    }

    public static NotificationManager getNotificationManager() {
        // "notification" is the system service name that yields the NotificationManager.
        return (NotificationManager) getContext().getSystemService("notification");
    }

    /**
     * Unlike getExtPendingIntent, this keeps a single intent. The first successful call fixes both
     * its random request code and its notice id, and later calls return it whatever i is. If
     * creation throws, the field stays null and null is returned.
     */
    public static PendingIntent getPendingIntent(int i) {
        if (sNotifyReceivePendingIntent != null) {
            Logger.log(TAG, "reuse pending intent", new Object[0]);
            return sNotifyReceivePendingIntent;
        } else {
            Intent intent = new Intent();
            intent.setAction(ACTION_NOTICE_RECEIVE);
            // Random request code from 0 to 9999. It only shapes the intent's identity, and the
            // receiver uses it for nothing but its log.
            int nextInt = new SecureRandom().nextInt(10000);
            intent.setClass(getContext(), AutoNotifyClickReceiver.class);
            intent.putExtra(PARAM_REQUEST_CODE, nextInt);
            intent.putExtra(PARAM_NOTICE_ID, i);
            Logger.log(TAG, "request code " + nextInt + " noticeId " + i, new Object[0]);
            try {
                sNotifyReceivePendingIntent = PendingIntent.getBroadcast(getContext(), nextInt, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            } catch (RuntimeException e) {
                Logger.logException(TAG, "ocuur a error ", e, new Object[0]);
            }
            return sNotifyReceivePendingIntent;
        }
    }

    /**
     * The null check covers the map field having been set to null. Otherwise it returns the entry
     * stored by a show call, or null for an id that was never shown.
     */
    public static SliceNoticeAction getSliceNoticeAction(int i) {
        if (sSliceNoticeActionHashMap == null) {
            return null;
        }
        return sSliceNoticeActionHashMap.get(Integer.valueOf(i));
    }

    /**
     * Uses the same create-once-and-cache scheme as getExtPendingIntent, but with the slice
     * action, AutoNotifySliceClickReceiver as the target and sSlicePendingIntentHashMap as the
     * cache.
     */
    public static PendingIntent getSlicePendingIntent(int i) {
        PendingIntent pendingIntent;
        PendingIntent pendingIntent2 = sSlicePendingIntentHashMap.get(Integer.valueOf(i));
        if (pendingIntent2 != null) {
            Logger.log(TAG, "reuse pending intent", new Object[0]);
            return pendingIntent2;
        } else {
            Intent intent = new Intent();
            intent.setAction(ACTION_NOTICE_SLICE_RECEIVE);
            intent.setClass(getContext(), AutoNotifySliceClickReceiver.class);
            int nextInt = i;
            intent.putExtra(PARAM_REQUEST_CODE, nextInt);
            intent.putExtra(PARAM_NOTICE_ID, i);
            Logger.log(TAG, "request code " + nextInt + " noticeId " + i, new Object[0]);
            try {
                pendingIntent = PendingIntent.getBroadcast(getContext(), nextInt, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                sSlicePendingIntentHashMap.put(Integer.valueOf(i), pendingIntent);
            } catch (RuntimeException e) {
                Logger.logException(TAG, "ocuur a error ", e, new Object[0]);
                pendingIntent = pendingIntent2;
            }
            return pendingIntent;
        }
    }

    public static void jniCancelSliceNotice(int i) {
        Logger.log(TAG, "jniCancelSliceNotice noticeId:{?}", new Object[]{Integer.valueOf(i)});
        // -9 is CLEAR_ALL_SLICE_ACTION; any other id cancels only that slice.
        if (i == -9) {
            ChannelManager.getInstance().clearSliceNotification();
        } else {
            ChannelManager.getInstance().cancelSliceNotification(i);
        }
    }

    public static void jniCancelSystemNotice(int i) {
        // The id matches the one jniShowSystemNoticeExt passes to notify, so this removes that
        // notice.
        getNotificationManager().cancel(i);
    }

    public static void jniShowSliceNotice(String title, String content, int noticeId) {
        Logger.log(TAG, "jniShowSliceNotice title:{?}", new Object[]{Integer.valueOf(noticeId)});
        // Stored before the send, so getSliceNoticeAction(noticeId) already holds the text when
        // sendSliceNotification runs.
        sSliceNoticeActionHashMap.put(Integer.valueOf(noticeId), new SliceNoticeAction(noticeId, title, content));
        bindNotifySliceReceiver();
        ChannelManager.getInstance().sendSliceNotification(noticeId);
    }

    public static void jniShowSystemNotice(String title, String content, int noticeId) {
        // Default channel name, not ongoing, and every button id set to 0, which the positive-id
        // checks turn into no buttons.
        jniShowSystemNoticeExt(title, content, null, noticeId, false, 0, null, 0, null, 0, null);
    }

    /**
     * noticeId is both the notify id and the body's click id; each button has its own click id
     * and text.
     */
    public static void jniShowSystemNoticeExt(String title, String content, String channelName, int noticeId, boolean ongoing, int buttonOneNoticeId, String buttonOneText, int buttonTwoNoticeId, String buttonTwoText, int buttonThreeNoticeId, String buttonThreeText) {
        Logger.log(TAG, "jniShowSystemNoticeExt title:{?}, content:{?}, channelName:{?}, noticeId:{?}, ongoing:{?}, buttonOneNoticeId:{?}, buttonOneText:{?}, buttonTwoNoticeId:{?}, buttonTwoText:{?}", new Object[]{title, content, channelName, Integer.valueOf(noticeId), Boolean.valueOf(ongoing), Integer.valueOf(buttonOneNoticeId), buttonOneText, Integer.valueOf(buttonTwoNoticeId), buttonTwoText});
        bindNotifyReceiver();
        Context context = getContext();
        // Runs before the builder so that the channel exists when notify posts to CHANNEL_ID.
        createNotificationChannel(true, channelName);
        // Below API 26 nothing is posted at all, because this builder needs a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID);
            // A positive channel icon id wins; otherwise the launcher icon is used.
            builder.setSmallIcon(JniContext.getInstance().getChannelIconId() > 0 ? JniContext.getInstance().getChannelIconId() : JniContext.getInstance().getLauncherIconId());
            builder.setWhen(System.currentTimeMillis());
            builder.setTicker(title);
            builder.setContentTitle(title);
            builder.setContentText(content);
            // The body click reports noticeId. For example, noticeId 12 gets the cached intent for
            // 12, and a click sends 12 to nativeNoticeIntentReceive.
            builder.setContentIntent(getExtPendingIntent(noticeId));
            builder.setOngoing(ongoing);
            // A button is added only for a positive id and non-empty text. Its click reports its
            // own id, not noticeId.
            if (buttonOneNoticeId > 0 && !TextUtils.isEmpty(buttonOneText)) {
                builder.addAction(new Notification.Action.Builder(null, buttonOneText, getExtPendingIntent(buttonOneNoticeId)).build());
            }
            if (buttonTwoNoticeId > 0 && !TextUtils.isEmpty(buttonTwoText)) {
                builder.addAction(new Notification.Action.Builder(null, buttonTwoText, getExtPendingIntent(buttonTwoNoticeId)).build());
            }
            if (buttonThreeNoticeId > 0 && !TextUtils.isEmpty(buttonThreeText)) {
                builder.addAction(new Notification.Action.Builder(null, buttonThreeText, getExtPendingIntent(buttonThreeNoticeId)).build());
            }
            // Posting under noticeId replaces any notice already shown with that id.
            getNotificationManager().notify(noticeId, builder.build());
        }
    }

    public static void toShowSliceNotice4ThirdApp(String title, String content, int noticeId) {
        Logger.log(TAG, "jniShowSliceNotice thirdApp title:{?}", new Object[]{Integer.valueOf(noticeId)});
        // Same steps as jniShowSliceNotice. The slice receiver handles a click on id 1000 as an
        // event rather than a native call.
        sSliceNoticeActionHashMap.put(Integer.valueOf(noticeId), new SliceNoticeAction(noticeId, title, content));
        bindNotifySliceReceiver();
        ChannelManager.getInstance().sendSliceNotification(noticeId);
    }

    /**
     * Called by AutoNotifyClickReceiver with the clicked notice id, or -1 if the intent lacks one.
     */
    public static native void nativeNoticeIntentReceive(int i);

    /**
     * Called by AutoNotifySliceClickReceiver for every slice id except 1000.
     */
    public static native void nativeSliceNoticeIntentReceive(int i);

    /**
     * Plain holder of one slice notice's id and text, kept in sSliceNoticeActionHashMap.
     */
    public static class SliceNoticeAction {
        public String content;
        public int noticeId;
        public String title;

        public SliceNoticeAction(int noticeId, String title, String content) {
            this.noticeId = noticeId;
            this.title = title;
            this.content = content;
        }

        @Override
        public String toString() {
            return "SliceNoticeAction{noticeId=" + this.noticeId + ", title='" + this.title + "', content='" + this.content + "'}";
        }
    }
}
