/*
 * Tracks the displays the system reports and turns each render request (a PresentationConfig) into
 * an ExtScreen. createExtScreen picks the screen kind from renderType: a system presentation bound
 * to a matching Display, a widget screen, a video screen, a presentation mock, or a screen built
 * by the channel. The new screen gets a ViewInfo, is created, added to extScreens and may be
 * resumed at once. Requests that find no display wait in unmatchedConfigs, which the display
 * listener retries when a display is added and refills when a bound display is removed. Screens
 * are found by a ViewInfo id of display id plus 1000, and stopExtScreen pauses, releases and drops
 * them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import com.autonavi.amapauto.adapter.internal.widget.AutoSimilarWidgetService;
import com.autonavi.amapauto.jni.ViewInfo;
import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;
import com.autonavi.extscreen.dto.PresentationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiScreenManager {

    private static final String TAG = "MultiScreenManager";

    /**
     * Used only to register displayListener; initDisplays fetches its own DisplayManager.
     */
    public DisplayManager displayManager;

    /**
     * While true, createExtScreen ignores every request.
     */
    public boolean hasInitMultiScreen = false;

    /**
     * 虚拟屏的id偏移量，小于0时表示不需要mock
     */
    public int virtualDisplayMockOffset = -1;

    /**
     * 多屏渲染管理
     */
    public List<ExtScreen> extScreens;

    /**
     * 对用户显示的外接屏幕，主要是显示类型的外接屏幕
     */
    public List<Display> extDisplays;

    /**
     * 未成功匹配实际外接屏的渲染请求，主要是显示类型的外接屏幕
     */
    public List<PresentationConfig> unmatchedConfigs;

    /**
     * 被拦截(interruptType为2)而等待的config
     */
    public List<PresentationConfig> waitingConfigs;

    /**
     * 以displayId为key保存已绑定到外接屏的渲染请求
     */
    public HashMap<Integer, PresentationConfig> configsByDisplayId;

    /**
     * Created lazily by getPresentationConfigs.
     */
    public HashMap<Integer, PresentationConfig> presentationConfigs;

    public Context context;

    /**
     * initDisplays runs at once on the caller's thread, so extDisplays can be filled before the
     * listener is registered on the main thread.
     */
    public MultiScreenManager() {
        context = JniContext.getInstance().getContext();
        // Copy-on-write lets the lookups iterate extScreens while the display listener removes
        // entries; the other lists are plain ArrayLists.
        extScreens = new CopyOnWriteArrayList<>();
        extDisplays = new ArrayList<>();
        unmatchedConfigs = new ArrayList<>();
        waitingConfigs = new ArrayList<>();
        configsByDisplayId = new HashMap<>();
        displayManager = (DisplayManager) this.context.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        // Posted to the main thread because new Handler() binds to the looper of the thread that
        // runs it, so callbacks arrive there.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 17) {
                    displayManager.registerDisplayListener(displayListener, new Handler());
                }
            }
        });
        initDisplays();
        MultiScreenMotionHandler.getInstance().bindMotionService(context);
    }

    /**
     * The single instance is built when this holder class is first loaded, and the JVM runs that
     * class initialization once even across threads.
     */
    public static class InstanceHolder {
        public static final MultiScreenManager instance = new MultiScreenManager();

        public static MultiScreenManager getInstance() {
            return instance;
        }
    }

    public static MultiScreenManager getInstance() {
        return InstanceHolder.getInstance();
    }


    public DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        /**
         * 外接屏连接上时，根据displayId找到匹配的config并渲染
         */
        @Override
        public void onDisplayAdded(int displayId) {
            // Refreshes extDisplays first so getDisplayName can see the new display, then gives
            // one waiting request the chance to bind to it.
            Logger.debug(TAG, "onDisplayAdded displayId={?}", displayId);
            initDisplays();
            if (extDisplays != null && !extDisplays.isEmpty()) {
                for (PresentationConfig config : unmatchedConfigs) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (config == null) {
                            continue;
                        }
                        // A display name match takes priority over the id match below.
                        if (!TextUtils.isEmpty(config.displayName) && config.displayName.equals(getDisplayName(displayId))) {
                            createExtScreen(config);
                            // Returning right after createExtScreen also stops this loop before
                            // createExtScreen can append to unmatchedConfigs under the running
                            // iterator; only the first matching request is handled per added
                            // display.
                            return;
                        }
                    }
                    // deviceId holds the display id plus 1000, so deviceId 1002 matches displayId
                    // 2.
                    int configDisplayId = config.deviceId - 1000;
                    Logger.debug(TAG, "onDisplayAdded configDisplayId={?}", configDisplayId);
                    if (configDisplayId == displayId) {
                        createExtScreen(config);
                        return;
                    }
                }
            }
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            // Removing the binding here means a later onDisplayRemoved for the same id finds no
            // config to requeue.
            PresentationConfig config = configsByDisplayId.remove(displayId);
            ExtScreen extScreen = findExtScreen(displayId);
            // type holds the renderType copied in toViewInfo. Only system presentation screens (type
            // 1) are dropped when their display disappears.
            if (extScreens != null && extScreen != null && extScreen.getViewInfo().type == 1) {
                ViewInfo viewInfo = extScreen.getViewInfo();
                extScreens.remove(extScreen);
                Logger.debug(TAG, "extScreens remove id={?}, name={?}", viewInfo.id, viewInfo.name);
            }
            Logger.debug(TAG, "onDisplayRemoved displayId={?}, config = {?}", displayId, config);
            // The contains check keeps a request from being queued twice, so the next
            // onDisplayAdded can bind it again.
            if (config != null && !unmatchedConfigs.contains(config)) {
                unmatchedConfigs.add(config);
            }
        }

        @Override
        public void onDisplayChanged(int displayId) {
            Logger.debug(TAG, "onDisplayChanged displayId={?}", displayId);
        }
    };

    /**
     * Linear search of extDisplays; returns null when the list is empty, the id is absent, or the
     * API level is below 17.
     */
    public final String getDisplayName(int displayId) {
        if (extDisplays != null && !extDisplays.isEmpty() && Build.VERSION.SDK_INT >= 17) {
            for (Display display : extDisplays) {
                if (display == null) {
                    Logger.error(TAG, "displayt is null", (Throwable) null, new Object[0]);
                    continue;
                }
                if (displayId == display.getDisplayId()) {
                    return display.getName();
                }
            }
        }
        return null;
    }

    @TargetApi(17)
    public final void initDisplays() {
        if (Build.VERSION.SDK_INT < 17) {
            return;
        }
        try {
            // "display" is the value of Context.DISPLAY_SERVICE.
            DisplayManager manager = (DisplayManager) context.getApplicationContext().getSystemService("display");
            Display[] displays = new Display[0];
            if (manager != null) {
                // 真实设备获取全部屏幕，否则只获取Presentation类型的屏幕
                String displayCategory = ChannelManager.getInstance().isRealDevices() ? null : "android.hardware.display.category.PRESENTATION";
                // A null category returns every display, the default one included.
                displays = manager.getDisplays(displayCategory);
            }
            if (displays != null) {
                Logger.debug(TAG, "initDisplays: size = {?}", displays.length);
                if (displays.length > 0) {
                    // extDisplays is replaced only when at least one display is reported, so an
                    // empty result keeps the previous list.
                    extDisplays = Arrays.asList(displays);

                    for (Display display : displays) {
                        if (display == null) {
                            Logger.error(TAG, "displayt is null", (Throwable) null, new Object[0]);
                        } else {
                            Logger.debug(TAG, "initDisplays: id={?},name={?}", display.getDisplayId(), display.getName());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(TAG, "exception in initDisplays", e, new Object[0]);
        }

        // Read outside the try, so the mock offset is refreshed even when the display query
        // throws; the default -1 turns mocking off.
        virtualDisplayMockOffset = JniContext.getInstance().getSettingInt("VIRTUAL_DISPLAY_MOCK_OFFSET", -1);
    }

    /**
     * Later calls return the same map.
     */
    public HashMap<Integer, PresentationConfig> getPresentationConfigs() {
        if (presentationConfigs == null) {
            presentationConfigs = new HashMap<>();
        }

        return presentationConfigs;
    }

    /**
     * A screenId below 1000 is treated as a display id by findExtScreen.
     */
    public void updateExtScreen(int screenId, int state, boolean enable) {
        ExtScreen extScreen = findExtScreen(screenId);
        if (extScreen != null) {
            extScreen.onStateChanged(state, enable);
        }

    }

    /**
     * 根据config的renderType创建对应的外接屏并开始渲染
     *
     * @param config
     */
    public void createExtScreen(PresentationConfig config) {
        // 如果已经初始化过了, 则直接返回
        Logger.debug(TAG, "createExtScreen hasInitMultiScreen:{?}", hasInitMultiScreen);
        // A null request or an already initialized manager creates nothing and queues nothing.
        if (config == null || hasInitMultiScreen) {
            Logger.debug(TAG, "createExtScreen return");
            return;
        }

        // Only interruptType 0 continues; 2 parks the request in waitingConfigs, which
        // stopExtScreen clears by deviceId, and any other value drops it.
        int interruptType = ChannelManager.getInstance().onInterruptMultiscreen(config);
        Logger.debug(TAG, "createExtScreen interruptType = {?}", interruptType);
        if (interruptType != 0) {
            if (interruptType == 2) {
                waitingConfigs.add(config);
            }
            return;
        }

        Logger.debug(TAG, "createExtScreen presentationConfig:{?}", config.toString());

        try {

            ExtScreen extScreen = null;
            new Rect();
            Logger.debug(TAG, "createExtScreen renderType:{?}", config.renderType);
            boolean isSystemPresentation = config.renderType == 1;
            boolean needPresentationMock = this.needPresentationMock();
            Logger.debug(TAG, "needPresentationMock:{?}, virtualDisplayMockOffset:{?}", needPresentationMock, virtualDisplayMockOffset);
            // Stays 0 unless the mock shift applies, so toViewInfo only subtracts what was added
            // here.
            int presentationOffset = 0;
            if (isSystemPresentation && needPresentationMock) {
                presentationOffset = virtualDisplayMockOffset;
                // Shifts the caller's config in place; with offset 5, deviceId 1002 becomes 1007
                // and is then matched against display id 7.
                config.deviceId += virtualDisplayMockOffset;
            }

            // The built-in switch runs when the mock shift applies or when the channel does not
            // customize this request; otherwise the channel builds the screen.
            if (isSystemPresentation && needPresentationMock || !ChannelManager.getInstance().isCustomizeMultiScreen(config)) {
                switch (config.renderType) {
                    case 1:
                        if (extDisplays != null) {
                            Logger.debug(TAG, "createExtScreen SYSTEM_PRESENTATION, extDisplays.size={?}", extDisplays.size());
                            for (int i = 0; i < extDisplays.size(); ++i) {
                                Display display = extDisplays.get(i);
                                if (Build.VERSION.SDK_INT >= 17 && !TextUtils.isEmpty(config.displayName) && config.displayName.equals(display.getName())) {
                                    extScreen = createPresentationScreen(i, config);
                                    break;
                                }
                                // With deviceId 1007 this matches the display whose id is 7.
                                int deviceIdOffset = config.deviceId - 1000; // deviceId为系统的displayId加上1000
                                if (display != null && deviceIdOffset == display.getDisplayId()) {
                                    extScreen = createPresentationScreen(i, config);
                                    break;
                                }
                                // Every branch in this loop can stop at index 0, so deviceId 9999
                                // always binds to the first listed display.
                                if (config.deviceId == 9999) {
                                    extScreen = createPresentationScreen(i, config);
                                    break;
                                }
                            }
                            // Left for onDisplayAdded to retry; when extDisplays is null the
                            // request is neither bound nor queued.
                            if (extScreen == null) {
                                unmatchedConfigs.add(config);
                            }
                        }
                        break;
                    // Widget screens need no display; the adapter config decides the kind.
                    case 2:
                        extScreen = createAidlWidgetScreen();
                        break;
                    case 5:
                        if (AppConfig2.isDebug) {
                            Logger.debug(TAG + ".rzc", "VIDEO_STREAM initVideoScreen");
                        }
                        // For this video type the current screen is recreated before the video
                        // screen is built.
                        if (VideoConfig.videoType == VideoType.SGM_NGI_2P_VEDIO.ordinal()) {
                            ScreenManager.recreateCurrent();
                        }
                        extScreen = createVideoScreen(config);
                        break;
                    // Any renderType not listed leaves extScreen null, which is only logged below.
                    case 6:
                        extScreen = createPresentationMock(config);
                        break;
                }
            } else {
                extScreen = ChannelManager.getInstance().createCustomizeMultiScreen(config);
            }
            if (extScreen == null) {
                Logger.debug(TAG, "createExtScreen extScreen is null.");
            } else {
                // The ViewInfo id gets the unshifted deviceId while setScreenId gets the shifted
                // one.
                ViewInfo viewInfo = this.toViewInfo(config, presentationOffset);
                extScreen.setViewInfo(viewInfo);
                extScreen.setScreenId(config.deviceId);

                // onCreate runs before the screen is added, so findExtScreen never returns a
                // screen that has not been created.
                extScreen.onCreate();
                extScreens.add(extScreen);
                // Widget screens are handed to AutoSimilarWidgetService instead; other screens are
                // resumed here only when createSurfaceWhenInit is 1.
                if (config.renderType != 2) {
                    if (config.createSurfaceWhenInit == 1) {
                        initSurface(extScreen);
                    }
                } else {
                    AutoSimilarWidgetService.attachExtScreen(extScreen);
                }

                Logger.debug(TAG, "createExtScreen end id={?}", extScreen.getScreenId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "initExtScreen error:" + Log.getStackTraceString(e), e, new Object[0]);
        }
    }

    public final void initSurface(ExtScreen extScreen) {
        if (extScreen == null) {
            return;
        }

        // An ExtScreen is resumed here and paused by stopRender.
        extScreen.onResume();
    }

    public final ViewInfo toViewInfo(PresentationConfig config, int deviceIdOffset) {
        ViewInfo viewInfo = new ViewInfo();
        // Both name fields come from pluginName.
        viewInfo.name = config.pluginName;
        viewInfo.pluginName = config.pluginName;
        // Subtracting the offset undoes the shift from createExtScreen, so id keeps the unshifted
        // id. With offset 5 and deviceId 1007, id is 1002, while setScreenId still receives 1007.
        viewInfo.id = config.deviceId - deviceIdOffset;
        viewInfo.width = config.width;
        viewInfo.height = config.height;
        viewInfo.dpi = config.dpi;
        viewInfo.type = config.renderType;
        viewInfo.eglAlphaSize = config.eglAlphaSize;
        viewInfo.removeSurface = config.removeSurface;
        viewInfo.isMainScreenForegroundStopRender = config.isMainScreenForegroundStopRender;
        viewInfo.createSurfaceWhenInit = config.createSurfaceWhenInit;
        // The boolean flag is stored as 1 or 0.
        viewInfo.isSeparateRender = config.isSeparateRender ? 1 : 0;
        viewInfo.isSynMultiScreenNotify = config.isSynMultiScreenNotify;
        viewInfo.viewModeInfoList = config.getViewModeInfoList();
        return viewInfo;
    }

    public final ExtScreen createPresentationScreen(int displayIndex, PresentationConfig config) {
        // An index out of range or a null display yields null, which createExtScreen treats as no
        // match.
        if (extDisplays != null && displayIndex < extDisplays.size()) {
            // 此处并不需要考虑displayName，在createExtScreen中已经考虑了

            Display display = extDisplays.get(displayIndex);
            if (display == null) {
                Logger.error(TAG, " display is null at index = " + displayIndex, (Throwable) null, new Object[0]);
                return null;
            } else {
                // Recording the binding lets onDisplayRemoved put this request back into
                // unmatchedConfigs.
                configsByDisplayId.put(display.getDisplayId(), config);
                Logger.debug(TAG, "initPresentationScreen(). displayId = {?}", display.getDisplayId());
                return new SystemPresentationScreen(context, display);
            }
        } else {
            Logger.debug(TAG, "initPresentationScreen index:{?} extDisplays.size:{?}", displayIndex, extDisplays != null ? extDisplays.size() : 0);
            return null;
        }
    }


    /**
     * The config is only logged; the mock screen is built from the context alone.
     */
    public final ExtScreen createPresentationMock(PresentationConfig config) {
        Logger.debug(TAG, "initPresentationScreen(). config = {?}", config.toString());
        return new PresentationMockScreen(context);
    }

    public final ExtScreen createAidlWidgetScreen() {
        // Reads the native adapter setting with key 3006; only 4 and 3 produce a screen, any other
        // value returns null.
        int widgetType = AndroidAdapterConfiger.nativeGetIntValue(3006);
        Logger.debug(TAG, "initAidlWidgetScreen, widgetType={?}", widgetType);
        ExtScreen extScreen = null;


        if (widgetType == 4) {
            extScreen = new WidgetView(context);
        } else if (widgetType == 3) {
            extScreen = new AidlWidgetScreen(context);
        }
        return extScreen;
    }

    public final ExtScreen createVideoScreen(PresentationConfig config) {
        // Compared against VideoType ordinals; any unlisted value gets DefaultVideoScreen.
        int videoType = VideoConfig.videoType;
        Logger.debug(TAG, "initVideoScreen videoType:{?}", videoType);
        if (VideoType.SGM_NGI_2P_VEDIO.ordinal() == videoType) {
            return new SgmVideoScreen(context, config);
        } else if (VideoType.HAMAN_VEDIO.ordinal() == videoType) {
            return new VideoScreen(context, config);
        } else {
            return new DefaultVideoScreen(context, config);
        }
    }

    /**
     * An offset of 0 still counts as mocking; only negative values turn it off.
     */
    public boolean needPresentationMock() {
        return virtualDisplayMockOffset >= 0;
    }

    /**
     * Only pauses; the screen stays in extScreens and can be resumed.
     */
    public void stopRender(ExtScreen extScreen) {
        if (extScreen == null) {
            return;
        }
        Logger.debug(TAG, "stopRenderScreen id={?}", extScreen.getScreenId());

        extScreen.onPause();
    }

    /**
     * Pauses before releasing, then removes the screen so lookups no longer find it.
     */
    public void stopExtScreen(int id) {
        Logger.debug(TAG, "stopRenderScreen deviceId={?}", id);
        ExtScreen extScreen = findExtScreen(id);
        if (extScreens != null && extScreen != null) {
            Logger.debug(TAG, "stopRenderScreen type={?}", extScreen.getViewInfo().type);
            stopRender(extScreen);

            extScreen.onRelease();
            extScreens.remove(extScreen);
        }
        // Walks backwards so removing an entry does not skip the one after it; the raw id is
        // compared here, without the 1000 offset findExtScreen adds.
        for (int i = waitingConfigs.size() - 1; i >= 0; i--) {
            if (id == waitingConfigs.get(i).deviceId) {
                waitingConfigs.remove(i);
                Logger.debug(TAG, "stopRenderScreen deviceId={?} removed", id);
            }
        }

    }

    /**
     * Display id 3 becomes 1003; ids of 1000 or more are used as given, and the first screen whose
     * ViewInfo id matches wins.
     */
    public ExtScreen findExtScreen(int screenId) {
        // 传入的是displayId时补上1000的偏移
        if (screenId < 1000) {
            screenId += 1000;
        }
        if (extScreens != null && extScreens.size() > 0) {
            for (ExtScreen extScreen : extScreens) {
                if (extScreen.getViewInfo().id == screenId) {
                    return extScreen;
                }
            }
        }
        return null;
    }
    /**
     * The channel-built screen shown on the given display, or null.
     */
    public CustomMultiScreen getCustomScreen(int displayId) {
        if (extScreens != null) {
            for (ExtScreen extScreen : extScreens) {
                // The display id is compared directly, with no 1000 offset as in findExtScreen.
                if (extScreen instanceof CustomMultiScreen && ((CustomMultiScreen) extScreen).getDisplayId() == displayId) {
                    return (CustomMultiScreen) extScreen;
                }
            }
        }
        return null;
    }
}
