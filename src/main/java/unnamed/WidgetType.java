package unnamed;

/**
 * Kind of renderer behind an extra screen (ExtScreen.createRenderer).
 */
public enum WidgetType {
    /** widget drawn into a surface handed over by an external widget host */
    AIDL_EXTERNAL_WIDGET,
    /** widget drawn by the app in its own overlay window */
    AIDL_INTERNAL_WIDGET,
    /** Presentation dialog on a second display */
    SYSTEM_PRESENTATION,
    /** map streamed as video to the head unit */
    VIDEO_STREAM,
    /** auxiliary navigation activity on a mocked display */
    AUXILIARY_NAVIGATION_ACTIVITY,
    /** no extra screen (the main screen's own views) */
    NO_MUTIL_SCREEN
}
