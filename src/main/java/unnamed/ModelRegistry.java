/*
 * Holds a fixed table that maps model names to integer version numbers. The static initializer
 * fills it once and then logs every entry. getModelVersions returns the map itself, not a copy, so
 * a caller that changes it changes what every other caller sees. Keys are matched exactly, case
 * included, so a name that is not listed gets null from Map.get. Most entries are version 0, and
 * the largest is GuideInfoModel at 13.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModelRegistry {
    /**
     * A HashMap has no fixed iteration order, so code reading entries back cannot rely on the
     * order of the put calls below.
     */
    public static final Map<String, Integer> modelVersions = new HashMap();

    public static Map<String, Integer> getModelVersions() {
        // Callers get the shared map, so its contents depend on any earlier caller's changes.
        return modelVersions;
    }

    static {
        // Each key is stored exactly as written. A repeated put with the same key would keep only
        // the later value.
        modelVersions.put("ReqSearchAlongBySpecialPointModel", 0);
        modelVersions.put("ReqMoveMapModel", 0);
        modelVersions.put("ReqRestoreDefaultSettingsModel", 0);
        modelVersions.put("ReqChooseHomeAndCompanyInfoModel", 0);
        modelVersions.put("ReqQueryDayNightModeModel", 0);
        modelVersions.put("ReqRevealingChargingStaInfoModel", 0);
        modelVersions.put("RspIsNOAFunctionOpenModel", 0);
        modelVersions.put("ContinueNaviOperaModel", 0);
        modelVersions.put("RequestGuideInfoModel", 0);
        modelVersions.put("SwitchAutoThemeModel", 0);
        modelVersions.put("RspArCameraIdModel", 0);
        modelVersions.put("ShowMyLocationModel", 0);
        modelVersions.put("ReqGeoDecodeModel", 0);
        modelVersions.put("ReqOpenNaviFuncModel", 0);
        modelVersions.put("ReqGetODDInfoModel", 0);
        modelVersions.put("ReqMapMoveofEightDirectionModel", 0);
        modelVersions.put("BackToMapModel", 0);
        modelVersions.put("NaviOperaModel", 0);
        // Only a few entries carry a non-zero version, such as RequestFrontTrafficRadioModel here
        // at 1.
        modelVersions.put("RequestFrontTrafficRadioModel", 1);
        modelVersions.put("ReqFleetIMOperationModel", 0);
        modelVersions.put("ReqNetworkPositionSwitchModel", 0);
        modelVersions.put("ReqNewQuerySavesModel", 1);
        modelVersions.put("ReqQueryLastMapStatusModel", 0);
        modelVersions.put("RspIsARNaviEnableNotifyModel", 0);
        modelVersions.put("ReqArNavigationLDWInfoModel", 0);
        modelVersions.put("SelectRouteModel", 1);
        modelVersions.put("ReqGetAreaInfoModel", 0);
        modelVersions.put("SetSpecialPoiModel", 0);
        modelVersions.put("ReqWhetherBackOverviewStatusModel", 0);
        modelVersions.put("ReqNoticeOperateModel", 0);
        modelVersions.put("ReqEnterAutoModel", 0);
        modelVersions.put("SetSystemFontModel", 0);
        modelVersions.put("ReqTrafficEventsReportModel", 0);
        modelVersions.put("ReqFuncConfigLoadingStatusModel", 0);
        modelVersions.put("SwitchAvoidLimitModel", 0);
        modelVersions.put("ReqGetVehicleEnergyTypeFromAutoModel", 0);
        modelVersions.put("ReqCarChargeStateNotifyModel", 0);
        modelVersions.put("RspPhotoModel", 0);
        modelVersions.put("ReqSearchNavInfoModel", 0);
        modelVersions.put("RequestPowerStatus", 0);
        modelVersions.put("ReqBringAutoToForegroundModel", 2);
        modelVersions.put("ReqHUDnavigationModel", 0);
        modelVersions.put("ReqRepeatBroadcastModel", 0);
        modelVersions.put("SetNaviTypeModel", 1);
        modelVersions.put("ReqSettingBroadcastRolesModel", 0);
        modelVersions.put("RspSend2carInfoModel", 0);
        modelVersions.put("TSRInfoModel", 0);
        modelVersions.put("RequestHighwayExitModel", 0);
        modelVersions.put("ShowTrafficModel", 0);
        modelVersions.put("RspVoiceAssistantControlModel", 0);
        modelVersions.put("RspVolumeNotifyToAutoModel", 0);
        modelVersions.put("ReqNewMidPOIsInfoNotifyModel", 0);
        modelVersions.put("ReqSetExpansionScreenMapParmModel", 0);
        modelVersions.put("ReqSetExpansionScreenTypeModel", 0);
        modelVersions.put("ReqControlContinueNaviTipShowOrNotModel", 0);
        modelVersions.put("RspGetManufactureInfoModel", 0);
        modelVersions.put("ReqExitAutoModel", 0);
        modelVersions.put("RspSpeedLimitSwitchStateNotifyModel", 0);
        modelVersions.put("ReqSoftwareInfoQueryModel", 0);
        modelVersions.put("ReqGroupDestinationChangeModel", 0);
        modelVersions.put("ReqTrafficRestrictQueryModel", 0);
        modelVersions.put("ReqNaviPreferSetModel", 0);
        modelVersions.put("ReqQueryBackStageCuriseSwitchStateModel", 0);
        modelVersions.put("ReqMapStateInfoQueryModel", 0);
        modelVersions.put("CameraStatusNotifyModel", 0);
        modelVersions.put("ViewPoiModel", 1);
        modelVersions.put("ReqQuerySavesModel", 0);
        modelVersions.put("ReqMapDownloadModel", 0);
        modelVersions.put("ReqARHudVirtualImageParamModel", 0);
        modelVersions.put("ResponseCarHWStatusModel", 0);
        modelVersions.put("ReqAgroupNotificationModel", 0);
        modelVersions.put("ReqGuideInfoOutputModel", 0);
        modelVersions.put("RspNetworkStatusInfoModel", 0);
        modelVersions.put("RspGetAccountInfoModel", 0);
        modelVersions.put("ReqGetRouteContinueInfoModel", 0);
        modelVersions.put("SpecialPoiNaviModel", 3);
        modelVersions.put("RspCarEnergyInfoModel", 1);
        modelVersions.put("ReqDrivingModeChangeNotifyModel", 0);
        modelVersions.put("ReqActivateStatusModel", 0);
        modelVersions.put("ReqGetAccountInfoFromAutoModel", 0);
        modelVersions.put("ReqTTStextforAutoModel", 0);
        modelVersions.put("ReqEndNavigationModel", 0);
        modelVersions.put("ReqRouteOverviewModel", 0);
        modelVersions.put("ReqGetCityRestrictionModel", 0);
        modelVersions.put("ReqAutoUpdateRollBackModel", 0);
        modelVersions.put("RspGetTruckParmModel", 0);
        modelVersions.put("ReqFatigueDrivingBroadcastModel", 0);
        modelVersions.put("ReqSearchResultOperateModel", 0);
        modelVersions.put("ReqGetManufactureInfoFromAutoModel", 0);
        modelVersions.put("RspUserPersonalInformationAuthorizedModel", 0);
        modelVersions.put("RspSetSpeedometerActionModel", 0);
        modelVersions.put("ReqCoordinateTransformInfoModel", 0);
        modelVersions.put("RequestOilVolume", 0);
        modelVersions.put("RequestRouteInfoModel", 0);
        modelVersions.put("PageJumpModel", 1);
        modelVersions.put("ReqAccONNotifyModel", 0);
        modelVersions.put("ReqCommutingStatusModel", 0);
        modelVersions.put("NaviRoutePreferModel", 1);
        modelVersions.put("ReqNaviFunctionCheckModel", 0);
        modelVersions.put("ReqMinimizeAutoModel", 0);
        modelVersions.put("RspNotifyVehicleStateModel", 0);
        modelVersions.put("ReqExternalScreenActionModel", 0);
        modelVersions.put("MapOperaModel", 1);
        modelVersions.put("ReportNaviModel", 0);
        modelVersions.put("CruisePlayTypeModel", 0);
        modelVersions.put("ParkOperaModel", 0);
        modelVersions.put("TmcSegmentDispatchControlModel", 0);
        modelVersions.put("ReqGetMapOperateResultModel", 0);
        modelVersions.put("ReqSystemKeyboardStatusInformModel", 0);
        modelVersions.put("ReqControlCommuteTipShowOrNotModel", 0);
        modelVersions.put("RspVolumeNotifyToSystemModel", 0);
        modelVersions.put("ReqARHudRenderRangeModel", 0);
        modelVersions.put("GetNaviActiveTypeModel", 0);
        modelVersions.put("ReqAdditionalEnergyNotifyModel", 0);
        modelVersions.put("RspNotifyVRKeywordsModel", 1);
        modelVersions.put("ReqSwitchMainAndAuxiliaryRoadModel", 0);
        modelVersions.put("ReqGetPlateNumberFromAutoModel", 0);
        modelVersions.put("AvoidJamOperaModel", 0);
        modelVersions.put("ReqSettingDayNightModeModel", 0);
        modelVersions.put("ReqRouteChangeModel", 0);
        modelVersions.put("SetWipeStateModel", 0);
        modelVersions.put("ReqArrivePOIResidualEnegryModel", 0);
        modelVersions.put("ReqClearHistoryOperationRecordModel", 0);
        modelVersions.put("ModifyNaviViaModel", 0);
        modelVersions.put("OilLowRemindOperaModel", 0);
        modelVersions.put("ReqPathConfigInfoModel", 0);
        modelVersions.put("ReqSetNaviFuncModel", 0);
        modelVersions.put("ReqVolumeInfoQueryModel", 0);
        modelVersions.put("RequestRouteExModel", 2);
        modelVersions.put("ReqControlTouchBeepModel", 0);
        modelVersions.put("ReqSetExpansionScreenJVSwitchModel", 0);
        modelVersions.put("ReqCarPlateInfoModel", 0);
        // SearchBaseModel, AroundSearchModel and KeyWordSearchModel all carry version 4, which
        // sets them apart from the many entries at 0.
        modelVersions.put("SearchBaseModel", 4);
        modelVersions.put("FrequentPoisResultModel", 0);
        modelVersions.put("HomeCompanyAroundSearchModel", 0);
        modelVersions.put("FrequentPoisModel", 0);
        modelVersions.put("AroundSearchModel", 4);
        modelVersions.put("KeyWordSearchModel", 4);
        modelVersions.put("AlongTheWaySearchModel", 1);
        modelVersions.put("SearchResultModel", 0);
        modelVersions.put("ShareTripByTelNumModel", 0);
        modelVersions.put("RegisterActiveDialogueModel", 0);
        modelVersions.put("TripReporterModel", 1);
        modelVersions.put("RequestBindUserModel", 1);
        modelVersions.put("AckRequestBindUserModel", 0);
        modelVersions.put("RequestFavoritePoiModel", 0);
        modelVersions.put("RequestUnionAutoUserModel", 0);
        modelVersions.put("LoginAutoMobileModel", 0);
        modelVersions.put("ReqOpenSavesModel", 0);
        modelVersions.put("FavoriteCurrentPoiModel", 1);
        modelVersions.put("SetNaviMuteModel", 0);
        modelVersions.put("RequestSilentAutoLoginModel", 0);
        modelVersions.put("GoToHomeOrCopType", 0);
        modelVersions.put("CarVehicleInfoModel", 0);
        modelVersions.put("FavoriteTypeModel", 0);
        modelVersions.put("UnionLoginUserInfoModel", 0);
        modelVersions.put("GetNaviMuteModel", 0);
        modelVersions.put("RequestHistoryPoiModel", 0);
        modelVersions.put("LogoutUserModel", 0);
        modelVersions.put("ExScreenRenderModel", 0);
        modelVersions.put("ExScreenOperaModel", 0);
        // ProtocolRouteInfo and TrafficLaneInfo carry version 5, the highest after RouteInfoModel
        // at 6 and GuideInfoModel at 13.
        modelVersions.put("ProtocolRouteInfo", 5);
        modelVersions.put("FavoriteEditType", 0);
        modelVersions.put("TbtPointlist", 0);
        modelVersions.put("ProtocolParkInfo", 2);
        modelVersions.put("FavoritePoiInfo", 1);
        modelVersions.put("HistoryPoiInfo", 0);
        modelVersions.put("ChangeLinelist", 0);
        modelVersions.put("HotWordInfo", 0);
        modelVersions.put("ProtocolCityInfo", 0);
        modelVersions.put("NewViaPoi", 2);
        modelVersions.put("TrafficLaneInfo", 5);
        modelVersions.put("Route", 0);
        modelVersions.put("PowertrainLossInfo", 0);
        modelVersions.put("GuideLinePointList", 0);
        modelVersions.put("SteeringWheelData", 0);
        modelVersions.put("IconRoadInfo", 0);
        modelVersions.put("ViaPoi", 0);
        modelVersions.put("ProtocolPoi", 3);
        modelVersions.put("FavoriteData", 0);
        modelVersions.put("ProtocolViaPOIInfo", 3);
        modelVersions.put("RoutePointlist", 0);
        modelVersions.put("NewFavoriteData", 2);
        modelVersions.put("RouteTMCSegment", 1);
        modelVersions.put("ReqIsARNaviEnableModel", 0);
        modelVersions.put("RspResidualEnergyInfoModel", 0);
        modelVersions.put("RspGetPlateNumberFromAutoModel", 0);
        modelVersions.put("RspNaviPreferSetModel", 0);
        modelVersions.put("NaviFacilityProtocolModel", 0);
        modelVersions.put("RspGetCityRestrictionModel", 0);
        modelVersions.put("ReqSend2carInfoModel", 2);
        modelVersions.put("RspGpsStatusNotifyModel", 0);
        modelVersions.put("RspScreenshotPathModel", 0);
        modelVersions.put("RspGetAccountInfoFromAutoModel", 0);
        modelVersions.put("RspPOIInfoShareModel", 0);
        modelVersions.put("RspRouteInfoContrastModel", 0);
        modelVersions.put("RspGetManufactureInfoFromAutoModel", 0);
        modelVersions.put("RspGetRouteContinueInfoModel", 0);
        modelVersions.put("ReqGetManufactureInfoModel", 0);
        modelVersions.put("DriveWayProtocolSdkModel", 0);
        modelVersions.put("RspArOperationInformModel", 0);
        modelVersions.put("TmcSegmentModel", 1);
        modelVersions.put("RspArHudChangeLineOutputModel", 0);
        modelVersions.put("RspCarRestrictionsInfoModel", 0);
        modelVersions.put("RspArHudGuideLineOutputModel", 0);
        modelVersions.put("FrontTrafficRadioModel", 0);
        modelVersions.put("ReqPhotoModel", 0);
        modelVersions.put("ResponseHomeCompany", 1);
        modelVersions.put("RspScaleLevelNotifyModel", 0);
        modelVersions.put("RequestSystemFontModel", 0);
        modelVersions.put("RspCarPlateInfoModel", 0);
        modelVersions.put("ReqGetAccountInfoModel", 0);
        modelVersions.put("RspArrivePOIResidualEnegryModel", 0);
        modelVersions.put("ReqRegistVRKeywordsModel", 1);
        modelVersions.put("RspCoordinateTransformInfoModel", 0);
        modelVersions.put("ResponseOilVolume", 1);
        modelVersions.put("RspHeadingDirectionModel", 0);
        modelVersions.put("RspReturnStatesofClearHistoryRecordModel", 0);
        modelVersions.put("RequestAutoThemeModel", 0);
        modelVersions.put("ReqIsNOAFunctionOpenModel", 0);
        modelVersions.put("HighwayExitModel", 1);
        modelVersions.put("RspGetAreaInfoModel", 1);
        // This key is stored exactly as spelled, so lookups must use the same spelling.
        modelVersions.put("DriveGasInfoModle", 0);
        modelVersions.put("RspSendLayoutTreeInformationToSystemModel", 0);
        modelVersions.put("RequestRouteResultModel", 1);
        modelVersions.put("RspMapOperateResultModel", 0);
        modelVersions.put("RspNaviFunctionCheckModel", 0);
        modelVersions.put("BluetoothEnabledModel", 0);
        modelVersions.put("ReqGetTruckParmModel", 0);
        modelVersions.put("RspRevealingChargingStaInfoModel", 0);
        modelVersions.put("RspArHudTBTInfoOutputModel", 0);
        modelVersions.put("MyLocationInfoModel", 3);
        modelVersions.put("RspRouteChangeModel", 0);
        modelVersions.put("RspGetPlateNumberModel", 0);
        modelVersions.put("RspGeoDecodeModel", 0);
        modelVersions.put("RspQuerySavesOutputModel", 0);
        modelVersions.put("RspSendDesInfoLastMileModel", 2);
        modelVersions.put("ReqSystemDayNightModeModel", 0);
        modelVersions.put("RspCommutingStatusModel", 0);
        modelVersions.put("RspMessageDisappearNotifyModel", 0);
        modelVersions.put("RspTrafficRestrictQueryModel", 0);
        modelVersions.put("RspArHudRouteInfoOutputModel", 0);
        modelVersions.put("RequestCarHWStatusModel", 0);
        modelVersions.put("RspMapDownloadModel", 0);
        modelVersions.put("RspMultiScreenStatusModel", 0);
        modelVersions.put("RspRevealingResCharingStaInfoModel", 0);
        modelVersions.put("RspGetODDInfoModel", 0);
        modelVersions.put("CameraStatusRequestModel", 0);
        modelVersions.put("ReqArCameraIdModel", 0);
        modelVersions.put("ArStatusModel", 0);
        modelVersions.put("ManeuverIconModel", 1);
        modelVersions.put("ProtocolAutoStatusModel", 1);
        modelVersions.put("RspOpenNaviFuncModel", 0);
        modelVersions.put("RspQuerySavesModel", 0);
        modelVersions.put("RspNotifyViaAndEndPoiInfoModel", 0);
        modelVersions.put("RspCurrentRoadNameDispatchModel", 0);
        modelVersions.put("RspFuncConfigLoadingStatusModel", 0);
        modelVersions.put("RspAutoUpdateRollBackModel", 0);
        modelVersions.put("RspDataConsumptionInfoModel", 0);
        modelVersions.put("ParkInfoModel", 0);
        modelVersions.put("RspGetMapOperateResultModel", 0);
        modelVersions.put("DrLocationInfoModel", 0);
        modelVersions.put("RspTrafficLightsCountdownInfoModel", 1);
        modelVersions.put("NaviActiveTypeModel", 0);
        modelVersions.put("ContinueNaviModel", 1);
        modelVersions.put("RspPlaySettingStatusDispatchModel", 0);
        modelVersions.put("RspSlopeAndRollAngleInfoModel", 0);
        modelVersions.put("TrafficInfoModel", 0);
        modelVersions.put("RspTrafficEventsReportModel", 0);
        modelVersions.put("TmcItemInfo", 0);
        modelVersions.put("ReqCarEnergyInfoModel", 0);
        modelVersions.put("ReqSpeedLimitSwitchStateNotifyModel", 0);
        modelVersions.put("RspNewQuerySavesModel", 0);
        modelVersions.put("RspChannelIDModel", 0);
        modelVersions.put("ReqUserPersonalInformationAuthorizedModel", 0);
        modelVersions.put("RspSwitchMainAndAuxiliaryRoadModel", 0);
        modelVersions.put("RspActivateStatusModel", 0);
        modelVersions.put("RspVehicleEnergyInfoModel", 0);
        modelVersions.put("RspSetNaviFuncModel", 0);
        modelVersions.put("RspCameraSpeedInfoModel", 0);
        modelVersions.put("RspPathConfigInfoModel", 0);
        modelVersions.put("RspSoftwareInfoNotifyModel", 0);
        modelVersions.put("AvoidJamModel", 1);
        modelVersions.put("RspNewMidPOIsInfoNotifyModel", 0);
        modelVersions.put("RspControlTouchBeepModel", 0);
        // RouteInfoModel is the second-highest version in the table at 6.
        modelVersions.put("RouteInfoModel", 6);
        modelVersions.put("RspMapStateInfoQueryModel", 0);
        modelVersions.put("RspSearchNavInfoModel", 0);
        // GuideInfoModel holds the largest version in the table, 13.
        modelVersions.put("GuideInfoModel", 13);
        modelVersions.put("ReqGetVehicleStateModel", 0);
        modelVersions.put("RspMidPOIsInfoNotifyModel", 0);
        modelVersions.put("ResponsePowerStatus", 0);
        modelVersions.put("RspSendSearchResultListStateModel", 0);
        modelVersions.put("RspAvoidJamOperateStatusModel", 0);
        modelVersions.put("ReqVoiceAssistantControlModel", 0);
        modelVersions.put("RspGroupDestinationChangeModel", 0);
        modelVersions.put("RspFingersSlidingOperationNotifyModel", 0);
        modelVersions.put("RspHistoryOutputModel", 0);
        modelVersions.put("RspArHudArrivePointOutputModel", 0);
        modelVersions.put("RequestCarVehicleInfoModel", 0);
        modelVersions.put("ResponseLogoutModel", 0);
        modelVersions.put("FavoritePoiResponseModel", 1);
        modelVersions.put("AckAutoUserInfoModel", 0);
        modelVersions.put("RequestUnionLoginInfoModel", 0);
        modelVersions.put("AutoUserInfoModel", 0);
        modelVersions.put("ChangedFavoritePoiModel", 0);
        modelVersions.put("NotifyBindCarAutoUserModel", 0);
        modelVersions.put("FavoritePoiModel", 1);
        modelVersions.put("ResponseHistoryPoiModel", 0);
        modelVersions.put("SendAutoLoginStateModel", 0);
        // The header line is logged once, before the per-entry lines.
        Logger.log("ModelVersionProvider", "model version info:", new Object[0]);
        // Because this iterates a HashMap, the log order can differ from the order of the put
        // calls. Each entry passes two arguments, key then value, for example GuideInfoModel and
        // 13.
        for (Map.Entry<String, Integer> entry : modelVersions.entrySet()) {
            Logger.log("ModelVersionProvider", "{?}:{?}", new Object[]{entry.getKey(), entry.getValue()});
        }
    }
}
