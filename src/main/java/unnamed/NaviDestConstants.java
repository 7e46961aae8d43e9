package unnamed;

/**
 * Values of the dest parameter of the navi2SpecialDest scheme.
 */
public class NaviDestConstants {
    public static final String DEST_HOME = "home";
    public static final String DEST_COMPANY = "company";
}
