/*
 * Exercises the core's jobs from the points where the engine or the app calls in. The jobs are
 * network state and listener fan-out in GAdaAndroid, the channel facade behind
 * AndroidAdapterConfiger, request queuing and answer matching in NewProtocolManager, status
 * delivery to connections, PCM playback with audio focus, and GPS switch reports. Two class-wide
 * shadows replace the engine's native protocol and location-link entries and record what Java
 * passes them; their static lists are cleared before each test. The channel delegate is reset
 * after each test because ChannelManager keeps it for the whole process.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.autonavi.amapauto.jni.AndroidAudioControl;
import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.jni.protocol.data.JsonParam;
import com.autonavi.amapauto.location.LocationLinkMonitorNative;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.BackToMapModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** The core's jobs, each started where the engine or the app calls in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CoreJobsTest.EngineProtocol.class, CoreJobsTest.EngineLocationLink.class})
public class CoreJobsTest {

    /** Records what the Java side hands to the engine's protocol entry. */
    @Implements(AndroidProtocolExe.class)
    public static class EngineProtocol {
        static final List<JsonParam> sent = new ArrayList<>();

        @Implementation
        public static void nativeRecvJsonAsync(JsonParam param) {
            sent.add(param);
        }
    }

    /** Records the switch states handed to the engine's location-link monitor. */
    @Implements(LocationLinkMonitorNative.class)
    public static class EngineLocationLink {
        /**
         * Each call is stored as a new two-element array of switch type and state.
         */
        static final List<int[]> states = new ArrayList<>();

        @Implementation
        public static void switchState(int switchType, int state) {
            states.add(new int[]{switchType, state});
        }
    }

    /** A request that waits for the engine's answer. */
    static class BackToMapAction extends BaseAction<ALResponeData> {
        /**
         * Set only in this action's onResponse, so the test can tell whether an answer reached
         * this action rather than another one.
         */
        boolean answered;

        BackToMapAction() {
            // Protocol 30001 marks it as waiting for an answer, which the test later delivers by
            // request id.
            setProtocolId(30001);
            setNeedResponse(true);
        }

        @Override
        public boolean isNeedLoadReady() {
            // Holding the action until the engine reports ready is why nothing is sent after
            // status 413, and one send happens after 412.
            return true;
        }

        @Override
        public void execute() {
            // The model reaches the engine through nativeRecvJsonAsync, where EngineProtocol
            // records it with protocol id 30001.
            sendModel(new BackToMapModel(0));
        }

        @Override
        public void onResponse(ALResponeData data) {
            // super runs first, so success and response data are stored before the flag is raised.
            super.onResponse(data);
            this.answered = true;
        }
    }

    /** A client connection that keeps the notifications it is given. */
    static class RecordingConnection extends ProtocolConnection<Object> {
        /**
         * Every other override is empty or null, because only the messages passed to
         * processAutoMessage are checked.
         */
        final List<ActionMessage> messages = new ArrayList<>();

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
            messages.add(action);
        }

        @Override
        public void runAction(BaseAction action) {
        }

        @Override
        public ProtocolBaseModel parseModel(ProtocolBaseModel baseModel, Type type) {
            return null;
        }
    }

    @Before
    public void clear() {
        EngineProtocol.sent.clear();
        EngineLocationLink.states.clear();
    }

    @After
    public void restoreChannel() {
        // A new default delegate replaces whatever a test installed, since the facade outlives the
        // test.
        ChannelManager.getInstance().setDelegate(new DefaultChannelImpl2());
    }

    @Test
    public void engineCallsAreAnsweredFromAndroidAndFannedOut() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network must read as 1 and no active network as 0.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, GAdaAndroid.getNetworkState());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(0, GAdaAndroid.getNetworkState());

        final int[] seen = {-1};
        GAdaAndroid.addNaviStatusChangeListener(new NaviStatusListener() {
            @Override
            public void onNaviStatusChange(int state) {
                seen[0] = state;
            }
        });
        // The state is delivered through the main looper, so the listener sees 24 only after the
        // idle.
        GAdaAndroid.onNaviStatusChange(24);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, seen[0]);

        final String[] anr = new String[1];
        GAdaAndroid.addGframeAnrTriggerObserver(new GframeAnrTrigger() {
            @Override
            public void onAnrTrigger(String msg, String s2, String s3) {
                anr[0] = msg;
            }
        });
        // Only the first argument, the message, is checked on the observer side.
        GAdaAndroid.jniGframeAnrTrigger("render blocked", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("render blocked", anr[0]);
    }

    @Test
    public void channelFacadeAnswersFromItsDelegate() {
        // Only key 30005 is overridden to 2. Key 30006 falls through, and its answer is compared
        // with a fresh DefaultChannelImpl2's answer.
        ChannelManager.getInstance().setDelegate(new DefaultChannelImpl2() {
            @Override
            public int getIntValue(int key) {
                return key == 30005 ? 2 : super.getIntValue(key);
            }
        });
        assertEquals(2, AndroidAdapterConfiger.jniGetIntValue(30005));
        assertEquals(new DefaultChannelImpl2().getIntValue(30006), AndroidAdapterConfiger.jniGetIntValue(30006));
    }

    @Test
    public void requestWaitsForReadyThenItsAnswerComesBackById() {
        // Status 413 comes first, so the action added next is held and nothing reaches the engine.
        AndroidProtocolExe.sendAutoStatus(413);
        BackToMapAction action = new BackToMapAction();
        NewProtocolManager.getInstance().addCallAction(action);
        assertTrue(EngineProtocol.sent.isEmpty());

        AndroidProtocolExe.sendAutoStatus(412);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, EngineProtocol.sent.size());
        JsonParam param = EngineProtocol.sent.get(0);
        assertEquals(30001, param.jsonHeader.protocolId);
        // The header carries the action's request id as a string, which the answer later matches
        // by its numeric requestALId.
        assertEquals(String.valueOf(action.getRequestId()), param.jsonHeader.requestCode);

        ALResponeData other = new ALResponeData();
        // An answer whose id is 1000 higher must be ignored by this action.
        other.requestALId = action.getRequestId() + 1000;
        AndroidProtocolExe.jniResponseCallback(other);
        assertFalse(action.answered);

        ALResponeData answer = new ALResponeData();
        answer.requestALId = action.getRequestId();
        answer.isSuccessed = true;
        AndroidProtocolExe.jniResponseCallback(answer);
        assertTrue(action.answered);
        assertTrue(action.success);
        // The same answer object is expected back, and success follows from isSuccessed.
        assertSame(answer, action.getResponseData());
    }

    @Test
    public void engineStatusReachesConnections() throws Exception {
        RecordingConnection connection = new RecordingConnection();
        NewProtocolManager.getInstance().addConnection(connection);
        // Delivery happens off the calling thread, so the loop polls up to 50 times at 20 ms each,
        // about one second, idling the main looper between tries.
        AndroidProtocolExe.sendAutoStatus(16, 3);
        for (int i = 0; i < 50 && connection.messages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The connection is removed before get(0), so it is unregistered even when no message
        // arrived and get throws.
        NewProtocolManager.getInstance().removeConnection(connection);
        AutoStatusMessage message = (AutoStatusMessage) connection.messages.get(0);
        assertEquals(16, message.status);
        assertEquals(3, message.details);
    }

    @Test
    public void enginePcmIsPlayedThroughAudioTrackWithFocus() {
        final List<byte[]> written = new ArrayList<>();
        final List<android.media.AudioTrack> tracks = new ArrayList<>();
        // The listener keeps each written buffer and its track; it is registered statically and
        // removed in finally.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = new ShadowAudioTrack.OnAudioDataWrittenListener() {
            @Override
            public void onAudioDataWritten(android.media.AudioTrack track, byte[] data, AudioFormat format) {
                written.add(data);
                tracks.add(track);
            }
        };
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            // A default audio config is passed before init(16000), and init must return a positive
            // buffer capacity.
            AndroidAdapterConfiger.jniNotifyAudioConfiger(new com.autonavi.amapauto.jni.config.AudioConfigData());
            int capacity = AndroidAudioControl.init(16000);
            assertTrue(capacity > 0);
            AndroidAudioControl.notifyTTSPlayStatus(1);
            // Playing at most 640 bytes keeps the request within the returned capacity.
            AndroidAudioControl.playByAudioTrack(Math.min(640, capacity));
            shadowOf(Looper.getMainLooper()).idle();
            int total = 0;
            for (byte[] b : written) {
                total += b.length;
            }
            assertTrue(total > 0);
            // a stop from the engine releases the track, also when the config leaves it unstopped
            AndroidAudioControl.stopAudioTrack(false);
            // The first track that was written to must be uninitialized after the stop.
            assertEquals(android.media.AudioTrack.STATE_UNINITIALIZED, tracks.get(0).getState());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }

        // A focus request of type 1 must be granted; focus is then given back.
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, AndroidAudioControl.requestFocusSystem(1));
        AndroidAudioControl.abandomFocusSystem();
    }

    @Test
    public void locationMonitorReportsProviderSwitches() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is disabled before the new monitor starts, so the first report must be switch 7 with
        // state 0.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // the monitor is a process singleton; each test here has a new Application
        LocationMonitor.instance = new LocationMonitor();
        LocationMonitor monitor = LocationMonitor.getInstance();
        monitor.startMonitor();
        try {
            assertTrue(hasState(7, 0));
            // Earlier states are cleared so the next check sees only the report caused by the
            // provider change.
            EngineLocationLink.states.clear();
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // Enabling the provider alone does not notify the monitor; the providers-changed
            // broadcast and the idle deliver the change.
            RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(hasState(7, 1));
        } finally {
            // The monitor is stopped in finally so it does not keep listening after the test.
            monitor.stopMonitor();
        }
    }

    // Scans the recorded pairs for one switch type with one state.
    private static boolean hasState(int type, int state) {
        for (int[] s : EngineLocationLink.states) {
            if (s[0] == type && s[1] == state) {
                return true;
            }
        }
        return false;
    }
}
