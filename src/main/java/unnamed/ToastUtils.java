package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts on the main thread.
 */
public class ToastUtils {
    /**
     * duration > 0 shows a long toast; a gravity > 0 is applied with the offsets. useSystem and
     * night are taken as given: the plain system toast is used for both.
     */
    public static void showToast(final String content, final int duration, final boolean useSystem, final boolean night, final int gravity, final int xOffset, final int yOffset) {
        final Context context = JniContext.getInstance().getContext();
        if (context == null) {
            return;
        }
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, content, duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (gravity > 0) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
            }
        });
    }
}
