/*
 * Sends the widget's own pending intents and the engine's callbacks, then checks the activity
 * started, the WidgetManager state and the text the provider draws for one bound widget. setUp
 * binds the widget id before every test so the shadow widget manager can hand back its rendered
 * view; tearDown puts the provider mode, POI address and mute flag back, since they are static or
 * singleton state shared between tests.
 */
package com.autonavi.amapauto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.vr.KeyWords;
import com.autonavi.amapauto.vr.WakeUp;
import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;
import com.autonavi.amapauto.widget.jni.NaviInfo;
import com.autonavi.amapautp.R;
import com.autonavi.autowidget.AutoWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import unnamed.AutoWidgetIntents;
import unnamed.JniContext;
import unnamed.MainMapActivity;
import unnamed.NaviVoiceClient;
import unnamed.WidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetReceiverTest {
    private static final int WIDGET_ID = 1;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniContext.getInstance().application = app;
        shadowOf(AppWidgetManager.getInstance(app))
                .bindAppWidgetId(WIDGET_ID, new ComponentName(app, AutoWidgetProvider.class));
    }

    @After
    public void tearDown() {
        AutoWidgetProvider.mode = AutoWidgetProvider.MODE_MAP;
        WidgetManager.poiAddress = null;
        WidgetManager.getInstance().setMuted(false);
    }

    private String widgetText(int viewId) {
        // Reads one view's text from the layout the shadow rendered for the bound widget; a
        // missing view id makes findViewById return null and the call throw.
        TextView view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(WIDGET_ID).findViewById(viewId);
        return view.getText().toString();
    }

    private void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goHomeWidgetIntentBringsUpTheMap() throws Exception {
        // send() fires the pending intent, and the looper is idled before the started activity is
        // looked up.
        AutoWidgetIntents.createGoHomeIntent(app, AutoWidgetProvider.WIDGET_TYPE).send();
        idleMain();

        Intent started = shadowOf(app).getNextStartedActivity();
        Uri uri = started.getData();
        assertEquals("launch_do_nothing", uri.getHost());
        assertEquals("AutoWidget", uri.getQueryParameter("sourceApplication"));
    }

    @Test
    public void parkTapBringsTheMapScreenForward() throws Exception {
        AutoWidgetIntents.createParkIntent(app, AutoWidgetProvider.WIDGET_TYPE).send();
        idleMain();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("arroundpoi", started.getData().getHost());
        // Resolving the intent through the package manager checks that the URI actually routes to
        // MainMapActivity, not just that some intent was sent.
        assertEquals(MainMapActivity.class.getName(),
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    @Test
    public void zoomInWidgetIntentRedrawsTheWidget() throws Exception {
        // Set first so the redraw after zooming has an address to put in the title.
        WidgetManager.poiAddress = "北京市东城区";

        AutoWidgetIntents.createZoomInIntent(app, AutoWidgetProvider.WIDGET_TYPE).send();
        idleMain();

        assertEquals("北京市东城区", widgetText(R.id.auto_widget_title));
    }

    @Test
    public void muteSwitchMutesAndRedrawsTheButton() throws Exception {
        // The mute flag starts false because tearDown resets it, so one toggle must turn it on and
        // switch the button label to the sound-off string.
        AutoWidgetIntents.createAudioSwitchIntent(app, AutoWidgetProvider.WIDGET_TYPE).send();
        idleMain();

        assertTrue(WidgetManager.getInstance().isMuted());
        assertEquals(app.getString(R.string.auto_widget_sound_off), widgetText(R.id.auto_widget_mute));
    }

    @Test
    public void naviInfoCallbackIsDrawnOnTheWidget() {
        GuideInfoProtocolData info = new GuideInfoProtocolData();
        info.nextRoadName = "长安街";
        info.segRemainDis = 1200;

        // No explicit widget update is made here; the callback alone must redraw the bound widget.
        AndroidWidgetNavi.onUpdateNaviInfo(Collections.singletonList(new NaviInfo()), info);

        assertEquals("长安街", widgetText(R.id.auto_widget_title));
        // The distance 1200 is expected as 1.2 with a unit suffix, not as the raw number.
        assertEquals("1.2公里", widgetText(R.id.auto_widget_info));
    }

    @Test
    public void wakeUpWordsGoToTheVoiceService() {
        // Both init and onContextAvailable run before the wake-up call; the assertion then reads
        // the keywords straight off the client's service object.
        NaviVoiceClient.init(app);
        NaviVoiceClient.getInstance().onContextAvailable(app);
        KeyWords words = new KeyWords();
        words.keywords = Arrays.asList("你好小德", "退出导航");

        WakeUp.startWakeUp(words, 1);

        assertEquals(words.keywords, NaviVoiceClient.getInstance().service.keywords);
    }
}
