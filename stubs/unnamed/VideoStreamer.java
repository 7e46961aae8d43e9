package unnamed;

/**
 * Stand-in for the encoder that streams a video screen to the head unit's video peer, a device
 * that is not here. It keeps whether it runs.
 */
public class VideoStreamer {
    public final int deviceId;
    public final ExtScreen screen;
    public final RtpReceiver receiver;
    public boolean running;

    public VideoStreamer(int deviceId, ExtScreen screen, RtpReceiver receiver) {
        this.deviceId = deviceId;
        this.screen = screen;
        this.receiver = receiver;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
