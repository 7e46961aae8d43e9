/*
 * A layout that attaches a theming adapter and a shadow helper to itself during construction, and
 * routes drawing and shadow settings through them. Each constructor calls initSkin, which builds
 * the adapter, applies it to this view, then creates the shadow helper. onDraw draws the view
 * first and the shadow over it. Background changes keep the current padding, and accessibility
 * child collection is guarded so an exception is logged instead of thrown.
 */
package com.autonavi.skin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ActionCallbacks;
import unnamed.ShadowHelper;
import unnamed.Logger;
import unnamed.ThemedViewBase;
import unnamed.SkinView;

public class SkinConstraintLayout extends ActionCallbacks implements SkinView {
    public ShadowHelper shadow;
    public ThemedViewBase adapter;

    public SkinConstraintLayout(Context context) {
        super(context);
        initSkin(null);
    }

    public SkinConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSkin(attrs);
    }

    public SkinConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSkin(attrs);
    }

    /**
     * Does nothing while no shadow helper exists.
     */
    public void drawShadow(Canvas canvas, View child) {
        if (shadow != null) {
            shadow.drawShadow(canvas, child);
        }
    }

    public final void initSkin(AttributeSet attrs) {
        // Each run of initSkin replaces the adapter with a new one, while the shadow helper is
        // created only if none exists yet.
        adapter = new ThemedViewBase<>(this, attrs);
        adapter.updateView(this);
        initShadow(attrs);
    }

    @Override
    public void addChildrenForAccessibility(ArrayList<View> childrenForAccessibility) {
        try {
            super.addChildrenForAccessibility(childrenForAccessibility);
        } catch (Exception e) {
            Logger.logException("SkinConstraintLayout", "addChildrenForAccessibility", e, new Object[0]);
        }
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
        // Setting a background resource can replace padding with the drawable's own padding, so
        // the four values are saved first and restored afterwards.
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getPaddingRight();
        int b = getPaddingBottom();
        super.setBackgroundResource(resid);
        setPadding(l, t, r, b);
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
