package unnamed;

import com.autonavi.amapauto.jni.PSODataOperateActionList;
import com.autonavi.amapauto.jni.PSODataResultReturnList;

/**
 * A PSO data exchange handed to the channel as option 60010: the channel runs the actions and
 * puts its results in resultList before it returns.
 */
public class DataExchangeRequest {
    public int type;
    public PSODataOperateActionList actionList;
    public PSODataResultReturnList resultList;

    @Override
    public String toString() {
        return "DataExchangeRequest{type=" + this.type + ", actionList=" + this.actionList + ", resultList=" + this.resultList + '}';
    }
}
