package unnamed;

import java.util.Arrays;

/**
 * Handle dependency resolution
 */
public class DependencyNode {
    /**
     * Starts at 1 and changes only through incrementCount; constructing a node does not bump it.
     */
    public static int instanceCount = 1;
    public boolean resolved;
    public String debugName;
    public NodeTypes.NodeType type;
    public int lowIndex;
    public int highIndex;
    public int count;
    public boolean ready;
    public float value;
    public int visits;
    public boolean forced;
    public float offset;
    public int order;

    /**
     * Fixed length of values and weights; neither array ever grows.
     */
    private static final int SOLVER_ENTRY_LIMIT = 9;
    public float[] values = new float[SOLVER_ENTRY_LIMIT];
    public float[] weights = new float[SOLVER_ENTRY_LIMIT];
    /**
     * Starts with 16 slots and doubles when full; only the first dependencyCount entries are live.
     */
    public ResolveTarget[] dependencies = new ResolveTarget[16];
    public int dependencyCount;

    public DependencyNode(NodeTypes.NodeType type, String debugName) {
        // The debugName argument is not stored, so toString prints lowIndex until debugName is
        // assigned directly.
        this.lowIndex = -1;
        this.highIndex = -1;
        this.count = 0;
        this.ready = false;
        this.dependencyCount = 0;
        this.visits = 0;
        this.forced = false;
        this.order = -1;
        this.offset = 0.0f;
        this.type = type;
    }


    /**
     * Increment the number of instances created.
     */
    public static void incrementCount() {
        DependencyNode.instanceCount += 1;
    }

    /**
     * Resets this node
     */
    public void reset() {
        this.debugName = null;
        this.type = NodeTypes.NodeType.UNKNOWN;
        this.count = 0;
        this.lowIndex = -1;
        this.highIndex = -1;
        this.value = 0.0f;
        this.ready = false;
        this.forced = false;
        this.order = -1;
        this.offset = 0.0f;
        // Only the live slots are nulled before the count drops to zero.
        for (int i = 0, n = this.dependencyCount; i < n; i++) {
            this.dependencies[i] = null;
        }
        this.dependencyCount = 0;
        this.visits = 0;
        this.resolved = false;
        // weights is zeroed, but values keeps its old contents.
        Arrays.fill(this.weights, 0.0f);
    }

    /**
     * Add the given node to the list of dependencies, unless it is
     * already in the list.
     * @param node dependency
     */
    public final void addDependency(ResolveTarget node) {
        // Duplicates are found by reference, not equals, with a linear scan.
        for (int i = 0; i < this.dependencyCount; i++) {
            if (this.dependencies[i] == node) {
                return;
            }
        }
        // Capacity doubles when full: 16, then 32, then 64.
        if (this.dependencyCount >= this.dependencies.length) {
            this.dependencies = Arrays.copyOf(this.dependencies, this.dependencies.length * 2);
        }
        this.dependencies[this.dependencyCount] = node;
        this.dependencyCount++;
    }

    /**
     * Resolve this node to a value, and propagates it
     * through the chained list of dependencies.
     * @param context resolution context
     * @param value resolved value for this node
     */
    public void resolve(ResolutionContext context, float value) {
        // State is set before dependents are notified, so they see this node as ready with its
        // value.
        this.value = value;
        this.ready = true;
        this.forced = false;
        this.order = -1;
        this.offset = 0.0f;
        this.highIndex = -1;
        // n is read once, so a dependent added during notification is not notified and is then
        // dropped by the reset below.
        for (int i = 0, n = this.dependencyCount; i < n; i++) {
            this.dependencies[i].updateFromNode(context, this, false);
        }
        // Each dependent is notified once; after that it must register again to hear later
        // changes.
        this.dependencyCount = 0;
    }

    /**
     * Propagates the given target through the chained list of dependencies.
     * @param context resolution context
     * @param target this node is resolved from
     */
    public final void resolveFrom(ResolutionContext context, ResolveTarget target) {
        // Unlike resolve, this leaves value and ready unchanged and passes the target instead of
        // this node.
        for (int i = 0, n = this.dependencyCount; i < n; i++) {
            this.dependencies[i].updateFromTarget(context, target, false);
        }
        this.dependencyCount = 0;
    }

    /**
     * Set the type of this node
     * @param type type of the node
     * @param debugName name of the node (ignored)
     */
    public void setType(NodeTypes.NodeType type, String debugName) {
        this.type = type;
    }

    /**
     * Remove a dependency
     * @param dependency the dependency to remove
     */
    public final void removeDependency(ResolveTarget dependency) {
        // Removes only the first match by reference and shifts later entries left, keeping their
        // order; an absent dependency changes nothing.
        for (int i = 0, n = this.dependencyCount; i < n; i++) {
            if (this.dependencies[i] == dependency) {
                while (i < n - 1) {
                    this.dependencies[i] = this.dependencies[i + 1];
                    i++;
                }
                this.dependencyCount--;
                return;
            }
        }
    }

    /**
     * Returns the debug representation of this node
     * @return string representation of the node
     */
    @Override
    public String toString() {
        return (this.debugName != null ? "" + this.debugName : "" + this.lowIndex);
    }
}
