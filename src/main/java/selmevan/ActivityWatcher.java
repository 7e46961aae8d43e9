/*
 * Handles activity lifecycle events, with most callbacks implemented natively. When an activity
 * whose simple class name is MainMapActivity resumes, the Java code stores its UI and map surface
 * views, plus the UI surface's parent, in the object returned by MapSurfaceHolder.a().
 */
package selmevan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.autonavi.amapautp.R;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    @Override
    public final native void onActivityCreated(Activity activity, Bundle bundle);

    @Override
    public final native void onActivityDestroyed(Activity activity);

    @Override
    public final native void onActivityPaused(Activity activity);

    @Override
    public void onActivityResumed(Activity activity) {
        String str = activity.getClass().getSimpleName();
        if (str.equals("MainMapActivity")) {
            MapSurfaceHolder.a().uiSurface = (SurfaceView) activity.findViewById(R.id.ui_surface);
            MapSurfaceHolder.a().mapSurface = (SurfaceView) activity.findViewById(R.id.map_surface);
            // Reads the parent from the field set just above, so the resumed layout must contain
            // ui_surface.
            MapSurfaceHolder.a().uiSurfaceParent = (ViewGroup) MapSurfaceHolder.a().uiSurface.getParent();
        }
    }

    @Override
    public final native void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    @Override
    public final native void onActivityStarted(Activity activity);

    @Override
    public final native void onActivityStopped(Activity activity);
}
