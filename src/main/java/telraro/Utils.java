/*
 * Static helpers that find the current process name and register broadcast receivers in a way that
 * works across API levels.
 */
package telraro;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;

public class Utils {

  public static String getProcessName(Context context) {
    String processName = null;
    // Scans the running processes for this pid. The result is null if the list is null or no entry
    // matches, and callers must handle that.
    ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
    if (runningAppProcesses != null) {
      for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
        if (info.pid == android.os.Process.myPid() && info.processName != null) {
          processName = info.processName;
          break;
        }
      }
    }
    return processName;
  }

  /**
   * Registers a receiver that also takes other apps' broadcasts. From API 33 that has to be said
   * with RECEIVER_EXPORTED, which apps targeting API 34 must give.
   */
  public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    if (Build.VERSION.SDK_INT >= 33) {
      return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
    // Below API 33 the two-argument call takes no export flag.
    return context.registerReceiver(receiver, filter);
  }
}
