package unnamed;

import com.autonavi.amapauto.jni.protocol.data.ManeuverIconData;

/**
 * The next maneuver icon.
 */
public class ManeuverIconMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public ManeuverIconData iconData;

    public ManeuverIconMessage(ManeuverIconData iconData) {
        this.iconData = iconData;
    }
}
