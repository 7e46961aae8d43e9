/*
 * Holds overlay state: a Context, a FrameLayout, a WindowManager with its layout parameters, and
 * bounds, with native methods that take a Context or an Intent.
 */
package selmevan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OverlayWindow {
  public static OverlayWindow instance;

  /**
   * Starts false; being atomic, a compare-and-set on it can keep one-time setup from running twice
   * across threads.
   */
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public Context context;
  public FrameLayout overlayLayout;
  public WindowManager.LayoutParams layoutParams;
  public WindowManager windowManager;
  public Rect bounds;

  public static native OverlayWindow a();

  public final native void a(Context context);
  public final native void a(Intent intent);
}
