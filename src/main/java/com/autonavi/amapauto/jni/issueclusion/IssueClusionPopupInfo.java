/*
 * Holds popup state for an issue: four boolean flags, one detail record and a list of solution
 * strings.
 */
package com.autonavi.amapauto.jni.issueclusion;

import java.util.List;

/**
 * 弹框信息
 */
public class IssueClusionPopupInfo {

    public boolean isNeedPopup;

    public boolean isViewedAnswer;

    public boolean isShowFeedbackBtn;

    public boolean isShowRedDot;

    public IssuePopupInfoDetail issuePopupInfoDetail;

    public List<String> listSolution;
}
