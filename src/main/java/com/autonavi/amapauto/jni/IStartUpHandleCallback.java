/*
 * Empty marker interface, the type that EagletStartUp.setStartUpHandleCallback accepts.
 */
package com.autonavi.amapauto.jni;

public interface IStartUpHandleCallback {
}
