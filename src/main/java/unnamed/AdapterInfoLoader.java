package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;

/**
 * Loads the adaptation information for this device
 */
public class AdapterInfoLoader {

    /**
     * Loads the local adaptation database, matches it against this device and keeps the result in
     * adapterInfo.
     */
    public static String TAG = "IssueClusionLoader";


    public DeviceFeature deviceFeature;



    public AdapterInfo adapterInfo;



    public static final String DATA_DIR = StorageUtils.getRootPath() + "AutoDeviceAdapter/";
    private static final String DATA_FILE = "cc_IssueClusionRepository.dat";

    public String diu;

    /**
     * Get adaptive information database version
     */
    public static long parseVersion(byte[] buffer) {
        // Returns the number before the first '#' on the first line; e.g. "12#..." gives 12. A
        // result of 0 means there is no usable data.
        if ((buffer == null) || (buffer.length == 0)) {
            return 0;
        }

        //Record version information
        StringReader sr = new StringReader(new String(buffer));
        BufferedReader reader = new BufferedReader(sr);
        long version = 0;
        try {
            String record = reader.readLine();
            if (record == null) {
                Logger.log(TAG, "readVersion, version == null", new Object[0]);
                return 0;
            }

            String[] fields = record.split("#", -1);

            if (fields.length <= 0) {
                return 0;
            }
            version = Long.parseLong(fields[0]);
        } catch (IOException | NumberFormatException e) {
            Logger.logException(TAG, "getVersion exception:", e, new Object[0]);
            return 0;
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(sr);
        }

        return version;
    }

    /**
     * Fault exclusion interface for asynchronous loading
     */
    public interface LoadCallback {
        /**
         * Read the callback method after the fault exclusion
         * @param loadSuccess Whether the loading is successful
         * @param bLoadNew Whether a new file has been loaded
         * @param info The information after this adaptation, not null means successful adaptation information is obtained
         * @param version Version number of the data
         */
        void onLoaded(boolean loadSuccess, boolean bLoadNew, AdapterInfo info, long version);
    }


    /**
     * Parse a piece of adaptation information from the cloud file record
     *
     * @param record Adaptation information item
     * @return Adaptation information, including vehicle information and match information
     */
    public final AdapterInfo parseAdapterItem(String record) {
        // Limit -1 keeps trailing empty fields, so "a#1#v###" still yields the six fields needed
        // here. Without it, the trailing empties are dropped and the record is rejected.
        String[] fields = record.split("#", -1);

        // Records that are too short return null and are skipped by the caller. Fields after the
        // sixth are ignored.
        if (fields.length < 6) {
            Logger.log(TAG, "parseAdapterItem fail, record={?}", new Object[]{record});
            return null;
        }

        AdapterInfo adapterInfo = new AdapterInfo();
        // record id
        adapterInfo.id = fields[0];

        // feature type 1 carries a single value, otherwise a full device feature
        adapterInfo.type = IntParser.parseInt(fields[1], 0);
        if (adapterInfo.type == 1) {
            adapterInfo.diu = fields[2];
        } else {
            adapterInfo.feature = new DeviceFeature(fields[2], true);
        }


        adapterInfo.column3 = fields[3];
        adapterInfo.column4 = fields[4];
        adapterInfo.column5 = fields[5];
        return adapterInfo;
    }


