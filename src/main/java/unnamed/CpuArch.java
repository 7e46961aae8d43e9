package unnamed;

import android.os.Build;

/**
 * The device's primary ABI and the system library directories that go with it.
 */
public class CpuArch {

    public static boolean is64Bit() {
        return Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }

    /**
     * The system library directory of the primary ABI.
     */
    public static String getSysPath() {
        return is64Bit() ? "/system/lib64" : "/system/lib";
    }

    public static String getPrimaryLibDir() {
        return getSysPath();
    }

    public static String getSecondaryLibDir() {
        return is64Bit() ? "/system/lib" : "/vendor/lib";
    }
}
