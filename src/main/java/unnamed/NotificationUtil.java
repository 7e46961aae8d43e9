package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * Posts a plain system notification on a channel of its own.
 */
public class NotificationUtil {
    private static final String TAG = "NotificationUtil";

    /**
     * The channel is created (or renamed) first on API 26 and later. A null contentIntent leaves
     * the notification without a click action. A later call with the same channelId replaces the
     * shown notification.
     */
    public static void show(Context context, String title, String content, String channelId,
                            PendingIntent contentIntent, String channelName) {
        if (context == null || TextUtils.isEmpty(channelId)) {
            Logger.log(TAG, "show: no context or channelId, title={?}", title);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            String name = TextUtils.isEmpty(channelName) ? channelId : channelName;
            manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = JniContext.getInstance().getChannelIconId() > 0
                ? JniContext.getInstance().getChannelIconId() : JniContext.getInstance().getLauncherIconId();
        builder.setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        manager.notify(channelId, 0, builder.build());
        Logger.log(TAG, "show channelId={?} title={?}", channelId, title);
    }
}
