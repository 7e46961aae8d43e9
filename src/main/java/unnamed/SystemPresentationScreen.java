package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.autonavi.amapauto.jni.MultiScreenNative;
import com.autonavi.amapauto.jni.ViewInfo;
import com.autonavi.extscreen.dto.ViewModeInfo;

import java.util.List;

/**
 * Renders an external-screen surface as a presentation dialog on a given Display. onResume sets
 * isStarted and posts work to the main thread: fill the ViewInfo size from the display, create the
 * presentation once, pick a view mode, size and position the window, and show it. onPause clears
 * the flags and posts the dismissal, sometimes also tearing down the native surface. currentMode
 * carries a mode from onSizeChanged into the next start and is reset after use. handleEvent
 * forwards to the presentation with the geometry of the matching mode.
 */
public class SystemPresentationScreen extends ExtScreen{

    /**
     * 当前模式
     */
    public int currentMode = -1;

    @Override
    public void onRelease() {

    }

    @Override
    public void onStateChanged(int visibilityState, boolean isDriver) {
        Logger.debug("SystemPresentationScreen", "controlSurfaceVisivility");
        // The base class handles the state first; the presentation, if one exists, then adjusts
        // its surface visibility.
        super.onStateChanged(visibilityState, isDriver);
        if(presentation != null) {
            presentation.controlSurfaceVisibility(visibilityState, isDriver);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent touchEvent) {

    }

    @Override
    public boolean handleEvent(int operateType, int mode, ExtScreen.FlagCallback operateCallback) {
        // For example, with mode 2 and entries for modes 1 and 2 where mode 2 has width 0, the
        // loop breaks at mode 2 and the base class handles the event.
        ViewInfo viewInfo = getViewInfo();
        if (viewInfo != null) {
            List<ViewModeInfo> viewModeInfos = viewInfo.viewModeInfoList;

            // A mode of -1, or an empty or missing mode list, goes straight to the base class.
            if (mode != -1 && viewModeInfos != null && viewModeInfos.size() > 0) {

                for (ViewModeInfo viewModeInfo : viewModeInfos) {
                    // Null entries in the mode list are skipped.
                    if (viewModeInfo == null) {
                        continue;
                    }
                    if (mode == viewModeInfo.mode) {
                        int surfaceLeft = viewModeInfo.surfaceLeft;
                        int surfaceTop = viewModeInfo.surfaceTop;
                        int width = viewModeInfo.surfaceWidth;
                        int height = viewModeInfo.surfaceHeight;
                        Logger.debug("SystemPresentationScreen", "operateType:{?}, mode:{?}, viewModeInfo:{?}", operateType, mode, viewModeInfo.toString());
                        if (presentation != null && width > 0 && height > 0) {
                            return presentation.handleEvent(operateType, mode, surfaceLeft, surfaceTop, width, height, operateCallback);
                        }
                        // only the first matching mode is considered
                        break;
                    }
                }
            }
        }
        return super.handleEvent(operateType, mode, operateCallback);
    }

    @Override
    public void onSizeChanged(int mode) {
        // If rendering has already started, onResume does nothing. The stored mode then waits for
        // the next start.
        currentMode = mode;
        onResume();
    }

    @Override
    public WidgetType createRenderer() {
        return WidgetType.SYSTEM_PRESENTATION;
    }

    @Override
    public void onCreate() {

    }

    /**
     * With a null display, onResume does nothing at all.
     */
    public Display display;

    /**
     * 是否开始渲染
     */
    public boolean isStarted;

    /**
     * 显示Presentation的Dialog
     */
    public SystemPresentation presentation;

    public SystemPresentationScreen(Context context, Display display) {
        super(context);
        this.display = display;
    }

    /**
     * Starts true, so a pause before any start does not destroy the native surface.
     */
    public boolean lastStopFlag = true;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onResume() {
        Logger.debug("SystemPresentationScreen", "startRender, Display is {?}, isStarted = {?}", (display == null ? "null" : display.toString()), isStarted);
        // isStarted is set before posting, so repeated onResume calls made before the runnable
        // runs post only once.
        if (display != null && !isStarted) {
            isStarted = true;
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    ViewInfo viewInfo = getViewInfo();
                    if (viewInfo != null) {
                        // The view info takes the display's current pixel size on every start.
                        viewInfo.width = getDisplay().getWidth();
                        viewInfo.height = getDisplay().getHeight();
                        // The presentation is created only once and reused after later pauses.
                        // Window type and touch registration happen only at creation.
                        if(presentation==null){
                            presentation = new SystemPresentation(context, SystemPresentationScreen.this,viewInfo);
                            Logger.debug("SystemPresentationScreen", "current Build.VERSION.SDK_INT = {?}", Build.VERSION.SDK_INT);
                            // API 25 and below use TYPE_PHONE as the window type.
                            if (Build.VERSION.SDK_INT <= 25) {
                                Window window = presentation.getWindow();
                                if (window != null) {
                                    window.setType(WindowManager.LayoutParams.TYPE_PHONE);
                                }
                            }
                            int windowType=ChannelManager.getInstance().getIntValue(30035);
                            Logger.debug("SystemPresentationScreen", "mChannelWindowType = {?} ",windowType);
                            // A channel value other than -1 overrides the window type. Because it
                            // is applied second, it wins over the TYPE_PHONE default.
                            if (windowType != -1){
                                Window window = presentation.getWindow();
                                if (window != null) {
                                    window.setType(windowType);
                                    Logger.debug("SystemPresentationScreen", "window.setType end");
                                }
                            }

                            // Touch events are routed to the presentation under the view id minus
                            // 1000.
                            MultiScreenMotionHandler.getInstance().addTouchEventDelegateListener(getViewInfo().id-1000, presentation);
                        }
                        try {
                            List<ViewModeInfo> viewModeInfos = viewInfo.viewModeInfoList;

                            if(viewModeInfos != null && viewModeInfos.size() > 0){
                                ViewModeInfo viewModeInfo = null;
                                // A requested mode picks the entry with the same mode number and
                                // is then cleared, so it applies once. If no entry matches, the
                                // window keeps its current layout. With no request, the first
                                // entry is used.
                                if (currentMode >= 0) {
                                    Logger.debug("SystemPresentationScreen", "startRender currentMode:{?}", currentMode);
                                    for (ViewModeInfo mode : viewModeInfos) {
                                        if (mode.mode == currentMode) {
                                            viewModeInfo = mode;
                                            break;
                                        }
                                    }
                                    currentMode = -1;
                                } else {
                                    viewModeInfo = viewModeInfos.get(0);
                                }
                                Window window = presentation.getWindow();
                                // The window is moved and resized only when the chosen surface has
                                // a positive width and height.
                                if (viewModeInfo != null && window != null && viewModeInfo.surfaceWidth > 0 && viewModeInfo.surfaceHeight > 0) {
                                    WindowManager.LayoutParams lp = window.getAttributes();
                                    lp.x = viewModeInfo.surfaceLeft;
                                    lp.y = viewModeInfo.surfaceTop;
                                    lp.width = viewModeInfo.surfaceWidth;
                                    lp.height = viewModeInfo.surfaceHeight;
                                    // LEFT | TOP gravity makes lp.x and lp.y offsets from the
                                    // display's top-left corner.
                                    lp.gravity = Gravity.LEFT | Gravity.TOP;
                                    window.setAttributes(lp);
                                }
                            }

                            Logger.debug("SystemPresentationScreen", "SystemPresentation.show() --start");
                            presentation.show();
                            Logger.debug("SystemPresentationScreen", "SystemPresentation.show() --end");
                        } catch (Exception ex){
                            Logger.error("SystemPresentationScreen", "presentation show failed.", ex);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        // Records whether rendering had started before this pause. The posted runnable destroys
        // the native surface only if it had not, and only for view type 1.
        lastStopFlag = isStarted;
        // The flags are cleared synchronously, so the next onResume can start again before the
        // dismissal has run.
        isStarted = false;
        inRender = false;
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (presentation != null) {
                    ViewInfo viewInfo = getViewInfo();
                    Logger.debug("SystemPresentationScreen", "SurfaceViewPresentation dismiss.viewinfo null:{?}.mlastStopFlag:{?}", viewInfo == null, lastStopFlag);
                    // The dialog is dismissed but the presentation object is kept, and the next
                    // onResume shows it again.
                    presentation.dismiss();
                    if (!lastStopFlag && viewInfo != null && viewInfo.type == 1) {
                        destroyEagletSurface();
                    }
                }
            }
        });
    }

    public Display getDisplay(){
        return display;
    }

    /**
     * Reports status 1 for the view's surface, then reports it destroyed. The report is immediate
     * when isSynMultiScreenNotify is set; otherwise it is posted to the current handler. With no
     * handler, the destroyed report is not sent.
     */
    public final void destroyEagletSurface(){
        Logger.debug("SystemPresentationScreen", "toEagletSurfaceDestory");
        ViewInfo viewinfo = getViewInfo();
        if(viewinfo == null){
            return;
        }
        MultiScreenNative.onSurfaceStatus(viewinfo.id, 1);
        if (viewinfo.isSynMultiScreenNotify){
            MultiScreenNative.onSurfaceDestroyed(viewinfo.id);
        } else {
            Handler handler = HandlerUtils.getCurrentHandler();
            if (handler != null) {
                Logger.debug("SystemPresentationScreen", "toEagletSurfaceDestory post");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view info is read again when the posted task runs, and the report is
                        // skipped if it is null by then.
                        ViewInfo viewInfo = getViewInfo();
                        if (viewInfo != null) {
                            MultiScreenNative.onSurfaceDestroyed(viewInfo.id);
                        }
                    }
                });
            }
        }
    }
}
