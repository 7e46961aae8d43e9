/*
 * Watches the same broadcast action to speak a short warning as a traffic light is about to
 * change. Type 10001 messages only update the stored speed. Type 60073 messages drive the
 * countdown logic. Two static volatile fields hold the state that every registered instance
 * shares: the last speed seen, and whether the current countdown has already been announced.
 */
package telraro.trafficlight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import telraro.tts.ttsService;

public class TrafficLightVoiceBroadcast extends BroadcastReceiver {

    private static final String TAG = "TrafficLightVoiceBroadcast";
    private static final String AUTONAVI_STANDARD_BROADCAST_SEND = "AUTONAVI_STANDARD_BROADCAST_SEND";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final int TYPE_TRAFFIC_LIGHT = 60073;
    private static final int TYPE_SPEED_INFO = 10001;

    /**
     * Set once a countdown is announced. It is cleared by init and whenever the countdown leaves
     * the range 1 to 10, which lets the next light be announced.
     */
    private static volatile boolean hasAnnouncedTrafficLight = false;
    /**
     * Stays -1 until the first speed message arrives. That value passes the "at most 25" test, so
     * an unknown speed does not block the warning.
     */
    private static volatile int currentSpeed = -1;
    private Context context;

    public static void init(Context context) {
        hasAnnouncedTrafficLight = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction(AUTONAVI_STANDARD_BROADCAST_SEND);
        TrafficLightVoiceBroadcast receiver = new TrafficLightVoiceBroadcast();
        receiver.context = context;
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        int type = intent.getIntExtra(KEY_TYPE, -1);

        if (type == TYPE_SPEED_INFO) {
            // A speed message with no CUR_SPEED extra records 0.
            currentSpeed = intent.getIntExtra("CUR_SPEED", 0);
            return;
        }

        if (type != TYPE_TRAFFIC_LIGHT) {
            return;
        }

        int trafficLightStatus = intent.getIntExtra("trafficLightStatus", -1);
        int dir = intent.getIntExtra("dir", -1);
        int redLightCountDownSeconds = intent.getIntExtra("redLightCountDownSeconds", 0);

        // Example countdown 12, 10, 7, 5, 3, 0. The 12 resets the flag. The 10 and 7 do nothing.
        // The 5 announces and sets the flag. The 3 is ignored. The 0 resets the flag again.
        if (redLightCountDownSeconds > 10 || redLightCountDownSeconds <= 0) {
            hasAnnouncedTrafficLight = false;
            return;
        }

        // The warning fires only on a message with exactly 5 seconds left. If no message for
        // second 5 arrives, nothing is spoken for that light.
        if (redLightCountDownSeconds == 5 && !hasAnnouncedTrafficLight && currentSpeed <= 25) {
            hasAnnouncedTrafficLight = true;
            playTrafficLightAnnouncement(context, trafficLightStatus, dir);
        }
    }

    public static void playTrafficLightAnnouncement(Context context, int trafficLightStatus, int dir) {
        StringBuilder sb = new StringBuilder();
        sb.append("前方");

        // Direction 1 gives left turn, 2 gives right turn and 4 gives straight ahead. Any other
        // value, including a missing extra (-1), gives U-turn.
        if (dir == 1) {
            sb.append("左转");
        } else if (dir == 2) {
            sb.append("右转");
        } else if (dir == 4) {
            sb.append("直行");
        } else {
            sb.append("掉头");
        }

        // Status 1 appends green soon and status 4 appends red soon. Any other status adds
        // nothing, so the sentence ends after the direction.
        if (trafficLightStatus == 1) {
            sb.append("即将绿灯");
        } else if (trafficLightStatus == 4) {
            sb.append("即将红灯");
        }

        String text = sb.toString();

        if (!ttsService.getInstance().connected) {
            ttsService.getInstance().start(context);
        }
        ttsService.getInstance().speak(text);
    }
}
