package unnamed;

import com.autonavi.amapauto.jni.AndroidDriveNavigation;

/**
 * The guidance state the engine is in when it reports a speed-limit navigation event: real
 * guidance, simulated guidance or none.
 */
public class NaviStateEvent extends ActionMessage {
    public final boolean inNavi;
    public final boolean inSimulateNavi;

    public NaviStateEvent() {
        this.inNavi = AndroidDriveNavigation.isInNavi();
        this.inSimulateNavi = AndroidDriveNavigation.isInSimulateNavi();
    }

    @Override
    public String toString() {
        return "NaviStateEvent{inNavi=" + this.inNavi + ", inSimulateNavi=" + this.inSimulateNavi + "}";
    }
}
