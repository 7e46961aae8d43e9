/*
 * Builds the whole widget as one RemoteViews from WidgetManager state and two static fields, mode
 * and controlsShown. The result is pushed to every widget id of this provider. Redraws come from
 * the system through onUpdate, from the control-switch, audio-switch and weather broadcasts in
 * onReceive, and from other code through render and update. Each redraw replaces the full view, so
 * buildViews sets every text, visibility and click handler each time. Size changes do not redraw;
 * they only store the screenshot size.
 */
package com.autonavi.autowidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;
import com.autonavi.amapautp.R;

import unnamed.AutoWidgetIntents;
import unnamed.Logger;
import unnamed.WeatherUpdater;
import unnamed.WidgetManager;
import unnamed.WidgetScreenConfig;

/**
 * 桌面组件
 * Draws the home-screen widget from the widget state the engine's callbacks fill (WidgetManager):
 * navigation guidance, cruise road name or the current address, weather, map screenshot, mute
 * state and the nearest parking / gas station. Its buttons send the AUTO_WIDGET_* intents to
 * AutoWidgetReceiver.
 */
public class AutoWidgetProvider extends AppWidgetProvider {
    public static final String TAG = "AutoWidgetProvider";
    public static final String ACTION_CONTROL_SWITCH = "com.autonavi.amapauto.AUTO_WIDGET_CONTROLL_SWITCH";
    public static final String ACTION_AUDIO_UI_SWITCH = "com.autonavi.amapauto.AUTO_WIDGET_AUDIO_UI_SWITCH";

    public static final int MODE_MAP = 0;
    public static final int MODE_CRUISE = 1;
    public static final int MODE_NAVI = 2;

    /**
     * Widget type reported with every click of this widget.
     */
    public static final int WIDGET_TYPE = 1;

