package unnamed;

import android.content.Context;

import com.autonavi.extscreen.dto.PresentationConfig;

/**
 * An extra screen a channel builds itself (ChannelService.createCustomizeMultiScreen), described
 * by its presentation config.
 */
public abstract class CustomMultiScreen extends ExtScreen {
    public final PresentationConfig screenConfig;

    public CustomMultiScreen(Context context, PresentationConfig screenConfig) {
        super(context);
        this.screenConfig = screenConfig;
    }

    public PresentationConfig getScreenConfig() {
        return this.screenConfig;
    }

    /**
     * The display the screen shows on: the config's device id.
     */
    public int getDisplayId() {
        return this.screenConfig.deviceId;
    }
}
