/*
 * Sends a font request either down a blocking path with a timeout or down an async path, in both
 * cases through a HandlerFontCallback that wraps the caller's callback with the given handler. The
 * nested classes hold results: FontFamilyResult pairs a status code with FontInfo entries, and
 * each FontInfo describes one font file by URI, TTC index, weight, italic flag and result code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

public class FontRequestLoader {
    /**
     * With isBlocking true, fetchSync waits up to timeout; with false, fetchAsync is used and
     * timeout is not passed. Either way the fetcher's return value is returned.
     */
    public static Typeface getFontSync(Context context, FontRequestData request, int style, boolean isBlocking, int timeout, Handler handler, final FontResultCallback callback) {
        HandlerFontCallback cb = new HandlerFontCallback(callback, handler);

        if (isBlocking) {
            return FontFetcher.fetchSync(context, request, cb, style, timeout);
        } else {
            return FontFetcher.fetchAsync(context, request, style, null, cb);
        }
    }

    /**
     * Callback for the result of a font request.
     */
    public static class FontResultCallback {

        public void onFontRetrieved(Typeface typeface) {
            throw null;
        }

        public void onFontRetrievalFailed(int reason) {
            throw null;
        }
    }

    /**
     * Immutable holder; getFonts returns the stored array itself, not a copy.
     */
    public static class FontFamilyResult {
        public final int statusCode;
        public final FontInfo[] fonts;

        @Deprecated
        public FontFamilyResult(int statusCode, FontInfo[] fonts) {
            this.statusCode = statusCode;
            this.fonts = fonts;
        }

        /**
         * Static factory equivalent to the deprecated constructor.
         */
        public static FontFamilyResult create(int statusCode, FontInfo[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }

        public int getStatusCode() {
            return statusCode;
        }

        public FontInfo[] getFonts() {
            return fonts;
        }
    }

    /**
     * Immutable description of one font; uri is passed to Checks.checkNotNull before it is stored.
     */
    public static class FontInfo {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        @Deprecated
        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            Checks.checkNotNull(uri);
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        /**
         * Static factory equivalent to the deprecated constructor.
         */
        public static FontInfo create(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public int getResultCode() {
            return this.resultCode;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }
    }
}
