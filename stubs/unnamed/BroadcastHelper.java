package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for the car's electronic-horizon consumer bus, which is not part of this app: the
 * engine's EHP data goes out through it and car components answer queries. Here nothing listens:
 * sends are dropped and queries get no answer.
 */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    public static void send(String action, Object data) {
    }

    public static void sendParcel(String action, Parcel data) {
    }

    public static void broadcastParcel(long timeout, Parcel data) {
    }

    public static Bundle fetchForReceiver(String action, Bundle bundle) {
        return null;
    }
}
