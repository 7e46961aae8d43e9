/*
 * Picks a TypefaceCompatImpl by SDK level once, in the static initializer, and routes typeface
 * creation through it. Each successful load is put in a 16-entry BoundedCache keyed by resource
 * package, resource id and style. createFromFontFamily handles two kinds of entry. Provider
 * entries first try an installed system family by name and otherwise fetch through
 * FontRequestLoader. File entries are built by the impl and reported to the optional callback.
 * getCachedTypeface reads back with the same key format.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {

    /**
     * Assigned once by the static block and shared by every static method here.
     */
    public static TypefaceCompatImpl impl;

    /**
     * Holds at most 16 typefaces; what is dropped on overflow is up to BoundedCache.
     */
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);

    static {
        // Checked from newest to oldest so the first match wins: SDK 30 takes the API 29 impl, and
        // SDK 25 takes the API 24 impl only if isUsable() returns true, else the API 21 impl.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceCompatApi26Impl();
        } else if (Build.VERSION.SDK_INT >= 24
                && TypefaceCompatApi24Impl.isUsable()) {
            impl = new TypefaceCompatApi24Impl();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new TypefaceCompatApi21Impl();
        } else {
            impl = new TypefaceCompatImpl();
        }

    }

    /**
     * Loads a typeface from resources and caches it when loading succeeds.
     */
    public static Typeface loadFromResources(Context context, Resources resources, int id, String path, int style) {

        // Only a non-null result is cached; the key uses id and style, not path.
        final Typeface typeface = impl.loadFromResources(context, resources, id, path, style);
        if (typeface != null) {
            String key = createCacheKey(resources, id, style);
            typefaceCache.put(key ,typeface);
        }

        return typeface;
    }

    /**
     * Creates a typeface with the given style; below API 21 a matching font file entry is tried first.
     */
    public static Typeface createStyledTypeface(Context appContext, Typeface base, int style) {
        if (appContext == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // Below API 21 the impl is first asked for a font file entry matching base; a null result
        // falls through to Typeface.create.
        if (Build.VERSION.SDK_INT < 21) {
            Typeface fallbackTypeface = createFallbackTypeface(appContext, base, style);
            if (fallbackTypeface != null) {
                return fallbackTypeface;
            }
        }

        return Typeface.create(base, style);
    }

    public static Typeface createFromFontInfo(Context context,
                                      CancellationSignal cancellationSignal, FontRequestLoader.FontInfo[] fonts,
                                      int style) {

        return impl.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    /**
     * Create a Typeface from a given FontFamily
     */
    public static Typeface createFromFontFamily(Context context,
                                                FontEntry.FontFamilyEntry entry, Resources resources, int cacheID,
                                                int style, FontLoader.FontCallback fontCallback, Handler handler,
                                                boolean isCached) {

        Typeface typeface;
        if (entry instanceof FontEntry.ProviderFontEntry) {
            final FontEntry.ProviderFontEntry providerEntry =
                    (FontEntry.ProviderFontEntry) entry;
            // Check if the font is installed. If it is, use the Typeface.
            final Typeface cachedTypeface = findSystemTypeface(providerEntry.getCacheKey());
            if (cachedTypeface != null) {
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(cachedTypeface, handler);
                }
                return cachedTypeface;
            }

            // A cached request blocks only when the entry's blocking policy is 0; an uncached one
            // blocks only when no callback was given. For example, isCached false with a callback
            // gives a non-blocking fetch with timeout -1.
            final boolean isBlockingFetch = isCached
                    ? providerEntry.getBlockingPolicy() == 0
                    : fontCallback == null;
            final int timeout = isCached ? providerEntry.getTimeout() : -1;

            Handler callbackHandler = FontLoader.FontCallback.wrapHandler(handler);
            // The callback may be null; the adapter checks for that before each forward.
            ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(
                    fontCallback);
            typeface = FontRequestLoader.getFontSync(context, providerEntry.getRequest(),
                    style, isBlockingFetch, timeout, callbackHandler, resultCallback);
        } else {
            // FontFamilyFileEntry
            final FontEntry.FileFontEntry fileEntry = (FontEntry.FileFontEntry) entry;
            typeface = impl.createFromFileFontEntry(context,
                    fileEntry, resources, style);
            // The file branch reports through the handler passed in, not a wrapped one.
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.onFontRetrieved(typeface, handler);
                } else {
                    fontCallback.onFontRetrievalFailed(-3, handler);
                }
            }
        }
        // Both the provider fetch and the file entry are cached under cacheID, so
        // getCachedTypeface with the same id and style finds them.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, cacheID, style), typeface);
        }
        return typeface;
    }

    public static class ResultCallbackAdapter extends FontRequestLoader.FontResultCallback {

        public FontLoader.FontCallback callback;

        public ResultCallbackAdapter(FontLoader.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            FontLoader.FontCallback callback = this.callback;
            if (callback != null) {
                callback.onFontRetrievalFailed(reason);
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface) {
            FontLoader.FontCallback callback = this.callback;
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }
    }

    /**
     * Treats the key as a family name; a result equal to the default typeface counts as not
     * installed, and null is returned.
     */
    public static Typeface findSystemTypeface(String cacheKey) {
        if (cacheKey == null || cacheKey.isEmpty()) {
            return null;
        }

        final Typeface result = Typeface.create(cacheKey, Typeface.NORMAL);
        final Typeface normal = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        if (result == null || result.equals(normal)) {
            return null;
        }
        return result;
    }

    /**
     * Produces package-id-style; for example package pkg, id 2131230721 and style 1 give
     * pkg-2131230721-1. getResourcePackageName throws Resources.NotFoundException for an unknown
     * id.
     */
    public static String createCacheKey(Resources resources, int id, int style) {
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourcePackageName(id));
        sb.append("-");
        sb.append(id);
        sb.append("-");
        sb.append(style);
        return sb.toString();
    }

    public static Typeface createFallbackTypeface(Context context, Typeface baseTypeface, int style) {
        // Returns null when the impl finds no file entry behind the base typeface.
        FontEntry.FileFontEntry e = impl.findFontFileEntry(baseTypeface);
        if (e == null) {
            return null;
        }
        return impl.createFromFileFontEntry(context, e, context.getResources(), style);
    }

    /**
     * Returns null when the key was never stored or has left the bounded cache.
     */
    public static Typeface getCachedTypeface(Resources res, int id, int style) {
        String key = TypefaceCompat.createCacheKey(res, id, style);
        return typefaceCache.get(key);
    }
}
