/*
 * Holds data for a primary and an extra camera, plus the current road name and speed, filled from
 * GuideInfoProtocolData by fromProtocol. resolveCruiseType folds presence, pairing and distance
 * checks into the bit sum described on it. When VersionChecker.isAtLeast51 is true it first
 * filters types through isValidCameraType and may move the extra camera into the primary slots,
 * which changes the object; otherwise it delegates to computeBasicCruiseType, which looks only at
 * the indexes. hasLimitedSpeed tells whether either camera carries a positive speed.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;

public class CruiseInfoDTO extends GuideInfoBase {
    /**
     * -1 marks an absent value in every camera field; an index of 0 or more is what counts as a
     * camera being present.
     */
    public int cameraDist = -1;
    public int cameraType = -1;
    public int cameraSpeed = -1;
    public int cameraIndex = -1;
    public String currentRoadName;
    public int cameraExtraDist = -1;
    public int cameraExtraType = -1;
    public int cameraExtraSpeed = -1;
    public int cameraExtraIndex = -1;
    /**
     * With two cameras, the distance flag also needs this to be at least 1.0 and both distances to
     * be 0 or more.
     */
    public double cameraSpacing = -1.0d;
    /**
     * Unlike the int camera fields, this is an Integer that stays null until set.
     */
    public Integer currentSpeed;

    /**
     * 获取摄像头状态视图类型
     *
     * @return 类型：主电子眼 +4，双电子眼 +2，距离标志 +1
     */
    public int resolveCruiseType() {
        int viewType;
        // Only this branch filters types through isValidCameraType; the other path accepts any
        // non-negative index.
        if (VersionChecker.isAtLeast51()) {
            // 若第一摄像头不支持且有第二摄像头，智能互换
            if (cameraIndex >= 0 && !isValidCameraType(cameraType) && cameraExtraIndex >= 0 && isValidCameraType(cameraExtraType)) {
                // The swap changes the fields themselves, so getters afterwards return the
                // promoted camera and the extra slots read -1. Below version 600, primary type 14
                // at index 0 and extra type 5 at index 1 are swapped, leaving one camera with
                // distance: 4 + 1 = 5.
                cameraIndex = cameraExtraIndex;
                cameraType = cameraExtraType;
                cameraDist = cameraExtraDist;
                cameraSpeed = cameraExtraSpeed;
                cameraExtraIndex = -1;
                cameraExtraType = -1;
                cameraExtraDist = -1;
                cameraExtraSpeed = -1;
            }
            // 主摄像头存在且支持
            boolean haveElecEyeFlag = cameraIndex >= 0 && isValidCameraType(cameraType);
            // 仅有一个支持的摄像头
            boolean bSingle = (cameraIndex >= 0 && isValidCameraType(cameraType))
                    && (cameraExtraIndex == -1 || !isValidCameraType(cameraExtraType));
            // 双摄像头且都支持
            boolean bDoubleElecEye = cameraIndex >= 0 && isValidCameraType(cameraType)
                    && cameraExtraIndex >= 0 && isValidCameraType(cameraExtraType);
            // 距离标志
            boolean bDistFlag = bSingle ||
                    (bDoubleElecEye && (cameraDist >= 0 && cameraExtraDist >= 0) && cameraSpacing >= 1.0d);
            // Two valid cameras at distances 100 and 300 give 4 + 2 + 0 = 6 with spacing 0.5 and 7
            // with spacing 2.0; no primary camera gives 0. bSingle also holds when an extra camera
            // exists but its type is rejected.
            viewType = (haveElecEyeFlag ? 4 : 0) + (bDoubleElecEye ? 2 : 0) + (bDistFlag ? 1 : 0);
            Logger.log("CruiseInfoDTO", "{?}-{?}-{?}===============================================",
                    viewType, cameraDist, this.cameraExtraDist);
            Logger.log("CruiseInfoDTO",
                    " eleEyeViewType GuideInfo haveElecEyeFlag:{?} bDoubleElecEye:{?} bDistFlag:{?}",
                    haveElecEyeFlag, bDoubleElecEye, bDistFlag);
        } else {
            viewType = computeBasicCruiseType();
        }
        return viewType;
    }

    // 根据主辅电子眼状态计算出摄像头状态视图参数
    public int computeBasicCruiseType() {
        // 主摄像头存在
        boolean haveElecEyeFlag = cameraIndex >= 0;
        // 仅有一个摄像头
        boolean bSingle = cameraIndex >= 0 && cameraExtraIndex == -1;
        // Only an extra index of exactly -1 counts as single, so a primary with an extra index of
        // -2 is neither single nor double: 4 + 0 + 0 = 4.
        boolean bDoubleElecEye = cameraIndex >= 0 && cameraExtraIndex >= 0;
        boolean bDistFlag = bSingle ||
                (bDoubleElecEye && (cameraDist >= 0 && cameraExtraDist >= 0) && cameraSpacing >= 1.0d);
        int viewType = (haveElecEyeFlag ? 4 : 0) + (bDoubleElecEye ? 2 : 0) + (bDistFlag ? 1 : 0);
        Logger.log("CruiseInfoDTO", "{?}-{?}-{?}===============================================",
                viewType, this.cameraDist, this.cameraExtraDist);
        Logger.log("CruiseInfoDTO",
                " eleEyeViewType GuideInfo haveElecEyeFlag:{?} bDoubleElecEye:{?} bDistFlag:{?}",
                haveElecEyeFlag, bDoubleElecEye, bDistFlag);
        return viewType;
    }

    public final boolean isValidCameraType(int type) {
        // From version 600 every type is accepted; below it only 14, 22 and 23 are rejected.
        if (VersionChecker.isAtLeastVersion(600)) {
            return true;
        } else {
            return (type != 14)
                    && (type != 22)
                    && (type != 23);
        }
    }

    public void setCameraSpacing(double cameraSpacing) {
        this.cameraSpacing = cameraSpacing;
    }

    /**
     * Unboxing into the int field means a null argument throws NullPointerException.
     */
    public void setCameraSpeed(Integer cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    public void setCurrentSpeed(Integer currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public int getCameraDist() {
        return cameraDist;
    }

    public int getCameraExtraSpeed() {
        return cameraExtraSpeed;
    }

    /**
     * A null input yields null; otherwise each camera field, the road name, the speed and the
     * inherited map-data flag are copied through the setters.
     */
    public static CruiseInfoDTO fromProtocol(GuideInfoProtocolData guideInfoProtocolData) {
        if (guideInfoProtocolData == null) {
            return null;
        }

        CruiseInfoDTO cruiseInfoDTO = new CruiseInfoDTO();
        cruiseInfoDTO.setExistMapData(guideInfoProtocolData.isExistMapData());
        cruiseInfoDTO.setCurrentRoadName(guideInfoProtocolData.getCurRoadName());
        cruiseInfoDTO.setCurrentSpeed(guideInfoProtocolData.getCurSpeed());
        cruiseInfoDTO.setCameraDist(guideInfoProtocolData.getCameraDist());
        cruiseInfoDTO.setCameraType(guideInfoProtocolData.getCameraType());
        cruiseInfoDTO.setCameraSpeed(guideInfoProtocolData.getCameraSpeed());
        cruiseInfoDTO.setCameraIndex(guideInfoProtocolData.getCameraIndex());
        cruiseInfoDTO.setCameraExtraDist(guideInfoProtocolData.getCameraExtraDist());
        cruiseInfoDTO.setCameraExtraType(guideInfoProtocolData.getCameraExtraType());
        cruiseInfoDTO.setCameraExtraSpeed(guideInfoProtocolData.getCameraExtraSpeed());
        cruiseInfoDTO.setCameraExtraIndex(guideInfoProtocolData.getCameraExtraIndex());
        cruiseInfoDTO.setCameraSpacing(guideInfoProtocolData.getCameraSpacing());
        return cruiseInfoDTO;
    }

    public Integer getCameraSpeed() {
        return cameraSpeed;
    }

    public int getCameraType() {
        return cameraType;
    }

    public int getCameraExtraType() {
        return cameraExtraType;
    }

    public void setCameraExtraType(int cameraExtraType) {
        this.cameraExtraType = cameraExtraType;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void setCameraExtraSpeed(int cameraExtraSpeed) {
        this.cameraExtraSpeed = cameraExtraSpeed;
    }

    public Integer getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCameraDist(int cameraDist) {
        this.cameraDist = cameraDist;
    }

    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public void setCameraExtraDist(int cameraExtraDist) {
        this.cameraExtraDist = cameraExtraDist;
    }

    public void setCameraExtraIndex(int cameraExtraIndex) {
        this.cameraExtraIndex = cameraExtraIndex;
    }

    /**
     * The default -1 counts as no limit, so only a positive speed on either camera returns true;
     * the log line builds the full toString on each call.
     */
    public boolean hasLimitedSpeed() {
        Logger.log("CruiseInfoDTO", "hasLimitedSpeed:{?}  GuideInfo " + this.toString(), cameraSpeed > 0 || cameraExtraSpeed > 0);
        return cameraSpeed > 0 || cameraExtraSpeed > 0;
    }

    @Override
    public String toString() {
        // GuideInfoBase's own toString follows the closing brace.
        return "CruiseInfoDTO{" +
                "currentSpeed=" + currentSpeed +
                ", currentRoadName='" + currentRoadName + '\'' +
                ", cameraDist=" + cameraDist +
                ", cameraType=" + cameraType +
                ", cameraSpeed=" + cameraSpeed +
                ", cameraIndex=" + cameraIndex +
                ", cameraExtraDist=" + cameraExtraDist +
                ", cameraExtraType=" + cameraExtraType +
                ", cameraExtraSpeed=" + cameraExtraSpeed +
                ", cameraExtraIndex=" + cameraExtraIndex +
                ", cameraSpacing=" + cameraSpacing +
                "} " + super.toString();
    }
}
