/*
 * Robolectric tests that drive the location pipeline from its Java entry points and check what
 * reaches the native side. Three shadows replace the native bridge methods and record their calls
 * in static lists: link-monitor switches and counts, sign data handed to positioning, positioning
 * inits, and watchdog collection records. setUp empties those lists and resets the singletons they
 * depend on, so each test starts from a known state. Each test triggers one path, such as auto
 * status, NMEA, the mode file, a navi operation, the watchdog, a protocol dispatch or the
 * gyroscope. It then idles the main or location looper so posted work runs, and asserts on the
 * recordings.
 */
package com.autonavi.amapauto.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.location.device.system.ProviderStateChecker;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.PosService;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.LocNmeaInfo;
import com.autonavi.amapauto.location.model.LocModeType;
import com.autonavi.amapauto.location.model.LocSignData;
import com.autonavi.amapauto.location.model.PosWorkPath;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.DrLocationInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ActionFactory;
import unnamed.ActionMessage;
import unnamed.BaseAction;
import unnamed.DrLocationProtocolAdapter;
import unnamed.JniContext;
import unnamed.LocationController;
import unnamed.LocationDrReporter;
import unnamed.LocationFrontEndFusion;
import unnamed.LocationMonitor;
import unnamed.NewProtocolManager;
import unnamed.ProtocolConnection;
import unnamed.StorageManager2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LocationPipelineTest.ShadowLinkMonitor.class, LocationPipelineTest.ShadowPosService.class,
        LocationPipelineTest.ShadowGAdaAndroid.class})
public class LocationPipelineTest {
    // Holds [type, state] pairs from switchState in call order. A copy-on-write list is used
    // because the monitor can start on a pool thread while the test thread scans the list in
    // hasSwitch.
    static final List<int[]> switches = new CopyOnWriteArrayList<>();
    // Holds {type, wifi, fixed, total, nmea} from locLinkMonitor, each widened to long. Tests read
    // index 0 for the type and indices 2 and 3 for the fixed and total satellite counts.
    static final List<long[]> monitors = new CopyOnWriteArrayList<>();
    // Holds every LocSignData handed to positioning, in order. Tests read the first entry or the
    // last one, depending on which call they check.
    static final List<LocSignData> signs = new CopyOnWriteArrayList<>();
    /** No-fix watchdog records (100000193). */
    static final List<String> stats = new CopyOnWriteArrayList<>();
    // Counts nativeInit calls. It is reset in setUp so a test can assert exactly one init.
    static int posInits;

    /** The engine side of the link monitor: records what Java hands over. */
    @Implements(value = LocationLinkMonitorNative.class, isInAndroidSdk = false)
    public static class ShadowLinkMonitor {
        @Implementation
        protected static void switchState(int type, int state) {
            switches.add(new int[]{type, state});
        }

        @Implementation
        protected static void locLinkMonitor(int type, int wifi, int fixed, int total, long nmea) {
            // The int arguments are widened so all five fit one long[]. The order here must match
            // the indices that monitorCount and the tests read.
            monitors.add(new long[]{type, wifi, fixed, total, nmea});
        }
    }

    @Implements(value = PosService.class, isInAndroidSdk = false)
    public static class ShadowPosService {
        @Implementation
        protected static void nativeSetSignInfo(LocSignData data) {
            signs.add(data);
        }

        @Implementation
        protected static long nativeInit(PosWorkPath path, LocModeType type) {
            // Returns a constant 1 so the caller receives a handle without any native library
            // being loaded.
            posInits++;
            return 1;
        }
    }

    @Implements(value = GAdaAndroid.class, isInAndroidSdk = false)
    public static class ShadowGAdaAndroid {
        @Implementation
        protected static void nativeCollectionDataEx(String group, int id, String data, int level) {
            // Only this id is kept, so stats.size() counts watchdog records and ignores every
            // other collection call.
            if (id == 100000193) {
                stats.add(data);
            }
        }
    }

    private Application app;
    private LocationManager lm;

