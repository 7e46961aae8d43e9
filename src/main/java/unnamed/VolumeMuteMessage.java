/*
 * Carries the navigation voice mute state as an int given at construction.
 */
package unnamed;

/**
 * The navigation voice mute state.
 */
public class VolumeMuteMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int muteState;

    public VolumeMuteMessage(int muteState) {
        this.muteState = muteState;
    }
}
