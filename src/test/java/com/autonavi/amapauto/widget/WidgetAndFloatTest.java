/*
 * Drives the home-screen widget and the floating window through the engine-facing callback classes
 * and checks the resulting state, broadcasts and views under Robolectric. The managers are
 * singletons whose state can outlive a single test, so setUp hands JniContext the test application
 * and tearDown removes any float window and clears the skin checker and the widget map's bitmap.
 * Many updates only take effect on the main looper, so tests idle it, or advance its clock with
 * idleFor where delays are involved, before asserting. Float windows need the overlay app op,
 * which setOverlayMode controls.
 */
package com.autonavi.amapauto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfo;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.jni.protocol.data.TmcSegmentData;
import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;
import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;
import com.autonavi.amapauto.widget.jni.AndroidWidgetRequest;
import com.autonavi.amapauto.widget.jni.LaneInfo;
import com.autonavi.amapauto.widget.jni.NaviInfo;
import com.autonavi.amapauto.widget.weather.WidgetWeatherInformation;
import com.autonavi.amapautp.R;
import com.autonavi.autowidget.AutoWidgetProvider;
import com.autonavi.floatwindow.FloatViewHelper;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseFloatLayoutStyle;
import unnamed.CruiseFloatLayout;
import unnamed.FloatLayoutNavi;
import unnamed.FloatPermissionManager;
import unnamed.FloatWindowController;
import unnamed.FloatWindowManager;
import unnamed.JniContext;
import unnamed.NaviState;
import unnamed.SkinManager;
import unnamed.WeatherUpdater;
import unnamed.WidgetManager;
import unnamed.WidgetRegistry;

