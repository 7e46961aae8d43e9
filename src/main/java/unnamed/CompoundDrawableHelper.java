/*
 * Loads up to four drawable resources named by a DrawableConfig and sets them on a TextView as its
 * left, top, right and bottom compound drawables. The config is stored with setIconSet and read on
 * each applyCompoundDrawables call, and the boolean passed in makes every slot use its pair's
 * second resource id instead of the first.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class CompoundDrawableHelper {
    public DrawableConfig iconSet;

    /**
     * The null check uses only the first id, even when z picks the second one; for example, a pair
     * (5, 0) with z true returns null because the second id fails the resId > 0 test.
     */
    public final Drawable loadIcon(Context context, IntPair pair, boolean z) {
        if (pair == null || pair.getFirst() <= 0) {
            return null;
        }
        int resId = pair.getFirst();
        if (z) {
            resId = pair.getSecond();
        }
        if (resId > 0) {
            Drawable drawable = context.getResources().getDrawable(resId);
            if (drawable != null) {
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // without this the icon would have empty bounds and not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            return drawable;
        }
        return null;
    }

    public void setIconSet(Context context, DrawableConfig iconSet2) {
        this.iconSet = iconSet2;
    }

    public void applyCompoundDrawables(TextView textView, boolean z) {
        // When no config is set, or all four slots are null, the view keeps its current drawables;
        // otherwise all four sides are replaced, and a null slot clears that side.
        if (this.iconSet != null && (this.iconSet.getLeftIcon() != null || this.iconSet.getTopIcon() != null || this.iconSet.getRightIcon() != null || this.iconSet.getBottomIcon() != null)) {
            Drawable loadIcon = loadIcon(textView.getContext(), this.iconSet.getLeftIcon(), z);
            Drawable loadIcon2 = loadIcon(textView.getContext(), this.iconSet.getRightIcon(), z);
            textView.setCompoundDrawables(loadIcon, loadIcon(textView.getContext(), this.iconSet.getTopIcon(), z), loadIcon2, loadIcon(textView.getContext(), this.iconSet.getBottomIcon(), z));
        }
    }
}
