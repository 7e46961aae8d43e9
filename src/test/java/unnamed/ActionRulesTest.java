/*
 * Checks, without the engine, how client requests become actions and how a hand-made engine answer
 * becomes a reply. One path is the intent factory of IntentProtocolConnection, mapping intents and
 * URIs to actions; the other is ModelConverter, mapping protocol models to actions and finished
 * actions back to reply models. Each test builds the request, passes an ALResponeData to
 * onResponse and reads the reply model or intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.autonavi.amapauto.jni.protocol.data.ALResponeData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.client.user.FavoriteTypeModel;
import com.autonavi.amapauto.protocol.model.client.user.SetNaviMuteModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.user.FavoritePoiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How requests become actions and how the engine's answers become replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionRulesTest {

    @Test
    public void intentFactoryKnowsKeyTypesAndTheSpecialDestScheme() {
        // The factory field is used straight from a new connection; the connection is never
        // opened.
        ActionFactory<Intent> factory = new IntentProtocolConnection().factory;
        Intent unknown = new Intent("AUTONAVI_STANDARD_BROADCAST_RECV");
        unknown.putExtra("KEY_TYPE", 1);
        // A KEY_TYPE the factory does not map produces null rather than a default action.
        assertNull(factory.createAction(unknown));

        Intent home = new Intent();
        // The special-destination URI with dest=home must give protocol 5008, naviData type 0 and
        // directNavi 1.
        home.setData(Uri.parse("androidauto://navi2SpecialDest?sourceApplication=appname&dest=home"));
        HomeOrCompanyNaviAction action = (HomeOrCompanyNaviAction) factory.createAction(home);
        assertEquals(5008, action.getProtocolId());
        assertEquals(0, action.naviData.type);
        assertEquals(1, action.naviData.directNavi);
    }

    @Test
    public void engineJsonAnswerBecomesTheReplyModel() {
        ModelConverter converter = new ModelConverter();
        ProtocolModel<FavoriteTypeModel> request = new ProtocolModel<>();
        request.setModel(new FavoriteTypeModel(1));
        request.getModel().setPackageName("com.example.fav");
        // The converter chooses the action class from the type of the wrapped model.
        BaseAction action = converter.createAction(request);
        assertTrue(action instanceof FavoriteInfoAction);

        ALResponeData answer = new ALResponeData();
        // Marked as a JSON result, so the reply is expected to be read from jsonString rather than
        // from other fields.
        answer.isNewJsonResult = true;
        answer.jsonString = "{\"statusCode\":10000,\"data\":{\"favoritePoiList\":[{\"poiName\":\"Home\"}]}}";
        action.onResponse(answer);

        FavoritePoiModel reply = (FavoritePoiModel) converter.convert(action);
        assertEquals("Home", reply.getFavoritePoiList().get(0).getPoiName());
        // The package name travels from request to reply so the reply can go back to the client
        // that asked.
        assertEquals("com.example.fav", reply.getPackageName());
    }

    @Test
    public void failedAnswerBecomesErrorForTheAskingClient() {
        ModelConverter converter = new ModelConverter();
        SetNaviMuteModel mute = new SetNaviMuteModel(3, 1);
        mute.setPackageName("com.example.mute");
        BaseAction action = converter.createAction(mute);

        ALResponeData answer = new ALResponeData();
        // A failed answer with resultCode 10001 must yield a ProtocolErrorModel that keeps the
        // code, the request's protocol id and its package name.
        answer.isSuccessed = false;
        answer.resultCode = 10001;
        action.onResponse(answer);

        ProtocolBaseModel reply = converter.convert(action);
        assertTrue(reply instanceof ProtocolErrorModel);
        assertEquals(10001, ((ProtocolErrorModel) reply).resultCode);
        assertEquals(mute.getProtocolID(), reply.getProtocolID());
        assertEquals("com.example.mute", reply.getPackageName());
    }

    @Test
    public void homeCompanyFailureCodesMapToResponseCodes() {
        Intent request = new Intent();
        request.putExtra("DEST", 0);
        HomeOrCompanyNaviAction action = new HomeOrCompanyNaviAction(request);
        ALResponeData answer = new ALResponeData();
        answer.isSuccessed = false;
        // Failure code 10005 is expected to map to EXTRA_RESPONSE_CODE 1, with action id 60074.
        answer.resultCode = 10005;
        action.onResponse(answer);

        Intent reply = action.toIntent();
        assertEquals(1, reply.getIntExtra("EXTRA_RESPONSE_CODE", -1));
        assertEquals(60074, action.getActionId());
    }
}
