/*
 * A Dialog that routes content, titles, lifecycle calls, view lookup and window features through
 * an AppCompatDelegate, which is created lazily with the dialog as both owner and callback. The
 * constructor resolves the theme id, hands it to the delegate and runs the delegate's
 * onCreate(null) before any content is set. Key events pass through KeyEventDispatcher. Its
 * callback reaches the plain Dialog dispatch, so default handling does not come back into the
 * overridden dispatchKeyEvent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class DelegateDialog extends Dialog implements AppCompatCallback {
    public AppCompatDelegate delegate;
    public final KeyEventDispatcher.SuperDispatcher keyEventCallback;

    public DelegateDialog(Context context, int i) {
        super(context, resolveThemeId(context, i));
        // The callback calls superDispatchKeyEvent rather than dispatchKeyEvent, because the
        // latter would hand the event back to KeyEventDispatcher and loop.
        this.keyEventCallback = new KeyEventDispatcher.SuperDispatcher() {
            @Override
            public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
                return DelegateDialog.this.superDispatchKeyEvent(keyEvent);
            }
        };
        AppCompatDelegate delegate = getDelegate();
        delegate.setLocalNightMode(resolveThemeId(context, i));
        delegate.onCreate(null);
    }

    /**
     * A theme id of 0 is replaced by the resource id that the context theme's dialogTheme
     * attribute resolves to. Any nonzero id, such as one passed in directly, is returned
     * unchanged.
     */
    public static int resolveThemeId(Context context, int i) {
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(AttrIds.dialogTheme, typedValue, true);
            return typedValue.resourceId;
        }
        return i;
    }

    @Override
    public ActionModeBase startSupportActionMode(ActionModeBase.ActionModeCallback actionModeCallback) {
        // Returning null means the dialog never supplies its own support action mode.
        return null;
    }

    @Override
    public void onSupportActionModeStarted(ActionModeBase actionModeBase) {
    }

    /**
     * The first call creates the delegate and later calls reuse it. The constructor calls this
     * before any overridden method needs the delegate.
     */
    public AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = AppCompatDelegate.createDelegate(this, this);
        }
        return this.delegate;
    }

    @Override
    public void onSupportActionModeFinished(ActionModeBase actionModeBase) {
    }

    @Override
    public void setContentView(int i) {
        getDelegate().setContentView(i);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // With layout params, the call goes to setContentViewWithParams rather than an overload of
        // setContentView.
        getDelegate().setContentViewWithParams(view, layoutParams);
    }

    @Override
    public void setTitle(int i) {
        super.setTitle(i);
        // The Dialog itself gets the resource id, while the delegate gets the string resolved from
        // the context.
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitle(charSequence);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The order is: refresh the delegate's menu, run Dialog's own onCreate, then give the
        // delegate the same bundle.
        getDelegate().invalidateOptionsMenu();
        super.onCreate(bundle);
        getDelegate().onCreate(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the dialog has been dismissed.
        getDelegate().onDestroy();
    }

    @Override
    public <T extends View> T findViewById(int i) {
        // Lookup goes through the delegate, because content is installed by the delegate's
        // setContentView.
        return getDelegate().findViewById(i);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return KeyEventDispatcher.dispatchKeyEvent(this.keyEventCallback, getWindow().getDecorView(), this, keyEvent);
    }

    /**
     * This is not an override. It forwards the feature request to the delegate and returns the
     * delegate's answer.
     */
    public boolean requestFeature(int i) {
        return getDelegate().requestWindowFeature(i);
    }
}
