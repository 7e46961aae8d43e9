/*
 * Plain holder of one guidance update. The engine writes the public fields directly, and the
 * getters return them unchanged with no checks or copies. The int type maps to GuideType through
 * GuideType.fromValue. The primary and the extra camera each have four int slots that start at -1.
 * Every other number starts at 0, the booleans start false, and the strings and the icon start
 * null.
 */
package com.autonavi.amapauto.jni.protocol.data;

/**
 * Guidance info of the current drive (navigation, simulation or cruise); filled by the engine
 * and passed to AndroidProtocolExe.dispatchGuideInfo. Camera slots use -1 for "none".
 */
public class GuideInfoProtocolData {
    /** Request code of the protocol request this answers, copied onto the dispatched message. */
    public int requestCode;
    /** GuideType value. */
    public int type;
    public boolean existMapData;
    public String curRoadName;
    public String nextRoadName;
    public int curSpeed;
    public int limitedSpeed;
    public int icon;
    /**
     * getOnlineIcon returns this same array, so a caller that changes its bytes changes the model.
     * onlineIconWidth and onlineIconHeight give its size.
     */
    public byte[] onlineIcon;
    public int onlineIconWidth;
    public int onlineIconHeight;
    public int roundAboutNum;
    public int segRemainDis;
    public String segRemainDisAuto;
    public int cameraDist = -1;
    public int cameraType = -1;
    public int cameraSpeed = -1;
    public int cameraIndex = -1;
    /**
     * The extra camera's slots mirror the primary ones and use the same -1 start.
     */
    public int cameraExtraDist = -1;
    public int cameraExtraType = -1;
    public int cameraExtraSpeed = -1;
    public int cameraExtraIndex = -1;
    /**
     * Unlike the int slots above, cameraSpacing and the camera flags start at 0.0 and false, so
     * they carry no "none" marker of their own.
     */
    public double cameraSpacing;
    public boolean cameraPenalty;
    public boolean newCamera;
    public boolean cameraExtraPenalty;
    public boolean newExtraCamera;
    public String exitNameInfo;
    public String exitDirectionInfo;
    public boolean imminent;

    /**
     * The codes stored in the type field. getValue gives a constant's code and fromValue maps a
     * code back.
     */
    public enum GuideType {
        NAVIGATION(0),
        SIMULATION(1),
        CRUISE(2);

        private final int value;

        GuideType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /** Null for an unknown value. */
        public static GuideType fromValue(int value) {
            // Linear scan over the three constants. For example, 2 returns CRUISE, while 3 or -1
            // falls through to null, so callers must check for null before switching on the
            // result.
            for (GuideType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Returns the raw code as received, which may be one that GuideType.fromValue does not know.
     */
    public int getType() {
        return this.type;
    }

    public boolean isExistMapData() {
        return this.existMapData;
    }

    public String getCurRoadName() {
        return this.curRoadName;
    }

    public String getNextRoadName() {
        return this.nextRoadName;
    }

    public int getCurSpeed() {
        return this.curSpeed;
    }

    public int getLimitedSpeed() {
        return this.limitedSpeed;
    }

    public int getIcon() {
        return this.icon;
    }

    public byte[] getOnlineIcon() {
        return this.onlineIcon;
    }

    public int getOnlineIconWidth() {
        return this.onlineIconWidth;
    }

    public int getOnlineIconHeight() {
        return this.onlineIconHeight;
    }

    public int getRoundAboutNum() {
        return this.roundAboutNum;
    }

    public int getSegRemainDis() {
        return this.segRemainDis;
    }

    public String getSegRemainDisAuto() {
        return this.segRemainDisAuto;
    }

    public int getCameraDist() {
        return this.cameraDist;
    }

    public int getCameraType() {
        return this.cameraType;
    }

    public int getCameraSpeed() {
        return this.cameraSpeed;
    }

    public int getCameraIndex() {
        return this.cameraIndex;
    }

    public int getCameraExtraDist() {
        return this.cameraExtraDist;
    }

    public int getCameraExtraType() {
        return this.cameraExtraType;
    }

    public int getCameraExtraSpeed() {
        return this.cameraExtraSpeed;
    }

    public int getCameraExtraIndex() {
        return this.cameraExtraIndex;
    }

    public double getCameraSpacing() {
        return this.cameraSpacing;
    }

    public boolean isCameraPenalty() {
        return this.cameraPenalty;
    }

    public boolean isNewCamera() {
        return this.newCamera;
    }

    public boolean isCameraExtraPenalty() {
        return this.cameraExtraPenalty;
    }

    public boolean isNewExtraCamera() {
        return this.newExtraCamera;
    }

    public String getExitNameInfo() {
        return this.exitNameInfo;
    }

    public String getExitDirectionInfo() {
        return this.exitDirectionInfo;
    }

    public boolean isImminent() {
        return this.imminent;
    }
}
