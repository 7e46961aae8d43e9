/*
 * Drives full-screen display: on lifecycle code 3 it sets the sys.force_full_screen system
 * property and hides the system bars through the window's UI flags, and on lifecycle code 4 it
 * undoes both. Window focus changes re-apply only the hidden bars. These steps run only when
 * DysmorphismInfoProvider reports insets, because isFullScreenEnabled is fixed to false. The
 * channel id is looked up per device model in a properties file.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Properties;

public class ForceFullScreenAutoLiteImpl extends BaseAutoLiteImpl {

    public ForceFullScreenAutoLiteImpl() {
        Logger.log("DefaultAutoLiteImpl", "AutoLiteBanMaImpl", new Object[0]);
    }


    /**
     * With enabled true the bars are hidden in sticky immersive mode, and a listener hides them
     * again whenever the fullscreen flag is cleared, e.g. after the user swipes them into view;
     * with false the listener is removed first, so it cannot re-hide the bars just as they are
     * restored.
     */
    public static void setImmersiveMode(Activity activity, boolean enabled) {
        final View decor = activity.getWindow().getDecorView();

        if (enabled) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            decor.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                public void onSystemUiVisibilityChange(int visibility) {
                    Logger.log("AutoLiteBanMaImpl", "onSystemUiVisibilityChange: visibility=0x{?}" + Integer.toHexString(visibility), new Object[0]);
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                }
            });
        } else {
            decor.setOnSystemUiVisibilityChangeListener(null);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Writes the flag as the text "true" or "false" to the system property; on API level 19 or
     * below it also broadcasts the property name and value, so a receiving system service can
     * apply it.
     */
    public final void setFullScreenState(Activity activity, boolean isFullScreen) {
        Logger.log("DefaultAutoLiteImpl", "setFullScreenState activity:{?}, isFullScreen:{?}", new Object[]{activity, Boolean.valueOf(isFullScreen)});
        String value = (isFullScreen ? "true" : "false");
        SystemPropertiesHelper.setProperty("sys.force_full_screen", value);
        if (Build.VERSION.SDK_INT <= 19) {
            Intent intent = new Intent("com.yunos.service.ACTION_SET_SYSTEM_PROPERTY");
            intent.putExtra("properties", "sys.force_full_screen");
            intent.putExtra("value", value);
            JniContext.getInstance().getApplication().sendBroadcast(intent);
        }
    }

    /**
     * Always false here, so full screen follows only the screen insets (hasInsets()).
     */
    public boolean isFullScreenEnabled() {
        return false;
    }

    @Override
    public ChannelService createRealChannelImpl() {
        // The channel is chosen by the id that getStringValue returns for key 15111.
        return ChannelFactory.createChannel(getStringValue(15111), this);
    }

    @Override
    public String getStringValue(int key) {
        switch (key) {
            // Key 15111 maps the ro.yunos.model property to the channel id listed under that model
            // in banma_lite.properties; with no file, no model or an empty entry, the case falls
            // through to the superclass value.
            case 15111:
                String model = SystemPropertiesHelper.getStringProperty("ro.yunos.model");
                Logger.log("AutoLiteBanMaImpl", "model={?}", new Object[]{model});
                Properties channelProperties = initProperties("banma_lite.properties", JniContext.getInstance().getApplication().getApplicationContext());
                if (channelProperties != null && model != null) {
                    String channelId = channelProperties.getProperty(model);
                    if (!TextUtils.isEmpty(channelId)) {
                        return channelId;
                    }
                }
        }

        return super.getStringValue(key);
    }

    @Override
    public void onActivityLifecycleChanged(Activity activity, int lifecycle) {
        super.onActivityLifecycleChanged(activity, lifecycle);
        // Lifecycle codes other than 3 and 4 get only the superclass handling.
        switch (lifecycle) {
            case 3:
                if (DysmorphismInfoProvider.getInstance().getInfo().hasInsets() || this.isFullScreenEnabled()) {
                    setFullScreenState(activity, true);
                    setImmersiveMode(activity, true);
                }
                break;
            case 4:
                if (DysmorphismInfoProvider.getInstance().getInfo().hasInsets() || this.isFullScreenEnabled()) {
                    setFullScreenState(activity, false);
                    setImmersiveMode(activity, false);
                }
        }

    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        super.onWindowFocusChanged(activity, hasFocus);
        // Runs both on gaining and on losing focus, so the immersive flags are re-applied whatever
        // hasFocus is.
        if (DysmorphismInfoProvider.getInstance().getInfo().hasInsets() || this.isFullScreenEnabled()) {
            setImmersiveMode(activity, true);
        }

    }
};
