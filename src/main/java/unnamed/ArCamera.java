package unnamed;

/**
 * The camera that feeds the AR navigation view, as the channel picks it.
 */
public interface ArCamera {
}
