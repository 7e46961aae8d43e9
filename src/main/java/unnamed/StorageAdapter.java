package unnamed;

/**
 * Storage features of a device adaptation.
 */
public class StorageAdapter {

    /**
     * Knows the path of the USB disk the head unit mounted.
     */
    public interface UsbDiskFeature {
        String getUsbDiskPath();
    }

    /**
     * Takes the USB disk path to read data from.
     */
    public interface PathSource {
        void setUsbDiskPath(String path);
    }
}
