/*
 * Holds a popup's numeric type together with its reason, solution and title texts.
 */
package com.autonavi.amapauto.jni.issueclusion;

/**
 * 弹框信息
 */
public class IssuePopupInfoDetail {

    public int popupType;
    public String reason;
    public String solution;
    public String title;
}
