package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The models each client app knows, learnt from its version handshake (protocol 99999). A client
 * that never shook hands is sent every model.
 */
public class ClientModels {
    public static final Map<String, Map<String, Integer>> modelsByPackage = new ConcurrentHashMap<>();

    public static void setModels(String packageName, Map<String, Integer> models) {
        if (packageName == null) {
            return;
        }
        if (models == null) {
            modelsByPackage.remove(packageName);
        } else {
            modelsByPackage.put(packageName, models);
        }
    }

    public static boolean isSupported(String packageName, String modelName) {
        Map<String, Integer> models = packageName == null ? null : modelsByPackage.get(packageName);
        return models == null || models.isEmpty() || models.containsKey(modelName);
    }
}
