/*
 * Keeps a small process-wide FIFO of reusable bitmaps, shared through static state. addBitmap and
 * popBitmap act only while inBackground is true; otherwise add drops the bitmap and pop returns
 * null. When the pool is full, the oldest bitmap is dequeued and recycled to make room. recycleAll
 * empties the queue and recycles each live bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class BitmapPool{
    /**
     * This is the size at which isPoolFull reports true; addBitmap keeps the queue at this size by
     * evicting.
     */
    private static final int BITMAP_CAPACITY_IN_POOL = 3;
    public final static Queue<Bitmap> bitmapQueue = new ConcurrentLinkedQueue<Bitmap>();
    /**
     * Starts true, so the pool works until some caller sets it to false.
     */
    public static AtomicBoolean inBackground = new AtomicBoolean(true);

    public static void recycleAll() {
        if(bitmapQueue != null) {
            // The size is read once, so the loop polls at most that many entries; bitmaps added
            // meanwhile may stay queued.
            int size = bitmapQueue.size();
            for(int i = 0; i < size; i++) {
                Bitmap tmpBitmap = bitmapQueue.poll();
                // 防止二次回收
                if(tmpBitmap != null && !tmpBitmap.isRecycled()) {
                    Logger.debug("TAG_ADAPTER", "destroyBitmapQueue tmpBitmap!=null");
                    tmpBitmap.recycle();
                }
            }
        }
    }

    public static synchronized void addBitmap(Bitmap bitmap) {
        if (!inBackground.get()) {
            Logger.debug("TAG_ADAPTER", " addBitmap size = {?} sInBackground:{?}",bitmapQueue.size(),false);
            return;
        }
        Logger.debug("TAG_ADAPTER", "addBitmap size = {?}",bitmapQueue.size());
        if (bitmap != null && !bitmap.isRecycled()) {
            // 队列未满时直接加入
            if(!isPoolFull()) {
                Logger.debug("TAG_ADAPTER", "addBitmap ! isQueueFull ");
                bitmapQueue.add(bitmap);
            }
            // 如果集合已满，就出队一个bitmap并回收，再加入新的bitmap
            else{
                Logger.debug("TAG_ADAPTER", "addBitmap isQueueFull");
                // Eviction and insert run under the class lock, the same one this static
                // synchronized method holds. Example: with three bitmaps queued, the oldest is
                // polled and recycled and the new one is added, so the size stays 3.
                synchronized(BitmapPool.class){
                    Bitmap tmpBitmap = bitmapQueue.poll();
                    if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
                        Logger.debug("TAG_ADAPTER", "addBitmap isQueueFull tmpBitmap!=null");
                        tmpBitmap.recycle();
                    }
                    bitmapQueue.add(bitmap);
                }
            }
        } else {
            Logger.debug("TAG_ADAPTER", "addBitmap bitmap === null");
        }
    }

    public static boolean isPoolFull(){
        return bitmapQueue.size() >= BITMAP_CAPACITY_IN_POOL;
    }

    public static Bitmap popBitmap() {
        if (!inBackground.get()) {
            Logger.debug("TAG_ADAPTER", " popBitmap size = {?} sInBackground:{?}", bitmapQueue.size(), false);
            return null;
        }
        Logger.debug("TAG_ADAPTER", "popBitmap size = {?}", bitmapQueue.size());
        // Both branches poll the head; an empty queue falls through to null.
        if(bitmapQueue.size() > 1) {
            Logger.debug("TAG_ADAPTER", "mGlobalBitmapQueue.size()>1");
            return bitmapQueue.poll();
        } else if(bitmapQueue.size() == 1) {
            Logger.debug("TAG_ADAPTER", "mGlobalBitmapQueue.size() == 1");
            Bitmap tmpBitmap = bitmapQueue.poll();
            if(tmpBitmap != null) {
                Logger.debug("TAG_ADAPTER", "tmpBitmap != null");
                return tmpBitmap;
            }
        }
        Logger.debug("TAG_ADAPTER", "return null");
        return null;
    }
}
