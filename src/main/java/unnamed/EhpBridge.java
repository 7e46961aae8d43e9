/*
 * Passes bundles to the one sender the application registers with setSender; send reports false
 * and drops the bundle while no sender is set.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands electronic-horizon bundles to the sender the application registers.
 */
public class EhpBridge {
    public static volatile BundleSender sender;

    public interface BundleSender {
        void send(String action, Bundle bundle);
    }

    public static void setSender(BundleSender bundleSender) {
        sender = bundleSender;
    }

    public static boolean send(String action, Bundle bundle) {
        // Reads the volatile field once, so a concurrent setSender(null) cannot slip in between
        // the null check and the call.
        BundleSender s = sender;
        if (s == null) {
            return false;
        }
        s.send(action, bundle);
        return true;
    }
}
