/*
 * Keeps weak links to a SurfaceView's parent and records the view's child index, so the view can
 * be removed and later re-added at the same slot. Hosts form a chain through a weak next-host
 * reference. Two runnables cancel pending callbacks on the handler of the shared manager returned
 * by Adapter: disableRunnable clears both of this host's callbacks, and enableNextRunnable cancels
 * the next host's pending disableRunnable. Size and surface queries go through getSurfaceView,
 * which returns null in this class.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;

import java.lang.ref.WeakReference;

import unnamed.SurfaceTypes.ActivityStatus;

public class SurfaceViewHost {
    public WeakReference<SurfaceViewHost> nextHost;
    public WeakReference<ViewGroup> parentGroup;
    public int viewIndex;
    /**
     * When run, calls removeCallbacks2(false), which drops both of this host's runnables from the
     * handler queue.
     */
    public final Runnable disableRunnable = () -> SurfaceViewHost.this.removeCallbacks2(false);
    public final Runnable enableNextRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing while status is Destroyed, the value the constructor sets. Otherwise
            // removeCallbacks2(true) on the next host removes only that host's disableRunnable.
            if (SurfaceViewHost.this.status == ActivityStatus.Destroyed) {
                SurfaceViewHost.logDebug("cbEnableNext SurfaceStatus.Destroyed");
            } else if (SurfaceViewHost.this.getNextHost() != null) {
                SurfaceViewHost.logDebug("cbEnableNext run");
                SurfaceViewHost.this.getNextHost().removeCallbacks2(true);
            }
        }
    };
    public ActivityStatus status;

    public SurfaceViewHost(SurfaceView surfaceView) {
        Runnable enableRunnable = () -> SurfaceViewHost.this.removeCallbacks2(true);
        this.status = ActivityStatus.Destroyed;
        if (surfaceView != null) {
            bindView(surfaceView);
        }
    }

    public static void logDebug(String s) {
        Config.debugLog("SurfaceViewManagerView", s);
    }

    public Handler getHandler() {
        return getManager().getHandler();
    }

    public void bindView(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            this.parentGroup = new WeakReference((ViewGroup) surfaceView.getParent());
            // The index is fixed at bind time: a view that is the third child gives 2, and
            // updateView re-adds it at 2 even if siblings have changed since. With no parent, the
            // previous parent and index are kept.
            this.viewIndex = ((ViewGroup) this.parentGroup.get()).indexOfChild(surfaceView);
        }
    }

    public void updateView(WeakReference<SurfaceView> wSurfaceView, boolean visible) {
        // Requires bindView to have recorded a parent. Showing adds the view only when the parent
        // tree has no view with the same id, so repeated calls don't add it twice; hiding always
        // removes it.
        if (wSurfaceView != null && wSurfaceView.get() != null) {
            if (visible) {
                View existingView = this.parentGroup.get().findViewById(wSurfaceView.get().getId());
                if (existingView == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("add view index=");
                    sb.append(this.viewIndex);
                    logDebug(sb.toString());
                    this.parentGroup.get().addView(wSurfaceView.get(), this.viewIndex);
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("remove view index=");
                sb2.append(this.viewIndex);
                logDebug(sb2.toString());
                this.parentGroup.get().removeView(wSurfaceView.get());
            }
        }
    }

    public void setNextHost(SurfaceViewHost surfaceViewHost) {
        if (surfaceViewHost != null) {
            // The reference is weak, so getNextHost returns null once the next host is collected;
            // a null argument clears the link.
            this.nextHost = new WeakReference(surfaceViewHost);
        } else {
            this.nextHost = null;
        }
    }

    public void removeCallbacks2(boolean disableNext) {
        getHandler().removeCallbacks(this.disableRunnable);
        // With true only disableRunnable is cancelled, so a queued enableNextRunnable still runs.
        if (!disableNext) {
            getHandler().removeCallbacks(this.enableNextRunnable);
        }
    }

    public int getWidth2() {
        // Returns 0 when getSurfaceView yields no view; getSurface2 returns null in the same case.
        if (getSurfaceView() == null) {
            return 0;
        }
        return getSurfaceView().getWidth();
    }

    public int getHeight2() {
        if (getSurfaceView() == null) {
            return 0;
        }
        return getSurfaceView().getHeight();
    }

    public Surface getSurface2() {
        if (getSurfaceView() == null || getSurfaceView().getHolder() == null) {
            return null;
        }
        return getSurfaceView().getHolder().getSurface();
    }

    public void getLocationOnScreen(int[] location) {
        if (getSurfaceView() != null) {
            // Fills in window-relative coordinates; the array is left untouched when there is no
            // view.
            getSurfaceView().getLocationInWindow(location);
        }
    }

    public SurfaceView getSurfaceView() {
        return null;
    }

    public MapSurface getManager() {
        return Adapter.getManager();
    }

    public SurfaceViewHost getNextHost() {
        return this.nextHost != null ? (SurfaceViewHost) this.nextHost.get() : null;
    }

    public CoverPresenter getCoreManager() {
        return getManager().getCoverPresenter();
    }

    public void clearCallbacks() {
        // Same effect as removeCallbacks2(false).
        getHandler().removeCallbacks(this.disableRunnable);
        getHandler().removeCallbacks(this.enableNextRunnable);
    }

    public ActivityStatus getStatus() {
        return this.status;
    }
}
