/*
 * Shadows AndroidProtocolExe's native entry points so that each call is recorded as a string in
 * the static engine list, letting tests check what reaches the engine without native code.
 * Broadcasts sent through the application reach receivers only after the main looper is idled,
 * while JSON requests run synchronously. Before each test the list is cleared and the background
 * services are started, so requests are dispatched at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;
import com.autonavi.amapauto.jni.protocol.data.HomeOrCopInfoData;
import com.autonavi.amapauto.jni.protocol.data.JsonParam;
import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.protocol.model.client.user.FavoriteTypeModel;
import com.autonavi.amapauto.protocol.model.item.FavoritePoiInfo;
import com.autonavi.amapauto.protocol.model.service.user.FavoritePoiModel;
import com.autonavi.amapauto.protocol.service.JsonProtocolService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Requests from other apps by broadcast (the add-on's map commands) and by JSON, as far as the
 * engine; what the engine is handed is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RequestWaysTest.ShadowProtocolExe.class)
public class RequestWaysTest {
    /**
     * Static because shadow methods are static, and copy-on-write so it can be appended from any
     * thread while a test reads it.
     */
    static final List<String> engine = new CopyOnWriteArrayList<>();

    @Implements(value = AndroidProtocolExe.class, isInAndroidSdk = false)
    public static class ShadowProtocolExe {
        @Implementation
        protected static void doOperaMap(int type, int dir, int touchType, int userData) {
            // Only type and direction are recorded; touchType and userData are ignored.
            engine.add("opera:" + type + ":" + dir);
        }

        @Implementation
        protected static void nativeDayNightMode(int userData, int mode) {
            // userData is recorded only as whether it is positive.
            engine.add("dayNight:" + mode + ":" + (userData > 0));
        }

        @Implementation
        protected static void nativeRecvJsonAsync(JsonParam param) {
            // Records the request id so a test can find the pending action under that id.
            engine.add("json:" + param.jsonHeader.protocolId + ":" + param.requestId);
        }
    }

    @Before
    public void backgroundLoaded() {
        engine.clear();
        BackgroundServiceManager.getInstance().start();
    }

    @Test
    public void addOnMapCommandsReachTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.autonavi.amapauto.receiver_test").putExtra("KEY_TYPE", 10027)
                .putExtra("EXTRA_TYPE", 2).putExtra("EXTRA_OPERA", 2));
        app.sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_RECV").putExtra("KEY_TYPE", 10048)
                .putExtra("EXTRA_DAY_NIGHT_MODE", 2));
        shadowOf(Looper.getMainLooper()).idle();

        // EXTRA_TYPE 2 and EXTRA_OPERA 2 become "opera:2:2", and EXTRA_DAY_NIGHT_MODE 2 becomes
        // mode 2 with positive userData, in the order the broadcasts were sent.
        assertEquals(Arrays.asList("opera:2:2", "dayNight:2:true"), engine);
    }

    @Test
    public void jsonMuteRequestRunsNaviMuteAction() {
        JsonProtocolService.getConnection().receiveJson("com.example.json", "{\"protocolId\":30006,"
                + "\"requestCode\":\"9\",\"needResponse\":true,\"messageType\":\"request\","
                + "\"data\":{\"actionType\":3,\"operaType\":2}}");

        assertEquals(1, engine.size());
        // For a record like "json:30006:5", the third field gives 5.
        int requestId = Integer.parseInt(engine.get(0).split(":")[2]);
        NaviMuteAction action = (NaviMuteAction) NewProtocolManager.getInstance().callAlRequestMap.get(requestId);
        assertEquals("json:30006:" + requestId, engine.get(0));
        // The JSON data actionType 3 and operaType 2 map to the same muteType 1 and muteStatus
        // true as the AIDL model does.
        assertEquals(1, action.muteType);
        assertTrue(action.muteStatus);
    }

    @Test
    public void legacyFavoriteAnswerKeepsCoordinatesForAidl() {
        FavoriteInfoAction action = new FavoriteInfoAction(new FavoriteTypeModel(1));
        HomeOrCopInfoData answer = new HomeOrCopInfoData();
        PoiData poi = new PoiData();
        poi.latitude = 39.9;
        poi.longitude = 116.4;
        answer.poiDatas = Collections.singletonList(poi);
        // The action is answered directly through onResponse, with no engine round trip.
        action.onResponse(answer);

        FavoritePoiInfo info = ((FavoritePoiModel) action.toAidlModel()).getFavoritePoiList().get(0);
        // A delta of 0 requires the coordinates to be copied exactly.
        assertEquals(39.9, info.getLat(), 0);
        assertEquals(116.4, info.getLon(), 0);
    }

    @Test
    public void muteBroadcastWithoutMuteExtraLeavesCasualMuteAlone() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("AUTONAVI_STANDARD_BROADCAST_RECV").putExtra("KEY_TYPE", 10047));
        shadowOf(Looper.getMainLooper()).idle();

        // Without the mute extra, key type 10047 must send nothing to the engine.
        assertEquals(Collections.emptyList(), engine);
    }
}
