/*
 * An image view that, like the skinned layout, builds a skin image adapter and a shadow helper in
 * each constructor and draws the shadow after the image. applySize forwards a day and night
 * resource pair to the adapter; the subclasses call it before registering with the skin manager.
 * Shadow calls are ignored until a helper exists, and changing the background keeps the existing
 * padding.
 */
package com.autonavi.skin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.ShadowHelper;
import unnamed.SkinImageAdapter;
import unnamed.SkinView;

public class SkinImageView extends ImageView implements SkinView {

    public SkinImageAdapter adapter;

    public ShadowHelper shadow;

    public SkinImageView(Context context) {
        super(context);
        initSkin(null);
    }

    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSkin(attrs);
    }

    public SkinImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSkin(attrs);
    }

    /**
     * The adapter is created in initSkin, which each constructor runs before a subclass
     * constructor body, so it is already set when subclasses call this.
     */
    public void applySize(int day, int night) {
        adapter.applySize(day, night);
    }

    public void drawShadow(Canvas canvas, View child) {
        if (shadow != null) {
            shadow.drawShadow(canvas, child);
        }
    }

    public final void initSkin(AttributeSet attrs) {
        adapter = new SkinImageAdapter(this, attrs);
        adapter.updateView(this);
        initShadow(attrs);
    }

    public void initShadow(AttributeSet attrs) {
        if (shadow == null) {
            shadow = new ShadowHelper(this, attrs);
        }
    }

    @Override
    public SkinHolder getAdpter() {
        return adapter;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawShadow(canvas, this);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Saved and restored around the background change so a drawable with its own padding does
        // not replace the view's padding.
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getPaddingRight();
        int b = getPaddingBottom();
        super.setBackgroundResource(resid);
        setPadding(l, t, r, b);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    public void setIsShowShadow(boolean isShowShadow) {
        if (shadow != null) {
            shadow.setIsShowShadow(isShowShadow);
        }
    }

    public void setShadowVisibility(int visibility) {
        if (shadow != null) {
            shadow.setShadowVisibility(visibility);
        }
    }

}
