package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.common.ProtocolVersionModel;

/**
 * Version handshake (protocol 99999): keeps the models the client knows and answers with the
 * map's own model versions. It runs at once, without the engine.
 */
public class ProtocolVersionAction extends BaseAction implements AidlModelProvider {
    public ProtocolVersionModel request;

    public ProtocolVersionAction(ProtocolVersionModel request) {
        this.request = request;
        setProtocolId(99999);
        setNeedResponse(false);
    }

    @Override
    public void execute() {
        ClientModels.setModels(this.request.getPackageName(), this.request.getMapClientModelVersion());
        Logger.debug("ProtocolVersionAction", "client:{?} version:{?}", this.request.getPackageName(), this.request.getVersionName());
        responseResult();
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return new ProtocolVersionModel(JniContext.getInstance().getAppVersionName(), ModelRegistry.getModelVersions());
    }
}
