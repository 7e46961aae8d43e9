package com.autonavi.amapauto.jni.protocol.data;

/**
 * 类说明 : 扩展
 */

public class ExtScreenControlData {

    /**
     * This marks a field as never set. 99 is outside every value range listed below, including
     * zoom 1~18 and 101 to 202. mWindowId starts at -1 instead.
     */
    public static final int DEFAULT_VALUE = 99;

    // CarWindowId P1: Main Screen 1: Project Screen 2: Meter Screen 3: HUD Screen 4:
    // RSE Screen 5: Electric and water entertainment screen 6: Air conditioning screen
    public int mWindowId = -1;
    // ViewMode: P1: 0:NormalView 1:VideoView 2:AutoNaviView 3:StartView 4:AdasDebugView
    // 5:APAView 6:CruiseView 7:InfoView 8:NotificationView
    public int mViewMode = DEFAULT_VALUE;
    // ZoomLevel P1: 101:globleDetail 102:globleOver 103:globleNA
    // 202:globleMax 1~18
    public int mLevel = DEFAULT_VALUE;
    // CrossControlReal P1: 0:Unkown 1:Show 2:Hidden
    public int mCrossControl = DEFAULT_VALUE;
    // MiniMapReal P1: 0:Unkown 1:Show 2:Hidden
    public int mMiniMap = DEFAULT_VALUE;
    // FullView P1: 0:FullView_Ordinary 1:FullView_In 2:FullView_Out 3:FullView_Mask
    public int mFullView = DEFAULT_VALUE;
    // ConfigModeReal P1: 0:Unkown 1:Show 2:Hidden
    public int mConfigMode = DEFAULT_VALUE;
    // LevelStatus P1: 0:Normal 1:UpperBound 2:LowerBound 3:AnnularRing 4:Other 5:ScreenRoadNet 6:ZoomOut
    public int mLevelStatus = DEFAULT_VALUE;
    // 0:Auto 1:Day 2:Non
    public int mDayNightMode = DEFAULT_VALUE;

    /**
     * These are plain accessors. The setters take any int and never check the ranges given in the
     * field comments.
     */
    public int getWindowId(){
        return mWindowId;
    }

    public void setWindowId(int mWindowId) {
        this.mWindowId = mWindowId;
    }

    public int getViewMode() {
        return mViewMode;
    }

    public void setViewMode(int mViewMode) {
        this.mViewMode = mViewMode;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int mLevel) {
        this.mLevel = mLevel;
    }

    public int getCrossControl() {
        return mCrossControl;
    }

    public void setCrossControl(int mCrossControl) {
        this.mCrossControl = mCrossControl;
    }

    public int getMiniMap() {
        return mMiniMap;
    }

    public void setMiniMap(int mMiniMap) {
        this.mMiniMap = mMiniMap;
    }

    public int getFullView() {
        return mFullView;
    }

    public void setFullView(int mFullView) {
        this.mFullView = mFullView;
    }

    public int getConfigMode() {
        return mConfigMode;
    }

    public void setConfigMode(int mConfigMode) {
        this.mConfigMode = mConfigMode;
    }

    public int getLevelStatus() {
        return mLevelStatus;
    }

    public void setLevelStatus(int mLevelStatus) {
        this.mLevelStatus = mLevelStatus;
    }

    public void setDayNightMode(int mDayNightMode){
        this.mDayNightMode = mDayNightMode;
    }

    public int getDayNightMode(){
        return  mDayNightMode;
    }

    /**
     * Every field prints as a raw number, so unset fields show as 99 and an unset window shows as
     * -1.
     */
    @Override
    public String toString() {
        return "ExtScreenControlData{"
                + "mWindowId="
                + mWindowId
                + ", mViewMode="
                + mViewMode
                + ", mLevel="
                + mLevel
                + ", mCrossControl="
                + mCrossControl
                + ", mMiniMap="
                + mMiniMap
                + ", mFullView="
                + mFullView
                + ", mConfigMode="
                + mConfigMode
                + ", mLevelStatus="
                + mLevelStatus
                + ", mDayNightMode="
                + mDayNightMode
                + '}';
    }
}
