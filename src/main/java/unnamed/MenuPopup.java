package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Base for menu popups. Presenter hooks default to no-ops or false.
 */
public abstract class MenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {

    public Rect mEpicenterBounds;

    /**
     * Measures the adapter's item views and returns the widest width,
     * returning maxWidth as soon as an item reaches it.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context,
                                   int maxWidth) {
        int width = 0;
        View itemView = null;
        int itemType = 0;

        // UNSPECIFIED lets each item report its natural width.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A view is reused only between positions of the same view type. On a type change the
            // cached view is dropped so the adapter never gets a convertView of the wrong type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // Created at most once, so item views always have a parent to measure against.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // Stops at the cap. For example, with maxWidth 300 and widths 120 then 310, it returns
            // 300 without measuring the rest. An empty adapter gives 0.
            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    public abstract void setForceShowIcon(boolean forceShow);

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * Subclasses may override this. The result picks the flag passed in onItemClick.
     */
    public boolean isPopupAvailable() {
        return true;
    }

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    /**
     * Set a view to anchor this popup to.
     *
     * @param anchor The view to anchor this popup to
     */
    public abstract void setAnchorView(View anchor);

    /**
     * Specifies whether the popup menu should completely overlap its anchor view.
     *
     * @param overlap Whether the popup's content view overlap its anchor.
     */
    public abstract void setOverlapAnchor(boolean overlap);

    /**
     * Set a listener to receive a callback when the popup is dismissed.
     *
     * @param listener The listener to be notified
     */
    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public void setEpicenterBounds(Rect epicenter) {
        mEpicenterBounds = epicenter;
    }

    /**
     * @return Epicenter bounds, or null if not set.
     */
    public Rect getEpicenterBounds() {
        return mEpicenterBounds;
    }

    /**
     * Set content menu to display in this window.
     *
     * @param menu the content menu
     */
    public abstract void setMenu(MenuBuilder menu);

    /**
     * set gravity
     * @param gravity Gravity type
     */
    public abstract void setGravity(int gravity);

    /**
     * Returns the menu adapter, unwrapping it from a header view adapter if needed.
     */
    public static MenuAdapter toMenuAdapter(ListAdapter adapter) {
        // Any other adapter type fails the cast with ClassCastException.
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            return (MenuAdapter) adapter;
        }
    }

    /**
     * Return whether the menu has any visible items that displays icons
     *
     * @param menu the menu
     * @return Whether the menu has any visible items that displays icons
     */
    public static boolean hasVisibleIcons(MenuBuilder menu) {
        final int count = menu.size();
        // Only visible items count. A hidden item with an icon is ignored.
        for (int i = 0; i < count; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListAdapter adapter = (ListAdapter) parent.getAdapter();
        final MenuAdapter menuAdapter = toMenuAdapter(adapter);

        // Item comes from the outer adapter, so a position counts header rows the same way the
        // list does.
        final MenuItem item = (MenuItem) adapter.getItem(position);
        menuAdapter.menu.performItemAction(item, this, isPopupAvailable() ? 0 : 4);
    }
}
