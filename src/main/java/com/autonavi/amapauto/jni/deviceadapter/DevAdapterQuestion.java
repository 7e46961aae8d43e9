/*
 * Describes one survey question by id and title, with its answer options as strings.
 */
package com.autonavi.amapauto.jni.deviceadapter;

import java.util.List;

public class DevAdapterQuestion {
    public int id;
    public String title;
    public List<String> listOptions;
}
