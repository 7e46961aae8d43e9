package unnamed;

/**
 * Stand-in for the UT device SDK's extend-factor setting (the SDK is not here): the value is kept
 * in memory only.
 */
public class ExtendFactorManager {
    public static volatile String extendFactor;

    public static void setExtendFactor(String factor) {
        extendFactor = factor;
    }
}
