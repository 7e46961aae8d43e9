package unnamed;

/**
 * The resolution pass a dependency node is resolved in; handed through to its dependents.
 */
public class ResolutionContext {
}
