/*
 * Contract for returning a boolean or string value for a key, given its prior value and string
 * arguments.
 */
package com.alibaba.android.ark;

import java.util.HashMap;

public interface AIMGreySwitchCallback {
    boolean OnGetBoolGreySwitchValue (String ark, boolean preVal, HashMap<String, String> args);
    String OnGetStringGreySwitchValue (String ark, String preVal, HashMap<String, String> args);
}
