/*
 * A horizontal bar view built on the bar base class. At the end of construction it hands a day and
 * a night rectangle drawable to applySize, then registers itself with the skin manager. Every
 * constructor delegates to the three-argument one, so this setup runs once.
 */
package com.autonavi.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.autonavi.amapautp.R;

import unnamed.TmcBarView;
import unnamed.SkinManager;

/**
 * 光柱图布局
 */
public class CustomHorizionalTmcBarView extends TmcBarView {

    public CustomHorizionalTmcBarView(Context context) {
        this(context, null);
    }

    public CustomHorizionalTmcBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizionalTmcBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
        applySkin(attrs);
    }

    public final void setupView() {

    }

    // 加载皮肤
    public final void applySkin(AttributeSet attrs) {
        applySize(R.drawable.custom_horizional_tmc_bar_rect, R.drawable.custom_horizional_tmc_bar_rect_night);
        SkinManager.getInstance().createSkin(this, true);
    }
}
