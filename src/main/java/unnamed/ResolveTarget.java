package unnamed;

/**
 * Something that depends on dependency nodes and is told when they are resolved.
 */
public class ResolveTarget {
    public ResolveEntry entry;

    /**
     * A node this target depends on got its value.
     */
    public void updateFromNode(ResolutionContext context, DependencyNode node, boolean removeFromDefinition) {
        if (entry != null) {
            entry.values.put(node, node.value);
        }
    }

    /**
     * A node was resolved from another target: this target takes over that target's values.
     */
    public void updateFromTarget(ResolutionContext context, ResolveTarget target, boolean removeFromDefinition) {
        if (entry != null && target != null && target.entry != null) {
            entry.values.putAll(target.entry.values);
        }
    }
}
