package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.autonavi.amapauto.jni.AutoCarAppFocusManager;

import java.util.Map;

/**
 * Getters and setters take an integer property id.
 */
public interface ChannelService extends ChannelBase, ChannelCallbacks, ActivityLifecycleTracker.LifecycleListener, ChannelCapability, ChannelContract, ChannelDelegate, ChannelEvents, ChannelExtension, ChannelFeatures, ChannelHandler, ChannelHooks, ChannelListener, ChannelOperations, ChannelProvider, ChannelSettings, ChannelSupport, ChannelAdapter {

    void abandonAppFocus(int i);

    void addAppFocusChange(int i, AutoCarAppFocusManager.AppFocusChangeListener listener);

    void cancelSliceNotification(int i);

    boolean cleanup();

    void clearSliceNotification();

    boolean getBooleanValue(int i);

    ActivityOptions getCustomActivityOptions();

    float getFloatValue(int i);

    int getIntValue(int i);

    OptionalValue getOptionalValue(int i);

    Map<String, String> getSpecPermissions();

    String getStringValue(int i);

    boolean onKeyDown(int i, KeyEvent keyEvent);

    void onReceive(Context context, Intent intent);

    void onWindowFocusChanged(Activity activity, boolean z);

    void removeAppFocusChange(AutoCarAppFocusManager.AppFocusChangeListener listener);

    void requestAppFocus(int i, AutoCarAppFocusManager.AppFocusRequestCallback callback);

    void sendBroadcast(Intent intent);

    void sendSliceNotification(int i);

    void setOptionalValue(int i, OptionalValue optionalValue);

    boolean startup();

    /**
     * Mutable holder in which a null value counts as absent. hasValue cannot tell a stored null
     * from no value.
     */
    public static class OptionalValue<T> {
        public T value;

        public OptionalValue(T t) {
            this.value = t;
        }

        public T getValue() {
            return this.value;
        }

        public void setValue(T t) {
            this.value = t;
        }

        public boolean hasValue() {
            return this.value != null;
        }
    }
}
