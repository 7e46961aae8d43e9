/*
 * Reads the app's feature settings from up to three places: integer overrides from ChannelManager,
 * an optional debug file for the location mode, and a key-value store. The static key names feed
 * getInt, getString and getBoolean. These go to ChannelConfig when ConfigSwitch.useChannelConfig
 * is on, and to the TurboConfig singleton when it is off. Several getters first ask ChannelManager
 * by a numeric id, treat -1 as not set, and then fall back to a key. One shared instance is
 * reached through getInstance, and it caches the GPS time offset after the first lookup.
 */
package unnamed;

import com.autonavi.amapauto.framework.TurboConfig;

public class FuncConfig {
   /**
    * Key names passed to the store lookups. Each is set once in the static block below, and the
    * getters read them as they are.
    */
   public static String caCertsPathKey;
   public static String directFeatureEnableKey;
   public static String dysmorphismInfoKey;
   public static String gdArCameraServiceActionNameKey;
   public static String gdArCameraServiceAppPackageKey;
   public static String getArCameraIdKey;
   public static String getArCameraTypeKey;
   public static String gpsTimeOffsetKey;
   public static String isCarTeamEnabledKey;
   public static String isCreateAutoDiuByActivateInfoKey;
   public static String isEnableInitIflytekKey;
   public static String isIgnoreAndroidConnectivityChangeBroadcastKey;
   public static String isIgnoreAndroidVolumeBroadcastKey;
   public static String isLocationDecryptedIntoGcj02Key;
   public static String isMixTypeTogetherNeedRequestFocusKey;
   public static String isNeedAudioPermissionKey;
   public static String isNeedCertificateAuthorityKey;
   public static String isNeedForcedTakeoverVolumeButtonKey;
   public static String isNeedForcedToSpecialScreenKey;
   public static String isNeedFrontMemoryKey;
   public static String isNeedKeepKeyboardTypeKey;
   public static String isNeedNmeaPosKey;
   public static String isNeedNotifyGpsStateKey;
   public static String isNeedPhonePermissionKey;
   public static String isNeedPltHookKey;
   public static String isNeedScreencaptureKey;
   public static String isNeedShowSysTtsOptionKey;
   public static String isNeedSwitchNewIconIdKey;
   public static String isOpenSystemStatusBarKey;
   public static String isPlayBySystemTtsKey;
   public static String isRequestDelayedNeedPlayKey;
   public static String isSocolEnableKey;
   public static String isSpeakByTtsKey;
   public static String isSupportAlinkFunctionKey;
   public static String isSupportArNaviKey;
   public static String isSupportInputSelectionMoveKey;
   public static String isSupportMultiscreenInputKey;
   public static String isUseNetworkLocationKey;
   public static String isUserHighVersionAudioApiKey;
   public static String killProcessInterfaceKey;
   public static String locationIntevalKey;
   public static String newOldAgreement13004Key;
   public static String notifySystemKeyboardHiddenKey;
   public static String posTypeKey;
   public static String ttsShakeDelayBeforePlayKey;
   public static String ttsShakeDelayLimitKey;
   public static String ttsShakeStateKey;
   public static String ttsShakeVolatilityValueKey;
   public static String waitForBackgroundStatusTimesKey;
   public static String waitForIncrementTimesKey;
   public static String xunFeiVoiceLineKey;
   /**
    * Store used whenever the channel switch is off; taken from TurboConfig.getInstance at
    * construction.
    */
   public TurboConfig configImpl;
   /**
    * While the channel switch is on and this is null, lookups return the caller's default and the
    * id getters return a fixed string.
    */
   public ChannelConfig mChannelConfig;
   /**
    * A value of -1 means not looked up yet; getGpsTimeOffset fills it on the first call.
    */
   public int mGpsTimeOffset;

