/*
 * Checks the external-screen and floating-window paths that native callbacks drive. Tests hand
 * PresentationConfig objects to ExtScreenNative and check the screens that the MultiScreenManager
 * singleton builds. They also feed parceled camera-light data into a cruise floating layout and
 * open and close the floating window under different overlay permissions. Shown and hidden states
 * are applied on the main looper, so tests idle it before asserting. setUp and tearDown reset the
 * shared singletons so that no test sees another's screens or window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.view.Display;
import android.view.View;

import com.autonavi.amapauto.CameraLightInfo.CameraLightInfo;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInfoWrapper;
import com.autonavi.amapauto.CameraLightInfo.CameraLightInteract;
import com.autonavi.amapautp.R;
import com.autonavi.autofloat.FloatWindowManagerNative;
import com.autonavi.extscreen.ExtScreenNative;
import com.autonavi.extscreen.dto.PresentationConfig;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtraScreensTest {
    /**
     * The Robolectric application, shared with JniContext and the screen manager in setUp.
     */
    private Application app;
    private MultiScreenManager screens;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // JniContext reads the application from this field, so it is set before any native entry
        // point runs.
        JniContext.getInstance().application = app;
        // the head unit's motion service is not installed here
        shadowOf(app).declareActionUnbindable("me.efficient.tool.baselib.services.MultiScreenMotionService");
        screens = MultiScreenManager.getInstance();
        // the manager is a process singleton: drop what an earlier test left in it
        screens.context = app;
        // extScreens, unmatchedConfigs and configsByDisplayId are the three maps the tests below
        // inspect, so all are emptied.
        screens.extScreens.clear();
        screens.unmatchedConfigs.clear();
        screens.configsByDisplayId.clear();
    }

    @After
    public void tearDown() {
        // The floating-window manager is also a singleton, so a window opened by one test is
        // removed before the next.
        FloatWindowManager.getInstance().removeFloatWindow();
    }

    private void idleMain() {
        // Runs every task posted to the main looper, such as showing or dismissing a presentation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second display of the head unit, 800x480, that accepts presentations. */
    private Display addPresentationDisplay(String name) {
        // The qualifier string gives the 800x480 size, and the returned id is the new display's
        // id.
        int displayId = ShadowDisplayManager.addDisplay("w800dp-h480dp", Display.TYPE_EXTERNAL);
        Display display = app.getSystemService(DisplayManager.class).getDisplay(displayId);
        // FLAG_PRESENTATION is set so that the display counts as one that can host a presentation.
        shadowOf(display).setFlags(Display.FLAG_PRESENTATION);
        shadowOf(display).setName(name);
        return display;
    }

    private PresentationConfig presentationConfig(int deviceId, String displayName) {
        PresentationConfig config = new PresentationConfig();
        config.deviceId = deviceId;
        config.displayName = displayName;
        // A presentation render type with the same 800x480 size as the display; the tests check
        // the screen's view info against these values.
        config.renderType = PresentationConfig.RENDER_TYPE_PRESENTATION;
        config.width = 800;
        config.height = 480;
        config.pluginName = "cluster";
        return config;
    }

    /**
     * Sets the SYSTEM_ALERT_WINDOW app op for this uid and package, which is the permission the
     * floating window is checked against.
     */
    private void setOverlayMode(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void externalScreenCallbackCreatesPresentationScreenOnItsDisplay() {
        Display display = addPresentationDisplay("HDMI");
        // Runs after the display is added, so the manager reads a list that already includes it.
        screens.initDisplays();
        // The config names no display, so the device id carries it as an offset from 1000; a
        // display id of 1 gives 1001.
        int deviceId = 1000 + display.getDisplayId();

        ExtScreenNative.createExternalScreen(presentationConfig(deviceId, null));

        ExtScreen screen = screens.findExtScreen(deviceId);
        assertTrue(screen instanceof SystemPresentationScreen);
        // createRenderer of a presentation screen is expected to report SYSTEM_PRESENTATION.
        assertEquals(WidgetType.SYSTEM_PRESENTATION, screen.createRenderer());
        assertEquals(display.getDisplayId(), ((SystemPresentationScreen) screen).getDisplay().getDisplayId());
        assertEquals(800, screen.getViewInfo().width);
        assertEquals(480, screen.getViewInfo().height);
    }

    @Test
    public void presentationShownThenHiddenAndStoppedByItsCallbacks() {
        Display display = addPresentationDisplay("HDMI");
        screens.initDisplays();
        int deviceId = 1000 + display.getDisplayId();
        ExtScreenNative.createExternalScreen(presentationConfig(deviceId, null));
        // The presentation is shown through the main looper, so isShowing is only true after
        // idling.
        idleMain();
        SystemPresentation presentation = ((SystemPresentationScreen) screens.findExtScreen(deviceId)).presentation;
        assertTrue(presentation.isShowing());

        ExtScreenNative.controlSurfaceVisibility(deviceId, ExtScreenNative.MAP_SURFACE_TYPE, false);
        // Hiding the map surface makes it INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, presentation.surfaceView.getVisibility());

        ExtScreenNative.destoryExternalScreen(deviceId);
        // Dismissal is also posted, and the screen must be gone from the manager afterwards.
        idleMain();
        assertFalse(presentation.isShowing());
        assertNull(screens.findExtScreen(deviceId));
    }

    @Test
    public void presentationWaitsUntilItsDisplayIsAdded() {
        PresentationConfig config = presentationConfig(1900, "cluster");
        // No display is named "cluster" yet, so the config is parked instead of producing a
        // screen.
        ExtScreenNative.createExternalScreen(config);
        assertNull(screens.findExtScreen(1900));
        assertTrue(screens.unmatchedConfigs.contains(config));

        Display display = addPresentationDisplay("cluster");
        // The manager's listener is called by hand with the new display's id, and it must match
        // the parked config by display name.
        screens.displayListener.onDisplayAdded(display.getDisplayId());

        ExtScreen screen = screens.findExtScreen(1900);
        assertTrue(screen instanceof SystemPresentationScreen);
        // The same config object, not a copy, is filed under the display id.
        assertSame(config, screens.configsByDisplayId.get(display.getDisplayId()));
    }

    @Test
    public void cameraLightParcelDrawsCruiseWindowLightRow() {
        final List<CameraLightInfoWrapper> received = new ArrayList<>();
        CruiseFloatLayout layout = new CruiseFloatLayout(app) {
            @Override
            public void updateCameraLightInfo(CameraLightInfoWrapper wrapper) {
                received.add(wrapper);
                super.updateCameraLightInfo(wrapper);
            }
        };
        // Installs the layout directly in the manager so that light updates reach it without
        // opening a window.
        FloatWindowManager.getInstance().mFloatLayout = layout;
        CameraLightInfo left = new CameraLightInfo();
        left.direction = 1;
        left.type = 0;
        left.countdown = 12;
        left.status = 1;
        CameraLightInfo straight = new CameraLightInfo();
        straight.direction = 2;
        straight.type = 1;
        straight.countdown = 30;
        straight.status = 1;
        CameraLightInfoWrapper lights = new CameraLightInfoWrapper();
        lights.cameraInfos = new ArrayList<>(Arrays.asList(left, straight));
        Parcel parcel = Parcel.obtain();
        // The two lights are serialized as a wrapper, which is the same parcel form the native
        // side passes in.
        lights.writeToParcel(parcel, 0);

        CameraLightInteract.notifyCameraLightInfos(parcel);
        // The update is delivered on the main looper.
        idleMain();

        // Values from both parcelled entries must survive in order: countdown 12 for the first,
        // direction 2 and countdown 30 for the second.
        List<CameraLightInfo> infos = received.get(0).cameraInfos;
        assertEquals(12, infos.get(0).countdown);
        assertEquals(2, infos.get(1).direction);
        assertEquals(30, infos.get(1).countdown);
        // the app is 8.1.0: each light is an icon, and its countdown while it counts
        FlexboxLayout row = layout.findViewById(R.id.flexbox_layout);
        assertEquals(4, row.getChildCount());
        assertTrue(layout.cameraLightsShowing);
    }

    @Test
    public void engineOpensCruiseFloatWindowAndClosesIt() {
        setOverlayMode(AppOpsManager.MODE_ALLOWED);

        // With the overlay allowed, argument 0 is expected to open a window with a cruise layout.
        FloatWindowManagerNative.addFloatWindow(0);
        FloatWindowManager manager = FloatWindowManager.getInstance();
        assertTrue(manager.isShown());
        assertTrue(FloatWindowManager.getFloatLayout(manager) instanceof CruiseFloatLayout);

        FloatWindowManagerNative.removeFloatWindow();
        assertFalse(manager.isShown());
    }

    @Test
    public void engineFloatWindowStaysClosedWithoutOverlayPermission() {
        setOverlayMode(AppOpsManager.MODE_ERRORED);

        // With the overlay app op errored, the request must leave the window closed.
        FloatWindowManagerNative.addFloatWindow(1);

        assertFalse(FloatWindowManager.getInstance().isShown());
    }
}
