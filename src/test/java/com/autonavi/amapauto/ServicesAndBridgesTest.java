/*
 * Runs the app's services, receivers and JNI bridges under Robolectric, with native methods
 * replaced by shadows that record what would have reached the engine. The shadows append strings
 * to the static engine list and location data to signs. CarChannel is installed as
 * ChannelManager's delegate before each test and swapped back afterwards; it records what the app
 * hands to the car. Each test drives one entry point, such as a bound AIDL service, a broadcast or
 * an engine callback, and then checks the recorded strings, started services, notifications or
 * parcels. setUp clears both static lists before each test. accOff is a latch that is replaced by
 * the test that waits on it.
 */
package com.autonavi.amapauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.inputmethod.InputMethodManager;

import com.autonavi.amapauto.adapter.internal.AmapAutoService;
import com.autonavi.amapauto.adapter.internal.CarTeamService;
import com.autonavi.amapauto.adapter.internal.SystemBroadcastReceiver;
import com.autonavi.amapauto.business.service.GarageRunnerService;
import com.autonavi.amapauto.common.LanguageChangeReceiver;
import com.autonavi.amapauto.controller.AutoStartupReceiver;
import com.autonavi.amapauto.framework.AutoScreenStateReceiver;
import com.autonavi.amapauto.framework.PackageReceiver;
import com.autonavi.amapauto.jni.AndroidDriveNavigation;
import com.autonavi.amapauto.jni.AndroidNotificationNative;
import com.autonavi.amapauto.jni.AndroidSoftkeyboard;
import com.autonavi.amapauto.jni.AutoNotifySliceClickReceiver;
import com.autonavi.amapauto.jni.DataExchangeInterfaceInteract;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.PSODataOperateAction;
import com.autonavi.amapauto.jni.PSODataOperateActionList;
import com.autonavi.amapauto.jni.PSODataResultReturnList;
import com.autonavi.amapauto.jni.PSODataResultReturnWrapper;
import com.autonavi.amapauto.jni.PosService;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.location.model.LocSignData;
import com.autonavi.amapauto.utils.LanguageUtils;
import com.autonavi.auto.autostart.IntelligentSpeedLimitService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BackgroundServiceManager;
import unnamed.ChannelManager;
import unnamed.ChannelService;
import unnamed.DataExchangeRequest;
import unnamed.DefaultChannelImpl2;
import unnamed.DrDataProcessor;
import unnamed.FuncConfig;
import unnamed.IAmapAutoService;
import unnamed.ICallback;
import unnamed.ICarTeam;
import unnamed.IEngine;
import unnamed.InputWrapperManager;
import unnamed.JniContext;
import unnamed.LocationFrontEndFusion;

