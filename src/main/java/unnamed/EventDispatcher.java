package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * App events sent out as broadcasts.
 */
public class EventDispatcher {

    /**
     * Sends the event as a broadcast whose action is the event name; a Bundle becomes its extras.
     * Nothing is sent before the app context exists.
     */
    public static void dispatch(String event, Object data) {
        Context context = JniContext.getInstance().getContext();
        Logger.log("EventDispatcher", "dispatch event:{?} data:{?}", event, data);
        if (context == null) {
            return;
        }
        Intent intent = new Intent(event);
        if (data instanceof Bundle) {
            intent.putExtras((Bundle) data);
        }
        context.sendBroadcast(intent);
    }
}
