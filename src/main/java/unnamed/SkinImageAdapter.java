package unnamed;

import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Skin holder of image views: applySize sets the day and night drawables.
 */
public class SkinImageAdapter extends ThemedViewBase<ImageView> {
    public SkinImageAdapter(ImageView view, AttributeSet attributeSet) {
        super(view, attributeSet);
    }

    public void applySize(int day, int night) {
        applyDimensions(day, night);
    }
}
