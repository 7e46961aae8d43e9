/*
 * An electronic-eye image view that applies a drawable pair at construction and can swap it later.
 * Both construction and setNewStyle pass the same drawable for day and night, then register with
 * the skin manager so the choice takes effect.
 */
package com.autonavi.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.autonavi.skin.view.SkinImageView;

import com.autonavi.amapautp.R;

import unnamed.SkinManager;
import unnamed.VersionChecker;

public class CustomElectroniceyeGaoFaView extends SkinImageView{

    public CustomElectroniceyeGaoFaView(Context context) {
        this(context, null);
    }

    public CustomElectroniceyeGaoFaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomElectroniceyeGaoFaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
        applySkin(attrs);
    }

    public final void setupView() {

    }


    public void setNewStyle(boolean isNewStyle) {
        // When the version check fails, the call does nothing and the drawable set at construction
        // stays. When it passes, true selects the new drawable and false restores the
        // construction-time one.
        if(VersionChecker.isAtLeast52()) {
            if (isNewStyle) {
                applySize(R.drawable.custom_electroniceye_new_day, R.drawable.custom_electroniceye_new_day);
            } else {
                applySize(R.drawable.custom_electroniceye_gaofa_day, R.drawable.custom_electroniceye_gaofa_day);
            }
            SkinManager.getInstance().createSkin(this, true);
        }
    }

    // 加载皮肤
    public final void applySkin(AttributeSet attrs) {
        applySize(R.drawable.custom_electroniceye_gaofa_day, R.drawable.custom_electroniceye_gaofa_day);
        SkinManager.getInstance().createSkin(this, true);
    }

}
