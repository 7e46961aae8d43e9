package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Reads the skin settings of a view from its layout attributes: the background from the layout
 * serves day and night until applyDimensions sets a pair; android:tag "noskin" turns skinning off.
 */
public class ViewAttributesParser {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static DrawableConfig parse(Context context, AttributeSet attrs) {
        DrawableConfig config = new DrawableConfig();
        if (attrs == null) {
            return config;
        }
        int background = attrs.getAttributeResourceValue(ANDROID_NS, "background", 0);
        if (background != 0) {
            IntPair pair = new IntPair();
            pair.setFirst(background);
            pair.setSecond(background);
            config.setDimensions(pair);
        }
        config.setSkinDisabled("noskin".equals(attrs.getAttributeValue(ANDROID_NS, "tag")));
        return config;
    }
}
