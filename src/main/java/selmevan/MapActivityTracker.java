/*
 * Activity lifecycle callbacks in which every event but resume is handled natively. On resume of
 * the activity named MainMapActivity, the UI and map SurfaceViews and the UI surface's parent are
 * stored on the MapSurfaceHolder from a().
 */
package selmevan;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.autonavi.amapautp.R;

public final class MapActivityTracker
  implements Application.ActivityLifecycleCallbacks
{
  @Override
  public final native void onActivityCreated (Activity activity, Bundle bundle);

  @Override
  public final native void onActivityDestroyed (Activity activity);

  @Override
  public final native void onActivityPaused (Activity activity);

  @Override
  public final native void onActivitySaveInstanceState (Activity activity, Bundle out);

  @Override
  public final native void onActivityStarted (Activity activity);

  @Override
  public final native void onActivityStopped (Activity activity);

    @Override
  public void onActivityResumed (Activity activity) {
    // get surfaces
    final String name = activity.getClass().getSimpleName();
    // The match is on the simple class name, so any other activity, or a subclass with a different
    // simple name, is ignored.
    if (!name.equals ("MainMapActivity")) return;

        MapSurfaceHolder.a().uiSurface = (SurfaceView) activity.findViewById (R.id.ui_surface);
        MapSurfaceHolder.a().mapSurface = (SurfaceView) activity.findViewById (R.id.map_surface);
        // Must follow the uiSurface assignment, since it reads that field; if the id is absent,
        // findViewById gives null and this throws NullPointerException.
        MapSurfaceHolder.a().uiSurfaceParent = (ViewGroup)MapSurfaceHolder.a().uiSurface.getParent();
  }
}
