/*
 * Keeps key/value settings in a process-wide Properties singleton, with typed getters that fall
 * back to a default and setters that store text. load() reads an encrypted file under the base
 * path, decrypts it through a native call and merges the result into memory. store() serializes,
 * encrypts and overwrites that file. Setters change memory only, so changes persist only after
 * store().
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.jni.config.AndroidAdapterConfiger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Issue Clusion 配置项保存器
 *
 */
public class IssueClusionRecorder {

    /**
     * issueClusion路径
     */
    public static final String RECORD_PATH  = PathManager.getBasePath() + "AutoDeviceAdapter/issueClusionRecord";
    /**
     * 保存记录
     */
    public Properties mProperties = new Properties();

    /**
     * Holder
     */
    public static class InstanceHolder {
        /**
         * Created on first access to the holder class, when the JVM initializes that class.
         */
        public static final IssueClusionRecorder INSTANCE = new IssueClusionRecorder();

        public static IssueClusionRecorder getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 单例
     */
    public static IssueClusionRecorder getInstance() {

        return InstanceHolder.getInstance();
    }

    public void setInt(String key, int value) {

        Logger.log("IssueClusionRecorder", "setValue {?}={?}", key, value);
        mProperties.setProperty(key, Integer.toString(value));
    }

    public int getInt(String key, int defValue) {
        try {
            // A missing key gives null, which makes parseInt throw, so both missing and
            // non-numeric values return defValue.
            return Integer.parseInt(mProperties.getProperty(key));
        } catch (Exception e) {
            return defValue;
        }
    }

    public void setLong(String key, long value) {

        Logger.log("IssueClusionRecorder", "setValue {?}={?}", key, value);
        mProperties.setProperty(key, Long.toString(value));
    }

    public long getLong(String key, long defValue) {
        try {
            return Long.parseLong(mProperties.getProperty(key));
        } catch (Exception e) {
            return defValue;
        }
    }

    public void setBoolean(String key, boolean value) {
        Logger.log("IssueClusionRecorder", "setValue {?}={?}", key, value);
        mProperties.setProperty(key, Boolean.toString(value));
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Missing or empty values return defValue; "1" or "true" in any case give true, and any
        // other text, such as "yes", gives false.
        String valueStr = mProperties.getProperty(key);
        if (TextUtils.isEmpty(valueStr)) {
            return defValue;
        } else {
            return ("1".equals(valueStr) || "true".equalsIgnoreCase(valueStr));
        }
    }

    public boolean hasKey(String key) {
        Logger.log("IssueClusionRecorder", "hasKey key={?}", key);
        return mProperties.containsKey(key);
        
    }
    
    public void clear()
    {

        Logger.log("IssueClusionRecorder", " clear!");
        // Clears memory only; the file stays as it is until store() runs.
        mProperties.clear();
    }

    /**
     * 加载记录
     */
    public void load() {

        Logger.log("IssueClusionRecorder", "load issue Clusion  record start");

        File recordFile = new File(RECORD_PATH);
        // If the path is missing or is a directory, nothing is read and the current properties
        // stay unchanged.
        if(recordFile.isFile()) {
            FileInputStream fileInStream = null;
            ByteArrayInputStream byteInStream = null;
            try {
                fileInStream = new FileInputStream(recordFile);
                byte[] file = FileUtils2.readBytes(fileInStream);
                //解密
                Logger.log("IssueClusionRecorder", "load issue Clusion  nativeConfigDecrypt");
                byte[] data = null;
                // A null read or a null decryption result leaves the properties untouched.
                if (file != null) {
                    data = AndroidAdapterConfiger.nativeConfigDecrypt(file, file.length, null);
                }

                Logger.log("IssueClusionRecorder", "load issue Clusion  load properties");

                if (data != null) {
                    byteInStream = new ByteArrayInputStream(data);
                    // load adds to or overwrites existing keys; keys absent from the file are
                    // kept.
                    mProperties.load(byteInStream);
                }

            } catch (Exception e) {
                Logger.log("IssueClusionRecorder", "IssueClusionRecorder:", e);
            } finally {
                // Both streams are closed whether or not reading succeeded.
                IoUtils.closeQuietly(byteInStream);
                IoUtils.closeQuietly(fileInStream);
            }
        }
        dumpProperties("issue Clusion  record:");
        Logger.log("IssueClusionRecorder", "load issue Clusion  end");
    }

    /**
     * 打印日志
     *
     * @param msg 日志标题
     */
    public final void dumpProperties(String msg) {

        Logger.log("IssueClusionRecorder", msg);
        for (Map.Entry<Object, Object> entry : mProperties.entrySet()) {
            Logger.log("IssueClusionRecorder", "{?}={?}", entry.getKey(), entry.getValue());
        }
    }

    /**
     * 保存记录
     */
    public void store() {
        ByteArrayOutputStream outStream = null;
        FileOutputStream fileOutStream = null;

        dumpProperties("store issue Clusion :");
        try {
            Logger.log("IssueClusionRecorder", "store issue Clusion properties");
            outStream = new ByteArrayOutputStream();
            // Properties.store writes a comment line and a timestamp line before the entries.
            mProperties.store(outStream, "");
            byte[] data = outStream.toByteArray();
            //加密
            Logger.log("IssueClusionRecorder", "store issue Clusion nativeConfigEncrypt");
            byte[] encData = null;
            if (data != null) {
                encData = AndroidAdapterConfiger.nativeConfigEncrypt(data, data.length, null);
            }

            Logger.log("IssueClusionRecorder", "store issue Clusion write");

            // If encryption returns null, the existing file is left untouched.
            if (encData != null) {
                File recordFile = new File(RECORD_PATH);
                // Opening the stream truncates any existing file; a missing parent directory
                // throws, and the exception is only logged.
                fileOutStream = new FileOutputStream(recordFile);
                fileOutStream.write(encData);
            }
        } catch (Exception e) {
            Logger.log("IssueClusionRecorder", "store exception:", e);
        } finally {
            IoUtils.closeQuietly(outStream);
            IoUtils.closeQuietly(fileOutStream);
        }

        Logger.log("IssueClusionRecorder", "store history done");
    }
}
