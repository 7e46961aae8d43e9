/*
 * Tests whether a directory can really be used by writing to it. The string overload rejects an
 * empty path, replaces illegal characters and wraps the result in a File. The File overload does
 * the checks: the path must be an existing directory, then a temporary file named with a timestamp
 * is created and deleted, then a temporary directory is created and deleted. It returns the first
 * step that fails, or Useable. Each call touches the file system, so it can be slow.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.amapauto.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 文件处理工具类
 */
public class OfflineFileUtil {
    private static final String TAG = "[offline]OfflineFileUtil";

    static {
        new ReentrantLock();
    }

    /**
     * 判断路径是否有效，保证该路径可用且有权限，会尝试创建文件和目录，因此可能比较耗时
     *
     * @param strPath 路径
     * @return 如果可用，则返回Useable，不可用则返回具体原因
     */
    public static ResultCodes.PathCheckResult checkPath(String strPath) {
        // Null and "" both return OtherError before any logging or file access.
        if (TextUtils.isEmpty(strPath)) {
            return ResultCodes.PathCheckResult.OtherError;
        }
        Logger.log(TAG, "isPathCanUse path={?}", strPath);

        // 胡乱设置的路径防止异常
        strPath = FileUtils.replaceIllegalChar(strPath);

        File dir = new File(strPath);
        return checkPath(dir);
    }

    /**
     * 创建一个文件夹、文件来判断该路径是否可用
     *
     * @param dir 路径
     * @return 如果可用，则返回Useable，不可用则返回具体原因
     */
    public static ResultCodes.PathCheckResult checkPath(File dir) {
        if (dir == null) {
            return ResultCodes.PathCheckResult.OtherError;
        }

        Logger.log(TAG, "isPathCanUse exists={?}, isDir={?}", dir.exists(), dir.isDirectory());
        // A missing path and an existing regular file both give OtherError; no directory is
        // created here.
        if (!dir.exists() || !dir.isDirectory()) {
            return ResultCodes.PathCheckResult.OtherError;
        }

        // 创建文件看是否成功
        String fileName = "AutoPathTempFile" + System.currentTimeMillis();
        File testFile = new File(dir, fileName);
        Logger.log(TAG, "isPathCanUse testFile={?} exists={?}", fileName, testFile.exists());
        if (testFile.exists()) {
            if (!testFile.delete()) {
                return ResultCodes.PathCheckResult.DeleteFileError;
            }
        }

        try {
            // false means the file appeared in the meantime, and IOException covers failures such
            // as lacking write permission; both return CreateFileError.
            if (!testFile.createNewFile()) {
                Logger.log(TAG, "isPathCanUse createNewFile=false");
                return ResultCodes.PathCheckResult.CreateFileError;
            }
        } catch (IOException e) {
            Logger.log(TAG, "isPathCanUse createNewFile IOException:{?}", e.toString());
            return ResultCodes.PathCheckResult.CreateFileError;
        }
        if (!testFile.delete()) {
            Logger.log(TAG, "isPathCanUse testFile.delete=false");
            return ResultCodes.PathCheckResult.DeleteFileError;
        }

        // 创建目录看是否成功
        String dirName = "AutoPathTempDir" + System.currentTimeMillis();
        File testDir = new File(dir, dirName);
        // Unlike the file step, an existing directory with this name is not removed first, so
        // mkdirs would return false and the result would be CreateDirError.
        if (!testDir.mkdirs()) {
            Logger.log(TAG, "isPathCanUse testFile.mkdirs=false");
            return ResultCodes.PathCheckResult.CreateDirError;
        }
        if (!testDir.delete()) {
            Logger.log(TAG, "isPathCanUse testFile.delete=false");
            return ResultCodes.PathCheckResult.DeleteDirError;
        }

        // 路径可用
        return ResultCodes.PathCheckResult.Useable;
    }
}
