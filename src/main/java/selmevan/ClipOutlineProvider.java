/*
 * A view outline provider whose getOutline, which fills the given Outline for a view, runs in
 * native code.
 */
package selmevan;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider
  extends ViewOutlineProvider
{
  @Override
  public final native void getOutline (View view, Outline outline);
}
