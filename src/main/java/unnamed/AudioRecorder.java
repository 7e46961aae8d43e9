/*
 * Captures 8 kHz mono 16-bit microphone audio on a dedicated thread and hands each block of
 * samples to an AudioCallback, optionally also writing the samples to a rotating set of PCM files.
 * startRecording builds the AudioRecord, retries its start a configurable number of times, then
 * launches run() on recordThread, which loops while the volatile recording flag is set.
 * stopRecording clears that flag, waits for the thread, releases the recorder and closes the file.
 * The file is opened and closed only when the savedPcmNumber option is positive. setCallback must
 * come before startRecording, because run passes every block to the callback without a null check.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * The instance itself is the Runnable given to recordThread, so run() shares every field with the
 * start and stop methods.
 */
public class AudioRecorder implements Runnable {
    static String TAG = "[AMR]AudioRecorder";
    // 音频录制核心类
    private AudioRecord recorder;
    // 录制线程
    private Thread recordThread;
    // 录制标识
    private volatile boolean recording;
    // 音频数据回传接口
    private AudioCallback callback;
    // 录制存放的缓冲区
    private short[] audioBuffer;
    //录制的音频输出到文件流
    private DataOutputStream pcmStream;

    //外部可控制的参数(部分可从RecordDebugOption获取，均有默认值)
    //判断启动录音失败的最大尝试次数
    protected int maxStartRecordTimes = 1;

    /**增加错误计数器，当读取数据的异常次数大于5次以后，就不再打点*/
    private int errorCount = 0;

    //最小帧大小，默认不限制帧大小
    private int minFrameSize = 0;

