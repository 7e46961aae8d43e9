package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Whether the app's widgets follow the audio UI switch.
 */
public class AudioUiChecker {
    public static final String ACTION_AUDIO_UI_SWITCH = "com.autonavi.amapauto.AUTO_WIDGET_AUDIO_UI_SWITCH";

    /** True when a receiver of this package handles the audio UI switch broadcast. */
    public static boolean isEnabled() {
        Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(ACTION_AUDIO_UI_SWITCH);
        intent.setPackage(context.getPackageName());
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
    }
}
