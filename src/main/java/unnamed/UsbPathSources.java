package unnamed;

import java.util.List;

/**
 * Where a head unit mounts its USB disk.
 */
public class UsbPathSources {

    /**
     * One way of finding the USB disk: candidate paths (possibly null or holding null), paths set
     * from outside, and whether the source can be asked at all.
     */
    public interface PathSource {
        boolean isAvailable();

        List<String> getPaths();

        void setPaths(String... paths);
    }
}
