/*
 * An image view that, right after its skinned base is built, gives the adapter a day and a night
 * background selector and then registers itself with the skin manager. Every constructor chains to
 * the three-argument one, so this happens once per instance.
 */
package com.autonavi.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.autonavi.skin.view.SkinImageView;

import com.autonavi.amapautp.R;

import unnamed.SkinManager;

public class CustomCardSuspensionView extends SkinImageView {

    public CustomCardSuspensionView(Context context) {
        this(context, null);
    }

    public CustomCardSuspensionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCardSuspensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
        applySkin(attrs);
    }

    public final void setupView() {

    }

    // 加载皮肤
    public final void applySkin(AttributeSet attrs) {
        applySize(R.drawable.custom_card_suspension_card_nav_day_bg_selector, R.drawable.custom_card_suspension_card_nav_night_bg_selector);
        SkinManager.getInstance().createSkin(this, true);
    }
}
