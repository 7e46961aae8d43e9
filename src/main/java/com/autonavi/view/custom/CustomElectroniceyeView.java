/*
 * An electronic-eye image view that picks its oval drawables once during construction and then
 * registers with the skin manager.
 */
package com.autonavi.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.autonavi.skin.view.SkinImageView;

import com.autonavi.amapautp.R;

import unnamed.SkinManager;
import unnamed.VersionChecker;

/**
 * 电子眼布局
 */
public class CustomElectroniceyeView extends SkinImageView{

    public CustomElectroniceyeView(Context context) {
        this(context, null);
    }

    public CustomElectroniceyeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomElectroniceyeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
        applySkin(attrs);
    }

    public final void setupView() {

    }

    // 加载皮肤
    public final void applySkin(AttributeSet attrs) {
        // When the version check passes, one drawable serves both day and night. Otherwise a
        // separate day and night pair is supplied. In both cases createSkin runs afterwards.
        if(VersionChecker.isAtLeast50()){
            applySize(R.drawable.custom_electroniceye_oval_day_afv, R.drawable.custom_electroniceye_oval_day_afv);
        } else {
            applySize(R.drawable.custom_electroniceye_oval_day, R.drawable.custom_electroniceye_oval_night);
        }
        SkinManager.getInstance().createSkin(this, true);
    }

}
