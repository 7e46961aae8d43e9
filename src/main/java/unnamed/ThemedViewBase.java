/*
 * Holds skin and selection state for a themed view. Attributes are parsed from the AttributeSet at
 * construction. attachView records the view, creates the style helper on first use, applies the
 * attributes and then calls the onViewAttached hook. setSelected applies selected styling and
 * notifies the listener only when the selection changes or markDirty has flagged a pending update;
 * applyDimensions sets that flag after re-applying styles with new dimensions.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This class encapsulates all theme-related logic of SkinView.
 */
public class ThemedViewBase<T extends View> implements SkinView.SkinHolder {
    public T view;
    public ViewStyleHelper styleHelper;
    public DrawableConfig attributes;
    public Context context;
    public boolean selected = false;

    public boolean needsUpdate;
    public ViewSelectionListener selectionListener;

    /**
     * The view is used here only for its context; the view field stays null until attachView runs.
     */
    public ThemedViewBase(View view, AttributeSet attributeSet) {
        this.context = view.getContext();
        attributes = ViewAttributesParser.parse(context, attributeSet);
    }

    public final void markDirty() {
        needsUpdate = true;
    }

    public void applyDimensions(int width, int height) {
        IntPair dimensions = new IntPair();
        dimensions.setFirst(width);
        dimensions.setSecond(height);
        attributes.setDimensions(dimensions);
        if (styleHelper == null) {
            styleHelper = new ViewStyleHelper();
        }
        styleHelper.apply(context, attributes);
        markDirty();
    }

    public void onViewAttached(View view) {

    }

    @Override
    public final void attachView(View view) {
        this.view = (T) view;
        if (styleHelper == null) {
            styleHelper = new ViewStyleHelper();
        }
        styleHelper.apply(context, attributes);
        onViewAttached(view);
    }

    public void notifyListener(boolean selected) {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selected);
        }
    }

    public void updateView(View view) {
        // Views whose attributes disable skinning are skipped; otherwise the skin manager rebuilds
        // skins over the view using its current enabled state.
        if (attributes.isSkinDisabled()) {
            return;
        }
        SkinManager.getInstance().createSkinRecursive(view, SkinManager.getInstance().isEnabled(), false);
    }

    public final boolean isChangeRequired(boolean selected) {
        return needsUpdate || this.selected != selected;
    }

    @Override
    public final void setSelected(boolean selected) {
        if (!isChangeRequired(selected)) {
            return;
        }
        this.selected = selected;
        // The flag is cleared before styling, so a forced refresh is used up even when the
        // selection value is unchanged.
        needsUpdate = false;

        if (styleHelper != null) {
            styleHelper.applySelected(view, selected);
        }
        notifyListener(selected);
    }
}
