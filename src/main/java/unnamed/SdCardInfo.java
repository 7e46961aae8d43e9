/*
 * Holds the path and access flags of an external storage card, and builds a Chinese-labelled
 * summary of them for logs.
 */
package unnamed;

public class SdCardInfo {
    public String rootPath;
    public String path;
    public boolean hasDetailList;
    public boolean readable;
    public boolean writable;
    public boolean rootReadable;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    @Override
    public String toString() {
        // The labels read external card path, external card root path and detail_list present or
        // absent, followed by the root, read and write states joined without separators.
        return "外卡路径：" + path + ", "
                + "外卡根路径：" + rootPath + ", "
                + "detail_list："  + (hasDetailList ? "有" : "无") + ", "
                + (rootReadable ? "根路径可读" : "根路径不可读")
                + (readable ? "可读" : "不可读")
                + (writable ? "可写" : "不可写");
    }
}
