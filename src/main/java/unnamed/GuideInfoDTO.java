/*
 * Carries one route-guidance snapshot copied from GuideInfoProtocolData and derives a view-type
 * code from its two camera slots. fromProtocolData is the entry point. hasLimitedSpeed and
 * getViewType then read the camera fields and also rewrite them, so their results depend on call
 * order. hasLimitedSpeed can fill an empty slot with index 9, which getViewType excludes from its
 * single and double camera counts, and getViewType can move the extra camera into the primary
 * slot. Throughout, -1 marks an empty camera slot.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;

public class GuideInfoDTO extends GuideInfoBase {
    /**
     * Each camera field below starts at -1, which hasLimitedSpeed and the view-type logic read as
     * an empty slot. The Extra set is the second camera and can be moved into the primary set.
     */
    public int cameraExtraDist = -1;
    public int cameraDist = -1;
    public int cameraType = -1;
    public int cameraSpeed = -1;
    public int cameraIndex = -1;
    public int cameraExtraType = -1;
    public int cameraExtraSpeed = -1;
    public int cameraExtraIndex = -1;
    /**
     * A pair of cameras counts as having valid distances only when this value is at least 1.0.
     */
    public double cameraSpacing;
    public int onlineIconWidth;
    public int onlineIconHeight;
    /**
     * Boxed so they can be null; hasLimitedSpeed returns false when limitedSpeed is null.
     */
    public Integer currentSpeed;
    public Integer turnIcon;
    public Integer limitedSpeed;
    public Integer roundAboutNum;
    public String currentRoadName;
    public String nextRoadName;
    public int segRemainDistance;
    public String segRemainDistanceAuto;
    /**
     * toString prints only its length.
     */
    public byte[] onlineIcon;
    public String exitNameInfo;
    public String exitDirectionInfo;
    /**
     * Penalty and new-camera flags for each slot. On the newer path, a flagged slot holding a
     * valid camera forces view type 15.
     */
    public boolean isCameraPenalty = false;
    public boolean isNewExtraCamera = false;
    public boolean isNewCamera = false;
    public boolean isCameraExtraPenalty = false;
    public boolean isImminent = false;

    /**
     * Returns null for null input. Otherwise copies every protocol field through the setters into
     * a new instance with no range checks, so -1 camera values from the source remain empty slots.
     */
    public static GuideInfoDTO fromProtocolData(GuideInfoProtocolData data) {
        if (data == null) {
            return null;
        }

        GuideInfoDTO dto = new GuideInfoDTO();

        dto.setExistMapData(data.isExistMapData());
        dto.setCurrentRoadName(data.getCurRoadName());
        dto.setNextRoadName(data.getNextRoadName());
        dto.setCurrentSpeed(data.getCurSpeed());
        dto.setLimitedSpeed(data.getLimitedSpeed());
        dto.setTurnIcon(data.getIcon());
        dto.setOnlineIcon(data.getOnlineIcon());
        dto.setOnlineIconWidth(data.getOnlineIconWidth());
        dto.setOnlineIconHeight(data.getOnlineIconHeight());

        dto.setRoundAboutNum(data.getRoundAboutNum());
        dto.setSegRemainDistance(data.getSegRemainDis());
        dto.setSegRemainDistanceAuto(data.getSegRemainDisAuto());
        dto.setCameraDist(data.getCameraDist());
        dto.setCameraType(data.getCameraType());
        dto.setCameraSpeed(data.getCameraSpeed());
        dto.setCameraIndex(data.getCameraIndex());
        dto.setCameraExtraDist(data.getCameraExtraDist());
        dto.setCameraExtraType(data.getCameraExtraType());
        dto.setCameraExtraSpeed(data.getCameraExtraSpeed());
        dto.setCameraExtraIndex(data.getCameraExtraIndex());
        dto.setCameraSpacing(data.getCameraSpacing());
        dto.setExitNameInfo(data.getExitNameInfo());
        dto.setExitDirectionInfo(data.getExitDirectionInfo());
        dto.setCameraPenalty(data.isCameraPenalty());
        dto.setNewExtraCamera(data.isNewExtraCamera());
        dto.setNewCamera(data.isNewCamera());
        dto.setCameraExtraPenalty(data.isCameraExtraPenalty());
        dto.setImminent(data.isImminent());

        return dto;
    }

    /**
     * On older versions this delegates to computeViewType. Otherwise it first promotes a valid
     * extra camera over a primary whose type is invalid. It then returns 15 if a valid camera in
     * either slot carries a penalty or new flag. Failing that, it adds 4 for a valid primary, 2
     * for two valid cameras neither at index 9, and 1 for valid distances. The camera fields are
     * changed in place, so a second call can see different values.
     */
    public int getViewType() {
        int type;

        if (!VersionChecker.isAtLeast51()) {
            type = computeViewType();
        } else {
            // Promote the extra camera when the primary one has an invalid type
            if (cameraIndex >= 0 && !isValidCameraType(cameraType) && cameraExtraIndex >= 0 && isValidCameraType(cameraExtraType)) {
                // Example: a primary at index 0 with type 14 and an extra at index 1 with type 5
                // leave the primary at index 1 with type 5, and the extra slot is emptied to -1.
                cameraIndex = cameraExtraIndex;
                cameraType = cameraExtraType;
                cameraDist = cameraExtraDist;
                cameraSpeed = cameraExtraSpeed;

                cameraExtraIndex = -1;
                cameraExtraType = -1;
                cameraExtraDist = -1;
                cameraExtraSpeed = -1;
            }

            // A flag counts only for a slot whose index is 0 or more and whose type is valid, so a
            // flagged empty slot does not force 15.
            if (VersionChecker.isAtLeast51() && ((isCameraPenalty || isNewCamera) && cameraIndex >= 0 && isValidCameraType(cameraType)
                    || (isCameraExtraPenalty || isNewExtraCamera) && cameraExtraIndex >= 0 && isValidCameraType(cameraExtraType))) {
                // Only the extra slot is flagged. Its flags and values replace the primary's and
                // the extra slot is emptied, so callers reading the primary fields see the flagged
                // camera.
                if (!isCameraPenalty && !isNewCamera && (isCameraExtraPenalty || isNewExtraCamera)) {
                    setCameraPenalty(isCameraExtraPenalty);
                    setNewCamera(isNewExtraCamera);

                    cameraIndex = cameraExtraIndex;
                    cameraType = cameraExtraType;
                    cameraDist = cameraExtraDist;
                    cameraSpeed = cameraExtraSpeed;

                    cameraExtraIndex = -1;
                    cameraExtraType = -1;
                    cameraExtraDist = -1;
                    cameraExtraSpeed = -1;
                }

                type = 15;
            } else {
                // Example: a primary at index 0 with type 1 and an extra at -1 give 4 + 0 + 1 = 5.
                // A primary at index 0 with distance 300 and an extra at index 1 with distance
                // 500, both of valid types, give 6 with spacing 0.5 and 7 with spacing 1.0.
                boolean isHaveElecEyeFlag = (cameraIndex >= 0 && isValidCameraType(cameraType));
                // A primary at index 9 is never single or double, so a slot holding only a speed
                // limit yields 4 at most. An extra slot that is empty, at index 9 or of an invalid
                // type leaves the primary counted as single.
                boolean isSingleElecEye = (cameraIndex >= 0 && cameraIndex != 9 && isValidCameraType(cameraType) && (cameraExtraIndex == -1 || cameraExtraIndex == 9 || !isValidCameraType(cameraExtraType)));
                boolean isDoubleElecEye = (cameraIndex != 9 && isValidCameraType(cameraType) && cameraIndex >= 0 && cameraExtraIndex != 9 && cameraExtraIndex >= 0 && isValidCameraType(cameraExtraType));
                boolean isValidDistance = (isSingleElecEye || (isDoubleElecEye && cameraDist >= 0 && cameraExtraDist >= 0 && cameraSpacing >= 1.0D));
                int valueNature = (isValidDistance ? 1 : 0);

                int value1 = (isHaveElecEyeFlag ? 4 : 0);

                int value2 = (isDoubleElecEye ? 2 : 0);

                type = value1 + value2 + valueNature;

                Object[] objects = new Object[]{type, cameraDist, cameraExtraDist};
                Logger.debug("GuideInfoDTO", "{?}-{?}-{?}===============================================", objects);

                Object[] objects2 = new Object[]{type, isHaveElecEyeFlag, isDoubleElecEye, isValidDistance, (cameraIndex == 9 || cameraExtraIndex == 9)};
                Logger.debug("GuideInfoDTO", "eleEyeViewType type:{?} haveElecEyeFlag:{?} bDoubleElecEye:{?} bDistFlag:{?} limited:{?} ", objects2);
            }
        }

        return type;
    }

    public void setCurrentSpeed(Integer currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    public void setOnlineIcon(byte[] onlineIcon) {
        this.onlineIcon = onlineIcon;
    }

    public void setCameraSpacing(double cameraSpacing) {
        this.cameraSpacing = cameraSpacing;
    }

    /**
     * Rejects only types 14, 22 and 23. Every other value is accepted, including the empty -1, so
     * an empty slot is excluded by its index rather than by its type.
     */
    public final boolean isValidCameraType(int cameraType) {
        boolean valid = true;

        if (cameraType == 14 || cameraType == 22 || cameraType == 23) {
            valid = false;
        }

        return valid;
    }

    /**
     * This variant applies no type filtering. hasEyeFlag uses cameraExtraIndex >= 0, so an extra
     * camera at index 0 on its own also sets it.
     */
    public int computeViewType() {
        // Example: a primary at -1 with an extra at 0 gives 4 + 0 + 0 = 4. A primary at 0 with an
        // extra at -1 gives 5. A primary at 0 and an extra at 1, with both distances non-negative
        // and spacing 2.0, give 7.
        boolean hasEyeFlag = (cameraIndex >= 0 || cameraExtraIndex >= 0);
        boolean isSingleElecEye = (cameraIndex >= 0 && cameraIndex != 9 && (cameraExtraIndex == -1 || cameraExtraIndex == 9));
        boolean isDoubleElecEye = (cameraIndex != 9 && cameraIndex >= 0 && cameraExtraIndex != 9 && cameraExtraIndex >= 0);
        boolean isValidDistance = (isSingleElecEye || (isDoubleElecEye && cameraDist >= 0 && cameraExtraDist >= 0 && cameraSpacing >= 1.0D));

        int type = (hasEyeFlag ? 4 : 0) + (isDoubleElecEye ? 2 : 0) + (isValidDistance ? 1 : 0);

        Object[] objects = new Object[]{type, cameraDist, cameraExtraDist};
        Logger.debug("GuideInfoDTO", "{?}-{?}-{?}===============================================", objects);

        objects = new Object[]{type, hasEyeFlag, isDoubleElecEye, isValidDistance, (cameraIndex == 9 || cameraExtraIndex == 9)};
        Logger.debug("GuideInfoDTO", "eleEyeViewType type:{?} haveElecEyeFlag:{?} bDoubleElecEye:{?} bDistFlag:{?} limited:{?} ", objects);

        return type;
    }

    public void setLimitedSpeed(Integer limitedSpeed) {
        this.limitedSpeed = limitedSpeed;
    }

    public void setExitDirectionInfo(String exitDirectionInfo) {
        this.exitDirectionInfo = exitDirectionInfo;
    }

    public void setCameraExtraPenalty(boolean isCameraExtraPenalty) {
        this.isCameraExtraPenalty = isCameraExtraPenalty;
    }

    public void setCameraDist(int cameraDist) {
        this.cameraDist = cameraDist;
    }

    public int getCameraDist() {
        return cameraDist;
    }

    public void setCameraExtraDist(int cameraExtraDist) {
        this.cameraExtraDist = cameraExtraDist;
    }

    public void setRoundAboutNum(Integer roundAboutNum) {
        this.roundAboutNum = roundAboutNum;
    }

    public void setExitNameInfo(String exitNameInfo) {
        this.exitNameInfo = exitNameInfo;
    }

    public void setCameraPenalty(boolean isCameraPenalty) {
        this.isCameraPenalty = isCameraPenalty;
    }

    public int getCameraExtraSpeed() {
        return cameraExtraSpeed;
    }

    public void setCameraExtraIndex(int cameraExtraIndex) {
        this.cameraExtraIndex = cameraExtraIndex;
    }

    public void setTurnIcon(Integer turnIcon) {
        this.turnIcon = turnIcon;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public void setImminent(boolean isImminent) {
        this.isImminent = isImminent;
    }

    public int getCameraExtraType() {
        return cameraExtraType;
    }

    public void setSegRemainDistanceAuto(String segRemainDistanceAuto) {
        this.segRemainDistanceAuto = segRemainDistanceAuto;
    }

    public void setNewCamera(boolean isNewCamera) {
        this.isNewCamera = isNewCamera;
    }

    public void setCameraExtraSpeed(int cameraExtraSpeed) {
        this.cameraExtraSpeed = cameraExtraSpeed;
    }

    public int getCameraIndex() {
        return cameraIndex;
    }

    public void setNewExtraCamera(boolean isNewExtraCamera) {
        this.isNewExtraCamera = isNewExtraCamera;
    }

    public void setCameraExtraType(int cameraExtraType) {
        this.cameraExtraType = cameraExtraType;
    }

    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }

    public Integer getLimitedSpeed() {
        return limitedSpeed;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void setOnlineIconHeight(int onlineIconHeight) {
        this.onlineIconHeight = onlineIconHeight;
    }

    public byte[] getOnlineIcon() {
        return onlineIcon;
    }

    public int getOnlineIconHeight() {
        return onlineIconHeight;
    }

    public void setOnlineIconWidth(int onlineIconWidth) {
        this.onlineIconWidth = onlineIconWidth;
    }

    public int getOnlineIconWidth() {
        return onlineIconWidth;
    }

    public void setSegRemainDistance(int segRemainDistance) {
        this.segRemainDistance = segRemainDistance;
    }

    public Integer getRoundAboutNum() {
        return roundAboutNum;
    }

    public String getSegRemainDistanceAuto() {
        return segRemainDistanceAuto;
    }

    public Integer getTurnIcon() {
        return turnIcon;
    }

    /**
     * Logs the state before changing it. A speed limit from 1 to 254 fills the primary slot as
     * index 9 with distance -1 when that slot is empty. Otherwise it fills the extra slot when
     * that slot is empty and the primary speed is not positive. The result is whether either slot
     * now has a positive speed.
     */
    public boolean hasLimitedSpeed() {
        Logger.debug("GuideInfoDTO", "hasLimitedSpeed " + toString());

        if (limitedSpeed == null) {
            return false;
        }

        // Example: a primary index of -1 and a limit of 60 give index 9 with speed 60 and return
        // true. A second call changes nothing, since the primary index is no longer -1 and its
        // speed is positive.
        if (cameraIndex == -1 && limitedSpeed.intValue() > 0 && limitedSpeed.intValue() < 255) {
            cameraIndex = 9;
            cameraDist = -1;
            cameraSpeed = limitedSpeed.intValue();
        } else if (cameraExtraIndex == -1 && cameraSpeed <= 0 && limitedSpeed.intValue() > 0 && limitedSpeed.intValue() < 255) {
            cameraExtraIndex = 9;
            cameraExtraDist = -1;
            cameraExtraSpeed = limitedSpeed.intValue();
        }

        return (cameraSpeed > 0 || cameraExtraSpeed > 0);
    }

    public boolean isNewCamera() {
        return isNewCamera;
    }

    /**
     * Prints onlineIcon as its length or "null" and appends the base class's toString;
     * hasLimitedSpeed logs this string on every call.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder()
                .append("GuideInfoDTO{")
                .append("currentRoadName='")
                .append(currentRoadName)
                .append('\'')
                .append(", nextRoadName='")
                .append(nextRoadName)
                .append('\'')
                .append(", currentSpeed=")
                .append(currentSpeed)
                .append(", limitedSpeed=")
                .append(limitedSpeed)
                .append(", turnIcon=")
                .append(turnIcon)
                .append(", onlineIcon=")
                .append(onlineIcon == null ? "null" : onlineIcon.length)
                .append(", onlineIconWidth=")
                .append(onlineIconWidth)
                .append(", onlineIconHeight=")
                .append(onlineIconHeight)
                .append(", roundAboutNum=")
                .append(roundAboutNum)
                .append(", segRemainDistance=")
                .append(segRemainDistance)
                .append(", segRemainDistanceAuto='")
                .append(segRemainDistanceAuto)
                .append('\'')
                .append(", cameraDist=")
                .append(cameraDist)
                .append(", cameraType=")
                .append(cameraType)
                .append(", cameraSpeed=")
                .append(cameraSpeed)
                .append(", cameraIndex=")
                .append(cameraIndex)
                .append(", cameraExtraDist=")
                .append(cameraExtraDist)
                .append(", cameraExtraType=")
                .append(cameraExtraType)
                .append(", cameraExtraSpeed=")
                .append(cameraExtraSpeed)
                .append(", cameraExtraIndex=")
                .append(cameraExtraIndex)
                .append(", exitNameInfo='")
                .append(exitNameInfo)
                .append('\'')
                .append(", exitDirectionInfo='")
                .append(exitDirectionInfo)
                .append('\'')
                .append(", cameraSpacing=")
                .append(cameraSpacing)
                .append(", isCameraPenalty=")
                .append(isCameraPenalty)
                .append(", isNewCamera=")
                .append(isNewCamera)
                .append(", isNewExtCamera=")
                .append(isNewExtraCamera)
                .append(", isCameraExtraPenalty=")
                .append(isCameraExtraPenalty)
                .append(", isImminent=")
                .append(isImminent)
                .append("} ")
                .append(super.toString());

        return sb.toString();
    }

}
