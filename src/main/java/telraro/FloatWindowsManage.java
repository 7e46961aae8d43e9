/*
 * Shows the map's two surface views in a floating overlay window and hides them again, driven by
 * broadcast intents passed to control. init must run first to set the context and WindowManager.
 * control stores the requested rectangle; showMap then either builds a FrameLayout holding both
 * surfaces and adds it as a window, or, when already showing, moves and resizes that window.
 * hideMap removes the window and has AMapViewManage restore the views, and isShowing records which
 * state holds.
 */
package telraro;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class FloatWindowsManage {

  private static final String TAG = "FloatWindowsManage";
  private static FloatWindowsManage instance;
  private Context context;
  private WindowManager windowManager;
  private FrameLayout frameLayout;
  private WindowManager.LayoutParams layoutParams;
  private AtomicBoolean isShowing = new AtomicBoolean(false);
  private Rect floatRect;

  public static FloatWindowsManage getInstance() {
    if (instance == null) {
      synchronized (FloatWindowsManage.class) {
        if (instance == null) {
          instance = new FloatWindowsManage();
        }
      }
    }
    return instance;
  }

  /**
   * The rectangle holds corners, not sizes: w and h go into right and bottom, so showMap's width
   * is w - x and height is h - y. For example x=100, y=50, w=500, h=350 gives a 400x300 window at
   * (100,50).
   */
  private Rect initOffset(int x, int y, int w, int h) {
    Rect rect = new Rect();
    rect.left = x;
    rect.top = y;
    rect.right = w;
    rect.bottom = h;
    return rect;
  }

  public void control(Intent intent) {
    if (null != intent) {
      String action = intent.getAction();
      if (action != null) {
        switch (action) {
          case "com.autonavi.plus.showmap":
            // A show request is dropped unless AMapViewManage allows showing elsewhere.
            // LifecycleCallbacks sets that flag when the main map activity pauses and clears it
            // when it starts.
            boolean canShowOther = AMapViewManage.getInstance().getCanShowOther();
            if (canShowOther) {
              // Missing extras default to 0, so a request without them yields a zero-sized
              // rectangle at the top-left corner.
              int x = intent.getIntExtra("x", 0);
              int y = intent.getIntExtra("y", 0);
              int w = intent.getIntExtra("w", 0);
              int h = intent.getIntExtra("h", 0);
              setFloatRect(initOffset(x, y, w, h));
              showMap();
            }
            break;
          case "com.autonavi.plus.closemap":
            hideMap();
            break;

          case "com.autonavi.amapauto.receiver_test":
            // The copy is marked with receiver_test_forwarded before it is resent, so when the
            // same broadcast arrives here again it is not forwarded a second time and cannot loop.
            if (context != null && !intent.getBooleanExtra("receiver_test_forwarded", false)) {
              Intent forward = new Intent(intent);
              forward.putExtra("receiver_test_forwarded", true);
              context.sendBroadcast(forward);
            }
            break;
        }
      }
    }
  }

  public void hideMap() {
    if (isShowing.get() && frameLayout != null) {
        // The window is removed and the layout emptied and dropped before restoreViews, so the
        // surfaces no longer have this layout as parent when they are handed back.
        windowManager.removeViewImmediate(frameLayout);
        frameLayout.removeAllViews();
        frameLayout = null;
        AMapViewManage.getInstance().restoreViews();
        Log.d(TAG, "hideMap: remove view success");
      isShowing.set(false);
    }
  }

  public void init(Context context) {
    this.context = context;
    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  public void setFloatRect(Rect floatRect) {
    this.floatRect = floatRect;
  }

  public void showMap() {
    try {
      // 判断权限
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
        Log.d(TAG, "showMap: 没有悬浮窗权限");
        return;
      }
      if (!isShowing.get()) {
        SurfaceView mapSurfaceView = AMapViewManage.getInstance().getMapSurfaceView();
        SurfaceView uiSurfaceView = AMapViewManage.getInstance().getUiSurfaceView();

        if (mapSurfaceView != null && uiSurfaceView != null) {
          // The surfaces must leave their current parent before addView below, because an Android
          // view can have only one parent.
          AMapViewManage.getInstance().removeRootViews();
          Log.d(TAG, "showMap: mark layout");
          frameLayout = new FrameLayout(context);
          frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          frameLayout.setBackgroundResource(android.R.color.background_dark);
          Log.d(TAG, "showMap: mark layout params");
          layoutParams = new WindowManager.LayoutParams();
          // floatRect must have been set with setFloatRect before showMap runs; it is read here
          // without a null check.
          layoutParams.x = floatRect.left;
          layoutParams.y = floatRect.top;
          layoutParams.width = floatRect.right - floatRect.left;
          layoutParams.height = floatRect.bottom - floatRect.top;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
          } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
          }
          // The window neither takes focus nor blocks touches outside its bounds, so the app
          // underneath keeps receiving input.
          layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                  | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                  | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
          layoutParams.format = PixelFormat.TRANSLUCENT;
          layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
          Log.d(TAG, "showMap: layoutParams.x = " + layoutParams.x + " layoutParams.y = " + layoutParams.y +
                  " layoutParams.width = " + layoutParams.width + " layoutParams.height = " + layoutParams.height);
          Log.d(TAG, "showMap: add view");
          frameLayout.addView(mapSurfaceView);
          frameLayout.addView(uiSurfaceView);
          windowManager.addView(frameLayout, layoutParams);
          // isShowing turns true only after addView returns; an exception before that leaves it
          // false.
          isShowing.set(true);
          Log.d(TAG, "showMap: add view success");
        } else {
          Log.d(TAG, "showMap: mapSurfaceView == null || uiSurfaceView == null");
        }
      } else {
        // Already showing: only position and size change, reusing the same layoutParams and the
        // same layout.
        layoutParams.x = floatRect.left;
        layoutParams.y = floatRect.top;
        layoutParams.width = floatRect.right - floatRect.left;
        layoutParams.height = floatRect.bottom - floatRect.top;
        Log.d(TAG, "showMap: layoutParams.x = " + layoutParams.x + " layoutParams.y = " + layoutParams.y +
                " layoutParams.width = " + layoutParams.width + " layoutParams.height = " + layoutParams.height);
        Log.d(TAG, "showMap: update view");
        windowManager.updateViewLayout(frameLayout, layoutParams);
        Log.d(TAG, "showMap: update view success");
      }
    } catch (Exception e) {
      // Any exception, for example from the window manager, is logged here rather than thrown to
      // the broadcast caller.
      Log.e(TAG, "showMap: ", e);
    }
  }

}
