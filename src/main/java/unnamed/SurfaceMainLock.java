/*
 * Lets one thread block for up to a given number of milliseconds until another thread calls
 * notifyMainRelease. Both sides use one ReentrantLock and Condition on a lazily created shared
 * instance, and mIsMainLocked marks a wait in progress.
 */
package unnamed;

import com.autonavi.eaglet.surfacemng.cfg.Config;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class SurfaceMainLock {
    public volatile boolean mIsMainLocked;
    public final ReentrantLock mLock = new ReentrantLock();
    public final Condition mCondition = this.mLock.newCondition();

    public static SurfaceMainLock sInstance;

    public final void logDebug(String paramString) {
        Config.debugLog("SurfaceViewManagerLock", paramString);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized SurfaceMainLock getInstance() {
        if (sInstance == null)
            sInstance = new SurfaceMainLock();
        return sInstance;
    }

    /**
     * Signalling requires holding the lock; a signal sent while no thread waits is not stored, so
     * a later mainLock waits its full time.
     */
    public void notifyMainRelease() {
        logDebug("notifyMainRelease mIsMainLocked=" + this.mIsMainLocked);
        this.mLock.lock();
        this.mCondition.signal();
        this.mLock.unlock();
    }

    public void mainLock(int paramInt) {
        // Returns at once for maxWait 0 or while any thread holds the lock.
        if (paramInt == 0 || this.mLock.isLocked()) {
            logDebug("mainLock ignored: maxWait=" + paramInt);
            return;
        }
        try {
            this.mLock.lock();
            logDebug("mainLock maxWait=" + paramInt);
            this.mIsMainLocked = true;
            // await releases the lock while waiting, which lets notifyMainRelease take it; an
            // interrupt ends the wait early and is swallowed.
            this.mCondition.await(paramInt, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interruptedException) {
        } finally {
            logDebug("mainLock released");
            this.mIsMainLocked = false;
            this.mLock.unlock();
        }
    }
}
