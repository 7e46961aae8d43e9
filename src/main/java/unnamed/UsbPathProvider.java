/*
 * Supplies the USB update-package search paths: a new list holding only /storage/udisk on every
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * UDisk更新包搜索路径
 */
public class UsbPathProvider extends BaseAutoLiteImpl {
    @Override
    public ChannelService createRealChannelImpl() {
        return this;
    }

    @Override
    public List<String> getUsbUpdataPath() {
        ArrayList<String> usbPaths = new ArrayList<>();
        usbPaths.add("/storage/udisk");
        return usbPaths;
    }
}
