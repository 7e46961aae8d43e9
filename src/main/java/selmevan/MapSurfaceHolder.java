/*
 * Shared holder for the UI and map SurfaceViews and the UI surface's parent, which
 * MapActivityTracker fills in on resume.
 */
package selmevan;

import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MapSurfaceHolder {
  public static MapSurfaceHolder instance;

  /**
   * Starts false; being atomic, it can guard one-time setup across threads.
   */
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public ViewGroup uiSurfaceParent;
  public SurfaceView uiSurface, mapSurface;

  public static native MapSurfaceHolder a();
}
