/*
 * Response data holding a list of PathInfo entries in vecPath.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.util.List;

public class PathConfigData extends ALResponeData {
    public List<PathInfo> vecPath;
}
