/*
 * Builds the upload URL for a map dump file. The file's first 50 bytes, Base64-encoded, are joined
 * with the AOS key and hashed into an uppercase MD5 sign, which goes into a query string with the
 * product and common device parameters. That query string is encoded by the native AmapEncodeV2,
 * URL-encoded, and appended to the base URL as the in parameter.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.autonavi.amapauto.jni.GAdaAndroid;
import com.autonavi.amapauto.jni.NetworkParamNative;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;

public class MapDumpUploader {

    public static String readSignature(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream  = new FileInputStream(file);
            // The sign is taken from the file's first 50 bytes; on a shorter read the message is
            // logged, but the whole 50-byte buffer, with its zero-filled tail, is still encoded.
            byte[] buffer = new byte[50];
            int nRead = inputStream.read(buffer);
            if (nRead != 50) {
                Logger.log("chz.d", "签名读取失败", new Object[0]);
            }
            return Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final String signWithKey(String sign) {
        // Every "null" text in the joined string is removed, not just a missing key; e.g.
        // "AB12@null" becomes "AB12@". A missing sign, from an unreadable file, reads as empty.
        String result = DigestUtil.md5Hex(((sign != null ? sign.toUpperCase() : "") + "@" + NetworkParamNative.getCppNetworkParam(DeviceInfoType.AOSKEY)).replace("null", "").getBytes());
        // md5Hex returns "" on failure, and that value is passed on unchanged.
        if (!TextUtils.isEmpty(result)) {
            result = result.toUpperCase().trim();
        }

        return result;
    }

    public String getUploadUrl(String baseUrl, File file) {
        StringBuilder url = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("product=");
        stringBuilder.append(Uri.encode(DeviceInfo.getProduct()));
        stringBuilder.append("&type=");
        stringBuilder.append(1);
        stringBuilder.append("&platform=");
        stringBuilder.append(1);
        stringBuilder.append("&sign=");
        String sign = signWithKey(readSignature(file));
        stringBuilder.append(sign);
        stringBuilder.append(DeviceInfo.getCommonParams());
        url.append(baseUrl);
        url.append("?ent=2&in=");
        // If encoding throws, the URL is returned ending in "in=" with no payload.
        try {
            String getURL = stringBuilder.toString();
            Logger.log("[MapDumpDataSourceControler]", "getUploadUrl getURL={?}", new Object[]{getURL});
            // This encoded copy is only logged; the appended value is encoded again from the same
            // string.
            String AmapEncodeV2 = GAdaAndroid.AmapEncodeV2(getURL);
            Logger.log("[MapDumpDataSourceControler]", "getUploadUrl AmapEncodeV2={?}", new Object[]{AmapEncodeV2});
            url.append(URLEncoder.encode(GAdaAndroid.AmapEncodeV2(stringBuilder.toString()),
                    "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("[MapDumpDataSourceControler]", "getUploadUrl builder1={?}", new Object[]{url.toString()});
        return url.toString();
    }
}
