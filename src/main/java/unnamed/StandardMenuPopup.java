/*
 * Shows a MenuBuilder's items as a dropdown list anchored to a view, using a ListPopupWindow fed
 * by a MenuAdapter, and registers itself as the menu's presenter. tryShow wires the dismiss, click
 * and key listeners plus a global-layout and attach listener on the anchor, measures the content
 * width once and shows the list; updateMenuView forces a new measurement. When the window closes,
 * onDismiss marks the popup dismissed for good, closes the menu, unhooks the anchor listeners and
 * forwards to dismissListener, after which tryShow returns false. Submenus open in a separate
 * MenuSubPopup that takes over the callback and dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class StandardMenuPopup extends MenuPopup
        implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, MenuPresenter2, View.OnKeyListener {
    public final Context context;
    public final MenuBuilder menu;
    public final MenuAdapter adapter;
    public final boolean forceShowIcon;
    public final int horizontalOffset;
    public final int verticalOffset;
    public final int contentWidth;
    public final ListPopupWindow popup;
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public ViewTreeObserver viewTreeObserver;
    public MenuPresenter2.Callback callback;
    public boolean contentMeasured;
    /**
     * Set by onDismiss and never cleared, so this instance cannot be shown again.
     */
    public boolean dismissed;
    public int measuredWidth;
    public View anchor;
    public boolean showTitle;
    public static final int ITEM_LAYOUT = ResourceIds.abc_popup_menu_item_layout;

    /**
     * While showing, a layout pass that leaves the anchor missing or hidden dismisses the popup;
     * otherwise show is called again on the popup.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!StandardMenuPopup.this.isShowing()) return;
            if (StandardMenuPopup.this.popup.isInputMethodNotNeeded()) {
                return;
            }
            View view = StandardMenuPopup.this.anchorView;
            if (view == null || !view.isShown()) {
                StandardMenuPopup.this.dismiss();
            } else {
                StandardMenuPopup.this.popup.show();
            }
        }
    };
    public int gravity = Gravity.NO_GRAVITY;

    /**
     * On detach, a dead observer is replaced by the view's current one before the layout listener
     * is removed, because a ViewTreeObserver that is no longer alive throws on use; the listener
     * then unregisters itself.
     */
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (StandardMenuPopup.this.viewTreeObserver != null) {
                if (!StandardMenuPopup.this.viewTreeObserver.isAlive()) {
                    StandardMenuPopup.this.viewTreeObserver = view.getViewTreeObserver();
                }
                StandardMenuPopup.this.viewTreeObserver.removeGlobalOnLayoutListener(StandardMenuPopup.this.layoutListener);
            }
            view.removeOnAttachStateChangeListener(this);
        }
    };

    /**
     * popupStyleAttr and popupStyleRes are stored as horizontalOffset and verticalOffset and
     * passed both to the ListPopupWindow constructor and to sub-popups; overflowOnly becomes
     * forceShowIcon for the adapter.
     */
    public StandardMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.forceShowIcon = overflowOnly;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.adapter = new MenuAdapter(menu, inflater, this.forceShowIcon, ITEM_LAYOUT);
        this.horizontalOffset = popupStyleAttr;
        this.verticalOffset = popupStyleRes;
        Resources res = context.getResources();
        // The width limit for measurement is the larger of half the screen width and the dialog
        // dimension. For example, it is 540 px on a 1080 px screen unless the dimension is larger.
        this.contentWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(DimenResources.abc_config_prefDialogWidth));
        this.anchor = anchorView;
        this.popup = new ListPopupWindow(this.context, null, this.horizontalOffset, this.verticalOffset);
        menu.addMenuPresenter(this, context);
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void setMenu(MenuBuilder menu) {
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing of any other menu is ignored; for this menu the popup is dismissed before the
        // callback hears of it.
        if (menu != this.menu) return;
        this.dismiss();
        if (this.callback == null) return;
        this.callback.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public void setCallback(MenuPresenter2.Callback cb) {
        this.callback = cb;
    }

    @Override
    public ListView getListView() {
        return this.popup.getListView();
    }

    @Override
    public void updateMenuView(boolean cleared) {
        this.contentMeasured = false;
        if (this.adapter == null) return;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isShowing() {
        return !this.dismissed && this.popup.isShowing();
    }

    @Override
    public void show() {
        // tryShow fails when the popup was dismissed earlier as well as when there is no anchor.
        if (this.tryShow()) return;
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public void setHorizontalOffset(int x) {
        this.popup.setHorizontalOffset(x);
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public boolean showSubMenu(SubMenuBuilder subMenu) {
        if (!subMenu.hasVisibleItems()) return false;
        MenuSubPopup subPopup = new MenuSubPopup(this.context, subMenu, this.anchorView, this.forceShowIcon, this.horizontalOffset, this.verticalOffset);
        subPopup.setCallback(this.callback);
        subPopup.setForceShowIcon(MenuPopup.hasVisibleIcons(subMenu));
        subPopup.setOnDismissListener(this.dismissListener);
        // The sub popup takes over the dismiss listener, so this popup's onDismiss no longer
        // forwards to it.
        this.dismissListener = null;
        this.menu.closeMenu(false);
        int horizontalOffset = this.popup.getHorizontalOffset();
        int verticalOffset = this.popup.getVerticalOffset();
        int hOffsetForAnchor = horizontalOffset;
        // right-aligned popups are shifted by the anchor's width
        if ((Gravity.getAbsoluteGravity(this.gravity, SeekBarCompatUtil.getLayoutDirection(this.anchor)) & 7) == 5) {
            hOffsetForAnchor += this.anchor.getWidth();
        }
        // onOpenSubMenu is reported only when the sub popup actually showed.
        if (!subPopup.tryShow(hOffsetForAnchor, verticalOffset)) return false;
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    // Shows the popup at the anchor; false when it was dismissed or has no anchor.
    public final boolean tryShow() {
        boolean addGlobalListener;
        if (this.isShowing()) {
            return true;
        }
        if (this.dismissed) return false;
        if (this.anchor == null) return false;
        this.anchorView = this.anchor;
        this.popup.setOnDismissListener(this);
        this.popup.setOnItemClickListener(this);
        this.popup.setModal(true);
        View anchor = this.anchorView;
        // The layout listener is added only when no observer is held, so repeated calls do not
        // register it twice.
        addGlobalListener = this.viewTreeObserver == null;
        this.viewTreeObserver = anchor.getViewTreeObserver();
        if (addGlobalListener) {
            this.viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
        }
        anchor.addOnAttachStateChangeListener(this.attachListener);
        this.popup.setAnchorView(anchor);
        this.popup.setDropDownGravity(this.gravity);
        // Measurement runs once until updateMenuView clears contentMeasured.
        if (!this.contentMeasured) {
            this.measuredWidth = MenuPopup.measureContentWidth(this.adapter, null, this.context, this.contentWidth);
            this.contentMeasured = true;
        }
        this.popup.setContentWidth(this.measuredWidth);
        this.popup.setInputMethodMode(2);
        this.popup.setEpicenterBounds(this.getEpicenterBounds());
        // The list view is read only after this first show, and show runs again once the header
        // and adapter are in place.
        this.popup.show();
        ListView listView = this.popup.getListView();
        listView.setOnKeyListener(this);
        if (this.showTitle && this.menu.getHeaderTitle() != null) {
            FrameLayout titleItemView = (FrameLayout)LayoutInflater.from(this.context).inflate(ResourceIds.abc_popup_menu_header_item_layout, listView, false);
            TextView titleView = (TextView)titleItemView.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(this.menu.getHeaderTitle());
            }
            titleItemView.setEnabled(false);
            // The header row is disabled and added as not selectable, so it shows the title but
            // takes no clicks.
            listView.addHeaderView(titleItemView, null, false);
        }
        this.popup.setAdapter(this.adapter);
        this.popup.show();
        return true;
    }

    @Override
    public void dismiss() {
        if (!this.isShowing()) return;
        this.popup.dismiss();
    }

    @Override
    public void onDismiss() {
        // Runs when the window closes; the same dead-observer handling as attachListener applies
        // before the layout listener is removed.
        this.dismissed = true;
        this.menu.close();
        if (this.viewTreeObserver != null) {
            if (!this.viewTreeObserver.isAlive()) {
                this.viewTreeObserver = this.anchorView.getViewTreeObserver();
            }
            this.viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
            this.viewTreeObserver = null;
        }
        this.anchorView.removeOnAttachStateChangeListener(this.attachListener);
        if (this.dismissListener == null) return;
        this.dismissListener.onDismiss();
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        this.adapter.setForceShowIcon(forceShow);
    }

    @Override
    public void setVerticalOffset(int y) {
        this.popup.setVerticalOffset(y);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the MENU key closes the popup and is consumed; every other key event
        // is left to the list.
        if (event.getAction() != KeyEvent.ACTION_UP) return false;
        if (keyCode != KeyEvent.KEYCODE_MENU) return false;
        this.dismiss();
        return true;
    }
}
