package com.autonavi.amapauto.agroup.aimsdk;

/**
 * Stand-in for the group chat SDK's voice message (AIM group chat SDK, not part of this app). The engine fills it; the app only
 * hands it to the SDK service.
 */
public class AIMAudioMessage {
}