   static {
      // Values are the literal key strings in the store. Several differ in case from their field
      // names, such as isPlayBySystemTTS, so copy them exactly.
      FuncConfig.dysmorphismInfoKey = "DysmorphismInfo";
      FuncConfig.isNeedForcedToSpecialScreenKey = "isNeedForcedToSpecialScreen";
      FuncConfig.isSupportAlinkFunctionKey = "isSupportAlinkFunction";
      FuncConfig.isNeedCertificateAuthorityKey = "IsNeedCertificateAuthority";
      FuncConfig.caCertsPathKey = "CaCertsPath";
      FuncConfig.getArCameraTypeKey = "GetArCameraType";
      FuncConfig.gdArCameraServiceAppPackageKey = "gdArCameraServiceAppPackage";
      FuncConfig.gdArCameraServiceActionNameKey = "gdArCameraServiceActionName";
      FuncConfig.isNeedPhonePermissionKey = "isNeedPhonePermission";
      FuncConfig.isNeedAudioPermissionKey = "isNeedAudioPermission";
      FuncConfig.isPlayBySystemTtsKey = "isPlayBySystemTTS";
      FuncConfig.isNeedShowSysTtsOptionKey = "isNeedShowSysTTSOption";
      FuncConfig.isRequestDelayedNeedPlayKey = "isRequestDelayedNeedPlay";
      FuncConfig.isNeedSwitchNewIconIdKey = "isNeedSwitchNewIconID";
      FuncConfig.ttsShakeDelayBeforePlayKey = "ttsShakeDelayBeforePlay";
      FuncConfig.ttsShakeStateKey = "ttsShakeState";
      FuncConfig.ttsShakeVolatilityValueKey = "ttsShakeVolatilityValue";
      FuncConfig.isNeedFrontMemoryKey = "isNeedFrontMemory";
      FuncConfig.ttsShakeDelayLimitKey = "ttsShakeDelayLimit";
      FuncConfig.isSupportMultiscreenInputKey = "isSupportMultiscreenInput";
      FuncConfig.isNeedKeepKeyboardTypeKey = "isNeedKeepKeyboardType";
      FuncConfig.isSupportInputSelectionMoveKey = "isSupportInputSelectionMove";
      FuncConfig.waitForBackgroundStatusTimesKey = "waitForBackgroundStatusTimes";
      FuncConfig.notifySystemKeyboardHiddenKey = "notifySystemKeyboardHidden";
      FuncConfig.isNeedPltHookKey = "isNeedPltHook";
      FuncConfig.isMixTypeTogetherNeedRequestFocusKey = "isMixTypeTogetherNeedRequestFocus";
      FuncConfig.isIgnoreAndroidConnectivityChangeBroadcastKey = "isIgnoreAndroidConnectivityChangeBroadcast";
      FuncConfig.killProcessInterfaceKey = "killProcessInterface";
      FuncConfig.isEnableInitIflytekKey = "isEnableInitIflytek";
      FuncConfig.isNeedNmeaPosKey = "isNeedNmeaPos";
      FuncConfig.isCreateAutoDiuByActivateInfoKey = "isCreateAutoDiuByActivateInfo";
      FuncConfig.isCarTeamEnabledKey = "isCarTeamEnabled";
      FuncConfig.isSupportArNaviKey = "isSupportArNavi";
      FuncConfig.getArCameraIdKey = "getARCameraId";
      FuncConfig.isSocolEnableKey = "isSocolEnable";
      FuncConfig.posTypeKey = "Pos_Type";
      FuncConfig.isLocationDecryptedIntoGcj02Key = "isLocationDecryptedIntoGcj02";
      FuncConfig.isNeedNotifyGpsStateKey = "isNeedNotifyGpsState";
      FuncConfig.isUseNetworkLocationKey = "isUseNetworkLocation";
      FuncConfig.gpsTimeOffsetKey = "gpsTimeOffset";
      FuncConfig.locationIntevalKey = "locationInteval";
      FuncConfig.isSpeakByTtsKey = "isSpeakByTTS";
      FuncConfig.xunFeiVoiceLineKey = "XunFeiVoiceLine";
      FuncConfig.isOpenSystemStatusBarKey = "isOpenSystemStatusBar";
      FuncConfig.isUserHighVersionAudioApiKey = "isUserHighVersionAudioApi";
      FuncConfig.isIgnoreAndroidVolumeBroadcastKey = "isIgnoreAndroidVolumeBroadcast";
      FuncConfig.isNeedForcedTakeoverVolumeButtonKey = "isNeedForcedTakeoverVolumeButton";
      FuncConfig.waitForIncrementTimesKey = "WaitForIncrementTimes";
      FuncConfig.directFeatureEnableKey = "DIRECT_FEATURE_ENABLE";
      FuncConfig.newOldAgreement13004Key = "NewOldAgreement13004";
      FuncConfig.isNeedScreencaptureKey = "IsNeedScreencapture";
   }