    /**
     * Find the data that matches fingerprints or models in the fault exclusion database (turn off the stream)
     *
     * @param fileData stream
     * @return Returns the item matched in the fault exclusion database.
     */
    public final AdapterInfo loadAdapterDatabase(byte[] fileData, String extString) {

        // Each parsed record is offered to the matcher, and the matcher's pick is taken only after
        // all lines are read. Returns null on a read error or when nothing matches; prepare() runs
        // only on the match.
        StringReader srBuff = null;
        BufferedReader reader = null;

        try {
            srBuff = new StringReader(new String(fileData));
            reader = new BufferedReader(srBuff);

            // The first line holds the version and does not follow the record layout.
            String record = reader.readLine();// Skip the first line of records including version information

            while ((record = reader.readLine()) != null) {
                AdapterInfo item = parseAdapterItem(record);
                if (item == null) {
                    continue;
                }

                //Matching vehicle equipment
                AdapterMatcher.getInstance().matchAdapterInfo(
                        deviceFeature, item, extString, diu);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.logException(TAG, "load fail, file:{?}", e, new Object[0]);
            return null;
        }

        finally {
            IoUtils.closeQuietly(srBuff);
            IoUtils.closeQuietly(reader);
        }

        AdapterInfo adapterInfo = AdapterMatcher.getInstance().getMatchedAdapterInfo();
        if (adapterInfo == null) {
            Logger.log(TAG, "no match to this device", new Object[0]);
            return null;
        }

        adapterInfo.prepare();
        return adapterInfo;
    }

    /**
     * Runs only once, because deviceFeature is cached after the first call.
     */
    public final void loadLocalDeviceFeature(Context context) {
        if (deviceFeature != null) {
            return;
        }

        Logger.log(TAG, "loadLocalDeviceFeature start", new Object[0]);

        Logger.log(TAG, "loadLocalDeviceFeature, fingerPrint:{?}", new Object[]{Build.FINGERPRINT});
        deviceFeature = new DeviceFeature();

        // With no fingerprint, one is built in the same shape,
        // "brand/product/device:release/id/incremental:type/tags".
        if (TextUtils.isEmpty(android.os.Build.FINGERPRINT)) {
            deviceFeature.put(0, Build.BRAND + "/" + Build.PRODUCT + "/" + Build.DEVICE + ":"
                    + Build.VERSION.RELEASE + "/" + Build.ID + "/" + Build.VERSION.INCREMENTAL + ":"
                    + Build.TYPE + "/" + Build.TAGS
            );
        } else {
            deviceFeature.put(0, Build.FINGERPRINT);
        }

        deviceFeature.put(1, Build.BRAND);
        deviceFeature.put(2, Build.PRODUCT);

        deviceFeature.put(3, Build.MODEL);
        deviceFeature.put(4, Build.MANUFACTURER);

        deviceFeature.put(5, Build.VERSION.RELEASE);
        deviceFeature.put(6, String.valueOf(Build.VERSION.SDK_INT));

        deviceFeature.put(7, Build.BOARD);
        deviceFeature.put(8, Build.DEVICE);

        deviceFeature.put(9, SystemPropertiesHelper.getStringProperty("ro.board.platform"));

        deviceFeature.put(10, Build.CPU_ABI);

        deviceFeature.put(11, String.valueOf(SystemInfo.getInstance(context).getScreenWidth()));
        deviceFeature.put(12, String.valueOf(SystemInfo.getInstance(context).getScreenHeight()));
        deviceFeature.put(13, String.valueOf(SystemInfo.getInstance(context).getScreenDensity()));
        deviceFeature.put(14, Build.DISPLAY);

        Logger.log(TAG, "loadLocalDeviceFeature end, {?}", new Object[]{deviceFeature});
    }


    /**
     * From local load data file decrypted decompression
     *
     * @return Decrypted decompression file stream
     */
    public final byte[] readDataFromFile() {
        // Returns null when the file is missing, is not a regular file or cannot be read.
        Logger.log(TAG, "readDataFromFile start", new Object[0]);

        File adaptationFile = new File(DATA_DIR + DATA_FILE);

        FileInputStream dataFile = null;
        byte[] fileBuffer = null;

        if (adaptationFile.isFile()) {
            try {
                dataFile = new FileInputStream(adaptationFile);
                fileBuffer = FileUtils2.readBytes(dataFile);
            } catch (Exception e) {
                Logger.logException(TAG, "loadAdapterDatabase exception", e, new Object[0]);
                fileBuffer = null;
            } finally {
                IoUtils.closeQuietly(dataFile);
            }

            if (fileBuffer != null) {
                //the file is stored encrypted, so it is decrypted natively before decompression
                Logger.log(TAG, "readDataFromFile decrypt", new Object[0]);
                byte[] value = AndroidAdapterConfiger.nativeConfigDecrypt(fileBuffer, fileBuffer.length, null);
                Logger.log(TAG, "readDataFromFile uncompress", new Object[0]);
                fileBuffer = FileUtils2.uncompress(value);
            }
        }

        Logger.log(TAG, "readDataFromFile end, fileBuffer len={?}", new Object[]{Integer.valueOf(fileBuffer == null ? 0 : fileBuffer.length)});
        return fileBuffer;
    }

    /**
     * Loads the local fault exclusion database, matches it against this device and records a new repository version
     */
    public final void loadIssueClusionDatabase(Context context, LoadCallback back) {
        // Version information
        byte[] fileData = readDataFromFile();
        // A version of 0 or less reports failure and leaves adapterInfo and the recorder
        // untouched.
        long version = parseVersion(fileData);


        Logger.log(TAG, "loadIssueClusionDatabase, cloudFileVersion={?}", new Object[]{Long.valueOf(version)});
        if (version <= 0) {

            if (back != null) {
                back.onLoaded(false, false, null, version);
            }
            return;
        }
        AdapterInfo available = loadAdapterDatabase(fileData, String.valueOf(version));
        Logger.log(TAG, "loadIssueClusionDatabase, loadAdapterInfo end", new Object[0]);

        // This is overwritten even when nothing matched, so a load without a match clears an
        // earlier result.
        adapterInfo = available;

        if (back != null) {
            // Success is reported whenever a version was read, even when available is null. The
            // callback runs before the recorder is updated.
            back.onLoaded(true, true, available, version);
        }

        // Version information
        long repositoryVersion = IssueClusionRecorder.getInstance().getLong("repositoryVersion", 0L);

        // A changed version wipes the recorder. The new version is written after the clear so that
        // it is kept, and store() then persists it.
        if (repositoryVersion != version) {

            Logger.log(TAG, "loadIssueClusionDatabase, has new version! repositoryVersion={?},version={?}",
                    new Object[]{Long.valueOf(repositoryVersion), Long.valueOf(version)});

            IssueClusionRecorder.getInstance().clear();
            IssueClusionRecorder.getInstance().setLong("repositoryVersion", version);
            IssueClusionRecorder.getInstance().store();
            ApkNameUploader.report(1, -1, -1, -1, String.valueOf(version), "");
        }

        Logger.log(TAG, "loadIssueClusionDatabase mAdapterInfo={?}", new Object[]{adapterInfo});
        Logger.log(TAG, "loadIssueClusionDatabase end", new Object[0]);
    }

    public boolean syncLoad(Context context, boolean necessity, LoadCallback back) {
        Logger.log(TAG, "sync load start", new Object[0]);
        // The device feature and diu must be set before the load, because the matcher receives
        // both.
        loadLocalDeviceFeature(context);
        diu = DeviceInfo.getDiu();
        Logger.log(TAG, "sync load start,mDiu={?}", new Object[]{diu});
        loadIssueClusionDatabase(context, back);
        // Always true; the load outcome arrives only through the callback.
        return true;
    }

}
