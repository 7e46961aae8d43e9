package unnamed;

/**
 * Given to a channel that drives the instrument-cluster (DIM) activity.
 */
public interface DimActivityCallback {
}
