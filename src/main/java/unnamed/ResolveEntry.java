package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values a resolve target has received from the dependency nodes it depends on.
 */
public class ResolveEntry {
    public final ResolveTarget target;
    public final ResolveOptions options;
    public final Map<DependencyNode, Float> values = new LinkedHashMap<>();

    public ResolveEntry(ResolveTarget target, ResolveOptions options) {
        this.target = target;
        this.options = options;
    }
}
