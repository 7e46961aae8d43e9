/*
 * Drives automatic map zooming from navigation-app broadcasts. init registers one receiver
 * instance for the send and receive actions; onReceive either flags the current ZoomRunnable to
 * stop zooming or, for KEY_TYPE 10019 events, reacts to EXTRA_STATE by posting reset broadcasts
 * and scheduling a ZoomRunnable. The static hasSentBroadcast and zoomRunnable are shared by all
 * instances and hold the once-per-state-8 guard and the runnable that stop signals reach.
 */
package telraro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public class Auto3D extends BroadcastReceiver {
    private static final String AUTONAVI_STANDARD_BROADCAST_RECV = "com.autonavi.amapauto.receiver_test";
    private static final String AUTONAVI_STANDARD_BROADCAST_SEND = "AUTONAVI_STANDARD_BROADCAST_SEND";
    private static final String EXTRA_OPERA = "EXTRA_OPERA";
    private static final String EXTRA_STATE = "EXTRA_STATE";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final int OPERA_2 = 2;
    private static final int STATE_24 = 24;
    private static final int STATE_25 = 25;
    private static final int STATE_8 = 8;
    private static final int STATE_9 = 9;
    private static final String TAG = "Auto3D";
    private static final int TYPE_10019 = 10019;
    private static final int TYPE_10027 = 10027;
    private static final int TYPE_2 = 2;

    /**
     * Set on the first handled state 8 and cleared by init and by states 9, 25, 24 and 1, so
     * repeated state 8 events start zooming only once in between.
     */
    private static volatile boolean hasSentBroadcast = false;
    /**
     * Replaced by each state 8 or 24 sequence; an earlier runnable already posted keeps its own
     * schedule and no longer sees stop signals.
     */
    private static ZoomRunnable zoomRunnable = null;

    /**
     * Fallback context for onReceive when the platform passes null; set only on instances made by
     * init.
     */
    private Context context;

    public static void init(Context context) {
        // Reset here so a fresh init lets the next state 8 start zooming again.
        hasSentBroadcast = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction(AUTONAVI_STANDARD_BROADCAST_SEND);
        // This receiver also hears its own outgoing broadcasts, which carry KEY_TYPE 10027 without
        // STOP_ZOOM_ACTIONS, so they fall through to the last branch and are ignored there because
        // the key type is not 10019.
        filter.addAction(AUTONAVI_STANDARD_BROADCAST_RECV);
        Auto3D module = new Auto3D();
        module.context = context;
        Utils.registerReceiver(context, module, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // -1 marks a missing key type; it still lets the NOTIFY_ONLY branch fire but no other.
        int keyType = intent.getIntExtra(KEY_TYPE, -1);

        // The three stop triggers only raise a flag; the runnable notices it on its next run and
        // skips the rest of its zoom-in phase. If no sequence has started yet, the signal is
        // dropped.
        if (keyType == TYPE_10027 && intent.hasExtra("STOP_ZOOM_ACTIONS")) {
            if (zoomRunnable != null) {
                zoomRunnable.handleStopZoomBroadcast();
            }
        } else if (intent.hasExtra("NOTIFY_ONLY")) {
            if (zoomRunnable != null) {
                zoomRunnable.handleStopZoomBroadcast();
            }
        } else if (keyType == TYPE_10019 && intent.getIntExtra(EXTRA_STATE, -1) == 22) {
            if (zoomRunnable != null) {
                zoomRunnable.handleStopZoomBroadcast();
            }
        } else {
            int state = intent.getIntExtra(EXTRA_STATE, -1);

            // Any other key type is ignored, as are states not listed below.
            if (keyType == TYPE_10019) {
                switch (state) {
                    case STATE_9:
                        hasSentBroadcast = false;
                        break;
                    case STATE_8:
                        // Example: events 8, 8, 9, 8 start two sequences, the second 8 being
                        // skipped because the flag is still set; nothing happens while the 3D
                        // setting is 0.
                        if (!hasSentBroadcast && hougeSettings.getAuto3D() != 0) {
                            hasSentBroadcast = true;
                            Intent reset = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                            reset.putExtra(KEY_TYPE, TYPE_10027);
                            reset.putExtra(EXTRA_TYPE, TYPE_2);
                            reset.putExtra(EXTRA_OPERA, OPERA_2);
                            Intent zoomOut = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                            zoomOut.putExtra(KEY_TYPE, TYPE_10027);
                            zoomOut.putExtra(EXTRA_TYPE, 1);
                            zoomOut.putExtra(EXTRA_OPERA, 1);
                            Intent zoomIn = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                            zoomIn.putExtra(KEY_TYPE, TYPE_10027);
                            zoomIn.putExtra(EXTRA_TYPE, 1);
                            zoomIn.putExtra(EXTRA_OPERA, 0);

                            Context ctx = context != null ? context : this.context;
                            Handler handler = new Handler();
                            // The reset goes out at 5 s and zooming begins at 6 s, so zooming
                            // follows the reset by about a second.
                            handler.postDelayed(new SendBroadcastRunnable(ctx, reset), 5000L);

                            ZoomRunnable zoomRunnable = new ZoomRunnable(this, ctx, zoomOut, zoomIn);
                            // Mode 0 makes the runnable use the navigation zoom settings.
                            zoomRunnable.setMode(0);
                            Auto3D.zoomRunnable = zoomRunnable;
                            handler.postDelayed(zoomRunnable, 6000L);
                        }
                        break;
                    case STATE_25:
                        // State 25 clears the guard and sends a single reset with opera 1 and no
                        // zoom sequence.
                        hasSentBroadcast = false;
                        Intent reset = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                        reset.putExtra(KEY_TYPE, TYPE_10027);
                        reset.putExtra(EXTRA_TYPE, TYPE_2);
                        reset.putExtra(EXTRA_OPERA, 1);
                        Context ctxa = context != null ? context : this.context;

                        // The runnable is posted to run without delay
                        new Handler().post(
                        new SendBroadcastRunnable(ctxa, reset));
                        break;
                    case STATE_24:
                        // Unlike state 8, this path has no once guard and ignores the 3D setting,
                        // so each state 24 event schedules a new reset and zoom sequence.
                        hasSentBroadcast = false;
                        Context fin = context != null ? context : this.context;

                        Intent reset2 = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                        reset2.putExtra(KEY_TYPE, TYPE_10027);
                        reset2.putExtra(EXTRA_TYPE, TYPE_2);
                        reset2.putExtra(EXTRA_OPERA, OPERA_2);

                        Intent zoomOut2 = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                        zoomOut2.putExtra(KEY_TYPE, TYPE_10027);
                        zoomOut2.putExtra(EXTRA_TYPE, 1);
                        zoomOut2.putExtra(EXTRA_OPERA, 1);

                        Intent zoomIn2 = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                        zoomIn2.putExtra(KEY_TYPE, TYPE_10027);
                        zoomIn2.putExtra(EXTRA_TYPE, 1);
                        zoomIn2.putExtra(EXTRA_OPERA, 0);

                        Handler handler2 = new Handler();
                        handler2.postDelayed(new SendBroadcastRunnable(fin, reset2), 5000L);

                        ZoomRunnable zoomRunnable2 = new ZoomRunnable(this, fin, zoomOut2, zoomIn2);
                        zoomRunnable2.setMode(1);
                        Auto3D.zoomRunnable = zoomRunnable2;
                        handler2.postDelayed(zoomRunnable2, 6000L);
                        break;
                    case 1:
                        // State 1 clears the guard and at once sends the same reset as states 8
                        // and 24, without zooming.
                        hasSentBroadcast = false;
                        Context ctx1 = context != null ? context : this.context;
                        Intent reset1 = new Intent(AUTONAVI_STANDARD_BROADCAST_RECV);
                        reset1.putExtra(KEY_TYPE, TYPE_10027);
                        reset1.putExtra(EXTRA_TYPE, TYPE_2);
                        reset1.putExtra(EXTRA_OPERA, OPERA_2);

                        // The runnable is posted to run without delay
                        new Handler().post(
                        new SendBroadcastRunnable(ctx1, reset1));
                        break;
                }
            }
        }
    }
}
