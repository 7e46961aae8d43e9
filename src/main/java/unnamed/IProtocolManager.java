/*
 * Lets callers add protocol connections, look one up by id, dispatch action messages, and request
 * system data models by type.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.lang.reflect.Type;

public interface IProtocolManager {
    ProtocolBaseModel getSystemData(ProtocolBaseModel model, Type type);

    ProtocolConnection getConnection(int id);

    void dispatchAction(ActionMessage action);

    void addConnection(ProtocolConnection connection);
}
