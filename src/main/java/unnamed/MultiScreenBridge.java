/*
 * Relays multi-screen surface and touch callbacks from the native layer to an IMultiScreenHandler,
 * converting each ViewInfo into an EagletViewInfo on the way. initMultiScreen registers this
 * object as the native observer and then fetches the handler from EagletManager. Until a handler
 * is set, callbacks are dropped and the int-returning ones answer 0. Results from the handler are
 * returned unchanged.
 */
package unnamed;

import android.view.Surface;

import com.autonavi.amapauto.jni.MultiScreenNative;
import com.autonavi.amapauto.jni.ViewInfo;
import com.autonavi.eaglet.multiscreen.EagletViewInfo;
import com.autonavi.eaglet.multiscreen.EagletViewModeInfo;
import com.autonavi.eaglet.multiscreen.IMultiScreenHandler;
import com.autonavi.extscreen.dto.ViewModeInfo;

import java.util.ArrayList;

public class MultiScreenBridge implements MultiScreenObserver {

	public static final String TAG = "uq";
	/**
	 * Null until initMultiScreen has run, and each callback checks it before use.
	 */
	public IMultiScreenHandler handler;
	
	/**
	 * Returns the handler's result, or 0 when no handler is set.
	 */
	@Override
	public int onSurfaceDestroyed(int id) {
		Logger.debug(TAG, "onSurfaceDestroyed, handler" + handler);
		if (handler != null) {
			return handler.handleSurfaceDestroy(id);
		}
		return 0;
	}

	@Override
	public int onSurfaceCreated(int id, Surface surface, ViewInfo viewInfo) {
		Logger.debug(TAG, "onSurfaceCreated, handler" + handler);
		if (handler != null) {
			EagletViewInfo evi = toEagletViewInfo(viewInfo);
			return handler.handleSurfaceCreated(id, surface, evi);
		}
		return 0;
	}
	
	/**
	 * Copies field by field into a new EagletViewInfo, with a fresh EagletViewModeInfo for each
	 * mode entry; a null input gives null, which callers pass on to the handler as is.
	 */
	public final EagletViewInfo toEagletViewInfo(ViewInfo viewInfo) {
		if (viewInfo == null) {
			return null;
		}
		
		EagletViewInfo eagletViewInfo = new EagletViewInfo();
		eagletViewInfo.name = viewInfo.name;
		eagletViewInfo.pluginName = viewInfo.pluginName;
		eagletViewInfo.id = viewInfo.id;
		eagletViewInfo.left = viewInfo.left;
		eagletViewInfo.top = viewInfo.top;
		eagletViewInfo.width = viewInfo.width;
		eagletViewInfo.height = viewInfo.height;
		eagletViewInfo.dpi = viewInfo.dpi;
		eagletViewInfo.type = viewInfo.type;
		eagletViewInfo.eglAlphaSize = viewInfo.eglAlphaSize;
		eagletViewInfo.removeSurface = viewInfo.removeSurface;
		eagletViewInfo.isSeparateRender = viewInfo.isSeparateRender;
		eagletViewInfo.isMainScreenForegroundStopRender = viewInfo.isMainScreenForegroundStopRender;
		eagletViewInfo.createSurfaceWhenInit = viewInfo.createSurfaceWhenInit;
		eagletViewInfo.isSynMultiScreenNotify = viewInfo.isSynMultiScreenNotify;

		// The list is always created, so receivers get an empty list rather than null when
		// viewInfo.viewModeInfoList has no entries.
		eagletViewInfo.viewModeInfoList = new ArrayList<>();
		if (viewInfo.viewModeInfoList.size() > 0) {
			// Copies seven fields for each mode entry and keeps the source order.
			for (ViewModeInfo viewModeInfo : viewInfo.viewModeInfoList) {
				EagletViewModeInfo em = new EagletViewModeInfo();
				em.mode = viewModeInfo.mode;
				em.surfaceLeft = viewModeInfo.surfaceLeft;
				em.surfaceTop = viewModeInfo.surfaceTop;
				em.surfaceWidth = viewModeInfo.surfaceWidth;
				em.surfaceHeight = viewModeInfo.surfaceHeight;
				em.viewLeft = viewModeInfo.viewLeft;
				em.viewTop = viewModeInfo.viewTop;
				eagletViewInfo.viewModeInfoList.add(em);
			}
		}

		return eagletViewInfo;
	}

	/**
	 * Sets the observer before fetching the handler, so a callback arriving between the two steps
	 * finds handler null and is dropped.
	 */
	public void initMultiScreen() {
		Logger.debug(TAG, "initMultiScreen start");
		MultiScreenNative.setMulitScreenObserver(this);
		handler = EagletManager.getInstance().getMultiScreenHandler();
	}

	/**
	 * Has no return value; without a handler the status change is ignored.
	 */
	@Override
	public void onSurfaceStatusChanged(int id, int status) {
		if (handler != null) {
			handler.handleSurfaceStatusChanged(id, status);
		}
	}

	/**
	 * The event arrays and the pointer count are handed over as the same references, with no copy.
	 */
	@Override
	public void onTouchEvent(int surfaceID, int[] touchEvent, float x[], float y[], int p) {
		if (handler != null) {
			handler.handleTouchEvent(surfaceID, touchEvent, x, y, p);
		}
	}

	/**
	 * Follows the same path as onSurfaceCreated: convert, forward, and return the handler's result
	 * or 0.
	 */
	@Override
	public int onSurfaceChanged(int id, Surface surface, ViewInfo viewInfo) {
		Logger.debug(TAG, "onSurfaceChanged, handler" + handler);
		if (handler != null) {
			EagletViewInfo evi = toEagletViewInfo(viewInfo);
			return handler.handleSurfaceChanged(id, surface, evi);
		}
		return 0;
	}
}
