/*
 * Carries a changed favorite POI and its update type to AIDL clients.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.PoiData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.service.user.ChangedFavoritePoiModel;

/**
 * A favorite POI that was added, changed or removed.
 */
public class FavInfoUpdateMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int updateType;
    public PoiData poiData;

    public FavInfoUpdateMessage(int updateType, PoiData poiData) {
        this.updateType = updateType;
        this.poiData = poiData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        // The model gets POI id, update type, home/company type, name and address, and its last
        // argument is fixed at 0; poiData must be non-null by the time this runs.
        return new ChangedFavoritePoiModel(this.poiData.getPoiid(), this.updateType, this.poiData.homecopType,
                this.poiData.name, this.poiData.address, 0);
    }
}
