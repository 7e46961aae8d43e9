/*
 * Decodes H.264 frames with an Android MediaCodec on two executor tasks. addVideoBuffer copies
 * each frame into a queue and signals mCondition. The input task waits on that signal, moves
 * queued frames into codec input buffers and, after its first pass, launches the output task,
 * which blocks on dequeueOutputBuffer and hands each decoded Image to mAvListener. initDecoder
 * must run first, since it creates, configures and starts the codec and submits the input task.
 * uninitDecoder clears the volatile run flags the loops test, stops both executors, releases the
 * codec and empties the queue.
 */
package com.autonavi.amapauto.alink;

import android.annotation.SuppressLint;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Logger;
import unnamed.ThreadName;
import unnamed.TaskExecutor;

public class H264Decoder {
    public static final String DECODER_H264 = "video/avc";
    public MediaCodec mDecoder;
    public MediaCodec.BufferInfo mBufferinfo;
    public static final String TAG = "DecoderHandler";
    public static final int MSG_DECODE = 0x88;
    /**
     * Default decode size, kept when initDecoder gets a width or height of zero or less.
     */
    public int videoWidth = 854;
    public int videoHeight = 480;
    public static class HandlerParam {
        public byte[] srcBuffer;
        public int size;
        public int timeStamp;
        public boolean marker;
    }
    /**
     * One queued frame that owns its own copy of the caller's bytes, with videoSize equal to
     * data.length; the private constructor limits creation to the enclosing class.
     */
    public static class VideoFrame {
        public byte[] data;
        public int videoSize;

        private VideoFrame() {}
    }
    /**
     * FIFO of frames waiting for a codec input buffer, guarded by its own monitor: addVideoBuffer
     * appends, the input task polls from the front, and uninitDecoder clears it.
     */
    public LinkedList<VideoFrame> mVideoFrames = new LinkedList<>();
    public InputDecoderRunnable mInputDecoderRunnable;
    public OutputDecoderRunnable mOutputDecoderRunnable;

    /**
     * Used only to wake the input task when a frame arrives; the queue itself is protected by
     * synchronized blocks, not by this lock.
     */
    public final Lock mLock = new ReentrantLock();
    public final Condition mCondition = mLock.newCondition();
    public volatile boolean mInputStart = true;
    /**
     * Set by the input task when it launches the output task, so that task is launched once per
     * run; uninitDecoder clears it to end the output loop.
     */
    public volatile boolean mOutputStart = false;
    public volatile boolean mUninitDecoder = false;

    /**
     * addVideoBuffer drops frames while this is false; only uninitDecoder sets it, to false.
     */
    public volatile boolean mAddFrameOpen = true;

    /**
     * 回调方法
     */
    public IAlinkAVListener mAvListener;

    /**
     * 输入runnable
     *
     */
    public class InputDecoderRunnable implements Runnable {

