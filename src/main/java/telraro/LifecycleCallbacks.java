/*
 * Ties the plugin to activity lifecycle events, matching the main map activity by its class's
 * simple name. Creating any activity marks a manual launch, and when auto-startup is off it
 * initializes the modules once. Starting the map activity forbids and hides the floating map, and
 * pausing it allows the map again. Resuming it hands its two surface views and their parent to
 * AMapViewManage, and destroying it calls the native exit and process-kill entry points.
 */
package telraro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapautp.R;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

  private static final String TAG = LifecycleCallbacks.class.getCanonicalName();

  public LifecycleCallbacks() {
  }

  @Override
  @SuppressLint("ResourceType")
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    String currentActivityName = activity.getClass().getSimpleName();
    Log.d(TAG, "onActivityCreated activityName = " + currentActivityName);
    
    // 标记这是手动启动的Activity
    ApplicationInitialization.isManualLaunch = true;
    // A non-zero auto-startup setting skips initialization here; with zero, initModules runs only
    // while isInitialized is false.
    if (hougeSettings.getAutoStartup() != 0) {
      return;
    } else {
      if (!ApplicationInitialization.isInitialized) {
        ApplicationInitialization.initModules(activity.getApplication());
      }
    }
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    Log.d(TAG, "onActivityDestroyed: " + " activityName = " + activity.getClass().getSimpleName());
    if ("MainMapActivity".equals(activity.getClass().getSimpleName())) {
      // Exit is called before the process kill, in that order, and only for the map activity.
      GAdaAndroid.exitApp(false, false);
      GAdaAndroid.killProcess();
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public void onActivityPaused(@NonNull Activity activity) {
    String currentActivityName = activity.getClass().getSimpleName();
    Log.d(TAG, "onActivityPaused activityName = " + currentActivityName);
    if ("MainMapActivity".equals(currentActivityName)) {
      // Once the map screen is paused, show requests handled by FloatWindowsManage.control are
      // allowed through.
      AMapViewManage.getInstance().setCanShowOther(true);
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public void onActivityResumed(@NonNull Activity activity) {
    Log.d(TAG, "onActivityResumed: " + " activityName = " + activity.getClass().getSimpleName());
    String currentActivityName = activity.getClass().getSimpleName();
    Log.d(TAG, " activityName = " + currentActivityName);
    if ("MainMapActivity".equals(currentActivityName)) {
      // The views are looked up on every resume, so AMapViewManage holds references from the
      // current activity instance.
      SurfaceView mapSurfaceView = activity.findViewById(R.id.map_surface);
      SurfaceView uiSurfaceView = activity.findViewById(R.id.ui_surface);
      // If either surface is missing, nothing is stored and AMapViewManage keeps whatever it had
      // before.
      if (mapSurfaceView == null || uiSurfaceView == null) {
        Log.d(TAG, "onActivityResumed: mapSurfaceView == null || uiSurfaceView == null return");
        return;
      }
      // The map surface's parent is stored as the root view; the cast requires that parent to be a
      // ViewGroup.
      ViewGroup mapSurfaceViewParent = (ViewGroup) mapSurfaceView.getParent();
      AMapViewManage.getInstance().setMapSurfaceView(mapSurfaceView);
      AMapViewManage.getInstance().setUiSurfaceView(uiSurfaceView);
      AMapViewManage.getInstance().setRootView(mapSurfaceViewParent);
    }
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    Log.d(TAG, "onActivitySaveInstanceState: " + " activityName = " + activity.getClass().getSimpleName());
  }

  @Override
  @SuppressLint("ResourceType")
  public void onActivityStarted(@NonNull Activity activity) {
    Log.d(TAG, "onActivityStarted: " + " activityName = " + activity.getClass().getSimpleName());

    if ("MainMapActivity".equals(activity.getClass().getSimpleName())) {
      // The flag is cleared first so no new show request gets through, then any open overlay is
      // hidden and its surfaces restored.
      AMapViewManage.getInstance().setCanShowOther(false);
      FloatWindowsManage.getInstance().hideMap();
    }
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    Log.d(TAG, "onActivityStopped: " + " activityName = " + activity.getClass().getSimpleName());
  }
  
}
