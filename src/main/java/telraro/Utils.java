package telraro;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class Utils {

  public static String getProcessName(Context context) {
    String processName = null;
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
}
