/*
 * Listens for the navigation app's standard broadcast and speaks "当前道路" followed by the road name
 * through the shared ttsService. It speaks only when a KEY_TYPE 10001 message carries a usable
 * name that differs from the last one spoken.
 */
package telraro.road;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import telraro.tts.ttsService;

public class Road extends BroadcastReceiver {

    private static final String TAG = "kestrelDL";
    /**
     * Static, so every receiver created by init shares one record of the last road spoken.
     */
    private static String lastRoadName = "";
    private Context context;

    /**
     * Each call registers one more receiver on the given context.
     */
    public static void init(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        Road receiver = new Road();
        receiver.context = context;
        context.registerReceiver(receiver, filter);
    }

    public static void playRoadNameAnnouncement(Context context, String roadName) {
        String text = "当前道路" + roadName;
        // Binding is asynchronous, so a speak right after start is usually queued inside
        // ttsService until the connection arrives.
        if (!ttsService.getInstance().connected) {
            ttsService.getInstance().start(context);
        }
        ttsService.getInstance().speak(text);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        int keyType = intent.getIntExtra("KEY_TYPE", -1);
        if (keyType == 10001) {
            String roadName = intent.getStringExtra("CUR_ROAD_NAME");
            // Skips null or empty names, the bare prefix itself, and the "无名道路" placeholder. A
            // sequence A, A, B speaks A once, then B.
            if (roadName != null && !roadName.isEmpty() && !roadName.equals("当前道路") && !roadName.equals("无名道路")) {
                if (!roadName.equals(lastRoadName)) {
                    lastRoadName = roadName;
                    playRoadNameAnnouncement(context, roadName);
                }
            }
        }
    }
}
