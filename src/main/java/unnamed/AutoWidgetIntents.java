/*
 * Builds broadcast PendingIntents for home-screen widget buttons. Each factory sets a fixed
 * action, pins the intent to this app's package and carries the caller's int as the "type" extra.
 * All factories but one target AutoWidgetReceiver; createControlSwitchIntent targets
 * AutoWidgetProvider.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.autonavi.amapauto.widget.framework.AutoWidgetReceiver;
import com.autonavi.autowidget.AutoWidgetProvider;

public class AutoWidgetIntents {
    /**
     * Read once when the class initialises and shared by every intent built here.
     */
    public static final String packageName = JniContext.getInstance().getPackageName2();

    public static PendingIntent createAddOilIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_ADD_OIL");
    }

    /**
     * Setting both an explicit receiver class and a package means only this app's receiver gets
     * the broadcast.
     */
    public static PendingIntent createIntent(Context context, int i, String action) {
        Intent intent = new Intent(context, AutoWidgetReceiver.class);
        intent.setAction(action);
        intent.setPackage(packageName);
        intent.putExtra("type", i);
        return createBroadcast(context, intent);
    }

    /**
     * Every intent uses request code 0, and PendingIntent identity ignores extras. Intents with
     * the same action and target therefore share one PendingIntent, and FLAG_UPDATE_CURRENT
     * overwrites its "type". Example: createZoomInIntent(ctx, 1) and then createZoomInIntent(ctx,
     * 2) both deliver type 2. From Android S on, a mutability flag is required, so FLAG_IMMUTABLE
     * is added there.
     */
    public static PendingIntent createBroadcast(Context context, Intent intent) {
        return PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createParkIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_PARK");
    }

    public static PendingIntent createSetDestinationIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_SET_DESTINATION");
    }

    public static PendingIntent createAudioSwitchIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_AUDIO_LOGIC_SWITCH");
    }

    public static PendingIntent createMainMapIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_MAIN_MAP");
    }

    /**
     * Its target component differs from createIntent's, so it gets its own PendingIntent even
     * though the request code is also 0.
     */
    public static PendingIntent createControlSwitchIntent(Context context, int i) throws Exception {
        Intent intent = new Intent(context, AutoWidgetProvider.class);
        intent.setAction("com.autonavi.amapauto.AUTO_WIDGET_CONTROLL_SWITCH");
        intent.setPackage(packageName);
        intent.putExtra("type", i);
        return createBroadcast(context, intent);
    }

    public static PendingIntent createGoCompanyIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_GO_COMPANY");
    }

    public static PendingIntent createGoHomeIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_GO_HOME");
    }

    public static PendingIntent createGoHomeOrCompanyIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_GO_HOME_OR_COMPANY");
    }

    public static PendingIntent createZoomInIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_ZOOM_IN");
    }

    public static PendingIntent createZoomOutIntent(Context context, int i) throws Exception {
        return createIntent(context, i, "com.autonavi.amapauto.AUTO_WIDGET_ZOOM_OUT");
    }
}
