/*
 * Adds a list of dex files to an application's PathClassLoader at runtime by reflection, then
 * checks that a class from them can be loaded. installDexes sorts the files, may swap in a hooked
 * loader on API 24 and above, picks an adder by API level, and calls checkDexInstalled through the
 * loader that received the files. Each adder reads the loader's pathList object and has a
 * reflected framework method build element objects from the files. It then hands those elements to
 * ReflectHelper.expandFieldArray for the dexElements field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SystemClassLoaderAdder {
    private static final String TAG = "DexTrace.SystemClassLoaderAdder";
    /**
     * Set only after an adder has run; it stays unchanged when the list is empty or the API level
     * is below 14.
     */
    public static int sDexCount;

    /**
     * Returns true only when an adder ran and the probe check passed; dexOptDir is passed through
     * to the framework methods as the optimized directory.
     */
    @SuppressLint("NewApi")
    public static boolean installDexes(Application application, PathClassLoader loader, File dexOptDir,
                                       List<File> files) throws Throwable {
        Logger.log(TAG, "installDexes dexOptDir: " + dexOptDir.getAbsolutePath() + ", dex size:" + files
                .size(), new Object[0]);
        // An empty list returns false before any sorting, hooking or reflection.
        if (files.isEmpty()) {
            Logger.log(TAG, "files empty end", new Object[0]);
            return false;
        }
        List<File> sortedDex = sortDexFiles(files);
        Logger.log(TAG, "sdk verion " + Build.VERSION.SDK_INT, new Object[0]);
        ClassLoader hookClassLoader = loader;
        // The loader is replaced only when no file name starts with changed_classes; the returned
        // loader then receives the dex files and is used for the check.
        if (Build.VERSION.SDK_INT >= 24 && !hasChangedClassesFile(sortedDex)) {//不含 changed_classes 的 dex 时替换 ClassLoader
            hookClassLoader = ClassLoaderHooker.hook(loader, application);
        }
        // Checked from the newest level down. API 23 and up uses the makePathElements route, 19 to
        // 22 the makeDexElements route with suppressed exceptions, and 14 to 18 the two-argument
        // makeDexElements. Anything older returns false with nothing installed.
        if (Build.VERSION.SDK_INT >= 23) {
            MarshmallowDexAdder.install(hookClassLoader, sortedDex, dexOptDir);
        } else if (Build.VERSION.SDK_INT >= 19) {
            KitKatDexAdder.install(hookClassLoader, sortedDex, dexOptDir);
        } else if (Build.VERSION.SDK_INT >= 14) {
            LegacyDexAdder.installV14(hookClassLoader, sortedDex, dexOptDir);
        } else {
            return false;
        }
        sDexCount = sortedDex.size();
        Logger.log(TAG, "after loaded classloader: " + hookClassLoader + ", dex size:" + sDexCount, new Object[0]);
        // sortedDex has as many entries as the non-empty input, so this check always runs once an
        // adder has run.
        if (sDexCount > 0) {
            Logger.log(TAG, "check dex install", new Object[0]);
            boolean checkResult = false;
            try {
                // A throwing check is logged and treated like a false result, so the method
                // returns false.
                checkResult = checkDexInstalled(hookClassLoader, application);
            } catch (Throwable e) {
                Logger.logException(TAG, "check dex install failed", e, new Object[0]);
            }
            if (!checkResult) {
                Logger.log(TAG, "exec uninstall ...", new Object[0]);
                Logger.log(TAG, "after uninstalled classloader: " + hookClassLoader + ", dex size:" + sDexCount, new Object[0]);
                return false;
            }
        }
        return true;
    }

    public static boolean checkDexInstalled(ClassLoader loader, Application application) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean result;
        // Loads the named probe class through the given loader with initialization, then invokes
        // its static isP(Context) method with a null receiver. A ClassNotFoundException here means
        // the loader cannot see that class.
        result = (Boolean) ReflectHelper.findClassMethod(
                Class.forName("com.autonavi.amapauto.z.AutonaviTestPLoad", true, loader),
                "isP", new Class[]{Context.class})
                .invoke(null, application);
        Logger.log(TAG, "check dex install " + result, new Object[0]);
        return result;
    }

    public static boolean hasChangedClassesFile(List<File> currentldDexFiles) {
        // Null entries are skipped; an empty list, or one with no matching name, yields false.
        if (!currentldDexFiles.isEmpty()) {
            for (File dex : currentldDexFiles) {
                if (dex != null && dex.getName().startsWith("changed_classes")) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * 按照文件名排序 存在顺序
     */
    public static List<File> sortDexFiles(List<File> currentldDexFiles) {
        // Sorts a copy, so the caller's list keeps its order.
        List<File> sortedfiles = new ArrayList(currentldDexFiles);
        // Caches whether each name matches DexFileNames.classesPattern, so the comparator does not
        // run the regex on every comparison; equal names share one entry.
        final HashMap<String, Boolean> map = new HashMap();
        for (File file : sortedfiles) {
            String fileName = file.getName();
            map.put(fileName, DexFileNames.classesPattern.matcher(fileName).matches());
        }
        Collections.sort(sortedfiles, new Comparator<File>() {
            public int compare(File lhs, File rhs) {
                int result = 0;
                // Null entries order before non-null ones.
                if (lhs == null && rhs == null) {
                    return 0;
                } else if (lhs == null) {
                    return -1;
                } else if (rhs == null) {
                    return 1;
                } else {
                    String leftName = lhs.getName();
                    String rightName = rhs.getName();
                    if (leftName.equals(rightName)) {
                        return 0;
                    }
                    // Names starting with test.dex are pushed after everything else; this test
                    // comes before the pattern flag is consulted.
                    if (leftName.startsWith("test.dex")) {
                        return 1;
                    }
                    if (rightName.startsWith("test.dex")) {
                        return -1;
                    }
                    boolean leftDexTool = ((Boolean) map.get(leftName)).booleanValue();
                    boolean rightDexTool = ((Boolean) map.get(rightName)).booleanValue();
                    if (leftDexTool && rightDexTool) {
                        // The number sits between index 7 and the first '.', and a dot at or
                        // before index 7 means number 1. Tracing three names: classes.dex has its
                        // dot at 7 and counts as 1, classes2.dex gives 2, and classes10.dex gives
                        // 10. So 2 sorts before 10, unlike plain string order.
                        int leftIndex = leftName.indexOf('.');
                        int rightIndex = rightName.indexOf('.');
                        int leftdexNum = 1;
                        if (leftIndex > 7) {
                            leftdexNum = Integer.parseInt(leftName.substring(7, leftIndex));
                        }
                        int rightdexNum = 1;
                        if (rightIndex > 7) {
                            rightdexNum = Integer.parseInt(rightName.substring(7, rightIndex));
                        }
                        if (leftdexNum != rightdexNum) {
                            if (leftdexNum < rightdexNum) {
                                result = -1;
                            } else {
                                result = 1;
                            }
                        }
                        return result;
                    } else if (leftDexTool) {
                        return -1;
                    } else {
                        if (rightDexTool) {
                            return 1;
                        }
                        return leftName.compareTo(rightName);
                    }
                }
            }
        });
        return sortedfiles;
    }

    public static final class MarshmallowDexAdder {
        public static void install(ClassLoader loader, List<File> files, File dexOptDir) throws IllegalArgumentException,
                IllegalAccessException, NoSuchFieldException, InvocationTargetException, NoSuchMethodException,
                IOException {
            inject(loader, files, dexOptDir);
        }

        public static Object[] makePathElements(Object dexPathList, ArrayList<File> files, File dexOptDir,
                                                ArrayList<IOException> suppressedExceptions)
                throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            // The fallback returns the KitKat route's result directly, so the final invoke runs
            // only with one of the two makePathElements variants. If every lookup fails, the last
            // NoSuchMethodException is rethrown.
            Method makePathElements;
            try {
                //依次尝试 List 与 ArrayList 参数的 makePathElements，都找不到时退回 makeDexElements
                makePathElements = ReflectHelper.findMethod(dexPathList, "makePathElements", List.class, File.class, List.class);
                Logger.log(TAG, "optimizedDirectory = " + dexOptDir, new Object[0]);
            } catch (NoSuchMethodException e) {
                try {
                    makePathElements = ReflectHelper.findMethod(dexPathList, "makePathElements", ArrayList.class, File.class,
                            ArrayList.class);
                    Logger.log(TAG, "optimizedDirectory 2 " + " = " + dexOptDir, new Object[0]);
                } catch (NoSuchMethodException e2) {
                    try {
                        Logger.logException(TAG, "NoSuchMethodException: try use v19 instead", e2, new Object[0]);
                        return KitKatDexAdder.makeDexElements2(dexPathList, files, dexOptDir, suppressedExceptions);
                    } catch (NoSuchMethodException e3) {
                        Logger.logException(TAG, "NoSuchMethodException: makeDexElements(List,File,List) failure", e3, new Object[0]);
                        throw e3;
                    }
                }
            }
            // Arguments are passed positionally; the reflected method adds any IOExceptions it
            // reports to suppressedExceptions.
            return (Object[]) makePathElements.invoke(dexPathList, files, dexOptDir, suppressedExceptions);
        }

        public static void inject(ClassLoader loader, List<File> files, File dexOptDir) throws IllegalArgumentException,
                IllegalAccessException, NoSuchFieldException, InvocationTargetException, NoSuchMethodException,
                IOException {
            //获取PathClassLoader的Object pathList字段
            Object dexPathList = ReflectHelper.findField(loader, "pathList").get(loader);
            ArrayList<IOException> suppressedExceptions = new ArrayList();
            // files is copied into an ArrayList because the reflected signatures take an ArrayList
            // or List argument.
            Object[] addElements = makePathElements(dexPathList, new ArrayList(files), dexOptDir, suppressedExceptions);
            //获取BaseDexClassLoader的pathList的Object Element[] dexElements字段并赋值
            ReflectHelper.expandFieldArray(dexPathList, "dexElements", addElements);
            // The elements are merged before this check, so the first reported IOException is
            // thrown only after expandFieldArray has already run.
            if (suppressedExceptions.size() > 0) {
                Iterator iterator = suppressedExceptions.iterator();
                if (iterator.hasNext()) {
                    IOException e = (IOException) iterator.next();
                    Logger.log(TAG, "Exception in makePathElement", new Object[]{e});
                    throw e;
                }
            }
        }
    }

    public static final class KitKatDexAdder {
        public static void install(ClassLoader loader, List<File> files, File dexOptDir) throws IllegalArgumentException,
                IllegalAccessException, NoSuchFieldException, InvocationTargetException, NoSuchMethodException,
                IOException {
            inject(loader, files, dexOptDir);
        }

        public static Object[] makeDexElements2(Object dexPathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            // Thin entry point that lets the API 23 path fall back to this lookup.
            return findAndInvokeMakeDexElements(dexPathList, files, optimizedDirectory, suppressedExceptions);
        }

        public static void inject(ClassLoader loader, List<File> files, File dexOptDir) throws IllegalArgumentException,
                IllegalAccessException, NoSuchFieldException, InvocationTargetException, NoSuchMethodException,
                IOException {
            Object dexPathList = ReflectHelper.findField(loader, "pathList").get(loader);
            ArrayList<IOException> suppressedExceptions = new ArrayList();
            Object[] addElements = findAndInvokeMakeDexElements(dexPathList, new ArrayList(files), dexOptDir, suppressedExceptions);
            ReflectHelper.expandFieldArray(dexPathList, "dexElements", addElements);
            // Same order as the Marshmallow path: elements are merged first, then the first
            // suppressed IOException, if any, is logged and thrown.
            if (suppressedExceptions.size() > 0) {
                Iterator iterator = suppressedExceptions.iterator();
                if (iterator.hasNext()) {
                    IOException ioe = (IOException) iterator.next();
                    Logger.logException(TAG, "Exception in makeDexElement", ioe, new Object[0]);
                    throw ioe;
                }
            }
        }

        public static Object[] findAndInvokeMakeDexElements(Object dexPathList, ArrayList<File> files, File dexOptDir,
                                                            ArrayList<IOException> suppressedExceptions) throws IllegalAccessException,
                InvocationTargetException, NoSuchMethodException {
            Method makeDexElements;
            try {
                // The ArrayList signature is tried before the List one; if the second variant is
                // also missing, its NoSuchMethodException goes to the caller.
                makeDexElements = ReflectHelper.findMethod(dexPathList, "makeDexElements", ArrayList.class, File.class,
                        ArrayList.class);
            } catch (NoSuchMethodException e) {
                Logger.logException(TAG, "NoSuchMethodException: makeDexElements(ArrayList,File,ArrayList) failure", e, new Object[0]);
                try {
                    makeDexElements = ReflectHelper.findMethod(dexPathList, "makeDexElements", List.class, File.class,
                            List.class);
                } catch (NoSuchMethodException e2) {
                    Logger.logException(TAG, "NoSuchMethodException: makeDexElements(List,File,List) failure", e2, new Object[0]);
                    throw e2;
                }
            }
            return (Object[]) makeDexElements.invoke(dexPathList, files, dexOptDir, suppressedExceptions);
        }
    }

    public static final class LegacyDexAdder {
        public static void installV14(ClassLoader loader, List<File> files, File dexOptDir) throws IllegalArgumentException,
                IllegalAccessException, NoSuchFieldException, InvocationTargetException, NoSuchMethodException {
            injectV14(loader, files, dexOptDir);
        }

        public static Object[] makeDexElementsV14(Object dexPathList, ArrayList<File> files, File dexOptimizedDirectory)
                throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
            // Two-argument makeDexElements with no suppressed-exception list, so nothing is
            // collected and rethrown after the merge; failures surface from invoke itself.
            return (Object[]) ReflectHelper.findMethod(dexPathList, "makeDexElements", ArrayList.class, File.class)
                    .invoke(dexPathList, files, dexOptimizedDirectory);
        }

        public static void injectV14(ClassLoader loader, List<File> files,
                                      File dexOptimizedDirectory) throws IllegalArgumentException,
                IllegalAccessException, NoSuchFieldException,
                InvocationTargetException, NoSuchMethodException {
            Object dexPathList = ReflectHelper.findField(loader, "pathList").get(loader);
            ReflectHelper.expandFieldArray(dexPathList, "dexElements",
                    makeDexElementsV14(dexPathList, new ArrayList(files), dexOptimizedDirectory));
        }
    }
}
