/*
 * Reports the outcome of clearing the user data to AIDL clients.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.RspReturnStatesofClearHistoryRecordModel;

/**
 * Result of clearing the user data (0 = cleared).
 */
public class FactoryDataClearMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int resultType;

    public FactoryDataClearMessage(int resultType) {
        this.resultType = resultType;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Success is derived from the code: resultType 0 gives (true, 0), and any other value, say
        // 3, gives (false, 3), with the raw code passed along.
        return new RspReturnStatesofClearHistoryRecordModel(this.resultType == 0, this.resultType);
    }
}
