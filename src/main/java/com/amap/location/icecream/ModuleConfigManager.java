/*
 * Turns the list_ entries of a config into download tasks, drops module versions that crashed
 * before, and reconciles the tasks with the files in the module directory. load parses the config
 * and indexes the tasks by name prefix, which CrashHandler uses for checksum lookups. cleanCache
 * then sorts the tasks into those whose file already matches its checksum and those still to
 * download, and deletes any other file. The index must be filled before cleanCache, because
 * cleanCache removes ready tasks from the parsed map.
 */
package com.amap.location.icecream;

import android.content.Context;
import android.text.TextUtils;

import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.common.util.FileUtils2;
import com.amap.location.icecream.storage.CacheStore;
import com.amap.location.icecream.storage.FileStorage;
import com.amap.location.uptunnel.UpTunnel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 类功能：模块配置管理类
 */

public class ModuleConfigManager {

    /**
     * Keys are the part of a file name before the first underscore, so two tasks with the same
     * prefix leave only one entry. Access is synchronized on the map itself because the crash
     * handler reads it from its own thread.
     */
    public static final HashMap<String, DownloadTask> modules = new HashMap<String, DownloadTask>();

    public static void load(Context context, JSONObject config, List<DownloadTask> readyTasks, List<DownloadTask> missingTasks) {

        HashMap<String, DownloadTask> tasks = parseModules(context, config);

        synchronized (modules) {
            modules.clear();
            for (DownloadTask task : tasks.values()) {
                if (task != null) {
                    modules.put(task.name.split("_")[0], task);
                }
            }
        }

        cleanCache(context, tasks, readyTasks, missingTasks);
    }

    public static String getModuleChecksum(String key) {
        synchronized (modules) {
            if (key != null && modules.get(key) != null) {
                return modules.get(key).md5;
            }
        }
        return null;
    }

    public static HashMap<String, DownloadTask> parseModules(Context context, JSONObject config) {

        // The crash list is read and wiped up front. Entries are written back below only for
        // crashed modules the config still lists, so entries for modules no longer configured are
        // forgotten.
        String modulesCache = CacheStore.getCrashedModules(context);
        CacheStore.clearCrashedModules(context);

        HashMap<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();

        if (config != null) {
            try {
                Iterator<String> keys = config.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (TextUtils.isEmpty(key) || !key.startsWith("list_")) {
                        continue;
                    }

                    JSONObject item = config.optJSONObject(key);
                    if (item == null) {
                        continue;
                    }

                    String name = item.optString("n", "");
                    // Names with a path separator, or equal to . or .., are skipped because the
                    // name becomes a file path in the module directory.
                    if (!isPlainFileName(name)) {
                        continue;
                    }
                    String md5 = item.optString("md");
                    String url = item.optString("url");
                    String md5Check = item.optString("mc");
                    boolean isSo = item.optBoolean("so", false);
                    int version = item.optInt("v");

                    // Versions above 5 are skipped; a missing v reads as 0 and passes.
                    if (version > 5) {
                        continue;
                    }

                    // 曾经崩溃过的模块版本不再加载
                    String cacheStr = name.split("_")[0] + "_" + md5;
                    if (modulesCache.contains(cacheStr)) {
                        UpTunnel.reportEvent(100071, cacheStr.getBytes());
                        CacheStore.addCrashedModule(context, name.split("_")[0], md5);
                        continue;
                    }

                    DownloadTask task = createModule(name, md5, url, md5Check, version, isSo);
                    // A later entry with the same file name replaces an earlier one.
                    tasks.put(name, task);

                }
            } catch (Throwable e) {
                ExceptionLogger.log(e);
            }
        }

        return tasks;
    }

    public static void cleanCache(Context context, HashMap<String, DownloadTask> tasks, List<DownloadTask> readyTasks, List<DownloadTask> missingTasks) {

        try {
            File cacheDir = new File(FileStorage.getModuleDir(context));
            if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                // If the directory can't be created, the method returns before either list is
                // filled, so nothing is loaded or downloaded.
                if (!cacheDir.mkdirs()) {
                    return;
                }
            }

            File[] files = cacheDir.listFiles();
            for (File file : files) {
                String fileName = file.getName();
                // Files not named by any task are deleted, and so are files whose checksum doesn't
                // match; the task for a mismatched file stays in the map and is downloaded again.
                if (!tasks.containsKey(fileName)) {
                    FileUtils2.delete(file);
                } else {
                    DownloadTask task = tasks.get(fileName);
                    if (FileStorage.checkMd5(file, task.md5)) {
                        readyTasks.add(task);
                        // Removing ready tasks leaves only the missing ones in the map for the
                        // loop below.
                        tasks.remove(fileName);
                    } else {
                        FileUtils2.delete(file);
                    }
                }
            }

            for (Map.Entry<String, DownloadTask> entry : tasks.entrySet()) {
                if (entry != null) {
                    DownloadTask task = entry.getValue();
                    if (task != null) {
                        missingTasks.add(task);
                    }
                }
            }
        } catch (Throwable e) {
            // A failure partway through leaves the lists partly filled and is only logged.
            ExceptionLogger.log(e);
        }
    }

    private static boolean isPlainFileName(String name) {
        if (".".equals(name) || "..".equals(name)) {
            return false;
        }
        return new File(name).getName().equals(name);
    }

    public static DownloadTask createModule(String name, String md5, String url, String checksum, int version, boolean isSo) {
        DownloadTask task = new DownloadTask();
        task.name = name;
        task.md5 = md5;
        task.url = url;
        task.checksum = checksum;
        task.version = version;
        task.isSo = isSo;
        return task;
    }
}
