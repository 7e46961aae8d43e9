/*
 * Shows a widget as an overlay window: init inflates a layout holding a map surface and a UI view,
 * binds both to a NoMultiScreenPresenter carrying the ViewInfo id, forwards touches on the UI view
 * to MultiScreenNative through the handler from HandlerUtils, and tries to attach the window. show
 * and hide toggle visibility and call addWindowView or removeWindowView, which use viewAdded to
 * keep addView and removeView paired. Each successful add and each removal of an attached window
 * broadcasts the render state. init must come first, since show, hide and addWindowView need
 * widgetView and viewInfo.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.autonavi.amapauto.jni.MultiScreenNative;
import com.autonavi.amapauto.jni.ViewInfo;
import com.autonavi.amapauto.multiscreen.presentation.PresentationUIView;
import com.autonavi.amapauto.widget.views.NaviWidgetSurfaceView;
import com.autonavi.amapautp.R;

public class WindowWidgetProcessor extends WidgetProcessor {
    private static final String TAG = "WindowWidgetProcessor";
    /**
     * Null until init runs; it also stops init from running twice, and show and hide do nothing
     * while it is null.
     */
    public View widgetView;
    public NaviWidgetSurfaceView mapView;
    public ViewInfo viewInfo;
    /**
     * True only between a successful addView and the matching removeView.
     */
    public boolean viewAdded;
    public WindowManager windowManager;

    /**
     * Every callback is empty; the class only supplies NO_MUTIL_SCREEN from createRenderer and
     * carries the screen id set in init.
     */
    public class NoMultiScreenPresenter extends ExtScreen {
        public NoMultiScreenPresenter(Context context) {
            super(context);
        }

        @Override
        public void onSizeChanged(int i) {
        }

        @Override
        public WidgetType createRenderer() {
            return WidgetType.NO_MUTIL_SCREEN;
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
        }

        @Override
        public void onCreate() {
        }
    }

    public WindowWidgetProcessor() {
        // "window" is the WindowManager service name, the same string as Context.WINDOW_SERVICE;
        // getContext must return a non-null context here or the call throws.
        this.windowManager = (WindowManager) JniContext.getInstance().getContext().getSystemService("window");
    }

    public void init(ViewInfo viewInfo2) {
        // A null ViewInfo or a second call does nothing.
        if (viewInfo2 != null && this.widgetView == null) {
            Logger.log(TAG, "init, windowId={?}", Integer.valueOf(viewInfo2.id));
            this.viewInfo = viewInfo2;
            this.widgetView = View.inflate(JniContext.getInstance().getContext(), R.layout.auto_widget_layout_window, null);
            // The view starts GONE yet the window is still attached at the end of init; show() makes
            // it VISIBLE.
            this.widgetView.setVisibility(View.GONE);
            NoMultiScreenPresenter extScreen = new NoMultiScreenPresenter(JniContext.getInstance().getContext());
            extScreen.setScreenId(this.viewInfo.id);
            this.mapView = (NaviWidgetSurfaceView) this.widgetView.findViewById(R.id.navi_widget_map_view);
            this.mapView.bindScreen(extScreen, this.viewInfo);
            PresentationUIView presentationUIView = (PresentationUIView) this.widgetView.findViewById(R.id.navi_widget_ui_view);
            presentationUIView.bindScreen(extScreen, this.viewInfo);
            presentationUIView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, final MotionEvent motionEvent) {
                    // Ids and coordinates are copied here so the posted Runnable never reads the
                    // MotionEvent, which the framework may reuse after onTouch returns.
                    final int pointNumber = motionEvent.getPointerCount();
                    final int[] ids = new int[pointNumber];
                    final float[] posx = new float[pointNumber];
                    final float[] posy = new float[pointNumber];
                    for (int i = 0; i < pointNumber; i++) {
                        ids[i] = motionEvent.getPointerId(i);
                        posx[i] = motionEvent.getX(i);
                        posy[i] = motionEvent.getY(i);
                    }
                    // getAction rather than getActionMasked, so for pointer-down and pointer-up
                    // the pointer index bits reach the native side with the action.
                    final int action = motionEvent.getAction();
                    Logger.log(WindowWidgetProcessor.TAG, "onTouch id={?}, action={?}, pointerNumber={?}", Integer.valueOf(WindowWidgetProcessor.this.viewInfo.id), Integer.valueOf(action), Integer.valueOf(pointNumber));
                    Handler currentHandler = HandlerUtils.getCurrentHandler();
                    // Without a current handler the touch is dropped, yet still consumed below.
                    if (currentHandler != null) {
                        // 触摸事件转交给原生层处理
                        currentHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Logger.log(WindowWidgetProcessor.TAG, "MultiScreenNative.onTouchEventNative id={?}, action={?}, pointerNumber={?}", Integer.valueOf(WindowWidgetProcessor.this.viewInfo.id), Integer.valueOf(action), Integer.valueOf(pointNumber));
                                MultiScreenNative.onTouchEvent(WindowWidgetProcessor.this.viewInfo.id, ids, posx, posy, action);
                            }
                        });
                    }
                    // Consuming every event keeps the rest of each gesture coming to this
                    // listener.
                    return true;
                }
            });
            addWindowView();
        }
    }

    /**
     * If addWindowView cannot attach, for instance without overlay permission, the view is left
     * VISIBLE but outside any window.
     */
    public void show() {
        if (this.widgetView != null) {
            this.widgetView.setVisibility(View.VISIBLE);
            addWindowView();
        }
    }

    public void hide() {
        if (this.widgetView != null) {
            this.widgetView.setVisibility(View.GONE);
            removeWindowView();
        }
    }

    /**
     * Does nothing when already added or before init has set viewInfo.
     */
    public final void addWindowView() {
        if (!this.viewAdded && this.viewInfo != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = this.viewInfo.width;
            layoutParams.height = this.viewInfo.height;
            // From API 26 the older system-alert type is refused for overlays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // Not focusable keeps key input with other windows, not touch modal lets touches
            // outside the window reach windows behind it, and the two layout flags let it be
            // placed without clipping to the screen decorations.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            // The window is placed from the top-left corner.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.windowAnimations = -1;
            try {
                // Without overlay permission nothing is added, viewAdded stays false and no state
                // is broadcast; an exception from addView is logged and swallowed the same way, so
                // a later show() tries again.
                if (FloatPermissionManager.getInstance().hasFloatPermission(JniContext.getInstance().getContext())) {
                    this.windowManager.addView(this.widgetView, layoutParams);
                    Logger.log(TAG, "addWindowView() mWManager.addView", new Object[0]);
                    this.viewAdded = true;
                    sendWidgetRenderState(true);
                    return;
                }
            } catch (Exception e) {
                Logger.log(TAG, "addWindowView(). e = {?}", e.getMessage());
            }
        }
    }

    public final void removeWindowView() {
        if (this.viewAdded) {
            // The off state is broadcast before removeView; the viewAdded guard matters because
            // removing a view that is not attached throws IllegalArgumentException.
            sendWidgetRenderState(false);
            this.windowManager.removeView(this.widgetView);
            this.viewAdded = false;
        }
    }

    public final void sendWidgetRenderState(boolean z) {
        Logger.log(TAG, "sendWidgetRenderState(). isRenderOn = {?}", Boolean.valueOf(z));
        Intent intent = new Intent();
        intent.setAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        intent.putExtra("KEY_TYPE", 10119);
        // WIDGET_STATE carries 1 when rendering starts and 2 when it stops, sent with the fixed
        // action and KEY_TYPE 10119.
        intent.putExtra("WIDGET_STATE", z ? 1 : 2);
        JniContext.getInstance().getContext().sendBroadcast(intent);
    }
}
