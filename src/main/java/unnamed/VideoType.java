package unnamed;

/**
 * Video stream peers an extra video screen can serve; VideoConfig.videoType holds the ordinal.
 */
public enum VideoType {
    SGM_NGI_2P_VEDIO,
    HAMAN_VEDIO
}
