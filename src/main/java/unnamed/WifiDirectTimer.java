/*
 * A shared ticker that calls onTick on each registered listener about once a second on the main
 * thread. start clears queued messages and sends message 1, which notifies the listeners and posts
 * itself again after 1000 ms. stop sends message 2, which removes all pending messages and so ends
 * the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WifiDirectTimer {
    public static WifiDirectTimer instance;

    public List<TimerListener> listeners = new CopyOnWriteArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    notifyListeners();
                    // Each tick queues the next one, so ticks continue until something removes the
                    // queued message.
                    sendEmptyMessageDelayed(1, 1000);
                    break;
                case 2:
                    // Removing every callback and message drops the queued tick, ending the chain.
                    removeCallbacksAndMessages(null);

                    break;
                default:
                    break;
            }
        }
    };

    public static WifiDirectTimer getInstance() {
        if (instance == null) {
            instance = new WifiDirectTimer();
        }
        return instance;
    }

    public final void notifyListeners() {

        // The copy-on-write list iterates over a snapshot, so listeners added or removed during
        // onTick do not disturb this loop.
        for (TimerListener listener : listeners) {
            if (listener != null) {
                listener.onTick();
            }
        }

    }

    public void start() {
        Logger.log("WifiDirectTimer", "startTimer");
        // Clearing first keeps repeated start calls from running parallel tick chains; the first
        // tick is sent with no delay.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);

    }

    public void stop() {
        Logger.log("WifiDirectTimer", "stopTimer");
        // Stop is handled in queue order on the main thread, and when it runs it removes the
        // pending delayed tick.
        handler.sendEmptyMessage(2);

    }

    public void addListener(TimerListener listener) {
        // Null and duplicate listeners are ignored, so each listener gets at most one onTick per
        // second.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    public void removeListener(TimerListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }

    }

    public interface TimerListener {
        void onTick();
    }


}
