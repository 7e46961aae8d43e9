/*
 * Implements SurfaceHolder.Callback2 so that an async redraw request triggers the controller's
 * redraw and stores the completion Runnable supplied by the system. The object posts itself on
 * handler, and when it runs it fires that completion once and then clears it. The completion fires
 * after maxWait ms, sooner if postDrawingFinished is called, and at once when the surface is
 * destroyed or a different completion arrives. handler must be set before any scheduling call.
 */
package unnamed;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.autonavi.eaglet.surfacemng.cfg.Config;

public class SurfaceDrawCallback implements SurfaceHolder.Callback2, Runnable {
    /**
     * Read from Config in setView; until then it is 0, so a completion would be posted with no
     * delay.
     */
    public int maxWait;
    public SurfaceController view;
    public Runnable drawingFinished;
    public Handler handler;

    public void postDrawingFinished(int delay) {
        if (drawingFinished != null) {
            log("post DrawingFinished in " + delay);
            // Removing the earlier post first means only the newest delay counts. For example,
            // postDrawingFinished(0) after a 500 ms post fires on the next loop pass.
            getHandler().removeCallbacks(this);
            getHandler().postDelayed(this, delay);
        }
    }

    public void setDrawingFinished(Runnable r) {
        // r.toString() is called here, so a null r throws before anything is stored.
        log("set drawingFinished " + r.toString() + ", " + maxWait);

        drawingFinished = r;

        getHandler().removeCallbacks(this);
        getHandler().postDelayed(this, maxWait);
    }

    public void resetDrawingFinished(){
        log("resetDrawingFinishedCb");
        getHandler().removeCallbacks(SurfaceDrawCallback.this);
        drawingFinished = null;
    }

    @Override
    public void run() {
        // Clearing after the call means a leftover post, or a second call, does nothing.
        if (drawingFinished != null) {
            log("call drawingFinished " + drawingFinished.toString());
            drawingFinished.run();
            drawingFinished = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int format, int width, int height) {
        log("surfaceChanged wh=" + width + "," + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        if (drawingFinished != null) {
            run();
        }
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
        log("surfaceRedrawNeeded view=" + (view != null));
        if (view != null) {
            // 主动绘图
            this.view.onRedraw(surfaceHolder);
        }
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable r) {
        surfaceRedrawNeeded(holder);

        // 有新的绘制完成回调到来时，先执行之前的回调
        if(drawingFinished != null && drawingFinished!=r){
            log("new drawingFinished coming, run pre one");
            run();
        }
        setDrawingFinished(r);
    }

    public void log(String msg) {
        Config.debugLog("SurfaceViewManagerMCb2", msg);
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        log("setHandler " + handler);

        this.handler = handler;
    }

    public void setView(SurfaceController view) {
        this.view = view;
        this.maxWait = Config.mapCb2MaxWait.getValue();
    }

    public void reset() {
        resetDrawingFinished();
    }
}
