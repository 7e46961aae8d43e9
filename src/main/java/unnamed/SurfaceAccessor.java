/*
 * Static shortcuts to the components held by a SurfaceContext, such as plugin status, main
 * handler, cover presenter, activity state and lifecycle, plus debug logging under the context's
 * log tag.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.autonavi.eaglet.surfacemng.Adapter;
import com.autonavi.eaglet.surfacemng.cfg.Config;

public final class SurfaceAccessor {

    public static View getHostView(SurfaceContext context) {
        // The host view is the customer view stored in the context's plugin status.
        return context.getComponents().getPluginStatus().getCustomerView();
    }

    public static Handler getMainHandler(SurfaceContext context) {
        return context.getComponents().getMainHandler();
    }


    public static MapSurface getSurfaceManager(SurfaceContext context) {
        // Ignores the context and returns the manager held by Adapter.
        return Adapter.getManager();
    }

    public static PluginStatus getSurfaceHolder(SurfaceContext context) {
        return context.getComponents().getPluginStatus();
    }

    public static CoverPresenter getSurfaceDelegate(SurfaceContext context) {
        return context.getComponents().getCoverPresenter();
    }

    public static ActivityState getSurfaceCallback(SurfaceContext context) {
        return context.getComponents().getActivityState();
    }

    public static Lifecycle getSurfaceConfig(SurfaceContext context) {
        return context.getComponents().getLifecycle();
    }

    public static void logDebug(SurfaceContext context, String msg) {
        Config.debugLog(context.getLogTag(), msg);
    }
}
