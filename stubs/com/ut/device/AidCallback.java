package com.ut.device;

/**
 * Stand-in for the UT device SDK's aid callback (the SDK is not here); nothing calls it.
 */
public interface AidCallback {
}
