package unnamed;

import android.view.MotionEvent;

/**
 * Takes the touch events MultiScreenMotionHandler receives for one display.
 */
public interface TouchEventDelegateListener {
    /**
     * @return whether the event was consumed
     */
    boolean onTouchEvent(MotionEvent event);
}