        @Override
        public void run() {
            Logger.log(TAG,"InputDecoderRunnable mInputStart:{?} ",mInputStart);
            while(mInputStart){
                if (Build.VERSION.SDK_INT >= 16) {
                    Logger.log(TAG,"start onInputBufferAvailable: mVideoFrames.size()=" + mVideoFrames.size());
                    // 没有帧时等待 addVideoBuffer 的通知
                    if(mVideoFrames.size() < 1){
                        // Await can return while the queue is still empty. The pass is then
                        // skipped before any input buffer is dequeued.
                        mLock.lock();
                        try{
                          // Checking again under the lock avoids a lost wake-up: addVideoBuffer
                          // must take this lock to signal, so a frame added after the first check
                          // cannot signal until await has released the lock.
                          if(mVideoFrames.size() < 1){
                            mCondition.await();
                          }
                        }catch (InterruptedException e){
                            Logger.log(TAG,"InputDecoderRunnable mCondition.await Exception : ",e);
                        }finally {
                            mLock.unlock();
                        }
                    }

                    synchronized (mVideoFrames){
                        if (mVideoFrames.size() < 1) {
                            // continue goes back to the while test, so clearing mInputStart also
                            // stops a task that woke on an empty queue.
                            continue;
                        }
                    }
                    //循环去取
                    Logger.log(TAG,"onInputBufferAvailable: mVideoFrames.size()=" + mVideoFrames.size());
                    try {
                        int inputBufferIndex =  mDecoder.dequeueInputBuffer(-1);
                        if (inputBufferIndex < 0) {
                            Logger.log(TAG,"No input buffer and inputBufferIndex ={?}",inputBufferIndex);
                            // A negative index returns from run, ending the input task rather than
                            // skipping one pass; the -1 timeout above makes the dequeue block
                            // until a buffer is free.
                            return;
                        }
                        Logger.log(TAG,"before queueInputBuffer");
                        // The queue is checked again under its monitor because uninitDecoder may
                        // have cleared it since the check above.
                        synchronized (mVideoFrames){
                            if (mVideoFrames.size() > 0) {
                                VideoFrame frame = mVideoFrames.pollFirst();
                                ByteBuffer inputBuffer = mDecoder.getInputBuffers()[inputBufferIndex];
                                if (inputBuffer != null) {
                                    inputBuffer.clear();
                                    if(frame!=null){
                                        // The whole frame is copied in; if it is larger than the
                                        // buffer, put throws, the catch below logs it, and the
                                        // frame is lost because it was already polled.
                                        inputBuffer.put(frame.data, 0, frame.data.length);

                                        // Presentation time is the current wall-clock
                                        // milliseconds; the timeStamp given to addVideoBuffer is
                                        // not kept in the frame.
                                        mDecoder.queueInputBuffer(inputBufferIndex, 0,frame.data.length, System.currentTimeMillis(),0);
                                    }else{
                                        Logger.log(TAG,"frame is null!");
                                    }
                                } else {
                                    Logger.log(TAG,"inputBuffer is null!");
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(TAG,"InputDecoderRunnable  Exception : ",e);
                    }

                    //开启输出任务
                    if(!mOutputStart && !mUninitDecoder){
                        mOutputStart = true;
                        if(mOutputDecoderRunnable == null){
                            mOutputDecoderRunnable = new OutputDecoderRunnable();
                        }
                        TaskExecutor.getExecutor(ThreadName.DECODER_HANDLER_OUT).execute(mOutputDecoderRunnable);
                    }
                }
            }
        }
    }

    /**
     * 输出的runnable
     *
     */
    public class OutputDecoderRunnable implements Runnable {

        @Override
        @SuppressLint("WrongConstant")
        public void run() {
            Logger.log(TAG,"OutputDecoderRunnable mOutputStart:{?} ",mOutputStart);
            // Each getDecodeData call blocks on the codec until output is ready, so the flag is
            // re-read only after a dequeue returns or throws.
            while(mOutputStart){
                getDecodeData();
            }
        }
    }

    /**
     * 更新解码数据
     */
    @SuppressLint("WrongConstant")
    private void getDecodeData() {
        // mDecoder is read once into a local so that the null check and the calls below use the
        // same codec.
        MediaCodec codec = mDecoder;
        try {
            int outIndex;

            if (mBufferinfo == null) {
                mBufferinfo = new MediaCodec.BufferInfo();
            }
            if (codec == null) {
                Logger.log(TAG,"mDecoder is null!");
                return;
            }
            outIndex = codec.dequeueOutputBuffer(mBufferinfo, -1);
            if(outIndex >= 0){
                Logger.log(TAG,"dequeueOutputBuffer indexOutputbuffer:{?} ",outIndex);
                switch (outIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                        Logger.log(TAG, " buffer changed : " + outIndex);
                        break;
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                        Logger.log(TAG, " format changed : " + outIndex);
                        break;
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        Logger.log(TAG, " try again later : " + outIndex);
                        break;
                    default:
                        // For a real output index, the decoded frame is fetched as an Image,
                        // passed to the listener, and then closed, so a listener must finish with
                        // it before onAVDataReceived returns.
                        Image im = codec.getOutputImage(outIndex);
                        if(im != null){
                            if (mAvListener != null) {
                                Logger.log(TAG, "dequeueOutputBuffer getFormat: " + im.getFormat());
                                mAvListener.onAVDataReceived(im);
                            }
                            im.close();
                        }
                        // The buffer goes back to the codec even when no Image was returned; false
                        // renders nothing, because no surface was configured.
                        codec.releaseOutputBuffer(outIndex, false);
                        break;
                }
            }
        } catch (Exception e) {
            Logger.log(TAG,"OutputDecoderRunnable  Exception : ",e);
        }
    }


    @SuppressLint("WrongConstant")
    public void addVideoBuffer(byte[] buff, int size, int timeStamp, boolean marker) {
        Logger.log(TAG,"decodeH264Loop start size={?},timeStamp={?}",size,timeStamp);
        if (buff == null || size == 0) {
            return;
        }
        if (!mAddFrameOpen) {
            Logger.log(TAG,"mAddFrameOpen is false");
            return;
        }

        VideoFrame frame = new VideoFrame();
        frame.data = new byte[size];
        System.arraycopy(buff, 0, frame.data, 0, size);
        frame.videoSize = size;
        // The frame is queued before signalling, so the woken input task finds it.
        synchronized(mVideoFrames) {
            mVideoFrames.addLast(frame);
        }
        mLock.lock();
        try{
            mCondition.signal();
        }finally {
            mLock.unlock();
        }


    }

    public void initDecoder(int width, int height) {
        Logger.log(TAG,"initDecoder");
        try {
            mDecoder = MediaCodec.createDecoderByType(DECODER_H264);
        } catch (IOException e) {
            Logger.log(TAG,"initDecoder Exception : ",e);
        }

        // Both dimensions must be positive to replace the defaults; for example, initDecoder(0,
        // 720) still decodes at 854x480.
        if(width > 0 && height > 0) {
            videoWidth = width;
            videoHeight = height;
        }

        MediaCodec codec = mDecoder;
        if (codec == null) {
            Logger.log(TAG,"mDecoder is null!");
            return;
        }
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        mediaFormat.setInteger(MediaFormat.KEY_COMPLEXITY, 2);
        // No surface is passed, so decoded frames stay in codec buffers and are read with
        // getOutputImage.
        codec.configure(mediaFormat, null, null, 0);
        codec.start();
        mInputStart = true;
        if(mInputDecoderRunnable == null){
            mInputDecoderRunnable = new InputDecoderRunnable();
        }
        TaskExecutor.getExecutor(ThreadName.DECODER_HANDLER).execute(mInputDecoderRunnable);
    }

    public void setAlinkAVListener(IAlinkAVListener listener) {
        mAvListener = listener;
    }

    /**
     * Clears every run flag first, so both loops exit at their next check and no new frames or
     * output task are accepted; it then stops both executors, stops and releases the codec, and
     * empties the queue.
     */
    public void uninitDecoder(){
        Logger.log(TAG,"uninitDecoder");

        mUninitDecoder = true;
        mInputStart = false;
        mOutputStart = false;
        mAddFrameOpen = false;
        TaskExecutor.stop(ThreadName.DECODER_HANDLER);
        TaskExecutor.stop(ThreadName.DECODER_HANDLER_OUT);
        if(mDecoder != null){
            mDecoder.stop();
            mDecoder.release();
        }

        if(mVideoFrames != null){
            synchronized(mVideoFrames) {
                mVideoFrames.clear();
            }
        }

    }

    /**
     * Returns the index in chars of the first byte of the first 00 00 00 01 sequence within
     * [start, end), or -1; end must not exceed chars.length, and next is the fixed KMP failure
     * table for that pattern. Example: for chars {0,0,0,0,1} with start 0 and end 5, next_k
     * reaches 3 at index 2, falls back to 2 at index 3 and re-matches to 3, then reaches 4 at
     * index 4, returning 4 + 1 - 4 = 1.
     */
    public static int  kmpMatch(byte[] chars, int start, int end) {
        byte[] pattern = new byte[]{0,0,0,1};

        int[] next = new int[pattern.length];
        int next_k = 0;
        next[0] = 0;
        next[1] = 1;
        next[2] = 2;
        next[3] = 0;

        while(start < end){
            //匹配不成功， j = next[j-1]
            while (next_k > 0 && chars[start] != (pattern[next_k])) {
                next_k = next[next_k-1];
            }
            //匹配成功，j指向下一个字符
            if (chars[start] == pattern[next_k]) {
                next_k++;
            }
            //整个patter 都匹配成功，返回index
            if (next_k == pattern.length) {
                return start + 1 - next_k;
            }
            start++;
        }
        return -1;
    }
}
