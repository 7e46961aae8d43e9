package unnamed;

import android.content.Context;

/**
 * Receives push messages that should become a notification; returns true when handled.
 */
public interface MqttNotificationObserver {
    boolean onSendNotification(Context context, String title, String message, String messageId, String actionUri);
}
