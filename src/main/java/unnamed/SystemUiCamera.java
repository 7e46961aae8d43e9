/*
 * Supplies camera frames that arrive from a bound system UI service through shared memory.
 * openCamera picks cameraId and binds. On connection the service receives cameraId, the width and
 * height from initCamera's parameters, and the callback, whose onFrameData checks a ready flag in
 * the shared memory and copies the frame into originalImageInfo. requestCameraData copies that
 * frame into latestImageInfo and returns it; both copies are synchronized on this object, so a
 * read never sees a half-written frame. closeCamera sends the params again with a null callback
 * and unbinds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.autonavi.amapauto.ar.camera.ArCameraParam;
import com.autonavi.amapauto.ar.camera.model.ImageChannel;
import com.autonavi.amapauto.ar.camera.model.ImageInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class SystemUiCamera extends ArCameraSource {
    public int cameraId;
    public ImageInfo latestImageInfo;
    public final String tag = SystemUiCamera.class.getSimpleName();
    /**
     * Set on connection and cleared on disconnection; unbindSystemUiServer uses it only when it is
     * non-null.
     */
    public CameraLiveService service;
    public ArCameraParam cameraParam;
    public final ComponentName componentName = new ComponentName("com.android.systemui", "com.rmt.camera.live.aidl.CameraLiveService");
    public Intent bindIntent;
    /**
     * One reusable byte that holds the handshake flag read from and written back to the shared
     * memory.
     */
    public FlagHolder dataBuffer = new FlagHolder();

    {
        new File("/storage/emulated/0/rmtpic");
    }

    /**
     * True only between onServiceConnected and either onServiceDisconnected or an unbind;
     * isCameraOpened reports this value.
     */
    public boolean connected = false;
    /**
     * Records that bindService was called, so unbindService is only called after a bind.
     */
    private boolean bound = false;
    public CameraLiveCallback callback = new CameraLiveCallback.Stub() {
        @Override
        public void onFrameData(ParcelFileDescriptor receiverMemory, int size, int width, int height) throws RemoteException {
            MemoryFile memoryFile;
            Logger.log(SystemUiCamera.this.tag, "receiverMemory: size = {?},width = {?},height = {?}", new Object[]{size, width, height});
            try {
                // The frame's shared memory is opened for this callback only and closed after the
                // copy.
                memoryFile = MemoryFileUtil.open(receiverMemory, size, 3, "adas");
                if (memoryFile != null) {
                    // The first byte is a handshake flag: 1 means a new frame is ready.
                    memoryFile.readBytes(dataBuffer.getFlags(), 0, 0, 1);
                    if (dataBuffer.getFlags()[0] == 1) {
                        // The flag is set to 0 in shared memory before the frame is copied,
                        // marking this frame as taken.
                        dataBuffer.getFlags()[0] = 0;
                        memoryFile.writeBytes(dataBuffer.getFlags(), 0, 0, 1);
                        readOriginData(memoryFile, width, height, size);
                    } else {
                        Logger.log(SystemUiCamera.this.tag, "receiverMemory: first byte is not 1!!!", new Object[0]);
                    }
                    memoryFile.close();
                } else {
                    Logger.log(SystemUiCamera.this.tag, "receiverMemory: memoryFile is null", new Object[0]);
                }
            } catch (Exception e) {
                // Any failure, including one during the copy, drops the frame after logging.
                Logger.log(SystemUiCamera.this.tag, "receiverMemory: e = {?}", new Object[]{Log.getStackTraceString(e)});
            }
        }
    };
    public ImageInfo originalImageInfo;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger.log(SystemUiCamera.this.tag, "onServiceConnected: service = {?}", new Object[]{iBinder});
            connected = true;
            service = CameraLiveService.Stub.asInterface(iBinder);
            try {
                // cameraParam comes from initCamera, so initCamera must run before openCamera
                // binds.
                service.setLiveParams(cameraId, cameraParam.width, cameraParam.height, callback);
            } catch (Exception e) {
                Logger.log(SystemUiCamera.this.tag, "onServiceConnected: excetion:{?}", new Object[]{Log.getStackTraceString(e)});
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger.log(SystemUiCamera.this.tag, "onServiceDisconnected: className = {?}", new Object[]{componentName});
            connected = false;
            service = null;
        }
    };

    public class FlagHolder {
        public byte[] flags = new byte[1];

        public FlagHolder() {
        }

        public byte[] getFlags() {
            return this.flags;
        }
    }

    public final synchronized void readOriginData(MemoryFile dataFd, int width, int height, int size) throws IOException {
        Logger.log(this.tag, "readOriginData: width = {?},height = {?}", new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
        // Buffers are allocated once, on the first frame, and then reused; the 1572864-byte array
        // is the most any frame can fill.
        if (this.originalImageInfo == null) {
            this.originalImageInfo = new ImageInfo();
            // YV12
            this.originalImageInfo.format = 842094169;
            ImageChannel cnViewportData = new ImageChannel();
            cnViewportData.data = new byte[1572864];
            cnViewportData.rowStride = -1;
            cnViewportData.pixelStride = -1;
            this.originalImageInfo.data.add(cnViewportData);
        }
        // Width and height follow each frame even when no bytes are copied.
        this.originalImageInfo.width = width;
        this.originalImageInfo.height = height;
        // Channel 0 is the only channel this class creates.
        ImageChannel channel = this.originalImageInfo.data.get(0);
        if (channel != null) {
            // Copies at most the buffer length and never a negative count: size 2000000 copies
            // 1572864 bytes, and size -5 copies none.
            int count = Math.max(0, Math.min(size, channel.data.length));
            channel.dataSize = count;
            dataFd.readBytes(channel.data, 0, 0, count);
        }
        Logger.log(this.tag, "readOriginData: imageInfo = {?}", new Object[]{this.originalImageInfo});
    }

    @Override
    public void setPreviewType(int previewType) {
    }

    @Override
    public boolean initCamera(ArCameraParam param) {
        Logger.log(this.tag, "initCamera: param  ={?}", new Object[]{param});
        this.cameraParam = param;
        // Always succeeds and only stores the parameters.
        return true;
    }

    @Override
    public boolean openCamera(int cameraType) {
        Logger.log(this.tag, "openCamera: cameraId={?}", new Object[]{Integer.valueOf(cameraType)});
        // Type 0 maps to cameraId 1, and every other type maps to 0.
        if (cameraType == 0) {
            this.cameraId = 1;
        } else {
            this.cameraId = 0;
        }
        // Binding is asynchronous, so isCameraOpened can still be false right after this returns
        // true.
        bindSystemUiServer();
        return true;
    }

    @Override
    public boolean isCameraOpened() {
        Logger.log(this.tag, "isCameraOpened: {?}", new Object[]{Boolean.valueOf(this.connected)});
        return this.connected;
    }

    @Override
    public boolean closeCamera() {
        Logger.log(this.tag, "closeCamera: ", new Object[0]);
        // Always returns true, whether or not a binding existed.
        unbindSystemUiServer();
        return true;
    }

    @Override
    public boolean unInitCamera() {
        Logger.log(this.tag, "unInitCamera: ", new Object[0]);
        return true;
    }

    @Override
    public synchronized ImageInfo requestCameraData() {
        ImageInfo imageInfo;
        // Null until the first frame has been read.
        if (this.originalImageInfo == null) {
            imageInfo = null;
        } else {
            // The same latestImageInfo object is returned on every call and overwritten by the
            // next one, so callers must finish with it first.
            if (this.latestImageInfo == null) {
                this.latestImageInfo = new ImageInfo();
                ImageChannel cnViewportData = new ImageChannel();
                cnViewportData.data = new byte[1572864];
                this.latestImageInfo.data.add(cnViewportData);
            }
            this.latestImageInfo.width = this.originalImageInfo.width;
            this.latestImageInfo.height = this.originalImageInfo.height;
            this.latestImageInfo.format = this.originalImageInfo.format;
            ImageChannel originChannel = this.originalImageInfo.data.get(0);
            if (originChannel != null) {
                ImageChannel channel = this.latestImageInfo.data.get(0);
                channel.rowStride = originChannel.rowStride;
                channel.pixelStride = originChannel.pixelStride;
                channel.dataSize = originChannel.dataSize;
                // Only dataSize bytes are copied; bytes past that point keep data from older,
                // longer frames.
                System.arraycopy(originChannel.data, 0, channel.data, 0, originChannel.dataSize);
            }
            Logger.log(this.tag, "requestCameraData: latestImageInfo = {?}", new Object[]{this.latestImageInfo});
            imageInfo = this.latestImageInfo;
        }
        return imageInfo;
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
    }

    @Override
    public int getCameraList(ArrayList<Integer> list) {
        // Leaves the list untouched and reports 0.
        return 0;
    }

    public final void bindSystemUiServer() {
        Logger.log(this.tag, "bindSystemUiServer: mIsBinded = {?}", new Object[]{Boolean.valueOf(this.connected)});
        if (this.bindIntent == null) {
            this.bindIntent = new Intent();
            this.bindIntent.setComponent(this.componentName);
        }
        // Skips binding when already connected; the intent is built once and reused.
        if (!this.connected) {
            JniContext.getInstance().getContext().bindService(this.bindIntent, this.connection, 1);
            this.bound = true;
        }
    }

    public final void unbindSystemUiServer() {
        Logger.log(this.tag, "unbindSystemUiServer: mIsBinded = {?}", new Object[]{Boolean.valueOf(this.connected)});
        try {
            if (this.service != null) {
                // A null callback is sent with the same camera id and size. A failure here is
                // logged, and unbinding still goes ahead.
                this.service.setLiveParams(this.cameraId, this.cameraParam.width, this.cameraParam.height, null);
            }
        } catch (Exception e) {
            Logger.log(this.tag, "unbindSystemUiServer: exception:{?}", new Object[]{Log.getStackTraceString(e)});
        }
        // Any binding made by bindSystemUiServer is unbound, and connected is cleared first.
        if (this.bound) {
            this.bound = false;
            this.connected = false;
            JniContext.getInstance().getContext().unbindService(this.connection);
        }
    }
}
