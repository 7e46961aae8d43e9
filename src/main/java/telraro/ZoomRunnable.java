/*
 * Runs a two-phase zoom on a one-second Handler loop: it broadcasts the zoom-in intent up to 20
 * times, cut short once handleStopZoomBroadcast sets the stop flag, then broadcasts the zoom-out
 * intent as many times as the scale setting gives. Settings are read on every run, so setting the
 * enable flag to 0 ends the sequence at the next run.
 */
package telraro;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

class ZoomRunnable implements Runnable {
    private boolean isZoomInPhase;
    private int mode;
    private boolean shouldStopZooming;
    private int zoomInCount;
    private int zoomOutCount;
    final Context context;
    final Intent zoomInIntent;
    final Intent zoomOutIntent;
    final Auto3D outer;

    ZoomRunnable(Auto3D auto3D, Context context, Intent zoomOutIntent, Intent zoomInIntent) {
        outer = auto3D;
        zoomInCount = 0;
        zoomOutCount = 0;
        isZoomInPhase = false;
        shouldStopZooming = false;
        mode = 0;
        this.context = context;
        this.zoomOutIntent = zoomOutIntent;
        this.zoomInIntent = zoomInIntent;
    }

    public void handleStopZoomBroadcast() {
        shouldStopZooming = true;
    }

    @Override
    public void run() {
        int settingValue;

        if(mode != 0) {
            if (hougeSettings.getCruiseZoomEnable() == 0) {
                return;
            }
            settingValue = hougeSettings.getCruiseScale();
        } else {
            if (hougeSettings.getNavZoomEnable() == 0) {
                return;
            }
            settingValue = hougeSettings.getNavScale();
        }

        // Scales above 5 fall back to 2, and 0 or below sends no zoom-out.
        if(settingValue > 5) {
            settingValue = 2;
        }

        // Example with scale 3 and no stop: runs 1 to 20 send zoom-in, run 21 finds the count at
        // 20 and sends the first zoom-out, runs 22 and 23 send the rest, and no run is posted
        // after that.
        if(!isZoomInPhase) {
            if(shouldStopZooming) {
                isZoomInPhase = true;
            }
            else {
                if(zoomInCount < 20) {
                    context.sendBroadcast(zoomInIntent);
                    ++zoomInCount;
                    new Handler().postDelayed(this, 1000L);
                    return;
                }

                isZoomInPhase = true;
            }
        }

        if(zoomOutCount < settingValue) {
            context.sendBroadcast(zoomOutIntent);
            ++zoomOutCount;
            if(zoomOutCount < settingValue) {
                new Handler().postDelayed(this, 1000L);
            }
        }
    }

    public void setMode(int modeValue) {
        mode = modeValue;
    }
}
