package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

/**
 * Day / night mode asked by broadcast (KEY_TYPE 10048): EXTRA_DAY_NIGHT_MODE 0 auto, 1 day,
 * 2 night.
 */
public class DayNightModeAction extends BaseAction {
    public int mode;

    public DayNightModeAction(Intent intent) {
        this.mode = intent.getIntExtra("EXTRA_DAY_NIGHT_MODE", -1);
    }

    @Override
    public void execute() {
        AndroidProtocolExe.nativeDayNightMode(getRequestId(), this.mode);
    }
}