    /**
     * Opens a new timestamped PCM file under the AudioRecord folder of the storage root, first
     * deleting the oldest matching files so that at most savedPcmNumber remain once the new one is
     * added. Returns at once if a stream is already open.
     */
    private void startSavePcm() {
        if (pcmStream != null) {
            Logger.info(TAG, "startSavePcm, mPcmDataOutputStream={?}", new Object[]{pcmStream});
            return;
        }

        Logger.info(TAG, "startSavePcm, ByteOrder:{?}", new Object[]{ByteOrder.nativeOrder()});

        File dir = new File(StorageUtils.getRootPath() + "/AudioRecord/");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Any name containing both substrings counts, not only names made by this method.
                return pathname.getName().contains("AgroupRecord") && pathname.getName().contains(".pcm");
            }
        };
        File[] pcmFiles = dir.listFiles(fileFilter);

        // This option is read again here, although the caller has already checked that it is
        // positive.
        int n = AudioMixManager.getInstance().getInt("savedPcmNumber", 0);
        if (pcmFiles != null && pcmFiles.length >= n) {
            Logger.info(TAG, "startSavePcm, pcmFiles.length:{?}", new Object[]{pcmFiles.length});
            Arrays.sort(pcmFiles, new Comparator<File>() {
                @Override
                public int compare(File file, File t1) {
                    return file.getName().compareTo(t1.getName());
                    // 文件名包含日期，按名称排序即为按时间排序
                }
            });

            // Deletes the first length - n + 1 files in name order. Example: with n = 3 and 4
            // files on disk, 2 are deleted, leaving 2, and the new file makes 3.
            for (int i = 0; i < pcmFiles.length - n + 1; i++) {
                Logger.info(TAG, "startSavePcm, delete earliest file:{?}", new Object[]{pcmFiles[i].getAbsolutePath()});
                pcmFiles[i].delete();
            }
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String time = dateFormat.format(new Date(System.currentTimeMillis()));
        // file名包含日期，易于排序并删除最早的文件
        File file = new File(dir.getAbsolutePath() + "/AgroupRecord_" + time + ".pcm");
        // On any failure the stream stays null, so run skips file writes and stopSavePcm does
        // nothing, while recording itself goes on.
        try {
            file.createNewFile();
            pcmStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(TAG, "startSavePcm exception:", e, new Object[0]);
            pcmStream = null;
        }
        Logger.info(TAG, "startSavePcm, file:{?}", new Object[]{file.getAbsolutePath()});
    }



    /**
     * Starts capture unless it is already running. If the recorder never reaches
     * RECORDSTATE_RECORDING, it is released and an IllegalArgumentException is thrown.
     */
    public void startRecording(String imMsgId) {
        if (recording)//是否正在录制
        {
            Logger.info(TAG, "is recoding", new Object[0]);
            return;
        }

        // getMinBufferSize returns a byte count, or a negative error code, which also falls under
        // the 160 check below.
        int bufferSizeInByte =
                AudioRecord.getMinBufferSize(8000,
                        AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);

        // Below 160 bytes a floor of 320 is used through Math.max. minFrameSize is never reset, so
        // the floor stays for later starts on this instance.
        if (bufferSizeInByte < 160) {
            Logger.info(TAG, "bufferSizeInByte is less FRAME_SIZE", new Object[0]);
            minFrameSize = 320;
        }

        // A positive MinBufferSize option replaces the platform value, but the max with
        // minFrameSize still applies.
        if (AudioMixManager.getInstance().getInt("MinBufferSize", -1) > 0) {
            bufferSizeInByte = AudioMixManager.getInstance().getInt("MinBufferSize", -1);
            Logger.info(TAG, "load minBufferSize from RecordDebugOption: {?}", new Object[]{bufferSizeInByte});
        }

        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(bufferSizeInByte, minFrameSize));

        Logger.info(TAG, "before startRecording getRecordingState={?},mMaxStartRecordTimes={?},bufferSizeInByte={?}",
                new Object[]{recorder.getRecordingState(), maxStartRecordTimes, Math.max(bufferSizeInByte, minFrameSize)});

        //当读取数据的异常次数大于5次以后，就不再打点，计数置0
        errorCount = 0;

        int loop = 0;
        // Example: with maxStartRecordTimes 1, a first failure makes loop 1, sleeps 500 ms and
        // retries. A second failure makes loop 2, so the error is reported, the recorder released
        // and the exception thrown. The while condition is always true when reached, so the loop
        // ends only by break or throw.
        do {
            recorder.startRecording();//开始录制
            int getRecordingState = recorder.getRecordingState();
            if (getRecordingState == AudioRecord.RECORDSTATE_RECORDING) {
                break;
            }
            loop++;
            if (loop <= maxStartRecordTimes) {
                try {
                    Thread.sleep(500L);
                    Logger.info(TAG, "sleep", new Object[0]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            Logger.info(TAG, "getRecordingState is not recording!poll times out", new Object[0]);
            AudioMixManager.getInstance().reportRecordError(Math.max(bufferSizeInByte, minFrameSize),
                    getRecordingState, 0, maxStartRecordTimes, "");
            recorder.release();
            throw new IllegalArgumentException("getRecordingState is not recording!");
        } while (loop <= maxStartRecordTimes);

        // The buffer length is the byte figure counted as shorts, while run reads only 160 samples
        // per call.
        audioBuffer = new short[Math.max(bufferSizeInByte, minFrameSize)];
        Logger.info(TAG, "after startRecording getRecordingState={?}", new Object[]{recorder.getRecordingState()});
        Logger.info(TAG, "audioBuffer={?},audioBuffer.length={?}", new Object[]{audioBuffer, audioBuffer.length});

        // Set before the thread starts, because run leaves its loop at once while the flag is
        // false.
        recording = true;
        recordThread = new Thread(this);
        recordThread.start();

        // The file opens after the thread has started, so the first blocks may reach the callback
        // without being written.
        if (AudioMixManager.getInstance().getInt("savedPcmNumber", 0) > 0) {
            startSavePcm();
        }

    }

    /**
     * 音频录制处理回调
     */
    public void setCallback(AudioCallback callback) {
        this.callback = callback;
        // The default comes from a channel setting, and a positive MaxStartRecordTimes option
        // overrides it.
        maxStartRecordTimes = ChannelManager.getInstance().getIntValue(30033);
        if (AudioMixManager.getInstance().getInt("MaxStartRecordTimes", -1) > 0) {
            maxStartRecordTimes = AudioMixManager.getInstance().getInt("MaxStartRecordTimes", 0);
            Logger.info(TAG, "load mMaxStartRecordTimes from RecordDebugOption: {?}", new Object[]{maxStartRecordTimes});
        }
    }

    /**
     * 音频录制停止
     */
    public void stopRecording() {
        Logger.info(TAG, "stop", new Object[0]);
        // A second stop returns here, so recordThread, already set to null, is not touched again.
        if (!recording) {
            return;
        }
        this.recording = false;

        // Interrupting and then joining means the recorder is released only after run has left its
        // loop. When stop is called on the record thread itself, for example from inside onData,
        // join is skipped, because a thread cannot wait for itself.
        recordThread.interrupt();
        if (recordThread != Thread.currentThread()) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller.
                Thread.currentThread().interrupt();
            }
        }
        recordThread = null;
        recorder.release();

        // Closing the stream flushes the buffered samples still held in memory.
        if (AudioMixManager.getInstance().getInt("savedPcmNumber", 0) > 0) {
            stopSavePcm();
        }
    }

    private void stopSavePcm() {
        if (pcmStream != null) {
            Logger.info(TAG, "stopSavePcm", new Object[0]);
            try {
                pcmStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Logger.info(TAG, "stopSavePcm exception:", e, new Object[0]);
            } finally {
                // Cleared even when close fails, so a later start opens a new file.
                pcmStream = null;
            }
        }
    }

    @Override
    public void run() {
        int read = 0;
        // Reads 160-sample blocks, which is 20 ms at 8000 Hz, until recording is cleared.
        while (recording) {
            read = recorder.read(audioBuffer, 0, 160);
            // Both named error codes are negative, so read < 0 already covers them. After an error
            // the loop reads again at once, and at most five errors per start are reported because
            // startRecording resets errorCount.
            if ((read == AudioRecord.ERROR_INVALID_OPERATION) || (read == AudioRecord.ERROR_BAD_VALUE) || (read < 0)) {
                Logger.info(TAG, "audioBuffer={?}，audioBuffer.length={?}，error={?}",
                        new Object[]{audioBuffer, audioBuffer.length, read});
                if (errorCount < 5) {
                    AudioMixManager.getInstance().reportRecordError(audioBuffer.length,
                            AudioRecord.RECORDSTATE_RECORDING, read, maxStartRecordTimes, "");
                    errorCount++;
                }
                continue;
            }
            // The callback runs on the record thread and may receive a read count of 0.
            callback.onData(audioBuffer, read);

            if (pcmStream != null) {
                try {
                    // writeShort emits the high byte first, so swapping the bytes here places each
                    // sample's low byte first in the file.
                    for (int i = 0; i < read && i < audioBuffer.length; i++) {
                        //小序转大序
                        pcmStream.writeShort(
                                ((audioBuffer[i] & 0x00FF) << 8) |
                                        ((audioBuffer[i] & 0xFF00) >> 8));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.info(TAG, "write pcm exception:", e, new Object[0]);
                }
            }
        }
    }
}
