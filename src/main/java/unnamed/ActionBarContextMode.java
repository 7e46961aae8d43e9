/*
 * Backs an action mode with an ActionBarContextView: title, subtitle and custom view calls go
 * straight to that view, while menu and lifecycle events go to the ActionModeCallback. The
 * constructor builds a MenuBuilder on the view's context and registers this object as its
 * callback. Menu item selections and menu mode changes therefore come back through
 * onMenuItemSelected and onMenuModeChange. finish reaches the callback at most once per instance,
 * guarded by the finished flag.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * ActionBar 模式
 */
public class ActionBarContextMode extends ActionModeBase implements MenuBuilder.Callback {

    public Context mContext;
    public ActionBarContextView contextView;
    public ActionModeCallback mCallback;
    public MenuBuilder mMenu;

    public boolean finished;
    /**
     * Weak reference, so this field alone does not keep the custom view reachable; getCustomView
     * returns null once the view is collected or after setCustomView(null).
     */
    public WeakReference<View> customViewRef;


    public ActionBarContextMode(Context context,
                                ActionBarContextView contextView,
                                ActionModeCallback callback,
                                boolean isFloating) {
        this.mContext = context;
        this.contextView = contextView;
        this.mCallback = callback;
        MenuBuilder menu = new MenuBuilder(contextView.getContext());
        menu.c(1);
        this.mMenu = menu;
        // Registering this object routes menu selections to onMenuItemSelected and mode changes to
        // onMenuModeChange.
        this.mMenu.setCallback(this);
    }

    @Override
    public void setTitleRes(int resId) {
        setTitle(mContext.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitleRes(int resId) {
        setSubtitle(mContext.getString(resId));
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void finish() {
        // Repeated calls return here, so onDestroyActionMode reaches the callback only once.
        if (finished) {
            return;
        }
        finished = true;
        contextView.sendAccessibilityEvent(32);
        mCallback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return mMenu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, built on the context view's context rather than
        // on the stored mContext.
        return new ActionModeInflater(contextView.getContext());
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // A menu mode change re-runs onPrepareActionMode before the context view is updated.
        dispatchMenuCreated();
        contextView.e();
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Keeps the base-class flag in step with the view; isTitleOptional reads the value back
        // from the view, not from the base class.
        super.setTitleOptional(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.c();
    }

    @Override
    public void dispatchMenuCreated() {
        mCallback.onPrepareActionMode(this, mMenu);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return mCallback.onActionItemClicked(this, item);
    }
}
