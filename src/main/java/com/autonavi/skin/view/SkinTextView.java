/*
 * TextView that hands its day/night skinning to a ThemedViewBase adapter. Every constructor
 * creates the adapter through initSkin. onDraw adds an optional ShadowHelper shadow after the
 * normal text drawing. getAdpter exposes the adapter to the skin system through the SkinView
 * interface.
 */
package com.autonavi.skin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ShadowHelper;
import unnamed.SkinView;
import unnamed.ThemedViewBase;

/**
 * Text view whose background and compound icons follow the day/night skin and which can draw an
 * optional shadow after its text.
 */
public class SkinTextView extends TextView implements SkinView {
    public ThemedViewBase<TextView> adapter;
    public ShadowHelper shadow;

    public SkinTextView(Context context) {
        super(context);
        initSkin(null);
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSkin(attrs);
    }

    public SkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSkin(attrs);
    }

    public final void initSkin(AttributeSet attrs) {
        adapter = new ThemedViewBase<>(this, attrs);
        adapter.updateView(this);
        // Keeps an existing helper if initSkin runs again. A new adapter is built on every call.
        if (shadow == null) {
            shadow = new ShadowHelper(this, attrs);
        }
    }

    public void drawShadow(Canvas canvas, View child) {
        if (shadow != null) {
            shadow.drawShadow(canvas, child);
        }
    }

    @Override
    public SkinHolder getAdpter() {
        return adapter;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so the shadow lands on top of the text already painted.
        drawShadow(canvas, this);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Keeps the padding the view had before the new background.
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int r = getPaddingRight();
        int b = getPaddingBottom();
        super.setBackgroundResource(resid);
        setPadding(l, t, r, b);
    }
}
