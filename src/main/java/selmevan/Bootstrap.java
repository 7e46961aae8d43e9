/*
 * Declares one native static method that receives the Application instance.
 */
package selmevan;

import android.app.Application;

public final class Bootstrap {
  public static native void a(Application application);
}
