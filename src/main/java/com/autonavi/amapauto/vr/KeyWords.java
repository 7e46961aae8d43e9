/*
 * Holds the keyword list that voice wake-up passes to the voice callback.
 */
package com.autonavi.amapauto.vr;

import java.util.List;

public class KeyWords {

    public List<String> keywords;
}
