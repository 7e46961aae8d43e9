/*
 * Drives the add-on layer under Robolectric in the order the app uses. Each test writes the
 * settings template with a few edited lines, loads the layer, feeds it broadcasts or engine
 * callbacks, and then checks what comes back. Before each test, the JSON protocol service is
 * created and its binder is registered for its component name. Any worker left running is stopped,
 * and the static singletons and init flags are reset so the next load starts modules again.
 * Results are read from two places: the broadcast intents recorded by the shadow application, and
 * the playSound requests held in NewProtocolManager's request map, which spoken polls until a
 * deadline.
 */
package telraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfo;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInteract;
import com.autonavi.amapauto.protocol.service.JsonProtocolService;
import com.autonavi.amapauto.widget.jni.AndroidWidgetRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.AutoProtocolManager;
import telraro.daynight.DayNight;
import unnamed.BackgroundServiceManager;
import unnamed.IActionCallback;
import unnamed.ActivityStateStore;
import unnamed.JsonProtocolConnection;
import unnamed.MainMapActivity;
import unnamed.NewProtocolManager;

/**
 * The add-on layer as the app starts it: settings file, modules, and what they send back to the
 * map (control broadcasts, spoken text through the app's JSON protocol service).
 */
@RunWith(RobolectricTestRunner.class)
public class AddOnLayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * hougeSettings.init writes the template to this path; load reads it back, edits it and
     * rewrites it.
     */
    private final File settings = new File(Environment.getExternalStorageDirectory(), "hougeSettings.txt");

    @Before
    public void jsonServiceBound() throws Exception {
        BackgroundServiceManager.getInstance().start();
        IBinder binder = Robolectric.buildService(JsonProtocolService.class).create().get()
                .onBind(new Intent("com.autonavi.amapauto.aidl.json_protocol_service"));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app.getPackageName(), JsonProtocolService.class.getName()), binder);
        // The @After method is also called here, so a worker left by a test that failed before its
        // cleanup cannot leak into this one.
        stopWorker();
        // The layer is loaded once per process; each test stands for a new one.
        setStatic(AutoamapPluginManage.class, "instance", null);
        // setStatic is used for private fields, while the public isInitialized flag is written
        // directly.
        setStatic(WeatherAnnouncer.class, "initialized", false);
        setStatic(DayNight.class, "instance", null);
        ApplicationInitialization.isInitialized = false;
    }

    @After
    public void stopWorker() {
        // The static reference is cleared even when stop throws, so the next load creates a new
        // worker.
        if (hougeXH.instance != null) {
            try {
                hougeXH.instance.stop();
            } catch (IllegalArgumentException e) {
                // Its receiver belonged to an earlier test's application.
            }
            hougeXH.instance = null;
        }
    }

    /**
     * Reflection reaches private fields. The null target works only because the field is static,
     * and getDeclaredField finds only fields declared on the given class, not inherited ones.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Writes the settings template with the given "key=value" lines, then loads the layer. */
    private void load(String... values) throws Exception {
        // The old file is deleted first so every test starts from the template that init writes,
        // not from an earlier test's edits.
        settings.delete();
        hougeSettings.init(app);
        List<String> lines = Files.readAllLines(settings.toPath(), StandardCharsets.UTF_8);
        for (String value : values) {
            // The key keeps its '=', so a prefix match cannot hit a longer key. For example, "A=1"
            // gives the key "A=", which matches "A=0" but not "AB=0".
            String key = value.substring(0, value.indexOf('=') + 1);
            for (int i = 0; i < lines.size(); i++) {
                // The loop continues after a match, so every line with that key is replaced, not
                // just the first.
                if (lines.get(i).startsWith(key)) {
                    lines.set(i, value);
                }
            }
        }
        // Lines are joined with "\n" and written without a trailing newline.
        Files.write(settings.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        AutoamapPluginManage.load(app);
        // Runs the work that load posted to the main looper before any assertion reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(Intent intent) {
        // Robolectric delivers broadcasts through the main looper, so the idle that follows is
        // what actually runs the receivers.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent standard(int keyType) {
        return new Intent("AUTONAVI_STANDARD_BROADCAST_SEND").putExtra("KEY_TYPE", keyType);
    }

    /** The text of a playSound request (protocol 80082) the JSON service has taken, if any. */
    private static String spoken(String part, long waitMillis) throws Exception {
        long end = System.currentTimeMillis() + waitMillis;
        do {
            for (IActionCallback callback : NewProtocolManager.getInstance().callAlRequestMap.values()) {
                if (callback instanceof JsonProtocolConnection.JsonRequestAction) {
                    JsonProtocolConnection.JsonRequestAction action = (JsonProtocolConnection.JsonRequestAction) callback;
                    // optString returns an empty string when the field is missing, which never
                    // contains a non-empty part.
                    String text = action.request.header.data.optString("playSoundText");
                    if (action.getProtocolId() == 80082 && text.contains(part)) {
                        return text;
                    }
                }
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private Intent sent(String action, int keyType, String extra, int value) {
        // Searches every broadcast recorded since the application started. Missing extras read as
        // -1, so a value of -1 cannot be told apart from an absent extra.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction()) && intent.getIntExtra("KEY_TYPE", -1) == keyType
                    && intent.getIntExtra(extra, -1) == value) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void loadStartsModulesPerSettingsFile() throws Exception {
        // One switch line is set to 0 and two display values are set. hougeDL is expected to be
        // unregistered under this setting, while the other receivers are registered.
        load("当前道路播报=0", "悬浮窗字体大小=30", "巡航悬浮窗透明度=0.5");

        Set<Class<?>> receivers = new HashSet<>();
        // Classes are collected into a set, so neither duplicates nor registration order affect
        // containsAll.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(wrapper.getBroadcastReceiver().getClass());
        }
        assertTrue(receivers.containsAll(Arrays.asList(ControlReceiver.class, Auto3D.class,
                hougeTTS.class, hougeTQ.class, hougeAmapCityReceiver.class, WeatherAnnouncer.class)));
        assertFalse(receivers.contains(hougeDL.class));
        assertNotNull(hougeXH.instance);
        assertTrue(AutoProtocolManager.getInstance().connected);
        assertEquals(30, hougeSettings.getFloatWindowFontSize());
        // A delta of 0 demands the exact float that was parsed from "0.5".
        assertEquals(0.5f, hougeSettings.getCruiseFloatWindowAlpha(), 0f);
    }

    @Test
    public void settingsFileOfWrongSizeIsReplacedByTemplate() throws Exception {
        // A single-line file does not match the template size, so init replaces it. The template's
        // 58 lines come back, and the font size reads the template value of 20 instead of the 30
        // that was written.
        try (FileWriter writer = new FileWriter(settings)) {
            writer.write("悬浮窗字体大小=30\n");
        }
        hougeSettings.init(app);
        assertEquals(58, Files.readAllLines(settings.toPath(), StandardCharsets.UTF_8).size());
        assertEquals(20, hougeSettings.getFloatWindowFontSize());
    }

    @Test
    public void showMapMovesSurfacesIntoOverlayAndCloseMapPutsThemBack() throws Exception {
        load();
        // The activity state is set before the activity is built. The activity is then paused, and
        // overlay drawing is allowed, so the showmap broadcast can create its window.
        ActivityStateStore.setActivityState(1L);
        ActivityController<MainMapActivity> controller = Robolectric.buildActivity(MainMapActivity.class).setup();
        MainMapActivity activity = controller.get();
        ViewGroup root = (ViewGroup) activity.mapSurface.getParent();
        controller.pause();
        ShadowSettings.setCanDrawOverlays(true);

        send(new Intent("com.autonavi.plus.showmap").putExtra("x", 10).putExtra("y", 20)
                .putExtra("w", 410).putExtra("h", 320));
        ViewGroup overlay = (ViewGroup) activity.mapSurface.getParent();
        // Both surfaces must end up under one new parent that differs from the activity's original
        // root.
        assertTrue(overlay != root && overlay == activity.uiSurface.getParent());
        assertEquals(400, overlay.getLayoutParams().width);

        send(new Intent("com.autonavi.plus.closemap"));
        // After closemap, the surfaces are back at indexes 0 and 1 of the original root, which
        // again holds 3 children.
        assertEquals(activity.mapSurface, root.getChildAt(0));
        assertEquals(activity.uiSurface, root.getChildAt(1));
        assertEquals(3, root.getChildCount());
    }

    @Test
    public void navigationStartSends3DViewAndZoom() throws Exception {
        load();
        send(standard(10019).putExtra("EXTRA_STATE", 8));
        // Advancing the main looper clock by 7 seconds runs delayed posts that a plain idle would
        // leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        // The two sends are told apart by EXTRA_TYPE 2 and 1; the one with type 1 must also carry
        // EXTRA_OPERA 0.
        assertNotNull(sent("com.autonavi.amapauto.receiver_test", 10027, "EXTRA_TYPE", 2));
        Intent zoom = sent("com.autonavi.amapauto.receiver_test", 10027, "EXTRA_TYPE", 1);
        assertNotNull(zoom);
        assertEquals(0, zoom.getIntExtra("EXTRA_OPERA", -1));
    }

    @Test
    public void systemNightAtDaytimeSendsNightMode() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Picks an offset that puts local time at noon. For a UTC hour of 3, the offset is (12-3)
        // hours, or 9 hours, so the local hour is 12. Across UTC hours 0 to 23, the offset runs
        // from +12 to -11 hours.
        int utcHour = (int) (System.currentTimeMillis() / 3600000L % 24);
        TimeZone.setDefault(new SimpleTimeZone((12 - utcHour) * 3600000, "noon"));
        // The "+night" qualifier reports system night mode while the clock says day, and
        // EXTRA_DAY_NIGHT_MODE 2 is the value expected back.
        RuntimeEnvironment.setQualifiers("+night");
        try {
            DayNight.getInstance(app).init();
            assertNotNull(sent("AUTONAVI_STANDARD_BROADCAST_RECV", 10048, "EXTRA_DAY_NIGHT_MODE", 2));
        } finally {
            // The receiver and the default zone are restored in finally, so later tests in the
            // same JVM see the normal zone.
            DayNight.getInstance(app).unregisterThemeChangeReceiver();
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void trafficLightAtSetCountdownIsSpoken() throws Exception {
        load("导航倒计时播报=8", "导航播报速度=40");
        // The speed event goes first. The light event's countdown equals the 8 set in the settings
        // lines.
        send(standard(10001).putExtra("CUR_SPEED", 30));
        send(standard(60073).putExtra("trafficLightStatus", 1).putExtra("dir", 4)
                .putExtra("redLightCountDownSeconds", 8));

        assertEquals("直行即将绿灯，准备起步", spoken("直行即将绿灯", 2000));
    }

    @Test
    public void weatherUpdateWithCityFileGivesGreeting() throws Exception {
        load("城市播报省=0", "城市播报市=0", "城市播报县或区域=1", "天气问候语=1", "延迟天气播报=1000");
        // The city file holds three dash-separated parts. With the three city lines set to 0, 0
        // and 1, only the last part is expected in the spoken text.
        File city = new File(Environment.getExternalStorageDirectory(), "houge.txt");
        Files.write(city.toPath(), "广东省-深圳市-南山区\n".getBytes(StandardCharsets.UTF_8));

        AndroidWidgetRequest.onWeatherInfo(25, "晴");
        // One second of looper time covers the 1000 set in the last settings line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String text = spoken("南山区，当前天气晴，温度25度", 10000);
        assertNotNull(text);
        // Passing text as the message shows the full spoken sentence when the check fails.
        assertTrue(text, text.startsWith("主人") && text.endsWith("，晴空万里，请小心驾驶，注意安全第一"));
    }

    @Test
    public void newCityIsGreetedAsEntered() throws Exception {
        load("城市播报省=1", "城市播报市=1");
        // Weather arrives before the city broadcast, and the expected text joins the entered
        // province and city with that earlier weather.
        AndroidWidgetRequest.onWeatherInfo(20, "多云");
        shadowOf(Looper.getMainLooper()).idle();
        send(standard(10030).putExtra("PROVINCE_NAME", "浙江省").putExtra("CITY_NAME", "杭州市"));

        assertNotNull(spoken("您已进入浙江省-杭州市，当前天气多云，温度20度", 2000));
    }

    @Test
    public void malformedCombinedCountdownKeepsCruiseWorkerSpeaking() throws Exception {
        load("巡航红绿灯播报=1", "巡航倒计时播报=6", "巡航倒计时组合播报=4-5", "巡航播报速度=200");
        // The light is written to a Parcel and passed to notifyCameraLightInfos, the same route
        // the engine uses. The settings combine a countdown matching light.countdown 6 with a
        // combined value "4-5" in a different form.
        CameraLightInfo light = new CameraLightInfo();
        light.direction = 2;
        light.type = 1;
        light.countdown = 6;
        light.status = 1;
        CameraLightInfoWrapper wrapper = new CameraLightInfoWrapper();
        wrapper.cameraInfos = new ArrayList<>(Collections.singletonList(light));
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        CameraLightInteract.notifyCameraLightInfos(parcel);

        assertNotNull(spoken("直行即将红灯", 3000));
    }

    @Test
    public void roadReturnedToAfterAnnouncedRoadIsAnnounced() throws Exception {
        load("当前道路播报=1");
        // The first road name is replaced at once by the second, and only the second is checked
        // after three seconds.
        send(standard(10001).putExtra("CUR_ROAD_NAME", "莫干山路"));
        send(standard(10001).putExtra("CUR_ROAD_NAME", "文三路"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(spoken("当前道路文三路", 2000));

        // Going back to the first road must produce its own announcement within the next three
        // seconds.
        send(standard(10001).putExtra("CUR_ROAD_NAME", "莫干山路"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(spoken("当前道路莫干山路", 2000));
    }

    @Test
    public void lowestBrightnessAtDaytimeSendsNightMode() throws Exception {
        // Screen brightness 0 sits below the threshold of 33, and the clock is set to local noon
        // with the same offset calculation as the system-night test.
        load("亮度切换阈值=33");
        TimeZone zone = TimeZone.getDefault();
        int utcHour = (int) (System.currentTimeMillis() / 3600000L % 24);
        TimeZone.setDefault(new SimpleTimeZone((12 - utcHour) * 3600000, "noon"));
        android.provider.Settings.System.putInt(app.getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 0);
        try {
            DayNight.getInstance(app).init();
            assertNotNull(sent("AUTONAVI_STANDARD_BROADCAST_RECV", 10048, "EXTRA_DAY_NIGHT_MODE", 2));
        } finally {
            DayNight.getInstance(app).unregisterThemeChangeReceiver();
            TimeZone.setDefault(zone);
        }
    }
}
