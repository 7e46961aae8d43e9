/*
 * Static helpers keyed on a CoverPresenter; only findPlugin reads presenter state, by searching
 * its attached SurfaceContext list.
 */
package unnamed;

import java.util.List;

public final class PluginUtils {
	public static void onCreate(CoverPresenter presenter) {
		
	}
	
	public static List listPlugins(CoverPresenter presenter) { 
		return null; 
		}

	/**
	 * Returns the first attached plugin whose runtime class equals clazz exactly, so a subclass
	 * instance does not match; a null list or no match gives null.
	 */
	public static Object findPlugin(CoverPresenter presenter, Class clazz) {
		List<SurfaceContext> plugins = presenter.getPluginsAttached();
		if (plugins != null) {
			for (SurfaceContext plugin : plugins) {
				if (plugin.getClass() == clazz) {					
					return plugin;
				}
			}
		}
		return null;		
	}


	public static void attachPlugin(CoverPresenter presenter, SurfaceContext plugin) { 
	}	
	public static void detachPlugin(CoverPresenter presenter, SurfaceContext plugin) { 
	}
	public static void setFlag(CoverPresenter presenter, boolean flag) { 
	}
	public static void setFlagWithListener(CoverPresenter presenter, boolean flag, Lifecycle.RenderStatus listener) { 
	}
	public static void setMode(CoverPresenter presenter, int flag) { 
	}
	public static void setState(CoverPresenter presenter, int flag) { 
	}
	public static void setListener(CoverPresenter presenter, Lifecycle.RenderStatus listener) { 
	}
	public static void onReset(CoverPresenter presenter) {
	}
	public static void onPrepare(CoverPresenter presenter) {
	}
	public static void onResume(CoverPresenter presenter) {
	}
	public static void onPause(CoverPresenter presenter) {
	}	
	public static void onStop(CoverPresenter presenter) {
	}	
	public static void onFinish(CoverPresenter presenter) {
	}	
	public static void onDestroy(CoverPresenter presenter) {
	}
	public static void onRelease(CoverPresenter presenter) {
	}

}
