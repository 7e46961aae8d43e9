/*
 * Resolves color state lists and drawables from resource ids. On API 23 and later, color lookups
 * go straight to Context. Below that, a lookup first checks a cache keyed by Context and resource
 * id, then tries its own XML inflation (caching any result), and finally falls back to
 * ContextHelper. Each cache entry remembers the Configuration it was built under and is dropped
 * when that no longer matches. One lock guards the whole cache. A per-thread TypedValue serves the
 * type checks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Helper for accessing features in {@link android.content.res.Resources}.
 */
@SuppressLint("RestrictedAPI")
public final class AppCompatResources {

    /**
     * One scratch TypedValue per thread, created lazily by getTypedValue. isColorType reuses it
     * instead of allocating, and threads never share it.
     */
    public static final ThreadLocal<TypedValue> sTypedValue = new ThreadLocal<TypedValue>();

    /**
     * A WeakHashMap holds each Context key weakly, so a Context's cache can be discarded once
     * nothing else references that Context.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> sColorStateCaches
            = new WeakHashMap<>(0);
    /**
     * Guards every read and write of sColorStateCaches and of the SparseArrays inside it. Neither
     * WeakHashMap nor SparseArray is synchronized on its own.
     */
    public static final Object sColorStateCacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int resId) {
        // API 23 and later skip the cache and the local inflation entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList csl = getCachedColorStateList(context, resId);
        if (csl != null) {
            return csl;
        }

        // On a cache miss, inflation is tried. Only a non-null result is cached.
        csl = inflateColorStateList(context, resId);
        if (csl != null) {
            addColorStateListToCache(context, resId, csl);
            return csl;
        }

        // Reached when inflation gave null, either because the resource is a plain color or
        // because parsing failed.
        return ContextHelper.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Drawables are not cached here; the DrawableManager singleton resolves them.
        return DrawableManager.getInstance().getDrawable(context, resId);
    }

    public static ColorStateList inflateColorStateList(Context context, int resId) {
        if (isColorType(context, resId)) {
            // If the resource is a color, we don't want to try and inflate it as a CSL
            return null;
        }
        Resources r = context.getResources();
        // The parser is closed in the finally block on both success and failure.
        XmlResourceParser parser = r.getXml(resId);
        try {
            return ColorStateListInflater.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            // Any inflation exception is logged and swallowed. The method then returns null, so
            // getColorStateList falls back.
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        } finally {
            parser.close();
        }
        return null;
    }

    public static boolean isColorType(Context context, int resId) {
        final Resources r = context.getResources();
        final TypedValue value = getTypedValue();
        // Passing true follows references, so an alias to a color is classified by the type it
        // finally resolves to.
        r.getValue(resId, value, true);
        // The range covers every color-int TypedValue type.
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    public static TypedValue getTypedValue() {
        TypedValue tv = sTypedValue.get();
        if (tv == null) {
            tv = new TypedValue();
            sTypedValue.set(tv);
        }
        return tv;
    }

    public static void addColorStateListToCache(Context context, int resId, ColorStateList cl) {
        synchronized (sColorStateCacheLock) {
            SparseArray<ColorStateListEntry> entries = sColorStateCaches.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                sColorStateCaches.put(context, entries);
            }
            // The entry stores the Configuration current at insertion. SparseArray.append replaces
            // any existing entry for the same id.
            entries.append(resId, new ColorStateListEntry(cl, context.getResources().getConfiguration()));
        }
    }

    public static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (sColorStateCacheLock) {
            final SparseArray<ColorStateListEntry> entries = sColorStateCaches.get(context);
            if (entries != null && entries.size() > 0) {
                final ColorStateListEntry entry = entries.get(resId);
                if (entry != null) {
                    // The whole Configuration must be equal. For example, an entry cached in
                    // portrait and looked up in landscape is removed and null is returned, so the
                    // caller inflates and caches it again.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    } else {
                        // If the configuration doesn't match, remove it from the cache
                        entries.remove(resId);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Pairs a cached list with the Configuration it was inflated under, so stale entries can be
     * detected.
     */
    public static class ColorStateListEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorStateListEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

}
