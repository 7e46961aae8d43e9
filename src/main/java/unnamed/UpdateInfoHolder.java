package unnamed;

/**
 * The self-update info of this run, as ConfigManager read it.
 */
public class UpdateInfoHolder {
    public static volatile String updateInfo;
}
