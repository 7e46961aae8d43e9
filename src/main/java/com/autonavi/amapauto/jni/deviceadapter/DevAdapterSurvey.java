/*
 * Describes a survey as a title and a list of questions.
 */
package com.autonavi.amapauto.jni.deviceadapter;

import java.util.List;

public class DevAdapterSurvey {
    public String title;
    public List<DevAdapterQuestion> listQuestion;
}
