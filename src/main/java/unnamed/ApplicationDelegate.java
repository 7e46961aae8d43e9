package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Application logic kept apart from the platform Application. The host Application creates the
 * delegate and forwards its lifecycle calls to it.
 */
public abstract class ApplicationDelegate {
    public final Application application;
    public final Bundle bundle;

    public ApplicationDelegate(Application application, Bundle bundle) {
        this.application = application;
        this.bundle = bundle;
    }

    public Application getApplication() {
        return this.application;
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public void attachBaseContext(Context context) {
    }

    public void onCreate() {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }
}
