/*
 * Carries a survey result: a result type, a contact string and the list of answers.
 */
package com.autonavi.amapauto.jni.deviceadapter;

import java.util.List;

public class DevAdapterSurveyResult {
    public int resultType;
    public String contact;
    public List<DevAdapterAnswer> listAnswers;
}
