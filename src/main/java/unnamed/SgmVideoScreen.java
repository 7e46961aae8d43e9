package unnamed;

import android.content.Context;

import com.autonavi.extscreen.dto.PresentationConfig;

/**
 * Video extra screen for the SGM NGI 2P peer: the video session is ScreenManager's current
 * screen state (recreated by MultiScreenManager before this screen is made) and is released when
 * the screen is stopped.
 */
public class SgmVideoScreen extends DefaultVideoScreen {
    public SgmVideoScreen(Context context, PresentationConfig presentationConfig) {
        super(context, presentationConfig);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        ScreenManager.releaseCurrent();
    }
}
