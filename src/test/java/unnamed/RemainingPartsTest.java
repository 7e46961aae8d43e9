/*
 * Robolectric tests of the last-one-km HTTP chain. LastOneKmRequestHelper builds each request
 * through the channel installed in ChannelManager, and HttpRequestManager keeps a callback per
 * request id in callbackMap. handleResponse routes each reply to its callback and removes it.
 * setUp installs a recording channel and clears the map, and tearDown puts the previous channel
 * back for other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.autonavi.amapauto.jni.protocol.data.HttpRequestParam;
import com.autonavi.amapauto.jni.protocol.data.HttpResponseData;
import com.autonavi.amapauto.jni.protocol.data.LastOneKmInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemainingPartsTest {

    /** A channel that builds last-one-km requests and records the replies it is given. */
    static class LastOneKmChannel extends DefaultChannelImpl2 {
        /**
         * Every request param the helper asks for, in order; its requestId is filled in later by
         * the request manager.
         */
        final List<HttpRequestParam> built = new ArrayList<>();
        final List<String> replies = new ArrayList<>();

        @Override
        public HttpRequestParam getLastOneKmParams(int serviceType, LastOneKmInfoData info) {
            HttpRequestParam param = new HttpRequestParam();
            param.url = "https://example.com/lastkm/" + serviceType;
            // Only service type 1, the first request of the chain, gets a body.
            param.bodyContent = serviceType == 1 ? "device=" + info.deviceId : null;
            built.add(param);
            return param;
        }

        @Override
        public void handleLastOneKmResponse(int serviceType, String json) {
            replies.add(serviceType + ":" + json);
        }
    }

    private ChannelService previousChannel;
    private LastOneKmChannel channel;

    @Before
    public void setUp() {
        previousChannel = ChannelManager.getInstance().getDelegate();
        channel = new LastOneKmChannel();
        ChannelManager.getInstance().setDelegate(channel);
        // callbackMap belongs to a singleton, so ids left over from earlier tests would break the
        // emptiness checks.
        HttpRequestManager.getInstance().callbackMap.clear();
    }

    @After
    public void tearDown() {
        ChannelManager.getInstance().setDelegate(previousChannel);
    }

    private static HttpResponseData reply(int requestId, int resultCode, String json) {
        HttpResponseData data = new HttpResponseData();
        data.requestId = requestId;
        data.resultCode = resultCode;
        data.dataJson = json;
        return data;
    }

    // Job: the engine asks for last-one-km data; the token request goes out, and its reply sends
    // the token to the channel and the data request after it.
    @Test
    public void lastOneKmTokenReplyLeadsToDataRequest() {
        LastOneKmInfoData info = new LastOneKmInfoData();
        info.deviceId = "dev1";
        LastOneKmRequestHelper.dispatchLastOneKmInfo(info);

        assertEquals(1, channel.built.size());
        // The channel never sets requestId, so this id was assigned by the request manager after
        // the param was built.
        int tokenId = channel.built.get(0).requestId;
        assertTrue(HttpRequestManager.getInstance().callbackMap.containsKey(tokenId));

        HttpRequestManager.getInstance().handleResponse(reply(tokenId, ResultCode.SUCCESS, "{\"token\":\"t\"}"));

        assertEquals(1, channel.replies.size());
        assertEquals("1:{\"token\":\"t\"}", channel.replies.get(0));
        assertEquals(2, channel.built.size());
        int dataId = channel.built.get(1).requestId;
        // Request ids are handed out in sequence, so the data request gets the token id plus one.
        assertEquals(tokenId + 1, dataId);
        // A handled callback is removed, so its id can be answered only once.
        assertFalse(HttpRequestManager.getInstance().callbackMap.containsKey(tokenId));
        assertTrue(HttpRequestManager.getInstance().callbackMap.containsKey(dataId));
    }

    // A failed token reply stops the chain, and a second reply with the same id reaches nobody.
    @Test
    public void failedTokenReplyStopsAndIsRoutedOnce() {
        HttpRequestParam param = new HttpRequestParam();
        param.bodyContent = "device=dev2";
        LastOneKmRequestHelper.requestToken(param, new LastOneKmInfoData());
        // requestToken writes the assigned id back into the param it is given.
        int tokenId = param.requestId;

        // Result code 500 is not success: the callback is removed, the channel gets no reply and
        // no data request is built.
        HttpRequestManager.getInstance().handleResponse(reply(tokenId, 500, null));
        // No callback is left under this id, so this successful reply is dropped.
        HttpRequestManager.getInstance().handleResponse(reply(tokenId, ResultCode.SUCCESS, "{}"));

        assertTrue(channel.replies.isEmpty());
        assertTrue(channel.built.isEmpty());
        assertTrue(HttpRequestManager.getInstance().callbackMap.isEmpty());
    }
}