    /** Singletons outlive a test here; each test gets them fresh on its own application. */
    @Before
    public void setUp() {
        // The recordings are static and outlive a test, so they are emptied before each one.
        switches.clear();
        monitors.clear();
        signs.clear();
        stats.clear();
        posInits = 0;
        app = RuntimeEnvironment.getApplication();
        // Grants fine and coarse location and Wi-Fi state, so code that checks these permissions
        // sees them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS starts enabled; monitorPushesStatesAndEvents later disables it to provoke a state
        // change.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Writes the singleton fields directly. Nulling the controller and engine and clearing
        // locationStarted makes the next service start build them again instead of reusing objects
        // from an earlier test.
        LocationMonitor.instance = new LocationMonitor();
        ProviderStateChecker.instance = null;
        LocationDrReporter.SingletonHolder.instance = new LocationDrReporter();
        LocationDrReporter.locationManager = null;
        JniContext.getInstance().mLocationController = null;
        JniContext.getInstance().mLocationEngine = null;
        JniContext.getInstance().locationStarted = false;
    }

    private static Location gpsFix(double lat, double lon) {
        // The fix carries the current wall time and elapsed-realtime nanos with 5 m accuracy, so
        // it reads as fresh to both clocks.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setAccuracy(5f);
        return location;
    }

