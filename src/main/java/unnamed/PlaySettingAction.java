/*
 * Carries a play-setting result in one of two forms, a ready RspPlaySettingStatusDispatchModel or
 * an int of flag bits, and converts it to an AIDL model or an Intent. toIntent picks its source by
 * isAidlMode: in that mode it reads the model's getters, and otherwise it decodes the bits.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspPlaySettingStatusDispatchModel;

/**
 * 播放配置发生变化
 */
public class PlaySettingAction extends ActionMessage implements AidlModelProvider,IntentConvertible {
    /**
     * The int constructor leaves this default model in place, and the model constructor leaves
     * settingFlags at 0, so whichever source was not supplied keeps its default.
     */
    public RspPlaySettingStatusDispatchModel settingStatus = new RspPlaySettingStatusDispatchModel();
    public int settingFlags;

    public PlaySettingAction(RspPlaySettingStatusDispatchModel packet){
        settingStatus = packet;
    }

    public PlaySettingAction(int settingFlags){
        this.settingFlags = settingFlags;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.debug("PlaySettingStatusDisAction","parseToAidlModel", new Object[0]);
        // Returns the model whatever the mode, which is the default model when the int constructor
        // was used.
        return settingStatus;
    }

    @Override
    public Intent toIntent() {
        Logger.debug("PlaySettingStatusDisAction","pareseToIntent", new Object[0]);
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", 10019);
        intent.putExtra("EXTRA_STATE", 201);
        if(isAidlMode()) {
            intent.putExtra("EXTRA_SETTING_RESULT_DOG", settingStatus.getSettingResultDog());
            intent.putExtra("EXTRA_SETTING_RESULT_CROSS_AREA", settingStatus.getSettingResultCrossArea());
            intent.putExtra("EXTRA_SETTING_RESULT_BACKGROUND_DOG", settingStatus.getSettingResultBackgroundDog());
            intent.putExtra("EXTRA_SETTING_RESULT_ROAD", settingStatus.getSettingResultRoad());
            intent.putExtra("EXTRA_SETTING_RESULT_WARN", settingStatus.getSettingResultWarn());
        } else {
            Logger.debug("PlaySettingStatusDisAction", "state = {?}", new Object[]{settingFlags});
            // Bit 1 is road, 2 dog, 4 warn, 8 background dog and 16 cross area. For example, flags
            // 5 (binary 101) set road and warn to true and the other three to false.
            intent.putExtra("EXTRA_SETTING_RESULT_ROAD", (settingFlags & 1) == 1);
            intent.putExtra("EXTRA_SETTING_RESULT_DOG", (settingFlags & 2) == 2);
            intent.putExtra("EXTRA_SETTING_RESULT_WARN", (settingFlags & 4) == 4);
            intent.putExtra("EXTRA_SETTING_RESULT_BACKGROUND_DOG", (settingFlags & 8) == 8);
            boolean isOpenCrossAreaPlay = (settingFlags & 16) == 16;
            intent.putExtra("EXTRA_SETTING_RESULT_CROSS_AREA", isOpenCrossAreaPlay);
            Logger.debug("PlaySettingStatusDisAction", "isOpenCrossAreaPlay = {?}",new Object[]{Boolean.valueOf(isOpenCrossAreaPlay)});
        }
        return intent;
    }
}
