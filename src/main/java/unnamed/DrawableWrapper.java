/*
 * Wraps one inner drawable and forwards drawing, sizing, state, alpha, filter, tint and hotspot
 * calls to it, so a subclass can override single calls while the rest pass through. The wrapper
 * registers itself as the inner drawable's callback, which turns the inner drawable's invalidate
 * and schedule requests into requests on the wrapper's own callback. Bounds and level reach the
 * inner drawable through the onBoundsChange and onLevelChange hooks, which Drawable calls from
 * setBounds and setLevel on the wrapper.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Can be null after construction or after setDrawable(null), but nearly every method
     * dereferences it, so a drawable must be set before the wrapper is drawn, measured or styled.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        setDrawable(drawable);
    }

    public Drawable getDrawable() {
        return wrapped;
    }

    /**
     * Clears the old inner drawable's callback first, so a drawable that has been swapped out can
     * no longer invalidate or schedule through this wrapper.
     */
    public void setDrawable(Drawable drawable) {
        if (wrapped != null) {
            wrapped.setCallback(null);
        }

        wrapped = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter cf) {
        wrapped.setColorFilter(cf);
    }

    /**
     * The result comes from the inner drawable, so a level change on the wrapper counts as a
     * visual change only when the inner drawable reports one.
     */
    public boolean onLevelChange(int level) {
        return wrapped.setLevel(level);
    }

    public void onBoundsChange(Rect bounds) {
        wrapped.setBounds(bounds);
    }

    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    public boolean isStateful() {
        return wrapped.isStateful();
    }

    public boolean setState(int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    public int[] getState() {
        return wrapped.getState();
    }

    public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    /**
     * super updates the wrapper's own flag first, and because of ||, the inner drawable's
     * setVisible runs only when that call returned false, that is, when the wrapper's own
     * visibility did not change.
     */
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    public int getOpacity() {
        return wrapped.getOpacity();
    }

    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    public void setAutoMirrored(boolean mirrored) {
        DrawableCompatUtil.setAutoMirrored(wrapped, mirrored);
    }

    public boolean isAutoMirrored() {
        return DrawableCompatUtil.isAutoMirrored(wrapped);
    }

    public void setTint(int tint) {
        DrawableCompatUtil.setTint(wrapped, tint);
    }

    public void setTintList(ColorStateList tint) {
        DrawableCompatUtil.setTintList(wrapped, tint);
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompatUtil.setTintMode(wrapped, tintMode);
    }

    public void setHotspot(float x, float y) {
        DrawableCompatUtil.setHotspot(wrapped, x, y);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompatUtil.setHotspotBounds(wrapped, left, top, right, bottom);
    }

    /**
     * Relays a request from the inner drawable upward: who is ignored and the wrapper asks its own
     * callback, so the host sees the wrapper as the drawable to redraw.
     */
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
