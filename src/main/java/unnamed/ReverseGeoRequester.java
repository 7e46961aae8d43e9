package unnamed;

import android.content.Context;

import com.autonavi.amapauto.widget.jni.AndroidWidgetRequest;

/**
 * Once the current address is known, asks the engine for the commute info of the current mode
 * (home or company), unless such a request is already running.
 */
public class ReverseGeoRequester {
    public static void request(Context context) {
        int type = WidgetModeHelper.getInstance().getMode();
        if (!AndroidWidgetRequest.isRequesting(type)) {
            AndroidWidgetRequest.requestWidgetInfo(type);
        }
    }
}
