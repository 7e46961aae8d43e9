package unnamed;

import java.util.List;

/**
 * AR camera served by another app: each pair names a package and the service action to bind to.
 */
public class ServiceArCamera extends BaseArCamera {
    public List<PackageActionPair> packageActionPairs;

    public ServiceArCamera(List<PackageActionPair> packageActionPairs) {
        this.packageActionPairs = packageActionPairs;
    }

    public static class PackageActionPair {
        public String packageName;
        public String actionName;

        public PackageActionPair(String packageName, String actionName) {
            this.packageName = packageName;
            this.actionName = actionName;
        }

        @Override
        public String toString() {
            return "{" + packageName + ", " + actionName + "}";
        }
    }
}
