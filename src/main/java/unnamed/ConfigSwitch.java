package unnamed;

/**
 * Selects where FuncConfig reads its values: the channel configuration when true, TurboConfig
 * otherwise.
 */
public class ConfigSwitch {
    public static boolean useChannelConfig = false;
}
