/*
 * Holds two process-wide static widget switches, both true by default; the setters overwrite them,
 * and each read of the 4x3 switch is logged.
 */
package unnamed;

public class WidgetEnabler {

    public static boolean widget4x3Enabled = true;

    public static boolean widgetEnabled = true;

    public static void setWidgetEnabled(final boolean enabled) {

        widgetEnabled = enabled;
    }

    public static boolean isWidget4x3Enabled() {
        Logger.log("WidgetEnabler", "is4x3WidgetEnabled = " + widget4x3Enabled);
        return widget4x3Enabled;
    }

    public static void setWidget4x3Enabled(final boolean enabled) {
        widget4x3Enabled = enabled;
    }
}
