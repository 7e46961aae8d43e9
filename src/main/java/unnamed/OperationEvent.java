package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspMapOperateResultModel;

/**
 * Tells the connected apps about a map operation done on the screen (for example a two-finger
 * zoom), as a map-operate result.
 */
public class OperationEvent extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public final int eventType;
    public final RspMapOperateResultModel model = new RspMapOperateResultModel();

    public OperationEvent(int eventType) {
        this.eventType = eventType;
        this.model.setIsSuccess(true);
    }

    public void setOperationType(int operationType) {
        this.model.setOperateType(operationType);
    }

    public int getOperationType() {
        return this.model.getOperateType();
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        return this.model;
    }
}
