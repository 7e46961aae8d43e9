/*
 * Carries the volume the map set. On conversion it logs the volume and wraps it in the protocol
 * model that is sent to the connected apps.
 */
package unnamed;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.RspVolumeNotifyToSystemModel;

/**
 * Tells the connected apps that the map set the system volume (protocol 80014).
 */
public class VolumeChangedEvent extends ActionMessage implements AidlModelProvider, IntentConvertible {
    /**
     * final, so each event stands for exactly one volume value.
     */
    public final int volume;

    public VolumeChangedEvent(int volume) {
        this.volume = volume;
    }

    @Override
    public ProtocolBaseModel toAidlModel() {
        Logger.log("VolumeChangedEvent", "toAidlModel volume:{?}", volume);
        return new RspVolumeNotifyToSystemModel(volume);
    }
}
