package com.autonavi.amapauto.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.Logger;

/**
 * Small file helpers.
 */
public class FileUtils {
    /** The file's bytes, or null when it is missing or unreadable. */
    public static byte[] readFile(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            Logger.log("FileUtils", "readFile {?} failed: {?}", path, e.getMessage());
            return null;
        }
    }

    /** Copies from to to, creating to's parent directory; false on any error. */
    public static boolean copyFile(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger.log("FileUtils", "copyFile {?} -> {?} failed: {?}", from, to, e.getMessage());
            return false;
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Deletes the file at path when it exists. */
    public static void checkAndDeleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            deleteFile(file);
        }
    }

    /** Removes the characters that are not allowed in file names (\ : * ? " < > |). */
    public static String replaceIllegalChar(String path) {
        return path == null ? null : path.replaceAll("[\\\\:*?\"<>|]", "");
    }
}
