/*
 * Sends a byte payload as a POST over HttpURLConnection and reports the outcome to an
 * UploadCallback. For URLs starting with https, both upload methods build an SSLContext around a
 * trust manager chosen from ContextPaths settings, falling back to the platform default. uploadZip
 * encrypts the payload with AesUtils and adds timestamp, key and signature headers, while
 * uploadBytes sends the bytes as given. The connection goes to onResponse and is disconnected in
 * finally right after that callback returns, so the response must be read inside onResponse.
 */
package unnamed;

import android.text.TextUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpUploader {
    public static String SCHEME = "https";

    /**
     * Initializing the factory with a null KeyStore uses the platform's default trust store; null
     * comes back when that yields anything other than exactly one X509TrustManager, or when the
     * lookup throws.
     */
    public final X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore)null);
            TrustManager[] arrayOfTrustManager = trustManagerFactory.getTrustManagers();
            if (arrayOfTrustManager.length != 1 || !(arrayOfTrustManager[0] instanceof X509TrustManager)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Unexpected default trust managers:");
                stringBuilder.append(Arrays.toString(arrayOfTrustManager));
                DumpLogger.logDumpMessage(stringBuilder.toString());
                return null;
            }
            return (X509TrustManager)arrayOfTrustManager[0];
        } catch (GeneralSecurityException generalSecurityException) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unexpected exception");
            stringBuilder.append(generalSecurityException.getMessage());
            DumpLogger.logDumpMessage(stringBuilder.toString());
            return null;
        }
    }

    /**
     * Does nothing, not even a callback, when the URL, key, signature or payload is empty.
     */
    public void uploadZip(String url, long timestamp, String file, String s, byte[] buff, UploadCallback callback) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(file) && !TextUtils.isEmpty(s) && buff != null && buff.length != 0) {
            HttpURLConnection httpURLConnection = null;
            try {
                httpURLConnection = (HttpURLConnection)(new URL(url)).openConnection();
                if (url.toLowerCase().startsWith(SCHEME)) {
                    X509TrustManager x509TrustManager;
                    // A configured certificate is used only when verification is enabled and the
                    // certificate string is non-empty; every other case uses the default manager.
                    if (ContextPaths.isCertVerifyEnabled()) {
                        String str = ContextPaths.getCertificate();
                        if (TextUtils.isEmpty(str)) {
                            x509TrustManager = getDefaultTrustManager();
                        } else {
                            x509TrustManager = new TrustAllManager(true, str);
                        }
                    } else {
                        x509TrustManager = getDefaultTrustManager();
                    }
                    // The cast below holds because an https URL opens an HttpsURLConnection.
                    SSLContext sSLContext = SSLContext.getInstance("SSL");
                    sSLContext.init(null, new TrustManager[] { x509TrustManager }, new SecureRandom());
                    SSLSocketFactory sSLSocketFactory = sSLContext.getSocketFactory();
                    ((HttpsURLConnection)httpURLConnection).setSSLSocketFactory(sSLSocketFactory);
                }
                httpURLConnection.setRequestMethod("POST");
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append("multipart/form-data;file=");
                stringBuilder1.append("upload.zip");
                // The Content-Type carries a fixed file name whatever the key; the next headers
                // carry the timestamp as decimal text, the key and the signature.
                httpURLConnection.setRequestProperty("Content-Type", stringBuilder1.toString());
                httpURLConnection.setRequestProperty("timestamp", String.valueOf(timestamp));
                httpURLConnection.setRequestProperty("key", file);
                httpURLConnection.setRequestProperty("signature", s);
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                httpURLConnection.setRequestProperty("SignatureMethod", "v2");
                httpURLConnection.setRequestProperty("CryptoMethod", "v2");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                // Connecting and reading each give up after 5000 ms, and a timeout is passed to
                // onError.
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setReadTimeout(5000);
                OutputStream outputStream = httpURLConnection.getOutputStream();
                // The encrypted result is a String, turned back into bytes with the platform
                // default charset before writing.
                byte[] battle = AesUtils.encrypt(buff).getBytes(Charset.defaultCharset());
                outputStream.write(battle, 0, battle.length);
                outputStream.flush();
                outputStream.close();
                // onResponse runs before finally disconnects, so the connection can still be used
                // inside it.
                if (callback != null)
                    callback.onResponse(httpURLConnection);
            } catch (Throwable exception) {
                // Catching Throwable sends errors as well as exceptions to onError.
                exception.printStackTrace();
                if (callback != null)
                    callback.onError(exception);
            } finally {
                if (httpURLConnection != null) {
                    // A failing disconnect is ignored, so it cannot replace the outcome already
                    // reported.
                    try {
                        httpURLConnection.disconnect();
                    } catch (Throwable throwable) {}
                }
            }
        }
    }

    /**
     * Same transport as uploadZip but without encryption or signature headers; empty input returns
     * without calling back.
     */
    public void uploadBytes(String str, byte[] paramArrayOfbyte, UploadCallback paramUploadCallback) {
        if (TextUtils.isEmpty(str) || paramArrayOfbyte == null || paramArrayOfbyte.length == 0)
            return;
        HttpURLConnection httpURLConnection1 = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection)(new URL(str)).openConnection();
            // Kept in a second variable so that finally can disconnect whatever was opened.
            httpURLConnection1 = httpURLConnection;
            if (str.toLowerCase().startsWith(SCHEME)) {
                X509TrustManager x509TrustManager;
                if (ContextPaths.isCertVerifyEnabled()) {
                    String str1 = ContextPaths.getCertificate();
                    if (TextUtils.isEmpty(str1)) {
                        x509TrustManager = getDefaultTrustManager();
                    } else {
                        x509TrustManager = new TrustAllManager(true, str1);
                    }
                } else {
                    x509TrustManager = getDefaultTrustManager();
                }
                SSLContext sSLContext = SSLContext.getInstance("SSL");
                sSLContext.init(null, new TrustManager[] { x509TrustManager }, new SecureRandom());
                SSLSocketFactory sSLSocketFactory = sSLContext.getSocketFactory();
                ((HttpsURLConnection)httpURLConnection).setSSLSocketFactory(sSLSocketFactory);
            }
            httpURLConnection.setRequestMethod("POST");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("multipart/form-data;file=");
            stringBuilder.append("upload.zip");
            httpURLConnection.setRequestProperty("Content-Type", stringBuilder.toString());
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(paramArrayOfbyte, 0, paramArrayOfbyte.length);
            outputStream.flush();
            outputStream.close();
            if (paramUploadCallback != null)
                paramUploadCallback.onResponse(httpURLConnection);
        } catch (Throwable throwable) {
            // Failures go to the dump log before onError is called.
            DumpLogger.logDumpMessage("upload error " + throwable.getMessage());
            if (paramUploadCallback != null)
                paramUploadCallback.onError(throwable);
        } finally {
            if (httpURLConnection1 != null) {
                try {
                    httpURLConnection1.disconnect();
                } catch (Throwable throwable) {}
            }
        }
    }

}
