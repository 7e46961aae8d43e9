package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx ConstraintLayout (an AAR Maven can't use): children are laid out as in a
 * FrameLayout. ActionCallback is the listener type a screen session keeps.
 */
public class ActionCallbacks extends FrameLayout {
    public interface ActionCallback {
    }

    public ActionCallbacks(Context context) {
        super(context);
    }

    public ActionCallbacks(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionCallbacks(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
