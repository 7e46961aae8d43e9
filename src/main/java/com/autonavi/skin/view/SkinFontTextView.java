/*
 * A skinned text view that renders with an icon font loaded from the app's assets and shares one
 * Typeface across all instances through a static field. Before each draw it shifts the canvas by
 * the gap between the font's top and ascent, which is measured on the first draw and cached.
 */
package com.autonavi.skin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * iconfont 字库
 */
public class SkinFontTextView extends SkinTextView {

    public static Typeface typeface;
    public Paint.FontMetricsInt fontMetrics;

    public SkinFontTextView(Context context) {
        this(context, null);
    }

    public SkinFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    public void applyTypeface() {
        // Loaded on the first construction only; later instances reuse the same Typeface.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getResources().getAssets(), "res/HmiRes/gframe_style/assets/icomoon.ttf");
        }
        setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (fontMetrics == null) {
            fontMetrics = new Paint.FontMetricsInt();
            Paint paint = getPaint();
            paint.getFontMetricsInt(fontMetrics);
        }
        // top lies at or above ascent (both negative), so this shifts drawing upward. For example,
        // top -30 and ascent -26 translate by -4 pixels. The metrics are those read on the first
        // draw.
        canvas.translate(0, fontMetrics.top - fontMetrics.ascent);
        super.onDraw(canvas);
    }
}
