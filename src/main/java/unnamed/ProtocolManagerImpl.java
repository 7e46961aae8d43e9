package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the protocol's connections. A notification goes to every connection; a connection is
 * looked up by its id (333: broadcast intents, 444: activity intents, both one intent connection).
 */
public class ProtocolManagerImpl implements IProtocolManager {
    private static final String TAG = "[NewProtocol] ProtocolManagerImpl";
    public static final int ID_AIDL = 111;
    public static final int ID_JSON = 222;
    public static final int ID_BROADCAST = 333;
    public static final int ID_INTENT = 444;
    public final List<ProtocolConnection> connections = new CopyOnWriteArrayList<>();
    public final Map<Integer, ProtocolConnection> connectionsById = new ConcurrentHashMap<>();

    public ProtocolManagerImpl() {
        IntentProtocolConnection intentConnection = new IntentProtocolConnection();
        addConnection(ID_BROADCAST, intentConnection);
        addConnection(ID_INTENT, intentConnection);
        addConnection(ID_AIDL, new AidlModelConnection());
        addConnection(ID_JSON, new JsonProtocolConnection());
    }

    /**
     * The first system app that answers wins; null when none does.
     */
    @Override
    public ProtocolBaseModel getSystemData(ProtocolBaseModel model, Type type) {
        for (ProtocolConnection connection : this.connections) {
            ProtocolBaseModel result = connection.parseModel(model, type);
            if (result != null) {
                return result;
            }
        }
        Logger.debug(TAG, "getSystemData no answer type:{?}", type);
        return null;
    }

    @Override
    public ProtocolConnection getConnection(int id) {
        return this.connectionsById.get(id);
    }

    @Override
    public void dispatchAction(ActionMessage action) {
        for (ProtocolConnection connection : this.connections) {
            connection.dispatchAutoMessage(action);
        }
    }

    @Override
    public void addConnection(ProtocolConnection connection) {
        if (connection != null && !this.connections.contains(connection)) {
            this.connections.add(connection);
        }
    }

    /**
     * Registers and opens a connection under its id, so getConnection(id) finds it.
     */
    public void addConnection(int id, ProtocolConnection connection) {
        this.connectionsById.put(id, connection);
        if (!this.connections.contains(connection)) {
            connection.open();
        }
        addConnection(connection);
    }
}
