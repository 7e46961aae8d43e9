/*
 * Calls engine-side notification entry points directly, as the engine would, and checks what comes
 * out. Each AIDL check follows the same order: register a ProtocolWaysInTest.Client under a
 * package name on the bound service, call the entry point, then take the expected model type from
 * that client. Broadcast output is looked up by its KEY_TYPE number through
 * ProtocolWaysInTest.sentBroadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.autonavi.amapauto.jni.UserInfoReport;
import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;
import com.autonavi.amapauto.jni.protocol.data.LocNmeaInfo;
import com.autonavi.amapauto.protocol.model.service.DrLocationInfoModel;
import com.autonavi.amapauto.protocol.model.service.RspCurrentRoadNameDispatchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Notifications the engine hands AndroidProtocolExe reach the other apps: AIDL clients as models,
 * broadcast listeners as KEY_TYPE intents.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineNotificationsTest {

    @Test
    public void guideInfoReachesClientsAsModelAndRoadBroadcast() throws Exception {
        ProtocolWaysInTest.Client client = new ProtocolWaysInTest.Client();
        // The client is registered before the dispatch because the model is expected to arrive
        // through its callback.
        ProtocolWaysInTest.bindAidl().registerCallback("com.example.guide", client);
        GuideInfoProtocolData guide = new GuideInfoProtocolData();
        guide.curRoadName = "Main Road";
        guide.curSpeed = 42;

        // One call feeds both channels: the road name reaches the client as a model, and the name
        // and speed go out in the broadcast with type 10001.
        AndroidProtocolExe.dispatchGuideInfo(guide);

        assertEquals("Main Road", client.next(RspCurrentRoadNameDispatchModel.class).getCurRoadName());
        Intent sent = ProtocolWaysInTest.sentBroadcast(10001);
        assertNotNull(sent);
        assertEquals("Main Road", sent.getStringExtra("CUR_ROAD_NAME"));
        // The default of -1 makes a missing CUR_SPEED extra fail the check instead of reading as
        // 0.
        assertEquals(42, sent.getIntExtra("CUR_SPEED", -1));
    }

    @Test
    public void nmeaRecordReachesClients() throws Exception {
        ProtocolWaysInTest.Client client = new ProtocolWaysInTest.Client();
        ProtocolWaysInTest.bindAidl().registerCallback("com.example.nmea", client);
        LocNmeaInfo nmea = new LocNmeaInfo();
        nmea.lat = 39.9;
        nmea.gprmc = "$GPRMC";

        AndroidProtocolExe.jniDispatchLocNmeaInfo(nmea);

        DrLocationInfoModel location = client.next(DrLocationInfoModel.class);
        // A delta of 0 requires the latitude to arrive unchanged.
        assertEquals(39.9, location.getLat(), 0);
        assertEquals("$GPRMC", location.getCity());
    }

    @Test
    public void locationLogFeedbackBeforeLocationStartsIsNoFault() {
        // Clearing the location controller puts the feedback call in the state before location
        // starts, where it must still return true.
        JniContext.setLocationController(JniContext.getInstance(), null);
        assertTrue(UserInfoReport.feedBackLocationSDKLog());
    }

    @Test
    public void areaInfoWithoutDataStillReachesBroadcastListeners() throws Exception {
        // A null payload must not stop the type 10030 broadcast.
        AndroidProtocolExe.sendAreaInfo(null);

        assertNotNull(ProtocolWaysInTest.sentBroadcast(10030));
    }

    @Test
    public void avoidJamSwitchReachesClientsAsModelAndBroadcast() throws Exception {
        ProtocolWaysInTest.Client client = new ProtocolWaysInTest.Client();
        ProtocolWaysInTest.bindAidl().registerCallback("com.example.avoidjam", client);

        AndroidProtocolExe.jniAvoidJamOperateStatus(true);

        assertTrue(client.next(com.autonavi.amapauto.protocol.model.service.RspAvoidJamOperateStatusModel.class)
                .getAvoidTrafficJamControl());
        Intent sent = ProtocolWaysInTest.sentBroadcast(12106);
        assertNotNull(sent);
        // The default of false means only an extra that is actually set to true passes.
        assertTrue(sent.getBooleanExtra("EXTRA_AVOID_TRAFFIC_JAM_CONTROL", false));
    }
}
