/*
 * Static forwarder from callers to an AimSdkService built by reflection. checkAimServiceInstance
 * loads the class by name and creates it once; on failure it logs and leaves aimService null, so
 * the next call tries again. Only setIMConfig, login and logout create the service. Every other
 * method forwards only when the service already exists and otherwise does nothing, so one of those
 * three must run first.
 */
package com.autonavi.amapauto.jni.agroup;

import com.autonavi.amapauto.agroup.aimsdk.AIMAudioMessage;
import com.autonavi.amapauto.agroup.aimsdk.AIMConfig;
import com.autonavi.amapauto.agroup.aimsdk.AIMGroupCreateParam;

import java.util.ArrayList;

import unnamed.AimSdkService;
import unnamed.Logger;

public class AIMGroupServiceNative {
    /**
     * Null until checkAimServiceInstance succeeds; shared by every forwarding method.
     */
    public static AimSdkService aimService;

    public static native void onAIMEventListener(int eventType, String data);

    public static native void onAuthTokenRequest(String accountId);

    public static void checkAimServiceInstance() {
        if (aimService == null) {
            try {
                // newInstance needs a public no-argument constructor. Any failure, whether the
                // class is missing, cannot be created or does not cast, is caught below, logged
                // under the label [initAlinkClient], and leaves aimService null.
                aimService = (AimSdkService) Class.forName("com.autonavi.amapauto.agroup.aimsdk.AIMService").newInstance();
            } catch (Exception e) {
                Logger.error("AIMGroupServiceNative", "[initAlinkClient]", e, new Object[0]);
            }
        }
    }

    public static void setIMConfig(AIMConfig cfg) {
        checkAimServiceInstance();
        if (aimService != null) {
            aimService.setIMConfig(cfg);
        }
    }

    public static void login(String accountId) {
        checkAimServiceInstance();
        if (aimService != null) {
            aimService.login(accountId);
        }
    }

    public static void logout(String accountId) {
        checkAimServiceInstance();
        if (aimService != null) {
            aimService.logout(accountId);
        }
    }

    /**
     * Does not create the service, so a token result that arrives before any setIMConfig, login or
     * logout call is dropped.
     */
    public static void onAuthTokenGotResultNotify(int code, String token, String message, String extra) {
        if (aimService != null) {
            aimService.onAuthTokenGotResult(code, token, message, extra);
        }
    }

    public static void clearConversationUnreadMessageCount(String conversationId, String ownerId) {
        if (aimService != null) {
            aimService.clearConversationUnreadMessageCount(conversationId, ownerId);
        }
    }

    public static void createGroupConversation(AIMGroupCreateParam aimGroupCreateParam) {
        if (aimService != null) {
            aimService.createGroupConversation(aimGroupCreateParam);
        }
    }

    /**
     * messageIds goes on as the same list object; this class neither copies nor checks it.
     */
    public static void deleteMessages(String conversationId, ArrayList<String> messageIds) {
        if (aimService != null) {
            aimService.deleteMessages(conversationId, messageIds);
        }
    }

    public static void downloadAudio(String url, String cachePath) {
        if (aimService != null) {
            aimService.downloadAudio(url, cachePath);
        }
    }

    public static void getConversation(String conversationId) {
        if (aimService != null) {
            aimService.getConversation(conversationId);
        }
    }

    public static void getConversationUnreadMessageCount(String conversationId) {
        if (aimService != null) {
            aimService.getConversationUnreadMessageCount(conversationId);
        }
    }

    public static void hideConversation(String conversationId) {
        if (aimService != null) {
            aimService.hideConversation(conversationId);
        }
    }

    public static void loadConversationsWithCid(String conversationId, int count) {
        if (aimService != null) {
            aimService.loadConversationsWithCid(conversationId, count);
        }
    }

    /**
     * time and count reach the service as given; this class sets no range on them.
     */
    public static void loadListPreviousMsgs(String conversationId, long time, int count) {
        if (aimService != null) {
            aimService.loadListPreviousMsgs(conversationId, time, count);
        }
    }

    public static void sendAudio(String reqID, AIMAudioMessage aimAudioMessage) {
        if (aimService != null) {
            aimService.sendAudio(reqID, aimAudioMessage);
        }
    }

    public static void setConversationActive(String conversationId) {
        if (aimService != null) {
            aimService.setConversationActive(conversationId);
        }
    }

    public static void updateMessageToRead(String conversationId, ArrayList<String> messageIds) {
        if (aimService != null) {
            aimService.updateMessageToRead(conversationId, messageIds);
        }
    }
}
