package unnamed;

import android.content.Context;

/**
 * Stand-in for the RTP link to the head unit's video peer, a device that is not here. It keeps
 * the stream size and the last connect state it was told.
 */
public class RtpReceiver {
    public final Context context;
    public final int width;
    public final int height;
    public final Object listener;
    public int connectState;

    public RtpReceiver(Context context, int width, int height, Object listener) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    public void notifyConnectState(int connectState) {
        this.connectState = connectState;
    }
}
