/*
 * Adds a tintable tick-mark drawable to a SeekBar. loadFromAttributes reads the thumb, tick mark
 * and tick tint from the view's attributes, applyTint wraps and tints the tick mark, and drawTicks
 * paints it once per step. drawTicks, refreshDrawableState and jumpToCurrentState take effect only
 * when the owning view calls them. The tick mark uses the seek bar as its callback and takes on
 * its drawable state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarTintHelper extends AbsSeekBarHelper {
    public Drawable tickMark;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * Set only when the attribute is present, so applyTint leaves the tint alone unless a tint
     * list or mode was actually given.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final SeekBar seekBar;

    public SeekBarTintHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        TypedArrayWrapper a = TypedArrayWrapper.obtain(seekBar.getContext(), attrs,
                StyleableIds.AppCompatSeekBar, defStyleAttr, 0);
        SeekBarCompatUtil.saveAttributeData(seekBar, seekBar.getContext(), StyleableIds.AppCompatSeekBar, attrs,
                a.getTypedArray(), defStyleAttr, 0);
        Drawable drawableThumb = a.getDrawableCompat(StyleableIds.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        // setTickMark already runs applyTint, but the tint flags are read after it, so the final
        // applyTint call is what applies the attribute tint on first load.
        this.setTickMark(a.getDrawable(StyleableIds.AppCompatSeekBar_tickMark));
        if (a.hasValue(StyleableIds.AppCompatSeekBar_tickMarkTintMode)) {
            tickTintMode = TintModeUtil.parseTintMode(a.getInt(StyleableIds.AppCompatSeekBar_tickMarkTintMode, -1), tickTintMode);
            hasTintMode = true;
        }

        if (a.hasValue(StyleableIds.AppCompatSeekBar_tickMarkTint)) {
            tickTintList = a.getColorStateList(StyleableIds.AppCompatSeekBar_tickMarkTint);
            hasTintList = true;
        }
        a.recycle();
        applyTint();
    }

    public void setTickMark(Drawable tickMark) {
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }

        this.tickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            DrawableCompatUtil.setLayoutDirection(tickMark, SeekBarCompatUtil.getLayoutDirection(seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }

            applyTint();
        }

        seekBar.invalidate();
    }

    public final void applyTint() {
        if (this.tickMark != null && (hasTintList || hasTintMode)) {
            // mutate keeps the tint out of state shared with other users of the same resource; the
            // field is replaced by the wrapped drawable, so later calls tint and draw the wrapper.
            tickMark = DrawableCompatUtil.wrap(this.tickMark.mutate());
            if (hasTintList) {
                DrawableCompatUtil.setTintList(tickMark, tickTintList);
            }

            if (hasTintMode) {
                DrawableCompatUtil.setTintMode(tickMark, tickTintMode);
            }

            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    public void drawTicks(Canvas canvas) {
        if (tickMark != null) {
            int max = seekBar.getMax();
            if (max > 1) {
                int w = tickMark.getIntrinsicWidth();
                int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size gives a half size of 1, a 2 by 2 box; each tick is
                // centred on the origin so the translations below place its centre.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 220, paddings 10 and 10 and max 4 give spacing 50, so 5 ticks are
                // centred at x 10, 60, 110, 160 and 210, at half the view height.
                float spacing = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())) / (float) max;
                int saveCount = canvas.save();
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                for (int i = 0; i <= max; ++i) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void refreshDrawableState() {
        Drawable tickMark = this.tickMark;
        // Invalidates only when setState reports that the tick mark's appearance changed.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(seekBar.getDrawableState())) {
            seekBar.invalidateDrawable(tickMark);
        }

    }

    public void jumpToCurrentState() {
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }

    }
}
