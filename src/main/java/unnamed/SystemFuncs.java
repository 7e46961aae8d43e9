/*
 * Groups the callback interfaces a device adaptation may implement: opening the system launcher,
 * USB update paths and app-state changes.
 */
package unnamed;

import java.util.List;

/**
 * System features a device adaptation may provide.
 */
public class SystemFuncs {
    public interface IOpenSystemLauncherFunc {
        boolean isOpenSystemLauncher();
    }

    public interface IUsbUpdatePathFunc {
        List<String> getUsbUpdatePaths();
    }

    public interface IAppStateFunc {
        void onAppStateChanged(int state);
    }
}
