/*
 * Receives control broadcasts and passes each intent, unchanged, to the shared FloatWindowsManage
 * instance's control method.
 */
package telraro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

@Keep
public class ControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        FloatWindowsManage.getInstance().control(intent);
    }
}