@RunWith(RobolectricTestRunner.class)
public class WidgetAndFloatTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test below runs with JniContext pointing at this test's application.
        JniContext.getInstance().application = app;
    }

    @After
    public void tearDown() {
        FloatWindowManager.getInstance().removeFloatWindow();
        SkinManager.getInstance().checker = null;
        AndroidWidgetMap.bitmap = null;
    }

    private void idleMain() {
        // Runs every task already due on the main looper without advancing its clock; delayed
        // tasks need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addHomeScreenWidget() {
        // Binds widget id 1 to the provider class named in WidgetRegistry, so the widget manager
        // reports a placed widget.
        shadowOf(AppWidgetManager.getInstance(app))
                .bindAppWidgetId(1, new ComponentName(app.getPackageName(), WidgetRegistry.PROVIDER_CLASS));
    }

    private void setOverlayMode(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Sets the system-alert-window app op for this app's own uid and package, which
        // hasFloatPermission is expected to follow.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void naviInfoCallbackUpdatesWidgetState() {
        addHomeScreenWidget();
        GuideInfoProtocolData info = new GuideInfoProtocolData();
        info.nextRoadName = "长安街";
        info.segRemainDis = 350;
        List<NaviInfo> items = Collections.singletonList(new NaviInfo());

        // The list is kept by reference, as assertSame shows, while road name and segment distance
        // are copied onto the navi widget.
        AndroidWidgetNavi.onUpdateNaviInfo(items, info);

        assertSame(items, NaviState.naviInfos);
        assertEquals("长安街", WidgetManager.getInstance().naviWidget.nextRoadName);
        assertEquals(350, WidgetManager.getInstance().naviWidget.segRemainDis);
    }

    @Test
    public void laneInfoCallbackShowsAndHidesWidgetLanes() {
        LaneInfo lanes = new LaneInfo();
        lanes.backLane = new int[]{1, 2, 3};

        // Show stores the very same LaneInfo object; hide with the same id clears it to null.
        AndroidWidgetNavi.onShowNaviLaneInfo(0, lanes);
        assertSame(lanes, WidgetManager.getInstance().laneInfo);

        AndroidWidgetNavi.onHideNaviLaneInfo(0);
        assertNull(WidgetManager.getInstance().laneInfo);
    }

    @Test
    public void weatherCallbackBroadcastsWeather() {
        AndroidWidgetRequest.onWeatherInfo(-3, "晴");

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The newest broadcast is taken, since other code may have broadcast before this call.
        Intent intent = sent.get(sent.size() - 1);
        assertEquals(WeatherUpdater.ACTION_UPDATE_WEATHER_INFO, intent.getAction());
        WidgetWeatherInformation weather = intent.getParcelableExtra(WeatherUpdater.WEATHER_INFO_KEY);
        // The temperature int -3 arrives as the string "-3".
        assertEquals("-3", weather.temperature);
        assertEquals("晴", weather.weatherCondition);
    }

    @Test
    public void cruiseFloatWindowShowsGuideInfo() {
        setOverlayMode(AppOpsManager.MODE_ALLOWED);
        assertTrue(FloatPermissionManager.getInstance().hasFloatPermission(app));
        FloatWindowManager manager = FloatWindowManager.getInstance();
        // Auto status is set before adding the window; the layout type then follows the second
        // argument, 0 here giving a cruise layout.
        manager.setAutoStatus(true);
        manager.addFloatWindow(app, 0);
        assertTrue(manager.isShown());

        GuideInfoProtocolData info = new GuideInfoProtocolData();
        info.type = GuideInfoProtocolData.GuideType.CRUISE.getValue();
        info.curSpeed = 62;
        info.curRoadName = "长安街";
        // A CRUISE-type guide update fills speed and current road; speed 62 is shown as the text
        // "62".
        manager.onGuideInfoChange(info);
        idleMain();

        CruiseFloatLayout layout = (CruiseFloatLayout) FloatWindowManager.getFloatLayout(manager);
        assertEquals("62", layout.views.commonSpeedText.getText().toString());
        assertEquals("长安街", layout.views.streetNameText.getText().toString());
    }

    @Test
    public void naviFloatWindowShowsGuidanceThenArrivalAndCloses() {
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.addFloatWindow(app, 0);
        BaseFloatLayoutStyle<?> cruise = FloatWindowManager.getFloatLayout(manager);
        manager.addFloatWindow(app, 1);
        FloatLayoutNavi navi = (FloatLayoutNavi) FloatWindowManager.getFloatLayout(manager);
        // Adding the navigation window with argument 1 replaces the cruise layout, which is then
        // no longer attached to the window.
        assertFalse(cruise.hadAdd2Window);

        GuideInfoProtocolData info = new GuideInfoProtocolData();
        info.type = GuideInfoProtocolData.GuideType.NAVIGATION.getValue();
        info.nextRoadName = "二环路";
        info.segRemainDisAuto = "300米";
        // Guide info sent through AndroidProtocolExe, rather than straight to the manager, must
        // still reach the navigation layout.
        AndroidProtocolExe.dispatchGuideInfo(info);
        idleMain();
        assertEquals("二环路", navi.nextRoadText.getText().toString());
        assertEquals("300米", navi.distanceText.getText().toString());

        // A successful recalculation refreshes the window with the stored traffic bar and keeps it.
        TmcSegmentData tmc = new TmcSegmentData();
        tmc.totalDistance = 1000;
        FloatWindowController.getInstance().onTmcSegment(tmc);
        AndroidProtocolExe.sendAutoStatus(305);
        // Ten seconds of looper time lets any delayed work after status 305 run before the window
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(manager.isShown());
        assertEquals(View.VISIBLE, navi.tmcBar.getVisibility());

        // The first idle only runs what is due now, which shows the arrival text; the window goes
        // away only once the clock has moved ten seconds.
        manager.scheduleRemoveWindow(10);
        idleMain();
        assertEquals(View.VISIBLE, navi.arrivalText.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(manager.isShown());
    }

    @Test
    public void overlayPermissionMissingWhenAppOpDenied() {
        setOverlayMode(AppOpsManager.MODE_ERRORED);
        assertFalse(FloatPermissionManager.getInstance().hasFloatPermission(app));
    }

    @Test
    public void lightRowShowsCountdownPerLight() {
        View root = LayoutInflater.from(app).inflate(R.layout.layout_float_view_new, null);
        CameraLightInfo red = new CameraLightInfo();
        red.direction = 1;
        red.type = 0;
        red.countdown = 12;
        red.status = 1;
        CameraLightInfo green = new CameraLightInfo();
        green.direction = 2;
        green.type = 1;
        green.countdown = 30;
        green.status = 0;
        CameraLightInfoWrapper wrapper = new CameraLightInfoWrapper();
        wrapper.cameraInfos = new ArrayList<>(java.util.Arrays.asList(red, green));

        FloatViewHelper.refreshLightsGroup(root, app, wrapper, 0);
        idleMain();

        FlexboxLayout row = root.findViewById(R.id.flexbox_layout);
        // red: icon + "12"; green without countdown (status 0): icon only
        assertEquals(3, row.getChildCount());
        assertEquals("12", ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void engineNightStatusReskinsShownFloatWindow() {
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.addFloatWindow(app, 1);
        View bar = FloatWindowManager.getFloatLayout(manager).findViewById(R.id.tmc_navi_bar);
        // The drawable's source resource id is read from the shadow, since Android drawables do
        // not expose which resource built them.
        assertEquals(R.drawable.custom_horizional_tmc_bar_rect, shadowOf(bar.getBackground()).getCreatedFromResId());

        // After the engine reports value 2 and the looper idles, the already shown bar is expected
        // to carry the night variant.
        GAdaAndroid.onDayNightChange(2);
        idleMain();

        assertEquals(R.drawable.custom_horizional_tmc_bar_rect_night, shadowOf(bar.getBackground()).getCreatedFromResId());
    }

    @Test
    public void mapScreenshotBytesReachWidgetBitmap() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Creates a real widget instance for AutoWidgetProvider with its layout through the shadow
        // widget manager.
        int id = shadowOf(widgets).createWidget(AutoWidgetProvider.class, R.layout.auto_widget_layout);
        Bundle size = new Bundle();
        // Minimum size 2 by 1 matches the buffer below: eight bytes at four bytes per ARGB_8888
        // pixel give two pixels.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 2);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 1);
        widgets.updateAppWidgetOptions(id, size);

        // two ARGB_8888 pixels: opaque white, transparent
        AndroidWidgetMap.onScreenShotFinishedWithByteArray(new byte[]{-1, -1, -1, -1, 0, 0, 0, 0}, 1);
        idleMain();

        Bitmap shot = WidgetManager.getInstance().getMapWidget().screenShot;
        // Byte -1 is 0xFF, so all four channels at full value give Color.WHITE and all four at
        // zero give Color.TRANSPARENT.
        assertEquals(Color.WHITE, shot.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, shot.getPixel(1, 0));
    }
}