   public FuncConfig() {
      this.mGpsTimeOffset = -1;
      this.configImpl = TurboConfig.getInstance();
   }

   /**
    * The instance is built when InstanceHolder is first touched, and JVM class initialization
    * makes that happen once.
    */
   public static class InstanceHolder {
      public static final FuncConfig INSTANCE = new FuncConfig();
   }

   public static FuncConfig getInstance() {
      return InstanceHolder.INSTANCE;
   }

   /**
    * Channel id 30021 wins if it is not -1; otherwise the gpsTimeOffset key is read with default
    * 0. For example, if ChannelManager returns -1 and the store holds 8, the method caches 8 and
    * later calls skip both lookups. If both sources give -1, the field stays -1 and the next call
    * looks up again.
    */
   public int getGpsTimeOffset() {
      if (this.mGpsTimeOffset == -1) {
         int intV = ChannelManager.getInstance().getIntValue(30021);
         this.mGpsTimeOffset = intV;
         if (intV != -1) {
            Logger.log("FuncConfig", "ChannelManager getGpsTimeOffset={?}", new Object[] { intV });
            return this.mGpsTimeOffset;
         }
         this.mGpsTimeOffset = getInt(FuncConfig.gpsTimeOffsetKey, 0);
         Logger.log("FuncConfig", "getGpsTimeOffset={?}", new Object[] { this.mGpsTimeOffset });
      }
      return this.mGpsTimeOffset;
   }

   /**
    * When the channel switch is on, the ChannelConfig answers, or the caller's default comes back
    * unchanged when none is set. When the switch is off, TurboConfig decides.
    */
   public int getInt(String key, int def) {
      // The switch is read on each call, so changing it changes the source for later lookups on
      // this same instance.
      if (ConfigSwitch.useChannelConfig) {
         final ChannelConfig mChannelConfig = this.mChannelConfig;
         if (mChannelConfig != null) {
            return mChannelConfig.getInt(key, def);
         }
         return def;
      }
      return this.configImpl.getInt(key, def);
   }

   /**
    * Same routing as getInt: ChannelConfig, then the caller's default, or TurboConfig when the
    * switch is off.
    */
   public String getString(String key, String def) {
      if (ConfigSwitch.useChannelConfig) {
         final ChannelConfig mChannelConfig = this.mChannelConfig;
         if (mChannelConfig != null) {
            return mChannelConfig.getString(key, def);
         }
         return def;
      }
      return this.configImpl.getString(key, def);
   }

   /**
    * With the channel switch on, the sub channel goes to the ChannelConfig if one is set. The
    * result is logged, not returned.
    */
   public void resetConfigByChannelId(String str) {
      Logger.log("FuncConfig", "[resetConfigByChannelId] channel={?}, now clear sub channel config", new Object[] { str });
      if (ConfigSwitch.useChannelConfig) {
         final ChannelConfig mChannelConfig = this.mChannelConfig;
         if (mChannelConfig != null) {
            final boolean ret = mChannelConfig.setSubChannel(str);
            Logger.log("FuncConfig", "mChannelConfig.setSubChannel ret={?}", new Object[] { ret });
         }
         return;
      }
      // With the switch off, TurboConfig takes the sub channel instead, and its result is logged.
      final boolean ret = this.configImpl.setSubChannel(str);
      Logger.log("FuncConfig", "mConfigImpl.setSubChannel ret={?}", new Object[] { ret });
   }

   /**
    * Follows the same three-way routing as getInt and getString.
    */
   public boolean getBoolean(String key, boolean def) {
      if (ConfigSwitch.useChannelConfig) {
         final ChannelConfig mChannelConfig = this.mChannelConfig;
         if (mChannelConfig != null) {
            return mChannelConfig.getBoolean(key, def);
         }
         return def;
      }
      return this.configImpl.getBoolean(key, def);
   }

