/*
 * Receives widget broadcasts, maps each action to a map command, and reports a usage statistic
 * alongside it. onReceive stores the context in a field, and the helper methods without a context
 * parameter read that field, so they depend on onReceive having set it first. Each branch calls
 * processWidgetType with a fixed widget id, which reports only when the intent carries a type
 * extra, and then asks WidgetCommands and AmapSchema to carry out the action. Unknown actions
 * count as widget id 6 and only refresh the widget and launch the app.
 */
package com.autonavi.amapauto.widget.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

import unnamed.AmapSchema;
import unnamed.JniContext;
import unnamed.Logger;
import unnamed.StatLogger;
import unnamed.WidgetCommands;
import unnamed.WidgetManager;
import unnamed.WidgetModeHelper;

/**
 * 车机组件
 *
 */

public class AutoWidgetReceiver extends BroadcastReceiver {

    /**
     * Overwritten by each onReceive call; it is null until the first broadcast arrives.
     */
    public Context context;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Null input is logged and dropped before the context field is touched.
        if (context == null || intent == null) {
            Logger.log("AutoWidgetReceiver", "[onReceive] context == null ||intent == null");
            return;
        }

        this.context = context;

        Logger.log("AutoWidgetReceiver", "AutoWidgetReceiver onReceive");
        String action = intent.getAction();
        Logger.log("AutoWidgetReceiver", "AutoWidgetReceiver action " + action);

