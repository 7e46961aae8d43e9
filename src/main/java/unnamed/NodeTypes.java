package unnamed;

/**
 * Kinds of dependency nodes.
 */
public class NodeTypes {
    public enum NodeType {
        UNKNOWN
    }
}
