/*
 * Shows a menu's non-action items as a list. An ExpandedMenuView is inflated lazily and bound to
 * the inner adapter, with this presenter as its click listener. The adapter reads items from mMenu
 * on every call, leaves out the first itemOffset items and hides the expanded item. mMenu must
 * therefore be set through initForMenu before the adapter is built or queried. Clicks go back to
 * the menu's performItemAction, and a selected submenu opens a popup and notifies the callback.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class MenuPresenter implements MenuPresenter2, AdapterView.OnItemClickListener {
    public MenuAdapter adapter;
    public ExpandedMenuView expandedMenuView;
    public LayoutInflater flate;
    /**
     * This is how many leading non-action items the adapter leaves out.
     */
    public int itemOffset;
    public int itemViewId;
    public Context mContext;
    public MenuBuilder mMenu;
    public MenuPresenter2.MenuPresenterCallback mPresenterCallback;
    public int themeRes;

    public MenuPresenter(int i, int i2) {
        this.itemViewId = i;
        this.themeRes = i2;
    }

    /**
     * Building the adapter runs findExpandedIndex, which reads mMenu, so initForMenu has to come
     * first.
     */
    public ListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuAdapter();
        }
        return this.adapter;
    }

    public MenuItemsView getMenuView(ViewGroup viewGroup) {
        if (this.expandedMenuView == null) {
            // flate must already exist, created either by the Context constructor or by
            // initForMenu.
            this.expandedMenuView = (ExpandedMenuView) this.flate.inflate(ResourceIds.abc_expanded_menu_layout, viewGroup, false);
            if (this.adapter == null) {
                this.adapter = new MenuAdapter();
            }
            this.expandedMenuView.setAdapter(this.adapter);
            this.expandedMenuView.setOnItemClickListener(this);
        }
        return this.expandedMenuView;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItem2 menuItem2) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItem2 menuItem2) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        // With a theme, the given context is wrapped and a fresh inflater is made. With themeRes
        // 0, the new context replaces mContext only if one was already set, and an existing
        // inflater is kept.
        if (this.themeRes != 0) {
            this.mContext = new ContextThemeWrapper(context, this.themeRes);
            this.flate = LayoutInflater.from(this.mContext);
        } else if (this.mContext != null) {
            this.mContext = context;
            if (this.flate == null) {
                this.flate = LayoutInflater.from(this.mContext);
            }
        }
        this.mMenu = menuBuilder;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            // Refreshing makes the adapter find the expanded item again for the new menu.
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        MenuPresenter2.MenuPresenterCallback menuPresenterCallback = this.mPresenterCallback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position maps through getItem, so the offset and the hidden expanded item are taken
        // into account.
        this.mMenu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items is declined and no popup is shown.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        // The popup is shown with a null token. The method returns true whether or not a callback
        // is set.
        new SubMenuPopupHelper(subMenuBuilder).show((IBinder) null);
        MenuPresenter2.MenuPresenterCallback menuPresenterCallback = this.mPresenterCallback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onOpenSubMenu(subMenuBuilder);
            return true;
        }
        return true;
    }

    @Override
    public void setCallback(MenuPresenter2.MenuPresenterCallback menuPresenterCallback) {
        this.mPresenterCallback = menuPresenterCallback;
    }

    @Override
    public void updateMenuView(boolean z) {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * themeRes is 0 here, and the inflater is created at once from the given context.
     */
    public MenuPresenter(Context context, int i) {
        this(i, 0);
        this.mContext = context;
        this.flate = LayoutInflater.from(this.mContext);
    }

    public class MenuAdapter extends BaseAdapter {
        /**
         * -1 means no non-action item is expanded.
         */
        public int expandedIndex = -1;

        public MenuAdapter() {
            findExpandedIndex();
        }

        public void findExpandedIndex() {
            // The index counts positions in the full non-action list, not shifted by itemOffset.
            MenuItem2 expandedItem = MenuPresenter.this.mMenu.getExpandedItem();
            if (expandedItem != null) {
                ArrayList<MenuItem2> items = MenuPresenter.this.mMenu.getNonActionItems();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }

        @Override // android.widget.Adapter
        public int getCount() {
            // Example: 5 non-action items, itemOffset 1 and expandedIndex 2 give 5 - 1 - 1 = 3
            // rows.
            int size = MenuPresenter.this.mMenu.getNonActionItems().size() - MenuPresenter.this.itemOffset;
            int i = this.expandedIndex;
            return i < 0 ? size : size - 1;
        }

        @Override // android.widget.Adapter
        public MenuItem2 getItem(int i) {
            ArrayList<MenuItem2> items = MenuPresenter.this.mMenu.getNonActionItems();
            int i2 = i + MenuPresenter.this.itemOffset;
            int i3 = this.expandedIndex;
            // Example: with itemOffset 1 and expandedIndex 2, row 0 maps to 1, row 1 maps to 2 and
            // skips to 3, and row 2 maps to 4. Item 2 is never shown.
            return items.get((i3 < 0 || i2 < i3) ? i2 : i2 + 1);
        }

        @Override // android.widget.Adapter
        public long getItemId(int i) {
            // Ids are plain row positions, so they change when items shift.
            return i;
        }

        @Override // android.widget.Adapter
        public View getView(int i, View view, ViewGroup viewGroup) {
            View itemView = view;
            if (itemView == null) {
                // A recycled view is reused. Otherwise the layout's root must implement
                // MenuItemsView.ItemView, or the cast below fails.
                itemView = MenuPresenter.this.flate.inflate(MenuPresenter.this.itemViewId, viewGroup, false);
            }
            ((MenuItemsView.ItemView) itemView).initialize(getItem(i), 0);
            return itemView;
        }

        @Override // android.widget.BaseAdapter
        public void notifyDataSetChanged() {
            // The index is recomputed before observers are told, so their calls to getCount and
            // getItem see the new state.
            findExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
