/*
 * Defines the delegate that an Activity or Dialog forwards its lifecycle, content-view,
 * action-bar, menu and title calls to, and both create factories return an AppCompatDelegateImpl
 * bound to the given host and callback. A process-wide list of weak references, guarded by
 * DELEGATES_LOCK, tracks registered delegates. registerDelegate and unregisterDelegate both go
 * through removeDelegate, which also drops entries whose delegates were collected. In this base
 * class setLocalNightMode ignores its argument.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * {@link android.app.Activity} 与 {@link android.app.Dialog} 的委托基类
 */
public abstract class AppCompatDelegate {


    public static AppCompatDelegate create(Activity activity, AppCompatCallback callback) {
        return new AppCompatDelegateImpl(activity, callback);
    }

    public static AppCompatDelegate create(Dialog dialog, AppCompatCallback callback) {
        return new AppCompatDelegateImpl(dialog, callback);
    }


    public abstract void onCreate(Bundle savedInstanceState);

    /**
     * Runs the onAttachBaseContext hook and then returns the same context it was given, so a
     * wrapped context can only come from an override of this method.
     */
    public Context attachBaseContext(Context context) {
        onAttachBaseContext(context);
        return context;
    }

    @Deprecated
    public void onAttachBaseContext(Context context) {
    }

    public abstract <T extends View> T findViewById(int id);

    public abstract void setContentView(View v);

    public abstract void setContentView(int resId);

    public abstract void setContentViewWithParams(View v, ViewGroup.LayoutParams lp);

    public abstract void addContentView(View v, ViewGroup.LayoutParams lp);

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract SupportActionBar getSupportActionBar();

    public abstract void setTitle(CharSequence title);

    public abstract void invalidateOptionsMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract boolean requestFeature(int featureId);

    public abstract void onStart();

    public abstract void onPostResume();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onDestroy();

    public void setLocalNightMode(int mode) {
    }

    public int getLocalNightMode() {
        // Equals the initial value of sDefaultNightMode until a subclass overrides this method.
        return -100;
    }

    /**
     * Weak references let a listed delegate still be collected, and the stale entry is swept the
     * next time removeDelegate runs.
     */
    public static final ReferenceList<WeakReference<AppCompatDelegate>> ACTIVE_DELEGATES = new ReferenceList<>();

    public static final Object DELEGATES_LOCK = new Object();

    public static void registerDelegate(AppCompatDelegate delegate) {
        synchronized (DELEGATES_LOCK) {
            // Removing first keeps at most one entry per delegate, so registering the same
            // delegate twice leaves a single reference.
            removeDelegate(delegate);
            ACTIVE_DELEGATES.add(new WeakReference<>(delegate));
        }
    }

    public static void unregisterDelegate(AppCompatDelegate delegate) {
        synchronized (DELEGATES_LOCK) {
            removeDelegate(delegate);
        }
    }

    public static void removeDelegate(AppCompatDelegate delegate) {
        // Taking the lock again from registerDelegate or unregisterDelegate does not block,
        // because Java monitors are reentrant for the thread that holds them.
        synchronized (DELEGATES_LOCK) {
            final Iterator<WeakReference<AppCompatDelegate>> i = ACTIVE_DELEGATES.iterator();
            while (i.hasNext()) {
                final AppCompatDelegate del = i.next().get();
                // 移除目标委托以及已被回收的引用
                if (del == delegate || del == null) {
                    i.remove();
                }
            }
        }
    }

    public static int sDefaultNightMode = -100;

    public static int getDefaultLocalNightMode() {
        return sDefaultNightMode;
    }


}
