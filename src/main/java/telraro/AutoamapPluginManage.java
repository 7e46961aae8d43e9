/*
 * Starts the plugin at most once per app, and only in the main process. load compares the current
 * process name with the package name. On a match it builds one instance, whose constructor runs
 * app-wide setup and then hands the application context to the map-view and floating-window
 * singletons, in that order.
 */
package telraro;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

public class AutoamapPluginManage {

  private static final String TAG = AutoamapPluginManage.class.getCanonicalName();
  private static AutoamapPluginManage instance;
  private Application application;
  private Context context;
  public String versionName;
  public int versionCode;

  @SuppressLint("WrongConstant")
  public AutoamapPluginManage(Application application) {
    this.application = application;
    this.context = application.getApplicationContext();
    ApplicationInitialization.init(application);
    AMapViewManage.getInstance().init(context);
    FloatWindowsManage.getInstance().init(context);
  }

  @Keep
  public static void load(Application application) {
    // getProcessName returns null when no running-process entry matches this pid. Null counts as a
    // non-main process, so only a log line is written.
    String currentProcessName = Utils.getProcessName(application);
    if (currentProcessName != null && currentProcessName.equals(application.getPackageName())) {
      Log.d(TAG, "load: processName = " + currentProcessName + " is main process, start init");
      // The double check keeps the constructor to one run; a later call in the main process just
      // returns.
      if (instance == null) {
          synchronized (AutoamapPluginManage.class) {
              if (instance == null) {
                  instance = new AutoamapPluginManage(application);
              }
          }
      }
      return;
    }
    Log.d(TAG, "load: processName = " + currentProcessName + " not main process");
  }

}
