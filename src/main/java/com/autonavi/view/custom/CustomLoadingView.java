/*
 * A loading image view that, at construction, sets the same drawable for day and night through
 * applySize, then registers with the skin manager. Every constructor leads to the three-argument
 * one, so this runs once per instance. setupView is empty.
 */
package com.autonavi.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.autonavi.skin.view.SkinImageView;

import com.autonavi.amapautp.R;

import unnamed.SkinManager;

public class CustomLoadingView extends SkinImageView {

    public CustomLoadingView(Context context) {
        this(context, null);
    }

    public CustomLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
        applySkin(attrs);
    }

    public final void setupView() {

    }

    // 加载皮肤
    public final void applySkin(AttributeSet attrs) {
        applySize(R.drawable.custom_loading_gpsloading, R.drawable.custom_loading_gpsloading);
        SkinManager.getInstance().createSkin(this, true);
    }
}
