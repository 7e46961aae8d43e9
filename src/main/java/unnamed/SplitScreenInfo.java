package unnamed;

/**
 * The split-screen state a channel reports; null from a channel that has none.
 */
public class SplitScreenInfo {
}
