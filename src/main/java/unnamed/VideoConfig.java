package unnamed;

/**
 * Video stream settings of the extra video screen. videoType is a VideoType ordinal; -1 (none
 * set) gives the default video screen.
 */
public class VideoConfig {
    public static int videoType = -1;
}
