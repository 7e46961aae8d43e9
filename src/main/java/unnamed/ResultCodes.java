package unnamed;

/**
 * Result codes of the offline data checks.
 */
public class ResultCodes {

    /**
     * Whether a storage path can hold offline data, or the step that failed.
     */
    public enum PathCheckResult {
        Useable,
        CreateFileError,
        DeleteFileError,
        CreateDirError,
        DeleteDirError,
        OtherError
    }
}
