package unnamed;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Hands a key the engine asks for to the map activity, as a press and a release on the main thread.
 */
public class KeyEventDispatcher2 {
    private static final KeyEventDispatcher2 INSTANCE = new KeyEventDispatcher2();

    public static KeyEventDispatcher2 getInstance() {
        return INSTANCE;
    }

    public void dispatchKey(final int keyCode) {
        TaskExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = JniContext.getInstance().getActivity();
                if (activity == null) {
                    Logger.log("KeyEventDispatcher2", "dispatchKey no activity keyCode:{?}", keyCode);
                    return;
                }
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            }
        });
    }
}
