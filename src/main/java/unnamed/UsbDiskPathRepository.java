/*
 * Gathers candidate mount locations for a USB disk from many independent probes kept in one
 * ordered static array. Each probe is a PathSource: getPaths reports its candidates, and
 * isAvailable, true unless overridden, gates it. Only one probe keeps the paths handed to
 * setPaths. The probes read fixed strings, storage-manager volumes, a global setting and a system
 * property, scan mount roots, or ask a delegate manager. Some probes use the Context captured once
 * from JniContext at class load, while the first volume probe reads it again on every call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;

import com.autonavi.amapauto.business.deviceadapter.dynamicfunction.DynamicFuncManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UsbDiskPathRepository {
    /**
     * Read once when the class loads, so JniContext must hold its context before this class is
     * first used.
     */
    public static Context appContext = JniContext.getInstance().getContext();
    /**
     * Twenty probes in a fixed order. Results differ in shape: a probe may return an empty list,
     * or null (the /mnt/usb/sda1 scan, the first /mnt/media_rw scan, and the externally set probe
     * before setPaths). It may also return a list holding a null element (the setting probe when
     * the key is unset, the system-property probe when reflection fails), so whoever reads this
     * array must handle all three.
     */
    public static final UsbPathSources.PathSource[] usbPathSources = new UsbPathSources.PathSource[]{
            createFixedPathSource("/storage/usb"),
            createFixedPathSource("/mnt/udisk"),
            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    final List<String> paths = new ArrayList<>();

                    // Reads the context from JniContext on each call rather than using the copy
                    // captured at class load.
                    Context appContext = JniContext.getInstance().getContext();
                    // Without a StorageManager the probe returns an empty list instead of failing.
                    StorageManager storageManager = appContext.getSystemService(StorageManager.class);
                    if (storageManager == null) {
                        return paths;
                    }
                    List<StorageVolume> volumes = storageManager.getStorageVolumes();

                    Logger.log("UsbDiskPathFuncRepository", "volumeList " + volumes.size(), new Object[0]);
                    for (StorageVolume volume : volumes) {
                        Logger.log("UsbDiskPathFuncRepository", "volume.isRemovable() " + volume.isRemovable(), new Object[0]);
                        // Only removable volumes count; internal storage volumes are skipped.
                        if (!volume.isRemovable()) {
                            continue;
                        }
                        String uuid = volume.getUuid();
                        // The existence check is only logged; the path is added either way, so a
                        // removable volume with UUID ABCD-1234 always yields "/storage/ABCD-1234".
                        Logger.log("UsbDiskPathFuncRepository", "fsUuid " + uuid + " exists " + new File("/storage/" + uuid).exists(), new Object[0]);
                        paths.add("/storage/" + uuid);
                    }
                    return paths;
                }
            },
            createFixedPathSource("/mnt/media_rw/usb0/", "/mnt/media_rw/usb1/"),
            createFixedPathSource("/storage/usb0/"),

            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    final List<String> paths = new ArrayList<>();
                    String usbPath;
                    // Uses the context captured at class load, not a fresh one from JniContext.
                    Context appContext = UsbDiskPathRepository.getContext();
                    ContentResolver cr = appContext.getContentResolver();
                    // Settings.Global.getString gives null when the key is unset, and that null is
                    // still added, so this probe always returns exactly one element.
                    usbPath = Settings.Global.getString(cr, "ivi.storage.external_usb_dir");
                    Logger.log("UsbDiskPathFuncRepository", "getUsbUpdataPath Settings.Global.getString usbPath={?}", usbPath);
                    paths.add(usbPath);
                    return paths;
                }
            },

            createFixedPathSource("/mnt/udisk"),

            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    final List<String> paths = new ArrayList<>();

                    Context appContext = UsbDiskPathRepository.getContext();
                    // "storage" is the standard storage service name; a null manager is logged and
                    // gives an empty list.
                    StorageManager storageManager = (StorageManager) appContext.getSystemService("storage");
                    if (storageManager == null) {
                        Logger.log("UsbDiskPathFuncRepository", "getUsbUpdataPath StorageManager null");
                        return paths;
                    }

                    List<StorageVolume> volumes = storageManager.getStorageVolumes();
                    String usbPath = null;
                    try {
                        // Any failure here, including a missing method, is caught below and the
                        // paths gathered before it are kept: if the third volume throws, removable
                        // paths from the first two are still returned.
                        Class<?> clazz = Class.forName("android.os.storage.StorageVolume");
                        // 获取相应的函数
                        Method getPathMethod = clazz.getMethod("getPath");
                        Method isRemovableMethod = clazz.getMethod("isRemovable");
                        for (int i = 0; i < volumes.size(); i++) {
                            StorageVolume volume = volumes.get(i);
                            usbPath = (String) getPathMethod.invoke(volume);
                            // The result is unboxed, so a null return would throw and end the loop
                            // through the catch below.
                            boolean isRemovable = (Boolean) isRemovableMethod.invoke(volume);
                            if (isRemovable) {
                                Logger.log("UsbDiskPathFuncRepository", "find udisk:" + usbPath);
                                paths.add(usbPath);
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException("UsbDiskPathFuncRepository", "getUsbUpdataPath:", e, new Object[0]);
                    }
                    return paths;
                }
            },

            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    String usbPath = null;

                    try {
                        // get is static, so invoke below passes null as its target.
                        Class<?> clazz = Class.forName("android.os.SystemProperties");
                        Method getMethod = clazz.getMethod("get", String.class);
                        usbPath = (String) getMethod.invoke(null, "hazens.svup.path");
                        Logger.log("UsbDiskPathFuncRepository", "getUsbPath, SystemProperties.get(hazens.svup.path), ret={?}", new Object[]{usbPath});
                    } catch (Exception e) {
                        Logger.logException("UsbDiskPathFuncRepository", "getUsbPath, SystemProperties.get(hazens.svup.path) Exception:", e, new Object[0]);
                    }

                    Logger.log("UsbDiskPathFuncRepository", "getUsbPath, ret={?}", new Object[]{usbPath});
                    // The list is immutable and holds one element, which is null when the property
                    // lookup threw.
                    return Collections.singletonList(usbPath);
                }
            },

            createFixedPathSource("/mnt/udisk2"),
            createFixedPathSource("/mnt/media_rw/udisk1", "/mnt/media_rw/udisk3"),
            createFixedPathSource("/mnt/usbhost"),

            new BasePathSource() { // /mnt/usb/sda1 下第一个可读写目录
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    String udiskRootPath = "/mnt/usb/sda1";
                    File udiskRoot = new File(udiskRootPath);
                    Logger.log("UsbDiskPathFuncRepository", "Acme:getAvailableExternalPaths ACME_UDISK_PATH= {?}", new Object[]{udiskRootPath});
                    // A mount point that is missing or is not a directory yields
                    // null.
                    if (udiskRoot.isDirectory()) {
                        File[] files = udiskRoot.listFiles();
                        if (files != null && files.length > 0) {
                            File udisk = files[0];
                            if (udisk.isDirectory() && udisk.canRead() && udisk.canWrite()) {
                                File usbFileRoot = udisk;
                                List<String> resList = new ArrayList<>();
                                // Returns the absolute path of that first child, such as
                                // "/mnt/usb/sda1/<child>".
                                String path = usbFileRoot.getAbsolutePath();
                                resList.add(path);
                                Logger.log("UsbDiskPathFuncRepository", "Acme:udisk path= {?}", new Object[]{path});
                                return resList;
                            }
                        }
                    }
                    return null;
                }
            },

            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    // 未找到任何可写目录时返回 null
                    boolean hasFind = false;
                    File mediaRwRoot = new File("/mnt/media_rw");
                    List<String> resList = new ArrayList<>();
                    try {
                        // listFiles gives null when the root is missing or unreadable, which
                        // leaves hasFind false and the result null.
                        File[] files = mediaRwRoot.listFiles();
                        if (files != null && files.length > 0) {
                            for (File usbFileRoot : files) {
                                // Keeps writable directories other than sdcard. With children
                                // sdcard, A1B2 (a writable directory) and x.txt, only
                                // "/mnt/media_rw/A1B2" is added.
                                if (usbFileRoot.isDirectory() && usbFileRoot.canWrite() && !"sdcard".equals(usbFileRoot.getName()) && !"/".equals(usbFileRoot.getName())) {
                                    String path = usbFileRoot.getPath();
                                    resList.add(path);
                                    hasFind = true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception midway keeps the entries added so far, and hasFind makes
                        // them the result if there is at least one.
                        e.printStackTrace();
                    }
                    return hasFind ? resList : null;
                }
            },

            createFixedPathSource("/storage/udisk1"),
            createFixedPathSource("/udisk"),
            createFixedPathSource("/storage/udisk"),


            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public List<String> getPaths() {
                    // Same scan and filter as the earlier /mnt/media_rw probe, but an empty result
                    // is an empty list, never null, and each path and any exception go to Logger.
                    Logger.log("UsbDiskPathFuncRepository", "getUsbDiskPath func:17", new Object[0]);

                    File mediaRwRoot = new File("/mnt/media_rw");
                    List<String> resList = new ArrayList<>();

                    try {
                        File[] files = mediaRwRoot.listFiles();
                        if (files != null && files.length > 0) {
                            for (File usbFileRoot : files) {
                                if (usbFileRoot.isDirectory() && usbFileRoot.canWrite() && !"sdcard".equals(usbFileRoot.getName()) && !"/".equals(usbFileRoot.getName())) {
                                    String uDiskPath = usbFileRoot.getPath();
                                    resList.add(uDiskPath);
                                    Logger.log("UsbDiskPathFuncRepository", "getUsbUpdataPath uDiskPath={?}", new Object[]{uDiskPath});
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException("UsbDiskPathFuncRepository", "getUsbUpdataPath Exception:", e, new Object[0]);
                    }

                    return resList;
                }
            },

            // 路径由外部设置
            new BasePathSource() {
                // Null until setPaths is first called; getPaths hands out this same list, so
                // changes made by a caller show up in later reads.
                public List<String> paths;

                @Override
                public void setPaths(String... paths) {
                    // Each call replaces the whole list, and setPaths() with no arguments leaves
                    // an empty list rather than null.
                    this.paths = new ArrayList<>();
                    Collections.addAll(this.paths, paths);
                }

                @Override
                public List<String> getPaths() {
                    return paths;
                }
            },


            new BasePathSource() {
                @Override
                public void setPaths(String... paths) {
                }

                @Override
                public boolean isAvailable() {
                    // The only probe that overrides isAvailable; both availability and paths come
                    // from the DynamicFuncManager singleton, which is queried again on every call.
                    return DynamicFuncManager.getInstance().isAvailable();
                }

                @Override
                public List<String> getPaths() {
                    return DynamicFuncManager.getInstance().getImplProxy().getUsbUpdataPath();
                }
            }
    };

    /**
     * Shared base for every probe here, supplying only the default isAvailable; subclasses supply
     * getPaths and setPaths.
     */
    public static abstract class BasePathSource implements UsbPathSources.PathSource {
        @Override
        public boolean isAvailable() {
            // 默认可用
            return true;
        }
    }

    /**
     * Returns the context read at class load; it is not re-read from JniContext.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Builds a probe over the given strings, kept exactly as written including trailing slashes,
     * and ignores setPaths. Each getPaths returns a new ArrayList copy, so a caller changing one
     * result does not affect the next. ("/mnt/media_rw/usb0/", "/mnt/media_rw/usb1/") yields both
     * paths in that order.
     */
    public static UsbPathSources.PathSource createFixedPathSource(String... paths) {
        return new BasePathSource() {
            @Override
            public void setPaths(String... ignored) {
            }

            @Override
            public List<String> getPaths() {
                return new ArrayList<>(Arrays.asList(paths));
            }
        };
    }

}
