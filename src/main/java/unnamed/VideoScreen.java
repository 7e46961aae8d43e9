/*
 * External screen that shows a video stream received over RTP. The receiver is built once from the
 * configured size, while the VideoStreamer is created on resume and dropped on pause, so each
 * resume after a pause starts a fresh streamer on the same receiver.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import com.autonavi.extscreen.dto.PresentationConfig;

public class VideoScreen extends ExtScreen {
    private VideoStreamer renderer;
    private final PresentationConfig presentationConfig;
    private final RtpReceiver rtpHandler;

    public VideoScreen(Context context, PresentationConfig presentationConfig) {
        super(context);
        this.presentationConfig = presentationConfig;
        this.rtpHandler = new RtpReceiver(this.context, presentationConfig.width, presentationConfig.height, null);
        // With createSurfaceWhenInit set to 1, the receiver is told state 1 at once, without
        // waiting for a connection callback.
        if (this.presentationConfig.createSurfaceWhenInit == 1) {
            onConnectStateChanged(1);
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public void onSizeChanged(int screenSizeTypeEnum) {
        // Goes through onResume, which starts a streamer only if none is running.
        onResume();
    }

    public void onConnectStateChanged(int connectState) {
        Logger.info("HarmanVideoScreen", "onRtpConnectStateChange state:{?}", new Object[]{Integer.valueOf(connectState)});
        if (this.rtpHandler != null) {
            this.rtpHandler.notifyConnectState(connectState);
        }
    }

    @Override
    public WidgetType createRenderer() {
        return WidgetType.VIDEO_STREAM;
    }

    @Override
    public void onCreate() {
    }

    @Override
    @TargetApi(17)
    public void onResume() {
        Logger.info("HarmanVideoScreen", "startRender", new Object[0]);
        // The null check keeps repeated resumes from starting a second streamer.
        if (this.renderer == null) {
            this.renderer = new VideoStreamer(this.presentationConfig.deviceId, this, this.rtpHandler);
            this.renderer.start();
        }
    }

    @Override
    public void onPause() {
        Logger.info("HarmanVideoScreen", "stopRender", new Object[0]);
        if (this.renderer != null) {
            this.renderer.stop();
            // Cleared so that the next resume builds a new streamer.
            this.renderer = null;
        }
    }
}
