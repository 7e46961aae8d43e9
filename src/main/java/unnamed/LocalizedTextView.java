/*
 * TextView that, when built from XML, reads the android:text and android:hint resource ids. On
 * every setText it looks up the current text id and text from LocalizedResources when the view's
 * Resources are of that type. setTextById and setTextByStr set skipNextTextCheck, so the setText
 * pass they trigger clears the flag and returns before the comparison. suppressTextCheck skips the
 * lookup entirely.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class LocalizedTextView
  extends TextView
{
  public boolean skipNextTextCheck = false;
  public boolean suppressTextCheck = false;

  public LocalizedTextView(Context paramContext)
  {
    super(paramContext);
  }

  public LocalizedTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    readTextAttributes(paramAttributeSet);
  }

  public LocalizedTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    readTextAttributes(paramAttributeSet);
  }

  public final void readTextAttributes(AttributeSet paramAttributeSet)
  {
    paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
    paramAttributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", -1);
  }

  public void setHintById(int paramInt)
  {
    super.setHint(paramInt);
  }

  public void setHintByStr(CharSequence paramCharSequence)
  {
    super.setHint(paramCharSequence);
  }

  @Override
  public void setText(CharSequence paramCharSequence, TextView.BufferType paramBufferType) {
    super.setText(paramCharSequence, paramBufferType);
    if (this.suppressTextCheck) {
      return;
    }
    CharSequence localCharSequence = null;
    Integer localInteger = Integer.valueOf(-1);
    Resources localResources = getResources();
    // With other Resources types the id stays -1 and the looked-up text stays null.
    if (localResources instanceof LocalizedResources) {
      LocalizedResources localLocalizedResources = (LocalizedResources)localResources;
      localInteger = localLocalizedResources.getCurrentTextId();
      // The current text is fetched only for a positive id.
      if (localInteger.intValue() > 0) {
        localCharSequence = localLocalizedResources.getCurrentText();
      }
    }
    // The flag is cleared after the lookup, so it affects exactly one setText call.
    if (this.skipNextTextCheck) {
      this.skipNextTextCheck = false;
      return;
    }

    if (!TextUtils.equals(paramCharSequence, localCharSequence))
    {
      return;
    }
    localInteger.intValue();
  }

  public void setTextById(int paramInt)
  {
    // The flag must be set before super.setText, because TextView routes that call into the
    // overridden setText(CharSequence, BufferType).
    this.skipNextTextCheck = true;
    super.setText(paramInt);
  }

  public void setTextByStr(CharSequence paramCharSequence)
  {
    this.skipNextTextCheck = true;
    super.setText(paramCharSequence);
  }
}
