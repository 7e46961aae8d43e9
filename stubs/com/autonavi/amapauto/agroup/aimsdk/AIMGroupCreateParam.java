package com.autonavi.amapauto.agroup.aimsdk;

/**
 * Stand-in for the group chat SDK's parameters for a new group conversation (AIM group chat SDK, not part of this app). The engine fills it; the app only
 * hands it to the SDK service.
 */
public class AIMGroupCreateParam {
}
