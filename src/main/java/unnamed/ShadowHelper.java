/*
 * The owner view calls drawShadow with the child to shade once the child's content is drawn. Each
 * setter changes state and invalidates the owner only when the value really changes, so the next
 * draw adds or drops the line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Optional drop shadow of a skinnable view: a soft line under its bottom edge, drawn after the
 * view's content while shown and visible.
 */
public class ShadowHelper {
    public final View owner;
    public boolean showShadow;
    public int shadowVisibility = View.VISIBLE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowHelper(View owner, AttributeSet attrs) {
        this.owner = owner;
        // Black at alpha 64 of 255, about a quarter opaque.
        paint.setColor(Color.argb(64, 0, 0, 0));
    }

    public void drawShadow(Canvas canvas, View child) {
        if (!showShadow || shadowVisibility != View.VISIBLE || child == null) {
            return;
        }
        float bottom = child.getHeight();
        // A band 2 pixels high along the child's bottom edge, in the child's coordinates. For a
        // child 100 pixels high it fills y 98 to 100 across the full width.
        canvas.drawRect(0, bottom - 2, child.getWidth(), bottom, paint);
    }

    public void setIsShowShadow(boolean isShowShadow) {
        if (showShadow != isShowShadow) {
            showShadow = isShowShadow;
            owner.invalidate();
        }
    }

    public void setShadowVisibility(int visibility) {
        if (shadowVisibility != visibility) {
            shadowVisibility = visibility;
            owner.invalidate();
        }
    }
}