    /** GPS 7 used in the fix, BeiDou 12 seen only. */
    private static GnssStatus twoSatellites() {
        // The arguments are constellation, svid, cn0, elevation, azimuth, ephemeris, almanac,
        // usedInFix, then carrier and baseband flags. Only the GPS entry has usedInFix set, so
        // consumers should see 2 satellites in total and 1 used.
        return new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 40f, 30f, 120f, true, true, true, false, 0f, false, 0f)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 12, 25f, 60f, 200f, true, true, false, false, 0f, false, 0f)
                .build();
    }

    private static boolean hasSwitch(int type, int state) {
        for (int[] s : switches) {
            if (s[0] == type && s[1] == state) {
                return true;
            }
        }
        return false;
    }

    private static int monitorCount(int type) {
        int n = 0;
        for (long[] m : monitors) {
            if (m[0] == type) {
                n++;
            }
        }
        return n;
    }

    /** Status 315 starts the monitor on a pool thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 250 rounds of 20 ms, about 5 s, and idles the main looper each round so
        // callbacks posted from the pool thread run. On timeout it returns silently and the
        // caller's assertions fail instead.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Job 1: status 315 starts the monitor; states, a GPS fix and a provider change reach the engine bridge. */
    @Test
    public void monitorPushesStatesAndEvents() throws Exception {
        AndroidProtocolExe.sendAutoStatus(315);
        // Waits on (5, 1) only, then checks that the other two states arrived as well.
        waitFor(() -> hasSwitch(5, 1));
        assertTrue(hasSwitch(0, 1));
        assertTrue(hasSwitch(7, 1));
        assertTrue(hasSwitch(5, 1));

        shadowOf(lm).simulateLocation(gpsFix(39.9, 116.4));
        shadowOf(lm).simulateGnssStatus(twoSatellites());
        shadowOf(Looper.getMainLooper()).idle();
        // The single fix produces exactly one type-0 record.
        assertEquals(1, monitorCount(0));
        // The satellite status is the last event, so the last record is its type-2 entry.
        // twoSatellites gives fixed = 1 and total = 2.
        long[] satellites = monitors.get(monitors.size() - 1);
        assertEquals(2, satellites[0]);
        assertEquals(1, satellites[2]);
        assertEquals(2, satellites[3]);

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Clearing after the provider is disabled means (7, 0) can only come from the broadcast
        // that follows.
        switches.clear();
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasSwitch(7, 0));
    }

    /** NMEA sentences reach the engine at most once per 500 ms. */
    @Test
    public void nmeaEventsAreRateLimited() {
        // The limit reads the wall clock, which the test clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocationMonitor.getInstance().startMonitor();
        // The two sentences carry timestamps 100 ms apart, but the limit uses the wall clock,
        // which has not moved between them. Only the first is forwarded as type 3.
        shadowOf(lm).simulateNmeaMessage("$GPGGA,1", 1000L);
        shadowOf(lm).simulateNmeaMessage("$GPGGA,2", 1100L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, monitorCount(3));
        // Advancing the clock 500 ms opens the window again, so the third sentence brings the
        // count to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(lm).simulateNmeaMessage("$GPGGA,3", 1600L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, monitorCount(3));
        LocationMonitor.getInstance().stopMonitor();
    }

    /** Job 3: pos type 2 starts the front-end fusion controller; a GPS fix comes in through the SDK facade. */
    @Test
    public void posTypeTwoStartsFusionController() throws Exception {
        // Writes "2" into the mode file so the service start reads pos type 2. The finally block
        // deletes the file so later tests do not inherit this mode.
        File modeFile = StorageManager2.getInstance().getFile("amap_location_mode.txt");
        modeFile.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(modeFile)) {
            writer.write("2");
        }
        try {
            GAdaAndroid.onLocServiceStart();
            // The start is posted to the location thread, so its looper must be idled before the
            // controller exists.
            shadowOf(JniContext.getInstance().mLocationThread.getLooper()).idle();
            LocationController controller = JniContext.getInstance().mLocationController;
            assertTrue(controller instanceof LocationFrontEndFusion);
            LocationFrontEndFusion fusion = (LocationFrontEndFusion) controller;
            assertTrue(fusion.isEnabled);
            assertEquals(1, posInits);

            Location fix = gpsFix(31.2, 121.5);
            // The main looper delivers the fix to the listener, and the location looper then runs
            // whatever the listener posted to the controller.
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(JniContext.getInstance().mLocationThread.getLooper()).idle();
            assertNotNull(fusion.lastLocation);
            assertEquals(121.5, fusion.lastLocation.getLongitude(), 1e-9);
            assertEquals(0, fusion.gpsState);

            GAdaAndroid.onLocServiceStop();
            // The stop is also posted to the location thread, so the looper is idled again before
            // checking isEnabled.
            shadowOf(JniContext.getInstance().mLocationThread.getLooper()).idle();
            assertTrue(!fusion.isEnabled);
        } finally {
            modeFile.delete();
        }
    }

    /** Job 4: navi operation 2 registers the GNSS listener; a satellite status reaches PosService. */
    @Test
    public void satelliteStatusReachesPosService() {
        // The reporter is given a new controller before the navi operation so the listener it
        // registers has somewhere to report.
        LocationDrReporter.getInstance().init(new LocationController(app));
        GAdaAndroid.naviOperationNotify(2);
        // One second of idling lets the delayed or posted registration run before the status is
        // simulated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shadowOf(lm).simulateGnssStatus(twoSatellites());
        shadowOf(Looper.getMainLooper()).idle();

        // The last recorded sign carries the satellite table. prn[0] = 7 and isUsed 1/0 follow the
        // usedInFix flags set in twoSatellites.
        LocSignData last = signs.get(signs.size() - 1);
        assertNotNull(last.gpgsv);
        assertEquals(2, last.gpgsv.num);
        assertEquals(7, last.gpgsv.prn[0]);
        assertEquals(1, last.gpgsv.isUsed[0]);
        assertEquals(0, last.gpgsv.isUsed[1]);

        // With no status for 3 s the table is cleared.
        signs.clear();
        // Clearing first makes signs.get(0) the table sent after the 3 s silence, which should
        // have num = 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, signs.get(0).gpgsv.num);
    }

    /** Without a fix the watchdog reports at 2, 5 and 10 minutes, then stops. */
    @Test
    public void noFixWatchdogReportsAtTwoFiveTenMinutes() {
        LocationDrReporter.getInstance().init(new LocationController(app));
        // Idle times add up: 2, then 5, then 10 minutes in total. Each step should add one record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, stats.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(2, stats.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(3, stats.size());
        assertTrue(stats.get(2).startsWith("[100000193][5][0][10]"));
        // Thirty more minutes add nothing, which shows the watchdog stopped after the 10-minute
        // report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals(3, stats.size());
    }

    /** A fix before the first check stops the watchdog with a located record and a GNSS sample to the engine. */
    @Test
    public void fixStopsWatchdog() {
        LocationDrReporter.getInstance().init(new LocationController(app));
        // reportLocation hands the GNSS sample over synchronously, so signs.get(0) is read without
        // idling any looper.
        LocationDrReporter.getInstance().reportLocation(gpsFix(39.9, 116.4));
        assertEquals(116.4, signs.get(0).gnss.lon, 1e-9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // Ten minutes pass, yet only one record exists: the located one that ended the watchdog.
        assertEquals(1, stats.size());
        assertTrue(stats.get(0).endsWith("[hasLocated=1]"));
    }

    /** Job 5: a DR / NMEA record from the engine reaches a protocol client as DrLocationInfoModel. */
    @Test
    public void nmeaRecordReachesProtocolClient() throws Exception {
        final CountDownLatch received = new CountDownLatch(1);
        final ProtocolBaseModel[] model = new ProtocolBaseModel[1];
        // Only processAutoMessage does work in this connection. It keeps the adapter's AIDL model
        // and releases the latch. The one-element array lets the anonymous class store a result,
        // since it can only capture final variables.
        NewProtocolManager.getInstance().delegate.addConnection(new ProtocolConnection<Object>() {
            @Override
            public void open() {
            }

            @Override
            public void stop() {
            }

            @Override
            public ActionFactory createConnection() {
                return null;
            }

            @Override
            public void processAutoMessage(ActionMessage action) {
                if (action instanceof DrLocationProtocolAdapter) {
                    model[0] = ((DrLocationProtocolAdapter) action).toAidlModel();
                    received.countDown();
                }
            }

            @Override
            public void runAction(BaseAction action) {
            }

            @Override
            public ProtocolBaseModel parseModel(ProtocolBaseModel baseModel, Type type) {
                return null;
            }
        });
        LocNmeaInfo info = new LocNmeaInfo();
        info.lat = 39.9;
        info.lon = 116.4;
        info.gpgga = "$GPGGA,1";
        info.timestamp = 1234L;
        AndroidProtocolExe.jniDispatchLocNmeaInfo(info);
        // Delivery may happen on another thread, so the test waits on the latch for up to 5 s
        // before reading the model.
        assertTrue(received.await(5, TimeUnit.SECONDS));
        DrLocationInfoModel drModel = (DrLocationInfoModel) model[0];
        assertEquals(39.9, drModel.getLat(), 1e-9);
        assertEquals(116.4, drModel.getLon(), 1e-9);
        // The model exposes the GPGGA sentence through getStreet.
        assertEquals("$GPGGA,1", drModel.getStreet());
        assertEquals(1234L, drModel.getTimestamp());
    }

    /** Job 3: a stop that comes right after a start, before the location thread ran, leaves location stopped. */
    @Test
    public void stopRightAfterStartLeavesLocationStopped() throws Exception {
        File modeFile = StorageManager2.getInstance().getFile("amap_location_mode.txt");
        modeFile.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(modeFile)) {
            writer.write("2");
        }
        JniContext context = JniContext.getInstance();
        // The location thread is a singleton that an earlier test may have created. It is built
        // here only if missing, so the looper can be paused before the start is posted.
        if (context.mLocationHandler == null) {
            context.mLocationThread = new android.os.HandlerThread("ALLocationHandler");
            context.mLocationThread.start();
            context.mLocationHandler = new android.os.Handler(context.mLocationThread.getLooper());
        }
        Looper looper = context.mLocationThread.getLooper();
        // With the looper paused, both the start and the stop are queued before either runs. idle
        // then runs them in posting order.
        shadowOf(looper).pause();
        try {
            GAdaAndroid.onLocServiceStart();
            GAdaAndroid.onLocServiceStop();
            shadowOf(looper).idle();
            LocationFrontEndFusion fusion = (LocationFrontEndFusion) context.mLocationController;
            assertTrue(!fusion.isEnabled);
        } finally {
            // Unpausing restores normal dispatch for later tests that share this looper.
            shadowOf(looper).unPause();
            modeFile.delete();
        }
    }

    /** The DR listener reads the gyroscope; each reading reaches positioning with the gap since the one before. */
    @Test
    public void gyroReadingsReachPositioningWithTheirInterval() {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        android.hardware.Sensor gyro = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_GYROSCOPE);
        // The gyroscope must be registered with the shadow sensor manager, or startSensorListening
        // has no sensor to attach to.
        shadowOf(sm).addSensor(gyro);
        LocationDrReporter.SensorGpsListener listener = new LocationDrReporter.SensorGpsListener();
        listener.startSensorListening();
        try {
            assertTrue(shadowOf(sm).hasListener(listener, gyro));
            for (int i = 0; i < 3; i++) {
                // Advancing 20 ms before each event spaces the readings 20 ms apart. The first
                // reading has no predecessor, so only entries 1 and 2 are checked for their
                // interval.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                android.hardware.SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder(gyro, new float[]{0.1f, 0.2f, 0.3f}).build();
                shadowOf(sm).sendSensorEventToListeners(event);
            }
        } finally {
            // Stops listening even if an assertion fails, so the listener does not stay registered
            // for later tests.
            listener.stopSensorListening();
        }
        assertEquals(3, signs.size());
        assertEquals(20, signs.get(1).gyro.interval);
        assertEquals(20, signs.get(2).gyro.interval);
    }
}