        dispatchAction(action, intent);
    }

    public final void dispatchAction(String action, Intent intent) {
        // A null or empty action does nothing and reports nothing; a non-empty action that matches
        // no case goes to the default branch.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        int widgetType;
        switch (action) {
            case "com.autonavi.amapauto.AUTO_WIDGET_AUDIO_LOGIC_SWITCH":
                Logger.log("AutoWidgetReceiver", "AUTO_WIDGET_AUDIO_LOGIC_SWITCH");

                // Widget id 7 marks the audio switch; the statistic is sent before the mute state
                // flips.
                processWidgetType(intent, 7);
                toggleAudioMute();
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_SET_DESTINATION":
                Logger.log("AutoWidgetReceiver", "AUTO_WIDGET_SET_DESTINATION_ACTION");

                processWidgetType(intent, 0);
                setDestination();
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_GO_HOME":
                Logger.log("AutoWidgetReceiver", "go_home");

                processWidgetType(intent, 3);
                goHome(context);
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_GO_COMPANY":
                Logger.log("AutoWidgetReceiver", "go_company");

                processWidgetType(intent, 4);
                goCompany(context);
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_ZOOM_IN":
                Logger.log("AutoWidgetReceiver", "zoom_in");

                processWidgetType(intent, 11);
                zoomIn();
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_ZOOM_OUT":
                Logger.log("AutoWidgetReceiver", "zoom_out");

                processWidgetType(intent, 10);
                zoomOut();
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_GO_HOME_OR_COMPANY":
                // No fixed id here: goHomeOrCompany picks 3 or 4 from the current widget mode and
                // reports it itself, and any other mode does nothing.
                goHomeOrCompany(context, intent);
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_MAIN_MAP":
                Logger.log("AutoWidgetReceiver", "AUTO_WIDGET_ENTER_MAIN_MAP_ACTION");

                // Cruise is checked before navigation, so if both are true the id is 12;
                // navigation alone gives 8 and neither gives 5.
                boolean inCruise = WidgetManager.getInstance().isCruising();
                boolean inNavi = WidgetManager.getInstance().isNavigating();
                if (inCruise) {
                    widgetType = 12;
                } else if (inNavi) {
                    widgetType = 8;
                } else {
                    widgetType = 5;
                }
                processWidgetType(intent, widgetType);

                refreshWidget();
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_PARK":
                Logger.log("AutoWidgetReceiver", "AUTO_WIDGET_PARK_ACTION");

                processWidgetType(intent, 1);
                WidgetCommands.showPark(context);
                // The query text is the parking-lot category; the coordinates and the last
                // argument are passed as zero.
                AmapSchema.searchAround(context, "停车场", 0.0, 0.0, 0);
                break;
            case "com.autonavi.amapauto.AUTO_WIDGET_ADD_OIL":
                Logger.log("AutoWidgetReceiver", "AUTO_WIDGET_ADD_OIL_ACTION");

                processWidgetType(intent, 2);
                WidgetCommands.showAddOil(context);
                AmapSchema.searchAround(context, "加油站", 0.0, 0.0, 0);
                break;
            // Any other non-empty action lands here and is reported as widget id 6.
            default:
                Logger.log("AutoWidgetReceiver", "default");

                processWidgetType(intent, 6);
                refreshWidget();
                break;
        }
    }

    /**
     * Reads the int extra "type", where -1 is both the default and the skip marker, so an intent
     * without the extra, or with -1, sends no statistic. Example: type 2 on the zoom-in action
     * reports type 2 with widget id 11.
     */
    public final void processWidgetType(Intent intent, int widgetType) {
        if (intent == null) {
            return;
        }

        int type = intent.getIntExtra("type", -1);
        Logger.log("AutoWidgetReceiver", "type={?}", type);

        if (type != -1) {
            reportWidgetAction(type, widgetType);
        }
    }

    /**
     * Builds the event text from the type and widget id followed by three zero fields; type 2 with
     * id 11 gives [100000262][5][2][11][0][0][0].
     */
    public final void reportWidgetAction(int type, int widgetId) {
        StatLogger.report("AUTO_BASE", 100000262,
                String.format("[100000262][5][%d][%d][%d][%d][%d]", type,
                        widgetId, 0, 0, 0), 10);
    }

    /**
     * Refresh mode 2 for navigation is checked before 1 for cruise, with 0 otherwise; this is the
     * reverse of the order in the main-map branch, which checks cruise first. The app is launched
     * after the refresh.
     */
    public final void refreshWidget() {
        // 刷新组件
        if (WidgetManager.getInstance().isNavigating()) {
            WidgetCommands.refresh(2, context);
        } else if (WidgetManager.getInstance().isCruising()) {
            WidgetCommands.refresh(1, context);
        } else {
            WidgetCommands.refresh(0, context);
        }

        AmapSchema.doLaunchAuto(context);
    }

    public final void zoomOut() {
        WidgetCommands.zoomOut(context);
        AndroidWidgetMap.zoomOut();
    }

    public final void zoomIn() {
        WidgetCommands.zoomIn(context);
        AndroidWidgetMap.zoomIn();
    }

    public final void goHome(Context context) {
        Logger.log("AutoWidgetReceiver", "goHome");
        WidgetCommands.goHome(context);
        AmapSchema.doLaunchAuto(context);
    }

    public final void goCompany(Context context) {
        Logger.log("AutoWidgetReceiver", "goCompany");
        WidgetCommands.goCompany(context);
        AmapSchema.doLaunchAuto(context);
    }

    /**
     * Mode 0 goes home and mode 1 goes to the company; for home the action runs before the
     * statistic, and for company after it.
     */
    public final void goHomeOrCompany(Context context, Intent intent) {
        int mode = WidgetModeHelper.getInstance().getMode();
        switch (mode) {
            case 0:
                goHome(context);
                processWidgetType(intent, 3);
                break;
            case 1:
                processWidgetType(intent, 4);
                goCompany(context);
                break;
            default:
                break;
        }
    }

    public final void setDestination() {
        WidgetCommands.setDestination(context);
        AmapSchema.openSearch(context);
    }

    /**
     * Asks WidgetCommands to toggle audio, then flips the stored mute flag by reading and negating
     * it. The mute-state refresh runs only when the new value is muted. Finally it broadcasts the
     * UI switch action using the context field set in onReceive.
     */
    public final void toggleAudioMute() {

        WidgetCommands.toggleAudio();

        boolean isMuted = WidgetManager.getInstance().isMuted();
        Logger.log("AutoWidgetReceiver", "dealAudioSwitch before switch isMuted=" + isMuted);
        isMuted = !isMuted;
        Logger.log("AutoWidgetReceiver", "dealAudioSwitch after switch isMuted=" + isMuted);
        WidgetManager.getInstance().setMuted(isMuted);

        if (isMuted) {
            WidgetManager.getInstance().refreshMuteState();
        }

        Intent intent = new Intent("com.autonavi.amapauto.AUTO_WIDGET_AUDIO_UI_SWITCH");
        // Limits delivery of the broadcast to the package name that JniContext returns.
        intent.setPackage(JniContext.getInstance().getPackageName2());

        context.sendBroadcast(intent);
    }

}
