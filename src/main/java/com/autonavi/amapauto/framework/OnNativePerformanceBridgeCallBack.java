/*
 * A callback interface whose one method takes an int code and two int arguments and returns a
 * boolean.
 */
package com.autonavi.amapauto.framework;

public interface OnNativePerformanceBridgeCallBack {
    boolean onDispatch(int what, int arg1, int arg2);
}
