package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * One feature of a device adaptation (a vendor's own way of doing something, such as reading the
 * volume or the USB disk path). A feature implements the matching interface of UiFuncs,
 * AudioFuncs, SystemFuncs … and is looked up by module position and type.
 */
public abstract class AdapterFeature {
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A feature that reacts to broadcasts of the head unit.
     */
    public interface BroadcastFeature {
        List<String> getActions();

        boolean handleBroadcast(String action, Intent intent);
    }
}
