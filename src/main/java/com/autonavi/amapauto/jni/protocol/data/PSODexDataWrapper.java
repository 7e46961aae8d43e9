/*
 * Wraps a list of PSODexData with an id string, a modify flag and an array of long keys. It also
 * declares a native notify call that takes the wrapper.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;
import java.util.List;

public class PSODexDataWrapper {
    public long[] keys;
    public String mbbid;
    public boolean modify;
    public List<PSODexData> psoDexDataList;

    public String getMbbid() {
        return this.mbbid;
    }

    public boolean isModify() {
        return this.modify;
    }

    /**
     * Returns the array itself, so writing through it changes this wrapper.
     */
    public long[] getKeys() {
        return this.keys;
    }

    public List<PSODexData> getPsoDexDataList() {
        return this.psoDexDataList;
    }

    public void setMbbid(String mbbid) {
        this.mbbid = mbbid;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public void setKeys(long[] keys) {
        this.keys = keys;
    }

    public void setPsoDexDataList(List<PSODexData> psoDexDataList) {
        this.psoDexDataList = psoDexDataList;
    }

    public String toString() {
        // Arrays.toString prints the keys' values instead of the array's identity, and a null
        // array prints as "null".
        return "PSODexDataWrapper{mbbid='" + this.mbbid + "', modify=" + this.modify + ", keys=" + Arrays.toString(this.keys) + ", psoDexDataList=" + this.psoDexDataList + '}';
    }

    public static void jniPSODexDataWrapper(PSODexDataWrapper wrapper) {
    }

    /**
     * The body is supplied by native code through JNI. Calling it before the native library is
     * bound throws UnsatisfiedLinkError.
     */
    public static native void nativePSODexDataNotify(PSODexDataWrapper pSODexDataWrapper);
}
