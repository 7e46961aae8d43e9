/*
 * Converts the engine's maneuver icon data into a ManeuverIconModel for AIDL clients by copying
 * each road's type and usage into an IconRoadInfo list.
 */
package unnamed;

import com.autonavi.amapauto.jni.protocol.data.IconRoadInfoData;
import com.autonavi.amapauto.jni.protocol.data.ManeuverIconData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.IconRoadInfo;
import com.autonavi.amapauto.protocol.model.service.ManeuverIconModel;

import java.util.ArrayList;

/**
 * The next maneuver icon. Its roads go to AIDL clients; a road's usage is the model's road level.
 */
public class ManeuverIconMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ManeuverIconData iconData;

    public ManeuverIconMessage(ManeuverIconData iconData) {
        this.iconData = iconData;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        ManeuverIconModel model = new ManeuverIconModel();
        ArrayList<IconRoadInfo> roads = new ArrayList<>();
        // A null road list gives an empty list on the model, but iconData itself must not be null
        // or this throws.
        if (this.iconData.iconRoadInfoList != null) {
            for (IconRoadInfoData data : this.iconData.iconRoadInfoList) {
                IconRoadInfo road = new IconRoadInfo();
                road.setRoadType(data.roadType);
                road.setRoadLevel(data.roadUsage);
                roads.add(road);
            }
        }
        // The list is set even when empty, so clients receive a list rather than nothing.
        model.setRoadInfoList(roads);
        return model;
    }
}
