/*
 * Base for a secondary-screen view: subclasses supply lifecycle, sizing, touch handling and a
 * renderer, while this class holds the Surface, sub-Surface, ViewInfo and screen id. Work that
 * needs the screen to be drawing is queued with addPendingTask and run by onFirstFrame, which also
 * sets inRender until onStopInRender clears it; lock guards the queue.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.Surface;

import com.autonavi.amapauto.jni.ViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 二屏副屏
 */
public abstract class ExtScreen {

    public Surface surface;
    public Surface subSurface;
    public ViewInfo viewInfo;
    /**
     * Created lazily under lock and set back to null once drained.
     */
    public List<Runnable> pendingTasks;
    public boolean inRender;
    /**
     * -1 until setScreenId is called.
     */
    public int screenId = -1;
    public Object lock = new Object();
    public Context context;

    public ExtScreen(Context context) {
        this.context = context;
    }

    public abstract void onRelease();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onCreate();

    public abstract void onSizeChanged(int dotsPerInch);

    public abstract WidgetType createRenderer();

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public void onStateChanged(int state, boolean isForegroud) {
    }

    public abstract void onTouchEvent(MotionEvent event);

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }

    public void addPendingTask(Runnable intent) {
        Logger.log("ExtScreen", "addPenddingIntent", new Object[0]);
        // Tasks added after onFirstFrame do not run at once; they wait in a new list for the next
        // onFirstFrame call.
        synchronized (this.lock) {
            if (this.pendingTasks == null) {
                this.pendingTasks = new ArrayList();
            }
            this.pendingTasks.add(intent);
        }
    }

    /**
     * Default handles nothing: it reports false to the callback and returns false; a subclass that
     * handles events overrides this.
     */
    public boolean handleEvent(int type, int param, FlagCallback callback) {
        if (callback != null) {
            callback.onFlag(false);
        }
        return false;
    }

    public int getScreenId() {
        return screenId;
    }

    public void setSubSurface( Surface subSurface) {
        this.subSurface = subSurface;
    }

    public Surface getSurface() {
        return surface;
    }

    public Surface getSubSurface() {
        return subSurface;
    }

    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    public boolean isInRender() {
        Logger.log("ExtScreen", "isInRender = {?}", new Object[]{Boolean.valueOf(inRender)});
        return this.inRender;
    }

    /**
     * 第一帧绘制完毕, 执行挂起的任务.
     */
    public void onFirstFrame() {
        Logger.log("ExtScreen", "onFirstFrame", new Object[0]);
        // Set before the queue is drained, so isInRender already reads true while pending tasks
        // run.
        inRender = true;

        synchronized (lock) {
            if (pendingTasks != null) {
                // Tasks run on the calling thread, in the order added, while lock is held.
                for (Runnable runnable : pendingTasks) {
                    runnable.run();
                }
                pendingTasks.clear();
                pendingTasks = null;
            }
        }
    }

    public void onStopInRender() {
        inRender = false;
        Logger.log("ExtScreen", "onStopInRender  mIsInRender = false", new Object[0]);
    }

    public interface FlagCallback {
        void onFlag(boolean flag);
    }
}
