/*
 * Checks the two-way relay between the main-process PushClient and the push process's PushService:
 * calls on the client's callback are forwarded over a binder to the service, and messages arriving
 * at PushServer are forwarded back to the client. Binding goes through Robolectric, which returns
 * a chosen binder for PushService, either the real service's or a recording stub. Each test starts
 * from a fresh client, since newProcess clears PushClient.instance and the tracked activities
 * first.
 */
package com.autonavi.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.autonavi.mqtt.service.PushService;
import com.autonavi.mqtt.service.UserContentProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityLifecycleTracker;
import unnamed.IMqttPushService;
import unnamed.MqttPushManager;
import unnamed.OnPushListener;

@RunWith(RobolectricTestRunner.class)
public class PushRelayTest {

    /** The main-process client; its natives are stubs, so it records what reaches them. */
    static class RecordingClient extends PushClient {
        String topic;
        String msg;
        /**
         * Counted down once by processBind, so a test can wait, with a timeout, until binding has
         * been processed.
         */
        final CountDownLatch bound = new CountDownLatch(1);

        @Override
        public int messageArrived(String topic, String msg) {
            this.topic = topic;
            this.msg = msg;
            // The relay test checks that this 7 is exactly what PushServer's callback returns.
            return 7;
        }

        @Override
        public synchronized void processBind() {
            bound.countDown();
        }
    }

    /** Stands in for the push process's binder in the relay test. */
    static class RecordingService extends IMqttPushService.Stub {
        String topic;
        String data;
        int optName;
        String optValue;

        public void registerCallback(OnPushListener listener) {
        }

        public boolean mqttInit(String path, String peerId, String userName, String password) {
            return true;
        }

        public boolean mqttStart() {
            return true;
        }

        public int mqttPublishMessage(String topic, String data) {
            this.topic = topic;
            this.data = data;
            // Returned so the test can tell the client's result came from this service.
            return 3;
        }

        public void mqttUninit() {
        }

        public boolean setOptString(int optName, String value) {
            this.optName = optName;
            this.optValue = value;
            return true;
        }

        public boolean setOptInt(int optName, int value) {
            return true;
        }
    }

    private Application app;
    private RecordingClient client;

    @Before
    public void newProcess() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before the new client is built, so no client from an earlier test remains as the
        // static instance.
        PushClient.instance = null;
        client = new RecordingClient();
        // Emptied so each test starts with no activities on record.
        ActivityLifecycleTracker.getInstance().activities.clear();
    }

    private static byte[] b(String s) {
        // The relay callbacks take byte arrays, so string arguments are encoded as UTF-8 here.
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** The engine asks PushClient to bind; Robolectric hands back the given binder. */
    private void bindThroughEngine(IBinder binder) {
        // Any bindService for the PushService component now connects to the given binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PushService.class), binder);
        assertTrue(client.callback.bindService(app));
        // The service connection is delivered on the main looper, so it is idled before the test
        // uses the binding.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PushService bindPushService() {
        // setupService creates the service and runs its onCreate, so its binder is ready before
        // binding.
        PushService service = Robolectric.setupService(PushService.class);
        bindThroughEngine(service.onBind(new Intent(app, PushService.class)));
        client.callback.mqttInit(b("tcp://push"), b("peer"), b("user"), b("secret"));
        return service;
    }

    @Test
    public void messageArrivedInPushServiceReachesPushClient() throws Exception {
        PushService service = bindPushService();
        assertTrue(MqttPushManager.getInstance().bound);
        // Waits up to five seconds for processBind; await returns false on timeout, which fails
        // the assertion.
        assertTrue(client.bound.await(5, TimeUnit.SECONDS));
        // The manager must hold the very callback object the bound service exposes.
        assertSame(MqttPushManager.getInstance().serverCallback, service.callback);

        // 7 is RecordingClient's return value carried back through the relay; the byte arguments
        // reach the client as strings.
        assertEquals(7, PushServer.getInstance().callback.messageArrived(b("auto/msg"), b("payload")));
        assertEquals("auto/msg", client.topic);
        assertEquals("payload", client.msg);
    }

    @Test
    public void pushClientCallsAreRelayedToTheService() {
        RecordingService service = new RecordingService();
        bindThroughEngine(service);

        // 3 is RecordingService's return value, so a match shows the call reached the binder and
        // came back.
        assertEquals(3, client.callback.mqttPublishMessage(b("auto/up"), b("hello")));
        assertEquals("auto/up", service.topic);
        assertEquals("hello", service.data);
        // Option number 5 and the UTF-8 value reach setOptString unchanged.
        assertTrue(client.callback.setOptString(5, b("cid")));
        assertEquals(5, service.optName);
        assertEquals("cid", service.optValue);
    }

    @Test
    public void userMessageInBackgroundBecomesHandlePushMsgBroadcast() {
        bindPushService();
        PushServer.getInstance().callback.messageArrived(b("auto/user"),
                b("{\"title\":\"T\",\"message\":\"M\",\"messageId\":\"42\",\"actionUri\":\"amapauto://open\"}"));

        Intent sent = null;
        // Keeps the last broadcast with the push-message action and ignores any others sent during
        // binding.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.autonavi.amapauto.user.al.action.HANDLE_PUSH_MSG".equals(intent.getAction())) {
                sent = intent;
            }
        }
        assertNotNull(sent);
        // The broadcast is restricted to this app's package, and each JSON key is copied into a
        // string extra of the same name.
        assertEquals(app.getPackageName(), sent.getPackage());
        assertEquals("T", sent.getStringExtra("title"));
        assertEquals("M", sent.getStringExtra("message"));
        assertEquals("42", sent.getStringExtra("messageId"));
        assertEquals("amapauto://open", sent.getStringExtra("actionUri"));
    }

    @Test
    public void userProviderAnswersQueriesWithNoCursor() throws Exception {
        // Registered under the authority the manifest gives it.
        Robolectric.buildContentProvider(UserContentProvider.class).create();
        Uri uri = Uri.parse("content://com.autonavi.amapauto.provider.user/ProcessUserInfo");
        // The client must wrap the local provider instance, which shows the URI's authority maps
        // to UserContentProvider.
        ContentProviderClient provider = app.getContentResolver().acquireContentProviderClient(uri);
        assertTrue(provider.getLocalContentProvider() instanceof UserContentProvider);
        // A query on this path returns no cursor at all, not an empty one.
        assertNull(provider.query(uri, null, null, null, null));
    }
}
