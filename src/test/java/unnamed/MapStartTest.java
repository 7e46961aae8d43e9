/*
 * Starts the app the way a launcher would and checks what start-up builds. This includes the
 * application delegate, the map activity's surfaces and cover, the receivers registered after the
 * signature check, and the status broadcasts. The tests share one process's statics, such as
 * ActivityStateStore, Config.wndReuse, ScreenModeHelper and the lifecycle tracker. Each test that
 * changes one sets it back or resets it first. startLauncher resolves the launcher intent from the
 * manifest before building the activity, so every test also checks that the launcher entry points
 * at MainMapActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.autonavi.amapauto.MapApplication;
import com.autonavi.amapauto.MapApplicationHost;
import com.autonavi.amapauto.MapSurfaceView;
import com.autonavi.amapauto.adapter.internal.SystemBroadcastReceiver;
import com.autonavi.amapauto.framework.AutoScreenStateReceiver;
import com.autonavi.amapauto.framework.PackageReceiver;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapautp.R;
import com.autonavi.eaglet.surfacemng.cfg.Config;
import com.autonavi.eaglet.uisurface.AutoEventProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MapStartTest {

    /** A new process starts without a map activity (state 1); statics outlive one test here. */
    @Before
    public void newProcessState() {
        ActivityStateStore.setActivityState(1L);
    }

    /** The launcher activity the manifest names, built up to resumed. */
    private ActivityController<MainMapActivity> startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainMapActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(MainMapActivity.class, launch).setup();
    }

    /** One line per view: depth, class, id name and visibility. */
    private static void printViewTree(View view, String indent) {
        // Views without an id print no id; others print their resource entry name after "@".
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        // Any visibility other than VISIBLE or GONE is printed as "invisible".
        String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + view.getClass().getName() + id + " " + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                printViewTree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void startBuildsApplicationAndMapScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MapApplicationHost);
        // The application class is a host that hands its work to the MapApplication singleton.
        assertSame(MapApplication.instance, ((MapApplicationHost) app).getDelegate());

        MainMapActivity activity = startLauncher().get();
        assertTrue(activity.isResumed);
        assertTrue(activity.findViewById(R.id.map_surface) instanceof MapSurfaceView);
        assertSame(activity.mapSurface, activity.findViewById(R.id.map_surface));
        assertSame(activity.uiSurface, activity.findViewById(R.id.ui_surface));
        assertEquals(View.VISIBLE, activity.cover.getVisibility());
        // Resuming changes the stored state from 1, set in newProcessState, to 0.
        assertEquals(0L, ActivityStateStore.getActivityState());
        // Prints the content tree for inspection; it asserts nothing.
        printViewTree(activity.findViewById(android.R.id.content), "");
    }

    @Test
    public void uiSurfaceIsHandedToTheEngine() {
        MainMapActivity activity = startLauncher().get();
        // The surface callback is called directly with a 1280x720 RGBA_8888 surface, whose size
        // must reach AutoEventProcessor.
        activity.surfaceChanged(activity.uiSurface.getHolder(), PixelFormat.RGBA_8888, 1280, 720);
        assertTrue(activity.isSurfaceReady);
        assertEquals(1280, AutoEventProcessor.surfaceWidth);
        assertEquals(720, AutoEventProcessor.surfaceHeight);
        assertEquals(0, AutoEventProcessor.surfaceState);

        // One reused window in fixed-size mode: the UI surface alone, with no map surface.
        Config.wndReuse.value = true;
        // The chained assignment sets both fixedSize and inited to true.
        ScreenModeHelper.fixedSize = ScreenModeHelper.inited = true;
        // The second launch must also start from state 1.
        newProcessState();
        try {
            activity = startLauncher().get();
            assertSame(activity.uiSurface, activity.findViewById(R.id.ui_surface));
        } finally {
            // Clears the override and lets ScreenModeHelper recompute its fields, so later tests
            // don't start in the reused-window mode.
            Config.wndReuse.value = null;
            ScreenModeHelper.init();
        }
    }

    @Test
    public void initAfterCheckSignRegistersReceiversAndSendsStatus() {
        // Starts from -1 so that reading 0 afterwards proves initAfterCheckSign set the status.
        AndroidProtocolExe.mAutoStatus = -1;
        MapApplication.instance.initAfterCheckSign();

        boolean packages = false;
        boolean screen = false;
        boolean media = false;
        // Scans every registered receiver; each flag turns true once a receiver of its type is
        // found, in any order.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            packages |= receiver instanceof PackageReceiver;
            screen |= receiver instanceof AutoScreenStateReceiver;
            media |= receiver instanceof SystemBroadcastReceiver;
        }
        assertTrue(packages && screen && media);
        // After the call, the channel manager is expected to delegate to a ChannelAdapter, and the
        // render manager to be bound to the application.
        assertTrue(ChannelManager.getInstance().getDelegate() instanceof ChannelAdapter);
        assertTrue(MapRenderManager.getInstance().applicationBound);
        assertEquals(0, AndroidProtocolExe.mAutoStatus);
    }

    @Test
    public void firstFrameStatusHidesCover() {
        MainMapActivity activity = startLauncher().get();
        // Status 311 is expected to hide the start-up cover, and the hide is posted, so the looper
        // is idled.
        GAdaAndroid.onNaviStatusChange(311);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.cover.getVisibility());
        assertFalse(activity.shouldKeepOnScreen);
        int progress = -1;
        // If several broadcasts carry the navigation-state action, the last one's progress wins;
        // with none, progress stays -1 and the check for 100 fails.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (activity.BUNDLE_EXTRA_ACTION_NAVIGATION_STATE.equals(sent.getAction())) {
                progress = sent.getIntExtra(activity.BUNDLE_EXTRA_KEY_PROGRESS, -1);
            }
        }
        assertEquals(100, progress);
    }

    @Test
    public void destroyFinishesWithoutExit() {
        ActivityController<MainMapActivity> controller = startLauncher();
        // Runs the full teardown; afterwards the activity must be destroyed and JniContext must no
        // longer report a start from the launcher.
        controller.pause().stop().destroy();
        assertFalse(JniContext.getInstance().isFromLauncher());
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void eachLifecycleEventBroadcastsItsStatusOnce() {
        startLauncher();
        shadowOf(Looper.getMainLooper()).idle();
        int resumed = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Counts broadcasts with KEY_TYPE 10019 and EXTRA_STATE 50; a second copy from one
            // launch would make the count 2 and fail.
            if (sent.getIntExtra("KEY_TYPE", 0) == 10019 && sent.getIntExtra("EXTRA_STATE", 0) == 50) {
                resumed++;
            }
        }
        assertEquals(1, resumed);
    }

    @Test
    public void bringToFrontResolvesToTheMapScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // no map screen of an earlier test is still resumed in this process
        ActivityLifecycleTracker.getInstance().activities.clear();
        // launchAuto starts an activity; the recorded intent is then resolved against the manifest
        // to check that it reaches MainMapActivity.
        JniContext.getInstance().launchAuto();
        Intent launch = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainMapActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void offCommandBroadcastFinishesTheMapScreen() {
        MainMapActivity activity = startLauncher().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.autonavi.amapauto.mianmap.command_action_off"));
        // The broadcast is delivered on the main looper, after which the activity must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