    /**
     * What the widget shows: MODE_MAP, MODE_CRUISE or MODE_NAVI.
     */
    public static volatile int mode = MODE_MAP;
    /**
     * Whether the zoom and mute buttons are shown; the control switch button toggles it.
     */
    public static volatile boolean controlsShown = true;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.log(TAG, "onUpdate ids={?}", appWidgetIds.length);
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context));
    }

    /**
     * The launcher tells the widget's size; the map screenshots are taken at that size.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // The launcher reports the size in dp. Multiplying by the density gives pixels, truncated;
        // for example 250 dp at density 1.5 becomes 375 px.
        float density = context.getResources().getDisplayMetrics().density;
        WidgetScreenConfig.setScreenShotRect((int) (newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * density),
                (int) (newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) * density));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.log(TAG, "onReceive action={?}", action);
        // The flag lives only in this static field in memory. It is flipped before update so the
        // redraw already hides or shows the controls.
        if (ACTION_CONTROL_SWITCH.equals(action)) {
            controlsShown = !controlsShown;
            update(context);
        } else if (ACTION_AUDIO_UI_SWITCH.equals(action) || WeatherUpdater.ACTION_UPDATE_WEATHER_INFO.equals(action)) {
            update(context);
        } else {
            // All other actions, such as APPWIDGET_UPDATE, go to AppWidgetProvider, which
            // dispatches them to onUpdate or onAppWidgetOptionsChanged.
            super.onReceive(context, intent);
        }
    }

    /**
     * Switches the widget to a mode (map, cruise, navigation) and redraws it.
     */
    public static void render(Context context, int mode) {
        // The mode is stored before redrawing so buildViews reads the new one. With a null context
        // the mode is still stored, but nothing is redrawn.
        AutoWidgetProvider.mode = mode;
        update(context);
    }

    /**
     * Redraws every widget of this provider on the home screen; nothing to do without a context
     * or widgets.
     */
    public static void update(Context context) {
        if (context == null) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        // Ids of the widgets of this provider that are placed on the home screen. The result is
        // empty when none is placed, and then nothing is built.
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, AutoWidgetProvider.class));
        if (ids == null || ids.length == 0) {
            return;
        }
        manager.updateAppWidget(ids, buildViews(context));
    }

    public static RemoteViews buildViews(Context context) {
        WidgetManager state = WidgetManager.getInstance();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.auto_widget_layout);

        String title;
        String info = null;
        // Only navigation fills the info line, with the remaining distance of the current segment.
        // In the other modes info stays null, which clears the text left from an earlier
        // navigation redraw.
        if (mode == MODE_NAVI) {
            title = state.naviWidget.nextRoadName;
            info = formatDistance(context, state.naviWidget.segRemainDis);
        } else if (mode == MODE_CRUISE) {
            title = state.cruiseWidget.roadName;
        } else {
            title = WidgetManager.poiAddress;
        }
        views.setTextViewText(R.id.auto_widget_title, title);
        views.setTextViewText(R.id.auto_widget_info, info);

        WidgetWeatherInformation weather = state.weather;
        // A null weather clears the text. Otherwise the format string gets the condition first,
        // then the temperature.
        views.setTextViewText(R.id.auto_widget_weather, weather == null ? null
                : context.getString(R.string.auto_widget_weather, weather.weatherCondition, weather.temperature));

        views.setTextViewText(R.id.auto_widget_mute,
                context.getString(state.isMuted() ? R.string.auto_widget_sound_off : R.string.auto_widget_sound_on));
        views.setTextViewText(R.id.auto_widget_park, withDistance(context, R.string.auto_widget_park, state.parkingDistance));
        views.setTextViewText(R.id.auto_widget_add_oil, withDistance(context, R.string.auto_widget_add_oil, state.gasStationDistance));

        Bitmap screenShot = state.getMapWidget().screenShot;
        // Without a screenshot the image is not set, so the map view shows what the layout
        // defines.
        if (screenShot != null) {
            views.setImageViewBitmap(R.id.auto_widget_map, screenShot);
        }
        views.setViewVisibility(R.id.auto_widget_controls, controlsShown ? View.VISIBLE : View.GONE);

        // If creating any intent throws, the remaining buttons get no click handler. The views are
        // still returned with their texts.
        try {
            views.setOnClickPendingIntent(R.id.auto_widget_map, AutoWidgetIntents.createMainMapIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_zoom_in, AutoWidgetIntents.createZoomInIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_zoom_out, AutoWidgetIntents.createZoomOutIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_mute, AutoWidgetIntents.createAudioSwitchIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_go_home, AutoWidgetIntents.createGoHomeIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_go_company, AutoWidgetIntents.createGoCompanyIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_search, AutoWidgetIntents.createSetDestinationIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_park, AutoWidgetIntents.createParkIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_add_oil, AutoWidgetIntents.createAddOilIntent(context, WIDGET_TYPE));
            views.setOnClickPendingIntent(R.id.auto_widget_control_switch, AutoWidgetIntents.createControlSwitchIntent(context, WIDGET_TYPE));
        } catch (Exception e) {
            Logger.logException(TAG, "buildViews", e);
        }
        return views;
    }

    /**
     * Metres below 1 km ("350米"), kilometres with one decimal above ("1.2公里").
     */
    public static String formatDistance(Context context, int meters) {
        // Values under 1000 stay in metres, for example 350 gives the metre string with 350. From
        // 1000 on they are divided as float, so 1234 gives 1.234 for the kilometre format and 1000
        // gives 1.0.
        if (meters < 1000) {
            return context.getString(R.string.auto_widget_meter, meters);
        }
        return context.getString(R.string.auto_widget_kilometer, meters / 1000f);
    }

    /**
     * The button label, followed by the distance once an around search reported one.
     */
    public static String withDistance(Context context, int labelId, int meters) {
        String label = context.getString(labelId);
        // A negative distance means no around search has reported one, so only the label is shown.
        // Otherwise the label is followed by a space and the formatted distance.
        return meters < 0 ? label : label + " " + formatDistance(context, meters);
    }
}
