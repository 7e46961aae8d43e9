package com.autonavi.amapauto.jni.protocol.data;

import java.util.Arrays;

/**
 * One entry of PSODexDataWrapper: a key and its data; filled by the engine.
 */
public class PSODexData {
    public long key;
    public int[] value;

    @Override
    public String toString() {
        return "PSODexData{key=" + this.key + ", value=" + Arrays.toString(this.value) + '}';
    }
}
