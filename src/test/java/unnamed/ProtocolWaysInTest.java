/*
 * Robolectric tests send requests into the map three ways: through a bound AIDL service, through
 * the JSON service that AutoProtocolManager binds, and through the broadcast receiver. Each test
 * then plays the engine. It finds the pending action in NewProtocolManager.callAlRequestMap and
 * passes an ALResponeData carrying that action's request id to
 * AndroidProtocolExe.jniResponseCallback. Replies are read from a Client's queue or from the
 * broadcasts that Robolectric's shadow application records. Further tests cover status
 * notifications, a registered system-data getter and the version handshake.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import app.AutoProtocolManager;

import com.autonavi.amapauto.adapter.internal.AmapAutoBroadcastReceiver;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.client.common.ProtocolVersionModel;
import com.autonavi.amapauto.protocol.model.client.user.SetNaviMuteModel;
import com.autonavi.amapauto.protocol.model.client.user.UnionLoginUserInfoModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolAutoStatusModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.user.RequestUnionLoginInfoModel;
import com.autonavi.amapauto.protocol.service.JsonProtocolService;
import com.autonavi.amapauto.protocol.service.ProtocolService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The three ways other apps reach the map (AIDL models, JSON, broadcast intents), notifications
 * back to them and the version handshake. The engine's answers come in through
 * AndroidProtocolExe.jniResponseCallback, as the engine gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolWaysInTest {

    /** A client app's callback: what the map sends it, in order. */
    static class Client extends ProtocolCallbackRemote.Stub {
        /**
         * Unbounded and thread-safe, because the service may call back from other threads; all
         * five callbacks append here, so successes, failures, notifications and JSON strings
         * interleave in arrival order and next() sorts them out by type.
         */
        final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

        @Override
        public void onModelSuccess(ProtocolModel model) {
            // Unwraps the envelope so that next() can match on the model's own class.
            received.add(model.getModel());
        }

        @Override
        public void onModelFail(ProtocolErrorModel model) {
            // Error models are queued as they are, not unwrapped.
            received.add(model);
        }

        @Override
        public void onModelReceived(ProtocolModel model) {
            received.add(model.getModel());
        }

        @Override
        public void onJSONReceived(String json) {
            // Both JSON callbacks queue plain strings, so next(String.class) cannot tell a pushed
            // message from a result.
            received.add(json);
        }

        @Override
        public void onJSONResult(String json) {
            received.add(json);
        }

        /** The next item of the given type, skipping others (e.g. status notifications). */
        <T> T next(Class<T> type) throws InterruptedException {
            // Counted, not timed: the sandbox's clock stands still.
            for (int i = 0; i < 50; i++) {
                // An empty queue yields null, which isInstance rejects, so the loop simply tries
                // again.
                Object item = received.poll(100, TimeUnit.MILLISECONDS);
                // Items of any other type are removed and dropped, not put back, so a later next()
                // for that type will not see them.
                if (type.isInstance(item)) {
                    return type.cast(item);
                }
            }
            // Reached after 50 misses; callers assert the result is not null.
            return null;
        }
    }

    @Before
    public void backgroundLoaded() {
        // The engine has reported the background services loaded, so requests run at once.
        BackgroundServiceManager.getInstance().start();
    }

    /**
     * Each call creates a new ProtocolService and binds it with the service action. The JSON test
     * relies on a callback registered through this binder also receiving results that arrive
     * through the JSON service.
     */
    static ProtocolAidlInterface bindAidl() {
        IBinder binder = Robolectric.buildService(ProtocolService.class).create().get()
                .onBind(new Intent("com.autonavi.amapauto.protocolService"));
        return ProtocolAidlStubs.Stub.asInterface(binder);
    }

    private static <T extends ProtocolBaseModel> ProtocolModel<T> envelope(T model, String packageName) {
        // The package name is set on the inner model, the one the client registered under; the
        // AIDL test expects the reply to carry that same name back.
        model.setPackageName(packageName);
        ProtocolModel<T> envelope = new ProtocolModel<>();
        envelope.setModel(model);
        return envelope;
    }

    /** The request the map is waiting on the engine for. */
    private static BaseAction waitingAction(Class<?> type) {
        // Pending actions are stored here by request id. If more than one of the given type is
        // pending, whichever the map's iteration yields first is returned, and null is returned
        // when none is pending.
        for (IActionCallback callback : NewProtocolManager.getInstance().callAlRequestMap.values()) {
            if (type.isInstance(callback)) {
                return (BaseAction) callback;
            }
        }
        return null;
    }

    static Intent sentBroadcast(int keyType) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (IntentProtocolConnection.ACTION_SEND.equals(intent.getAction())
                        && intent.getIntExtra("KEY_TYPE", -1) == keyType) {
                    return intent;
                }
            }
            // Gives the sending thread time to broadcast, for up to 100 polls of 50 ms each.
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void connectionsAreThereFromTheStart() {
        // Both connection ids resolve to intent connections before any request has arrived.
        assertTrue(NewProtocolManager.getInstance().getConnection(444) instanceof IntentProtocolConnection);
        assertTrue(NewProtocolManager.getInstance().getConnection(333) instanceof IntentProtocolConnection);
        // An activity intent without a request is taken without an action.
        JniContext.getInstance().dispatchIntent(new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void aidlRequestIsAnsweredOnTheClientCallback() throws Exception {
        ProtocolAidlInterface service = bindAidl();
        Client client = new Client();
        service.registerCallback("com.example.aidl", client);
        SetNaviMuteModel mute = new SetNaviMuteModel(3, 2);
        mute.setCallbackId(7);
        // A return of 0 shows the service accepted the envelope.
        assertEquals(0, service.receiveClientRequest(envelope(mute, "com.example.aidl")));

        // The service has turned the model into a NaviMuteAction that waits on the engine; the
        // test expects SetNaviMuteModel(3, 2) to become muteType 1 with muteStatus true.
        NaviMuteAction action = (NaviMuteAction) waitingAction(NaviMuteAction.class);
        assertNotNull(action);
        assertEquals(1, action.muteType);
        assertTrue(action.muteStatus);
        ALResponeData answer = new ALResponeData();
        // The answer is routed by this id; with any other id the action would stay pending and the
        // client would get nothing.
        answer.requestALId = action.getRequestId();
        answer.isSuccessed = true;
        AndroidProtocolExe.jniResponseCallback(answer);

        // The reply echoes operaType 2, callbackId 7 and the package name, so the client can match
        // it to its request.
        SetNaviMuteModel reply = client.next(SetNaviMuteModel.class);
        assertNotNull(reply);
        assertEquals(2, reply.getOperaType());
        assertEquals(7, reply.getCallbackId());
        assertEquals("com.example.aidl", reply.getPackageName());
    }

    @Test
    public void jsonRequestOfAutoProtocolManagerIsTakenAndAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Client client = new Client();
        // Registered under the app's own package because AutoProtocolManager runs in this same
        // app, so the JSON result is sent to that package's callback.
        bindAidl().registerCallback(app.getPackageName(), client);
        IBinder binder = Robolectric.buildService(JsonProtocolService.class).create().get()
                .onBind(new Intent("com.autonavi.amapauto.aidl.json_protocol_service"));
        // Makes Robolectric hand this binder to any bindService call for that component; without
        // it, init() would never connect.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app.getPackageName(), JsonProtocolService.class.getName()), binder);
        AutoProtocolManager.getInstance().init(app);
        // Running the main looper delivers the service connection before connected is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AutoProtocolManager.getInstance().connected);

        AutoProtocolManager.getInstance().playSound("hello");

        JsonProtocolConnection.JsonRequestAction action =
                (JsonProtocolConnection.JsonRequestAction) waitingAction(JsonProtocolConnection.JsonRequestAction.class);
        assertNotNull(action);
        // playSound is expected to become protocol 80082, with its text under playSoundText in the
        // header data.
        assertEquals(80082, action.getProtocolId());
        assertEquals("hello", action.request.header.data.getString("playSoundText"));
        ALResponeData answer = new ALResponeData();
        answer.requestALId = action.getRequestId();
        answer.isNewJsonResult = true;
        // isNewJsonResult marks the answer as JSON, and jsonString is the engine's reply; its
        // requestCode is set to the engine request id.
        answer.jsonString = "{\"protocolId\":80082,\"messageType\":\"response\",\"requestCode\":\""
                + action.getRequestId() + "\",\"statusCode\":10000,\"data\":{}}";
        AndroidProtocolExe.jniResponseCallback(answer);

        JSONObject result = new JSONObject(client.next(String.class));
        // The client must receive the requestCode from the original request header, which links
        // the result to its request.
        assertEquals(action.request.header.requestCode, result.getString("requestCode"));
        assertEquals(10000, result.getInt("statusCode"));
        assertEquals("response", result.getString("messageType"));
    }

    @Test
    public void broadcastRequestIsAnsweredByBroadcast() throws Exception {
        Intent request = new Intent("AUTONAVI_STANDARD_BROADCAST_RECV");
        request.putExtra("KEY_TYPE", 10040);
        request.putExtra("DEST", 1);
        request.putExtra("IS_START_NAVI", 2);
        // Calling onReceive directly runs the receiver synchronously, so no looper step is needed
        // before looking for the action.
        new AmapAutoBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), request);

        HomeOrCompanyNaviAction action = (HomeOrCompanyNaviAction) waitingAction(HomeOrCompanyNaviAction.class);
        assertNotNull(action);
        // DEST 1 is expected to arrive as naviData.type 1.
        assertEquals(1, action.naviData.type);
        ALResponeData answer = new ALResponeData();
        answer.requestALId = action.getRequestId();
        answer.isSuccessed = true;
        AndroidProtocolExe.jniResponseCallback(answer);

        Intent sent = sentBroadcast(60074);
        assertNotNull(sent);
        // After a successful answer, the reply goes out as a broadcast with key type 60074 and
        // response code 0.
        assertEquals(0, sent.getIntExtra("EXTRA_RESPONSE_CODE", -1));
    }

    @Test
    public void notificationReachesClientsAndBroadcast() throws Exception {
        Client client = new Client();
        bindAidl().registerCallback("com.example.notify", client);

        // A single status value is expected to reach both the registered AIDL clients, as a
        // ProtocolAutoStatusModel, and the broadcast listeners, as key type 10019 with
        // EXTRA_STATE.
        AndroidProtocolExe.dispatchAutoStatus(8);

        ProtocolAutoStatusModel status = client.next(ProtocolAutoStatusModel.class);
        assertNotNull(status);
        assertEquals(8, status.getStatusCode());
        Intent sent = sentBroadcast(10019);
        assertNotNull(sent);
        assertEquals(8, sent.getIntExtra("EXTRA_STATE", -1));
    }

    @Test
    public void mapAsksRegisteredSystemAppForData() throws Exception {
        // Registers a system-side getter. It answers only union-login requests and returns null
        // for any other model.
        bindAidl().setAutoGetter(new ProtocolSystemCallback.Stub() {
            @Override
            public void sendDataToSystem(ProtocolModel model) {
            }

            @Override
            public ProtocolModel getSystemData(ProtocolModel request) {
                if (!(request.getModel() instanceof RequestUnionLoginInfoModel)) {
                    return null;
                }
                UnionLoginUserInfoModel info = new UnionLoginUserInfoModel("app", "App", 0, "token", "auto", "account");
                info.setSourceAccountName("driver");
                ProtocolModel<UnionLoginUserInfoModel> answer = new ProtocolModel<>();
                answer.setModel(info);
                return answer;
            }
        });

        // The manager calls the getter synchronously; the second argument names the class of model
        // expected back.
        UnionLoginUserInfoModel info = (UnionLoginUserInfoModel) NewProtocolManager.getInstance()
                .getSystemData(new RequestUnionLoginInfoModel(), UnionLoginUserInfoModel.class);
        assertEquals("driver", info.getSourceAccountName());
    }

    @Test
    public void versionHandshakeAnswersServerModelsAndKeepsClientModels() throws Exception {
        ProtocolAidlInterface service = bindAidl();
        Client client = new Client();
        service.registerCallback("com.example.handshake", client);
        ProtocolVersionModel hello = new ProtocolVersionModel("1.0.0", new HashMap<String, Integer>());
        // The client declares that it supports ProtocolAutoStatusModel at version 1.
        hello.getMapClientModelVersion().put("ProtocolAutoStatusModel", 1);
        service.receiveClientRequest(envelope(hello, "com.example.handshake"));

        ProtocolVersionModel answer = client.next(ProtocolVersionModel.class);
        assertNotNull(answer);
        // The answer carries the map's own service model versions from ModelRegistry.
        assertEquals(ModelRegistry.getModelVersions(), answer.getMapServiceModelVersion());
        // Support is kept per package, and a model the client did not declare counts as
        // unsupported.
        assertTrue(ClientModels.isSupported("com.example.handshake", "ProtocolAutoStatusModel"));
        assertFalse(ClientModels.isSupported("com.example.handshake", "GuideInfoModel"));
    }
}
