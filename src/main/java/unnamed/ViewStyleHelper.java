package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Applies the day or night resources of a DrawableConfig to a view: the background, and for text
 * views the compound icons.
 */
public class ViewStyleHelper {
    public DrawableConfig config;
    public final CompoundDrawableHelper compoundHelper = new CompoundDrawableHelper();

    public void apply(Context context, DrawableConfig config) {
        this.config = config;
        compoundHelper.setIconSet(context, config);
    }

    /**
     * night selects the second resource of each pair.
     */
    public void applySelected(View view, boolean night) {
        if (view == null || config == null) {
            return;
        }
        IntPair pair = config.getDimensions();
        if (pair != null) {
            int resId = night ? pair.getSecond() : pair.getFirst();
            if (resId > 0) {
                view.setBackgroundResource(resId);
            }
        }
        if (view instanceof TextView) {
            compoundHelper.applyCompoundDrawables((TextView) view, night);
        }
    }
}
