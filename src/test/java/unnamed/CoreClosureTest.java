/*
 * Calls the engine-facing static entry points and checks that each lands on the Android side. The
 * entry points covered are the location switch query, the system notice, the soft keyboard, route
 * results, the TMC dispatch switch, the display check and the activity event log. Each test goes
 * through the singleton or static helper behind the entry and reads the result through Robolectric
 * shadows or the returned object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.autonavi.amapauto.jni.AndroidNotificationNative;
import com.autonavi.amapauto.jni.AndroidSoftkeyboard;
import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.jni.protocol.data.RouteInfoData;
import com.autonavi.amapauto.jni.protocol.data.RouteResultData;
import com.autonavi.amapauto.location.LocationLinkMonitorNative;
import com.autonavi.amapauto.protocol.model.service.RouteInfoModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CoreClosureTest {

    private static Context context() {
        // The context is taken from JniContext, so platform services are looked up the same way
        // the engine-side code looks them up.
        return JniContext.getInstance().getContext();
    }

    /** The engine asks for the GPS switch (type 7); LocationMonitor answers from LocationManager. */
    @Test
    public void switchStateIsAnsweredFromLocationMonitor() {
        // the monitor is a process singleton; each test here has a new Application
        LocationMonitor.instance = new LocationMonitor();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is toggled between reads, so each answer must reflect the current provider
        // state: 1 when enabled, 0 when disabled.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(1, LocationLinkMonitorNative.getSwitchState(7));
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals(0, LocationLinkMonitorNative.getSwitchState(7));
    }

    /** The engine's system notice is posted through the platform Notification.Builder. */
    @Test
    public void systemNoticeIsPosted() {
        // The 42 passed by the engine must become the notification id, since the shadow looks the
        // notification up by that id.
        AndroidNotificationNative.jniShowSystemNotice("Title", "Content", 42);
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(42);
        assertNotNull(notification);
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Content", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.contentIntent);
    }

    /** The engine's keyboard calls that name a display reach that display's input wrapper. */
    @Test
    public void keyboardCallsWithDisplayReachThatDisplaysWrapper() {
        // Both calls name display 3. The idle runs the main-looper work that creates that
        // display's wrapper and makes it current.
        AndroidSoftkeyboard.setInputContent("abc", 3);
        AndroidSoftkeyboard.setKeyboardType(2, 3);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodWrapper wrapper = InputWrapperManager.getInstance().wrappers.get(3);
        assertNotNull(wrapper);
        assertSame(wrapper, InputWrapperManager.getInstance().currentWrapper);
        assertEquals("abc", wrapper.content);
        assertEquals(2, wrapper.keyboardType);
    }

    /** An older route result sent by the engine goes out as route info JSON in the intent. */
    @Test
    public void routeResultBecomesRouteInfoExtra() throws Exception {
        // One start and one end point plus a single 1200-unit route. The intent must carry
        // KEY_TYPE 10056 with JSON fields renamed, and the AIDL model's count must be 1.
        RouteResultData data = new RouteResultData();
        PoiData start = new PoiData();
        start.name = "A";
        PoiData end = new PoiData();
        end.name = "B";
        end.latitude = 39.9;
        end.longitude = 116.4;
        RouteInfoData route = new RouteInfoData();
        route.distance = 1200;
        data.setStartPoi(start);
        data.setEndPoi(end);
        data.setRouteList(Collections.singletonList(route));

        RouteInfoAdapter adapter = new RouteInfoAdapter(data);
        Intent intent = adapter.toIntent();
        assertEquals(10056, intent.getIntExtra("KEY_TYPE", 0));
        JSONObject json = new JSONObject(intent.getStringExtra("EXTRA_ROAD_INFO"));
        assertEquals("A", json.getString("startName"));
        assertEquals("B", json.getString("endName"));
        assertEquals(39.9, json.getDouble("arrivePOILatitude"), 1e-9);
        assertEquals(1200, json.getJSONArray("routeInfoList").getJSONObject(0).getInt("distance"));
        RouteInfoModel model = (RouteInfoModel) adapter.toAidlModel();
        assertEquals(1, model.count);
    }

    /** The TMC dispatch switch survives in preferences once the cached state is dropped. */
    @Test
    public void tmcDispatchSwitchIsStored() {
        TmcDispatchConfig.setTmcDispatchEnabled(false);
        // Setting the cached state to -1 forces the next read to go to preferences. Checking both
        // false and true keeps a fixed default from passing.
        TmcDispatchConfig.tmcDispatchState = -1;
        assertFalse(TmcDispatchConfig.isTmcDispatchEnabled());
        TmcDispatchConfig.setTmcDispatchEnabled(true);
        TmcDispatchConfig.tmcDispatchState = -1;
        assertTrue(TmcDispatchConfig.isTmcDispatchEnabled());
    }

    /** The keyboard is shown on a display only when that display exists. */
    @Test
    public void displayCheckNeedsAnExistingDisplay() {
        // Display 0 is the default display Robolectric provides, and no display 77 exists.
        assertTrue(DisplayController.getInstance().checkDisplay(0));
        assertFalse(DisplayController.getInstance().checkDisplay(77));
    }

    /** The crash-report text holds the recorded events and the system load. */
    @Test
    public void activityEventReportHoldsEventsAndLoad() {
        // Event 2 is expected under EVENT_RESUME. The recent event text must follow EVENT_DOWN:
        // unchanged, including its trailing space.
        ActivityEventLog.recordEventTime(2);
        ActivityEventLog.addRecentEvent("touch ");
        String report = ActivityEventLog.buildReport();
        assertTrue(report.contains("EVENT_RESUME : "));
        assertTrue(report.contains("EVENT_DOWN:touch "));
        assertTrue(report.contains("LoadAvg:"));
    }
}
