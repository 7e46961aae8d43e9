package unnamed;

import com.autonavi.amapauto.agroup.aimsdk.AIMAudioMessage;
import com.autonavi.amapauto.agroup.aimsdk.AIMConfig;
import com.autonavi.amapauto.agroup.aimsdk.AIMGroupCreateParam;

import java.util.ArrayList;

/**
 * Stand-in for the AIM group chat SDK's service (loaded by AIMGroupServiceNative from
 * com.autonavi.amapauto.agroup.aimsdk.AIMService). The SDK is not part of this app, so no
 * implementation is present and the group chat calls do nothing.
 */
public interface AimSdkService {
    void setIMConfig(AIMConfig config);

    void login(String accountId);

    void logout(String accountId);

    void onAuthTokenGotResult(int code, String token, String message, String extra);

    void clearConversationUnreadMessageCount(String conversationId, String ownerId);

    void createGroupConversation(AIMGroupCreateParam param);

    void deleteMessages(String conversationId, ArrayList<String> messageIds);

    void downloadAudio(String url, String cachePath);

    void getConversation(String conversationId);

    void getConversationUnreadMessageCount(String conversationId);

    void hideConversation(String conversationId);

    void loadConversationsWithCid(String conversationId, int count);

    void loadListPreviousMsgs(String conversationId, long time, int count);

    void sendAudio(String reqId, AIMAudioMessage message);

    void setConversationActive(String conversationId);

    void updateMessageToRead(String conversationId, ArrayList<String> messageIds);
}
