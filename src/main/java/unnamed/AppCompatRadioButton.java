/*
 * A radio button that hands background tinting, button tinting and text-related tinting to three
 * helper objects. The constructor wraps the context, runs ThemeChecker on it, then creates each
 * helper and has it read the XML attributes. After that, every tint setter and getter delegates to
 * the matching helper. Framework callbacks for state, background and button-drawable changes are
 * forwarded so the helpers can reapply their tints.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton implements TintableBackgroundView, TintableCompoundButton {

    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundButtonHelper compoundButtonHelper;
    public final TextHelper textHelper;

    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        // Uses the theme attribute Attrs.radioButtonStyle as the default style for the
        // three-argument constructor.
        this(context, attrs, Attrs.radioButtonStyle);
    }

    public AppCompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass receives the wrapped context, so getContext() returns the wrapped one,
        // and that is what ThemeChecker and the helpers see.
        super(ThemedContextWrapper.wrap(context), attrs, defStyleAttr);

        ThemeChecker.check(this, getContext());

        compoundButtonHelper = new CompoundButtonHelper(this);
        compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Overridden methods can run inside the superclass constructor, before the final helper
        // fields are assigned. That is why every delegate checks for null.
        if (backgroundTintHelper != null) {
            // Runs after the superclass has updated the drawable state, so the background and
            // compound-drawable tints are recomputed for the new state.
            backgroundTintHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The framework installs the drawable first; then the helper is told about it so it can
        // track and tint the new background.
        super.setBackgroundDrawable(background);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Same ordering as setBackgroundDrawable: the framework applies the resource, then the
        // helper is notified with its id.
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int superValue = super.getCompoundPaddingLeft();
        // The helper receives the framework's left padding and may adjust it. While the helper is
        // absent, the framework value is returned unchanged.
        return compoundButtonHelper != null ? compoundButtonHelper.getCompoundPaddingLeft(superValue) : superValue;
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null when no helper exists, for example during superclass construction.
        return backgroundTintHelper != null ? backgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTintHelper != null ? backgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (compoundButtonHelper != null) {
            compoundButtonHelper.setSupportButtonTintList(tint);
        }
    }

    public ColorStateList getSupportButtonTintList() {
        return compoundButtonHelper != null ? compoundButtonHelper.getSupportButtonTintList() : null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (compoundButtonHelper != null) {
            compoundButtonHelper.setSupportButtonTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return compoundButtonHelper != null ? compoundButtonHelper.getSupportButtonTintMode() : null;
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the id through AppCompatResources and funnels into the Drawable overload, so
        // both overloads notify the helper.
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        // The helper is notified only after the framework has stored the new button drawable.
        super.setButtonDrawable(buttonDrawable);
        if (compoundButtonHelper != null) {
            compoundButtonHelper.onSetButtonDrawable();
        }
    }

}