/**
 * The shadows listed here replace the native methods of those classes for every test in this
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ServicesAndBridgesTest.ShadowGAdaAndroid.class, ServicesAndBridgesTest.ShadowPosService.class,
        ServicesAndBridgesTest.ShadowProtocolExe.class, ServicesAndBridgesTest.ShadowDriveNavigation.class,
        ServicesAndBridgesTest.ShadowNotificationNative.class})
public class ServicesAndBridgesTest {
    /** What Java handed to the engine, one entry per native call. */
    static final List<String> engine = new CopyOnWriteArrayList<>();
    // Each LocSignData the app passes to the positioning engine, in the order of the calls.
    static final List<LocSignData> signs = new CopyOnWriteArrayList<>();
    // Counted down by the ACC shadow, so a test can wait for a call that may come from another
    // thread. It is static because shadow methods are static.
    static CountDownLatch accOff = new CountDownLatch(1);

    // isInAndroidSdk = false lets Robolectric shadow an app class rather than a framework class.
    @Implements(value = GAdaAndroid.class, isInAndroidSdk = false)
    public static class ShadowGAdaAndroid {
        @Implementation
        protected static void nativeNotifyCarTeamChanged(String carTeam) {
            // The team text is recorded as given, so a null team is recorded as "carTeam:null".
            engine.add("carTeam:" + carTeam);
        }

        @Implementation
        protected static void nativeStorageActionChange(int action, String path) {
            // For example, action 1 with "/mnt/usb1" is recorded as "storage:1:/mnt/usb1".
            engine.add("storage:" + action + ":" + path);
        }
    }

    @Implements(value = PosService.class, isInAndroidSdk = false)
    public static class ShadowPosService {
        @Implementation
        protected static void nativeSetSignInfo(LocSignData data) {
            signs.add(data);
        }
    }

    @Implements(value = AndroidProtocolExe.class, isInAndroidSdk = false)
    public static class ShadowProtocolExe {
        @Implementation
        protected static void rawNativeAccOn(int msgId, boolean on) {
            engine.add("accOn:" + msgId + ":" + on);
            // Records the call before counting down, so a waiting test always finds the entry once
            // await returns true.
            accOff.countDown();
        }
    }

    @Implements(value = AndroidDriveNavigation.class, isInAndroidSdk = false)
    public static class ShadowDriveNavigation {
        @Implementation
        protected static boolean nativeSetISLState(boolean enabled) {
            engine.add("isl:" + enabled);
            // Returns true, as if the engine accepted the new state.
            return true;
        }
    }

    @Implements(value = AndroidNotificationNative.class, isInAndroidSdk = false)
    public static class ShadowNotificationNative {
        @Implementation
        protected static void nativeNoticeIntentReceive(int noticeId) {
            engine.add("notice:" + noticeId);
        }

        @Implementation
        protected static void nativeSliceNoticeIntentReceive(int noticeId) {
            // Slice clicks use a different prefix from plain notice clicks, so a test can tell
            // which path a click took.
            engine.add("slice:" + noticeId);
        }
    }

    /** The car's channel: records what the app hands it, answers PSO requests. */
    public static class CarChannel extends DefaultChannelImpl2 {
        final List<String> calls = new ArrayList<>();
        /**
         * The activity the keyboard attaches to; null until a test sets it.
         */
        Activity inputActivity;

        @Override
        public Activity getInputAttachActivity(int surfaceType) {
            // The same activity is returned for every surface type.
            return inputActivity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            calls.add("receive:" + intent.getAction());
        }

        @Override
        public void notifyISLElecInfo(double lon, double lat, int distance, int speedLimit) {
            calls.add("elecEye:" + lon + "," + lat + "," + distance + "," + speedLimit);
        }

        @Override
        public void notifyISLRoadInfo(String roadName, int roadClass) {
            calls.add("road:" + roadName + "," + roadClass);
        }

        @Override
        public void setOptionalValue(int id, ChannelService.OptionalValue value) {
            // Only option id 60010 is treated as a PSO request; for any other id the value is left
            // untouched.
            if (id != 60010) {
                return;
            }
            DataExchangeRequest request = (DataExchangeRequest) value.getValue();
            // Expects at least one action and answers only the first one.
            PSODataOperateAction action = request.actionList.actions.get(0);
            PSODataResultReturnWrapper result = new PSODataResultReturnWrapper();
            // The action's key is echoed back as the return code, so key 77 gives returnCode 77
            // and a test can match the answer to its request.
            result.returnCode = (int) action.key;
            // The answer is placed on the request object itself, where the caller reads it.
            request.resultList = new PSODataResultReturnList();
            request.resultList.returnResults = new ArrayList<>();
            request.resultList.returnResults.add(result);
            calls.add("pso:" + action.operateType);
        }
    }

    private Application app;
    private ChannelService previousChannel;
    private CarChannel channel;

    @Before
    public void setUp() {
        engine.clear();
        signs.clear();
        app = RuntimeEnvironment.getApplication();
        // Saves the delegate already installed so tearDown can put it back for the tests that
        // follow.
        previousChannel = ChannelManager.getInstance().getDelegate();
        // A new channel for each test, so calls starts empty.
        channel = new CarChannel();
        ChannelManager.getInstance().setDelegate(channel);
    }

    @After
    public void tearDown() {
        ChannelManager.getInstance().setDelegate(previousChannel);
    }

    // Job 1: a car client binds, gives its engine, reads the map's callback and asks for speed limit.
    @Test
    public void amapAutoServiceBindEngineAndSpeedLimitStart() throws Exception {
        // The service is built through its lifecycle, so onCreate has run before it is bound.
        AmapAutoService service = Robolectric.buildService(AmapAutoService.class).create().get();
        // For an in-process binder, the standard AIDL asInterface returns the local stub, so calls
        // go straight to the service.
        IAmapAutoService client = IAmapAutoService.Stub.asInterface(service.onBind(new Intent()));
        client.setEngine(new IEngine.Stub() {
            public boolean getBooleanValue(int id) { return false; }
            public int getIntValue(int id) { return 0; }
            public int[] getIntArrayValue(int id) { return null; }
            public float getFloatValue(int id) { return 0; }
            public float[] getFloatArrayValue(int id) { return null; }
            // The only getter with an answer that can be checked: "value" followed by the id, so
            // the requested id can be read back.
            public String getStringValue(int id) { return "value" + id; }
            public boolean isSupported(int type) { return true; }
        });
        // The property read is forwarded to the engine the client gave: id 1073741834 comes back
        // as "value1073741834".
        assertEquals("value1073741834", service.getStringProperty(1073741834));

        // A boolean value from the map on this id should make the app start the speed-limit
        // service, which the shadow application records below.
        client.getCallback().onBooleanValue(805306380, true);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IntelligentSpeedLimitService.class.getName(), started.getComponent().getClassName());

        service.onUnbind(new Intent());
        // After unbinding, the same read gives null, so the engine is no longer used.
        assertNull(service.getStringProperty(1073741834));
    }

    // Job 1: dead-reckoning samples and positions from the car reach the positioning engine.
    @Test
    public void amapAutoServiceDrSampleReachesPositioning() throws Exception {
        AmapAutoService service = Robolectric.buildService(AmapAutoService.class).create().get();
        ICallback callback = IAmapAutoService.Stub.asInterface(service.onBind(new Intent())).getCallback();
        // A gyro sample in JSON. The checks expect dataType 4, axis 3 from nAxis, yaw 0.5 in
        // valueZ and ticktime 42 in tickTime.
        callback.onStringValue(DrDataProcessor.MSG_DR_GYRO,
                "{\"nType\":1,\"nAxis\":3,\"yaw\":0.5,\"roll\":0.25,\"pitch\":0.125,\"nTemperature\":30,\"nInterval\":100,\"ticktime\":42}");
        assertEquals(1, signs.size());
        assertEquals(4, signs.get(0).dataType);
        assertEquals(3, signs.get(0).gyro.axis);
        assertEquals(0.5f, signs.get(0).gyro.valueZ, 0f);
        assertEquals(42L, signs.get(0).gyro.tickTime);

        // The position sample is sent with a location controller installed; finally clears it so
        // no other test sees it.
        JniContext.getInstance().mLocationController = new LocationFrontEndFusion(app);
        try {
            callback.onStringValue(DrDataProcessor.MSG_DR_POSITION, "{\"lon\":121.5,\"lat\":31.2,\"alt\":5,\"course\":90,\"speed\":10,\"slopeValue\":0}");
            // The position becomes the second entry, with dataType 512 and lat 31.2 in stLat.
            assertEquals(512, signs.get(1).dataType);
            assertEquals(31.2, signs.get(1).drPos.stLat, 1e-9);
        } finally {
            JniContext.getInstance().mLocationController = null;
        }
    }

    // Job 2: at most 20 members go to the engine; the team is cleared 30 s after the last message.
    @Test
    public void carTeamMembersToEngineThenCleared() throws Exception {
        // The car team feature is switched on in the function config before the service is
        // created.
        FuncConfig.getInstance().setString("isCarTeamEnabled", "true");
        CarTeamService service = Robolectric.buildService(CarTeamService.class).create().get();
        ICarTeam client = ICarTeam.Stub.asInterface(service.onBind(new Intent()));
        StringBuilder members = new StringBuilder("[");
        // Builds 25 members with uid 0 to 24, in the form [{"uid":0},{"uid":1},...].
        for (int i = 0; i < 25; i++) {
            members.append(i == 0 ? "" : ",").append("{\"uid\":").append(i).append('}');
        }
        client.notifyCarTeamMsg(members.append(']').toString());
        // A single native call carries the list. It contains uid 19 but not uid 20, so only the
        // first 20 members are passed on.
        assertEquals(1, engine.size());
        assertTrue(engine.get(0).contains("{\"uid\":19}"));
        assertFalse(engine.get(0).contains("{\"uid\":20}"));

        // Moving the main looper forward 30 s runs the delayed clear, which reports a null team as
        // the last entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("carTeam:null", engine.get(engine.size() - 1));
    }

    // Job 3: the ACC-off job tells the engine and finishes.
    @Test
    public void garageJobSendsAccOff() throws Exception {
        // A new latch, because a latch from an earlier test may already be at zero.
        accOff = new CountDownLatch(1);
        GarageRunnerService service = Robolectric.buildService(GarageRunnerService.class).create().get();
        // By JobService rules, true means the job keeps running after onStartJob returns, so the
        // ACC call is waited for rather than checked at once.
        assertTrue(service.onStartJob(null));
        // Waits at most 5 s, so a missing call fails the test instead of hanging it.
        assertTrue(accOff.await(5, TimeUnit.SECONDS));
        assertTrue(engine.contains("accOn:1:false"));
    }

    // Job 4: the speed-limit service runs in the foreground, is activated and fed by the engine, then stops.
    @Test
    public void speedLimitServiceFedByEngine() {
        IntelligentSpeedLimitService service = Robolectric.buildService(IntelligentSpeedLimitService.class)
                .create().startCommand(0, 1).get();
        // The service must have moved to the foreground with a notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The test expects engine event 2 to make the service set the engine's speed-limit state
        // to true.
        AndroidDriveNavigation.jniISLEventNotify(2);
        // Electronic-eye and road-class callbacks should reach the car's channel unchanged; the
        // doubles print as 116.4 and 39.9.
        AndroidDriveNavigation.jniISLElecEyeInfoNotify(116.4, 39.9, 300, 60);
        AndroidDriveNavigation.jniISLRoadClassInfoNotify("G4", 1);
        assertTrue(engine.contains("isl:true"));
        assertTrue(channel.calls.contains("elecEye:116.4,39.9,300,60"));
        assertTrue(channel.calls.contains("road:G4,1"));

        // Event 3 should make the service stop itself within one second of main-looper time.
        AndroidDriveNavigation.jniISLEventNotify(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // Job 5: boot starts the background services (storage may be written).
    @Test
    public void bootStartsBackgroundServices() {
        // A one-element array, so the anonymous listener can set a value the test reads.
        final boolean[] ready = {false};
        BackgroundServiceManager.Listener listener = new BackgroundServiceManager.Listener() {
            public String getName() { return "test"; }
            public void onBackgroundReady() { ready[0] = true; }
            public void onFinished() { }
        };
        // finally removes the listener, so the shared manager does not keep it for later tests.
        BackgroundServiceManager.getInstance().addListener(listener);
        try {
            // Storage permission is granted first, because the boot path may write to storage.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            new AutoStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
            // onReceive is called directly, so ready must already be set when it returns.
            assertTrue(ready[0]);
        } finally {
            BackgroundServiceManager.getInstance().removeListener(listener);
        }
    }

    // Job 5: a locale change is noted; notification clicks go to the engine or, for id 1000, out as an event.
    @Test
    public void languageChangeAndNotificationClicks() {
        // Cleared first, so the assertion proves the receiver set the language.
        LanguageUtils.currentLanguage = null;
        new LanguageChangeReceiver().onReceive(app, new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertEquals(LanguageUtils.getCurLanguage(), LanguageUtils.currentLanguage);

        AutoNotifySliceClickReceiver slice = new AutoNotifySliceClickReceiver();
        slice.onReceive(app, new Intent().putExtra(AndroidNotificationNative.PARAM_NOTICE_ID, 7));
        // Id 1000 does not go to the engine; it goes out as a broadcast, which is checked as the
        // last one sent.
        slice.onReceive(app, new Intent().putExtra(AndroidNotificationNative.PARAM_NOTICE_ID, 1000));
        // Only the click with id 7 reached the engine.
        assertEquals(List.of("slice:7"), engine);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.autonavi.amapauto.slice.thirdapp.action_slice_third_app_clicked", sent.get(sent.size() - 1).getAction());
    }

    // Job 6: a USB stick is reported to the engine; removals within 500 ms count once.
    @Test
    public void storageEventsDebouncedToEngine() {
        SystemBroadcastReceiver receiver = new SystemBroadcastReceiver();
        // Mount, removal and eject for the same path arrive in a row. Mount records "storage:1"
        // and removal records "storage:-1"; the eject falls inside the removal's window and
        // records nothing.
        receiver.onReceive(app, new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///mnt/usb1")));
        receiver.onReceive(app, new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.parse("file:///mnt/usb1")));
        receiver.onReceive(app, new Intent(Intent.ACTION_MEDIA_EJECT, Uri.parse("file:///mnt/usb1")));
        assertEquals(List.of("storage:1:/mnt/usb1", "storage:-1:/mnt/usb1"), engine);
        // After 500 ms of looper time the window has closed and isValidUsbAction is true again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(SystemBroadcastReceiver.isValidUsbAction);
    }

    // Job 6: package and screen broadcasts are passed on to the channel.
    @Test
    public void packageAndScreenEventsGoToChannel() {
        // The package name is expected to come from the part of the URI after "package:".
        new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.music")));
        new AutoScreenStateReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("com.example.music", PackageReceiver.lastPackage);
        assertFalse(AutoScreenStateReceiver.screenOn);
        // Both broadcasts reach the channel in the order they were received.
        assertEquals(List.of("receive:" + Intent.ACTION_PACKAGE_ADDED, "receive:" + Intent.ACTION_SCREEN_OFF), channel.calls);
    }

    // Job 7: the engine opens the keyboard on the map screen with its content.
    @Test
    public void softKeyboardShownWithEngineContent() {
        // setup() gives the activity a window the keyboard can attach to.
        channel.inputActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content is set before the keyboard is shown, and the test expects to find it in the
        // edit text afterwards.
        AndroidSoftkeyboard.setInputContent("beijing");
        AndroidSoftkeyboard.setSoftInputVisiable(6, true, 0);
        // idle() runs any work posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        InputMethodManager imm = (InputMethodManager) channel.inputActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertEquals("beijing", InputWrapperManager.getInstance().currentWrapper.customEditText.getText().toString());
    }

    // Job 8: the engine's system notice is posted; its click comes back to the engine.
    @Test
    public void systemNoticePostedAndClickReachesEngine() throws Exception {
        // Notice id 11 is expected to become the notification id, which is looked up below.
        AndroidNotificationNative.jniShowSystemNoticeExt("Title", "Content", null, 11, false, 0, null, 0, null, 0, null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(11);
        assertEquals("Title", shadowOf(notification).getContentTitle().toString());

        // Sending the content intent and idling the looper delivers the click, which should reach
        // the engine as "notice:11".
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.contains("notice:11"));
    }

    // Job 9: a PSO data request from the engine is run by the car's channel and answered.
    @Test
    public void psoDataActionAnsweredByChannel() {
        // One action, with operateType 2 and key 77, is written to a parcel in the form the engine
        // passes.
        PSODataOperateActionList list = new PSODataOperateActionList();
        list.actions = new ArrayList<>();
        PSODataOperateAction action = new PSODataOperateAction();
        action.operateType = 2;
        action.key = 77;
        list.actions.add(action);
        Parcel in = Parcel.obtain();
        list.writeToParcel(in, 0);

        // The bridge reads the list, hands it to the channel under option 60010 and returns the
        // answer as a parcel; CarChannel echoes key 77 as the return code.
        Parcel out = DataExchangeInterfaceInteract.notifyExecuteActionList(in);
        PSODataResultReturnList results = PSODataResultReturnList.CREATOR.createFromParcel(out);
        out.recycle();
        assertEquals(List.of("pso:2"), channel.calls);
        assertEquals(77, results.returnResults.get(0).returnCode);
    }

    /** The engine opens a preferences file by name and reads what the app stored there. */
    @Test
    public void enginePreferencesReadTheNamedStore() {
        // apply() updates the in-memory preferences at once, so the reads below see these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("engine_prefs", Context.MODE_PRIVATE).edit()
                .putInt("count", 3).putString("city", "hz").apply();
        // Opens the store by the same name used above; the reads that follow use it.
        com.autonavi.amapauto.jni.SharedPreferencesNative.openSharedPreferences("engine_prefs");
        assertTrue(com.autonavi.amapauto.jni.SharedPreferencesNative.contains("city"));
        assertEquals(3, com.autonavi.amapauto.jni.SharedPreferencesNative.getInt("count", 7));
        assertEquals("hz", com.autonavi.amapauto.jni.SharedPreferencesNative.getString("city", null));
        // A key that is not present returns the given default, 1.5.
        assertEquals(1.5f, com.autonavi.amapauto.jni.SharedPreferencesNative.getFloat("none", 1.5f), 0f);
    }
}
