package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers of the protocol client: its worker thread and the models the service takes (the client
 * replays to this app's own service, so these are the models the app's actions are built from).
 */
public class ProtocolUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ProtocolClient"));
    public static List<String> serverModels;

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Simple class names of the models the service takes, sorted.
     */
    public static synchronized List<String> getServerModels() {
        if (serverModels == null) {
            List<String> names = new ArrayList<String>();
            for (Class<?> clazz : ModelConverter.getConstructors().keySet()) {
                names.add(clazz.getSimpleName());
            }
            Collections.sort(names);
            serverModels = names;
        }
        return serverModels;
    }

    public static boolean hasServerModels() {
        return !getServerModels().isEmpty();
    }

    /**
     * Position of the model in getServerModels, or a negative value when the service does not
     * take it.
     */
    public static int indexOfServerModel(String simpleName) {
        return Collections.binarySearch(getServerModels(), simpleName);
    }

    /**
     * The model class the service takes for a protocol id, or null.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends ProtocolBaseModel> findServerModel(int protocolId) {
        return (Class<? extends ProtocolBaseModel>) JsonProtocolConnection.findModelClass(protocolId);
    }
}