   /**
    * Under the switch with no ChannelConfig, a fixed channel id string is returned rather than
    * null.
    */
   public String getChannelId() {
      if (ConfigSwitch.useChannelConfig) {
         final ChannelConfig mChannelConfig = this.mChannelConfig;
         if (mChannelConfig != null) {
            return mChannelConfig.getChannelId();
         }
         return "C04010001001";
      }
      return this.configImpl.getChannelId();
   }

   /**
    * Writes are refused with false whenever the channel switch is on, so only TurboConfig ever
    * receives them. Its result is logged and returned.
    */
   public boolean setString(String key, String value) {
      if (ConfigSwitch.useChannelConfig) {
         return false;
      }
      final boolean ret = this.configImpl.setString(key, value);
      Logger.log("FuncConfig", "setString, key:{?}, value:{?}, ret:{?}", new Object[] { key, value, ret });
      return ret;
   }

   /**
    * Channel id 30024 comes first; -1 there falls back to the locationInteval key with default 0.
    * The log line prints the final value, whichever source gave it.
    */
   public int getLocationInterval() {
      int value = ChannelManager.getInstance().getIntValue(30024);
      if (value == -1) {
         value = this.getInt(FuncConfig.locationIntevalKey, 0);
      }
      Logger.log("FuncConfig", "ChannelManager getLocationInteval={?}", new Object[] { value });
      return value;
   }

   /**
    * Three sources, in order: channel id 30005 unless it is -1, then the debug file's location
    * mode if one is configured, then the Pos_Type key with default 0. For example, ChannelManager
    * returning -1, with no debug file and no stored key, gives 0.
    */
   public int getPosType() {
      int posType = -1;
      final int intValue = ChannelManager.getInstance().getIntValue(30005);
      // posType still holds -1 here, so this compares against the unset marker.
      if (intValue != posType) {
         return intValue;
      }
      final boolean hasConfig = DebugFileUtils.hasConfigLocationMode();
      posType = 0;
      if (!hasConfig) {
         posType = this.getInt(FuncConfig.posTypeKey, posType);
      }
      else {
         Logger.log("FuncConfig", "DebugFileUtils.hasConfigLocationMode()", new Object[0]);
         // A debug file setting takes priority over the stored Pos_Type key.
         posType = DebugFileUtils.getConfigLocationMode();
      }
      return posType;
   }

   /**
    * The dead-reckoning mode follows the positioning type (Pos_Type).
    */
   public int getDrMode() {
      return getPosType();
   }

   /**
    * Mirrors getChannelId, including the same fixed fallback string when ChannelConfig is missing.
    */
   public String getSubChannel() {
      if (ConfigSwitch.useChannelConfig) {
         final ChannelConfig mChannelConfig = this.mChannelConfig;
         if (mChannelConfig != null) {
            return mChannelConfig.getSubChannel();
         }
         return "C04010001001";
      }
      return this.configImpl.getSubChannel();
   }

   /**
    * Channel id 30023 comes first; when it is -1, the XunFeiVoiceLine key is read with default 0.
    */
   public int getXunFeiVoiceLine() {
      int value = ChannelManager.getInstance().getIntValue(30023);
      if (value == -1) {
         value = this.getInt(FuncConfig.xunFeiVoiceLineKey, 0);
      }
      Logger.log("FuncConfig", "ChannelManager getXunfeiVoiceLine={?}", new Object[] { value });
      return value;
   }

   /**
    * Goes straight to the store with default false; no ChannelManager override is checked.
    */
   public boolean isLocationDecryptedIntoGcj02() {
      return this.getBoolean(FuncConfig.isLocationDecryptedIntoGcj02Key, false);
   }

   /**
    * Channel id 30022 overrides the isSpeakByTTS key. A value of -1 means unset, 1 means true, and
    * any other value, such as 0 or 2, means false.
    */
   public boolean isSpeakByTts() {
      final int intValue = ChannelManager.getInstance().getIntValue(30022);
      boolean speakByTts;
      if (intValue == -1) {
         speakByTts = this.getBoolean(FuncConfig.isSpeakByTtsKey, false);
      }
      else {
         speakByTts = intValue == 1;
      }
      Logger.log("FuncConfig", "ChannelManager isSpeakByTts={?}", new Object[] { speakByTts });
      return speakByTts;
   }
}
