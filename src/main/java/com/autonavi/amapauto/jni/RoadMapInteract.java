/*
 * Exchanges road-map image data with native code and prepares bitmaps for display.
 * sendRoadMapVisibleImpl serializes a visibility request into a Parcel for the native
 * sendRoadMapVisible. In the other direction, notifyRoadMapImg decodes a RoadMapImgResponse and
 * routes its bytes and size to one of two static handlers according to its type. The bitmap
 * helpers scale an image into a target box while keeping its aspect ratio, then clip it to a shape
 * with rounded bottom corners.
 */
package com.autonavi.amapauto.jni;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;

import com.autonavi.amapautp.R;

import unnamed.JniContext;
import unnamed.WidgetManager;
import unnamed.Logger;

public class RoadMapInteract {
    public static final String TAG = "RoadMapInteract";
    /**
     * Receives type 0 and 1 images. It stays null until some caller assigns it, and images that
     * arrive meanwhile are dropped.
     */
    public static RoadMapImgHandler floatHandler = null;
    /**
     * Bound when the class is initialized, so loading this class calls
     * WidgetManager.getInstance(); receives type 2 images.
     */
    public static RoadMapImgHandler widgetHandler = WidgetManager.getInstance().laneImage;

    public interface RoadMapImgHandler {
        void onRoadMapImg(byte[] data, int width, int height);
    }

    public static void sendRoadMapVisibleImpl(RoadMapVisibleRequest roadMapVisibleRequest) {
        Logger.log(TAG, "sendRoadMapVisibleImpl roadMapVisibleRequest:{?}", roadMapVisibleRequest);
        if (roadMapVisibleRequest != null) {
            Parcel parcel = Parcel.obtain();
            roadMapVisibleRequest.writeToParcel(parcel, 0);
            // Rewinds to the start so the native side reads from the first byte written.
            parcel.setDataPosition(0);
            sendRoadMapVisible(parcel);
            // The Parcel is recycled only after the native call returns.
            parcel.recycle();
        }
    }

    public static void notifyRoadMapImg(Parcel parcel) {
        // Decoding starts from position 0 whatever the caller's position was. The Parcel is
        // recycled here, so the caller must not use it afterwards.
        parcel.setDataPosition(0);
        RoadMapImgResponse response = RoadMapImgResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        notifyRoadMapImgImpl(response);
    }

    public static void notifyRoadMapImgImpl(RoadMapImgResponse roadMapImgResponse) {
        Logger.log(TAG, "notifyRoadMapImgImpl roadMapImgResponse:{?}", roadMapImgResponse);
        if (roadMapImgResponse != null) {
            int type = roadMapImgResponse.type;
            // Types 0 and 1 go to floatHandler and type 2 goes to widgetHandler; any other type is
            // ignored.
            if (type == 0 || type == 1) {
                RoadMapImgHandler roadMapImgHandler = floatHandler;
                if (roadMapImgHandler != null) {
                    roadMapImgHandler.onRoadMapImg(roadMapImgResponse.roadmap, roadMapImgResponse.width, roadMapImgResponse.height);
                }
            } else if (type == 2) {
                RoadMapImgHandler roadMapImgHandler2 = widgetHandler;
                if (roadMapImgHandler2 != null) {
                    roadMapImgHandler2.onRoadMapImg(roadMapImgResponse.roadmap, roadMapImgResponse.width, roadMapImgResponse.height);
                }
            }
        }
    }

    public static void recycle(Bitmap bitmap) {
        // Explicit recycling happens only below API level 26; on newer versions the bitmap is left
        // to the garbage collector.
        if (Build.VERSION.SDK_INT < 26 && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static Bitmap zoomImage(Bitmap bitmap, double targetWidth, double targetHeight) {
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Example: scaling 200x100 into 100x100 gives scaleX 0.5 and scale 1.0, so 0.5 is used and
        // the scaled image is 100x50.
        float scaleX = (float) targetWidth / width;
        float scale = (float) targetHeight / height;
        // Keep the aspect ratio: use the smaller of the two scale factors.
        if (scaleX > scale) {
            matrix.postScale(scale, scale);
        } else {
            matrix.postScale(scaleX, scaleX);
            scale = scaleX;
        }
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
        // The result is a new ARGB_8888 bitmap of the target size with the scaled image drawn
        // centered. For the 100x50 example, x is 0 and y is (100 - 50) / 2 = 25, and areas not
        // covered stay transparent.
        Bitmap result = Bitmap.createBitmap((int) targetWidth, (int) targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Center the scaled image in the target area.
        canvas.drawBitmap(scaled, ((float) ((int) (targetWidth - ((double) (scale * width))))) / 2.0f, ((float) ((int) (targetHeight - ((double) (scale * height))))) / 2.0f, null);
        canvas.save();
        canvas.restore();
        return result;
    }

    public static Bitmap getCustomRoundBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        boolean zoomed;
        // A bitmap already at the target size is drawn as it is. Otherwise a scaled copy is made
        // and recycled at the end, and the caller's bitmap is never recycled here.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            zoomed = false;
        } else {
            bitmap = zoomImage(bitmap, (double) width, (double) height);
            zoomed = true;
        }
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(rounded);
        int radius = JniContext.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.auto_dimen2_12);
        // Only the bottom corners are rounded.
        float[] radii = new float[8];
        // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so indices 4 to 7 cover the bottom corners.
        radii[0] = 0.0f;
        radii[1] = 0.0f;
        radii[2] = 0.0f;
        radii[3] = 0.0f;
        radii[4] = (float) radius;
        radii[5] = (float) radius;
        radii[6] = (float) radius;
        radii[7] = (float) radius;
        Paint paint = new Paint();
        // An alpha of 230 out of 255 draws the image at about 90% opacity.
        paint.setAlpha(230);
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, (float) rounded.getWidth(), (float) rounded.getHeight()), radii, Path.Direction.CW);
        // Clipping before drawing keeps pixels outside the rounded rectangle transparent in the
        // new bitmap.
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        canvas.save();
        canvas.restore();
        if (zoomed) {
            recycle(bitmap);
        }
        return rounded;
    }

    /**
     * Native receiver for the serialized visibility request; the Parcel is positioned at 0 when
     * this is called.
     */
    public static native void sendRoadMapVisible(Parcel parcel);
}
