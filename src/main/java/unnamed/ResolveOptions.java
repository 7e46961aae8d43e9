package unnamed;

/**
 * Options of a resolve target's entry.
 */
public class ResolveOptions {
}
