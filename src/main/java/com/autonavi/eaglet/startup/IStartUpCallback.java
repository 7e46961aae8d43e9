/*
 * Receives one startup result as a JSON string.
 */
package com.autonavi.eaglet.startup;

import androidx.annotation.Keep;

@Keep
public interface IStartUpCallback {
    void onResult(String json);

}
