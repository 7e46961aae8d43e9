package com.autonavi.amapauto.protocol.constant;

/**
 * Keys and value sets of the standard protocol.
 */
public class StandardProtocolKey {
    /**
     * Route strategies a go-home / go-to-company request may ask for, sorted ascending (looked up
     * by binary search).
     */
    public static final int[] STYLE_TYPE_ARRAY = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
}
