package unnamed;

import android.text.TextUtils;

/**
 * The channel (car maker build) the app runs as.
 */
public class ChannelInfo {
    public static String getChannel() {
        return FuncConfig.getInstance().getChannelId();
    }

    /**
     * True when the app runs as a configured channel.
     */
    public static boolean isEnabled() {
        return !TextUtils.isEmpty(getChannel());
    }
}
