/*
 * Declares one native static method that maps a Context to a String.
 */
package selmevan;

import android.content.Context;

public final class ContextHelper {
  public static native String a (Context context);
}
