/*
 * Sets the TMC dispatch switch from an Intent extra or from a system model. execute turns enable
 * into a boolean, where only the value 1 means on, stores it through TmcDispatchConfig, then calls
 * responseResult.
 */
package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.TmcSegmentDispatchControlModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolSuccessModel;

public class TmcSegmentDispatchAction extends BaseAction implements AidlModelProvider {

    public int enable;

    public TmcSegmentDispatchControlModel model;

    public TmcSegmentDispatchAction() {
    }

    /**
     * 客户端修改Tmc播报开关
     *
     * @param intent intent
     */
    public TmcSegmentDispatchAction(Intent intent) {
        // A missing extra defaults to 1, which means enabled. This constructor leaves model null
        // and does not set needResponse.
        enable = intent.getIntExtra("EXTRA_TMC_DISPATCH_ENABLE", 1);
    }

    /**
     * 系统修改Tmc播报开关
     *
     * @param model model
     */
    public TmcSegmentDispatchAction(TmcSegmentDispatchControlModel model) {
        super();
        this.enable = model.getEnable();
        this.model = model;
        // Only the model-based constructor asks for a response.
        setNeedResponse(true);
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // Wraps whatever model the constructor stored, which is null for the Intent and
        // no-argument constructors.
        return new ProtocolSuccessModel(model);
    }

    @Override
    public void execute() {
        TmcDispatchConfig.setTmcDispatchEnabled(enable == 1);
        responseResult();
    }
}
