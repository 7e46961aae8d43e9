/*
 * Lazily created singleton that applies a skin state to views. createSkin gathers the SkinHolder
 * of a view, and of its descendants when forceChange is true, applies the current enabled state to
 * them at once, and returns a task that applies the same state again when run. The enabled state
 * comes from the public checker and is false when no checker is set.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public class SkinManager {
    private static SkinManager instance;
    private Handler handler;
    public SkinCheck checker;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    private SkinManager() {
        handler = new Handler(Looper.getMainLooper());
        HandlerThread thread = new HandlerThread("skinThread");
        thread.start();
        new Handler(thread.getLooper());
    }

    public interface SkinCheck {
        boolean check();
    }

    public interface SkinTask extends Runnable {
    }

    public SkinTask createSkin(View view, boolean forceChange) {
        return createSkinRecursive(view, isEnabled(), forceChange);
    }

    /**
     * The holder list and flag are captured in the returned task, so later runs apply the state
     * from creation time, not the checker's current answer.
     */
    public SkinTask createSkinRecursive(View view, boolean enabled, boolean forceChange) {
        if (view == null) {
            return null;
        }
        List<SkinView.SkinHolder> list = new LinkedList<>();
        collectAdapters(view, list, enabled, forceChange);
        applyAdapters(list, enabled);
        return new SkinTaskImpl(list, enabled);
    }

    private void collectAdapters(View view, List<SkinView.SkinHolder> list, boolean enabled, boolean forceChange) {
        if (view instanceof SkinView) {
            SkinView.SkinHolder holder = ((SkinView) view).getAdpter();
            if (holder != null) {
                // The holder is bound to its view before it is stored.
                holder.attachView(view);
                list.add(holder);
            }
        }
        // Without forceChange only the given view is examined and its children are skipped.
        if (!forceChange) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectAdapters(parent.getChildAt(i), list, enabled, forceChange);
            }
        }
    }

    private void applyAdapters(List<SkinView.SkinHolder> list, boolean enabled) {
        for (SkinView.SkinHolder adapter : list) {
            adapter.setSelected(enabled);
        }
    }

    public boolean isEnabled() {
        if (checker != null) {
            return checker.check();
        }
        return false;
    }

    /**
     * Applies the captured state to the captured holders again each time it runs.
     */
    private class SkinTaskImpl implements SkinTask {
        private List<SkinView.SkinHolder> list;
        private boolean enabled;

        public SkinTaskImpl(List<SkinView.SkinHolder> list, boolean enabled) {
            this.list = list;
            this.enabled = enabled;
        }

        public void run() {
            SkinManager.applyToList(SkinManager.this, list, enabled);
        }
    }

    private static Handler getHandler(SkinManager skinManager) {
        return skinManager.handler;
    }

    private static void applyToList(SkinManager skinManager, List list, boolean enabled) {
        skinManager.applyAdapters(list, enabled);
    }
}
