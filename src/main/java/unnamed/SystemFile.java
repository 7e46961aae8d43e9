package unnamed;

/**
 * A system file the channel reads or writes for the engine (GAdaAndroid read/writeSystemFile).
 */
public class SystemFile {
    public String fileName;
    public byte[] data;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
