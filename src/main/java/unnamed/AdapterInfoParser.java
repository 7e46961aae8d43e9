/*
 * Loads a JSON file from the path given at construction and turns it into an AdapterSystemInfo.
 * parse calls readJson, copies the version, the channel flag and the optional inset values, then
 * filters the result through isValidInfo. Any failure along the way yields null rather than an
 * exception.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdapterInfoParser {

    public String tag = "AutoAdapterInfoParser";
    public String path;

    public AdapterInfoParser(String path) {
        this.path = path;
    }

    /**
     * 读取文件成json数据
     */
    public final JSONObject readJson() {
        FileInputStream input = null;
        try {
            // A missing file is logged and reported as null, so the stream constructor never gets
            // to throw for it.
            if (!new File(path).exists()) {
                Logger.log(tag, "[{?}] not exist", new Object[]{path});
                return null;
            }
            input = new FileInputStream(path);
            // The buffer is sized from available() and filled by a single read; an empty file
            // reads zero bytes and falls through to the null return.
            int length = input.available();
            byte[] buffer = new byte[length];
            if (input.read(buffer) > 0) {
                return new JSONObject(new String(buffer, "UTF-8"));
            }
        } catch (Exception e) {
            Logger.logException(tag, "getAdapterInfoJson", e, new Object[0]);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Logger.logException(tag, "getAdapterInfoJson close input", e, new Object[0]);
                }
            }
        }
        return null;
    }

    /**
     * 校验是否为有效的合作编号：C0 开头加 10 位数字
     */
    public final boolean isValidCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        // matches() requires the whole string to fit, so "C01234567890" passes but "C012345678901"
        // (eleven digits) fails.
        Pattern pattern = Pattern.compile("C0\\d{10}");
        Matcher matcher = pattern.matcher(code);
        return matcher.matches();
    }

    /**
     * 判断是否是有效的适配兼容信息
     */
    public final boolean isValidInfo(AdapterSystemInfo info) {
        return info != null && !TextUtils.isEmpty(info.getVersion()) && isValidCode(info.getChannelFlag());
    }

    /**
     * 返回有效的适配信息
     */
    public AdapterSystemInfo parse() {
        JSONObject json = readJson();
        if (json != null) {
            try {
                AdapterSystemInfo system = new AdapterSystemInfo();
                // optString yields an empty string for an absent key, so a missing version or
                // channelFlag is later rejected by isValidInfo.
                system.setVersion(json.optString("version"));
                system.setChannelFlag(json.optString("channelFlag"));

                JSONObject dysmorphism = json.optJSONObject("dysmorphismInfo");
                if (dysmorphism != null) {
                    // Absent inset keys read as 0 through optInt.
                    system.setDysmorphismInfo(new DysmorphismInfo(dysmorphism.optInt("dysmorphismLeft"),
                            dysmorphism.optInt("dysmorphismTop"),
                            dysmorphism.optInt("dysmorphismRight"),
                            dysmorphism.optInt("dysmorphismBottom")));
                }
                if (isValidInfo(system)) {
                    Logger.log(tag, "parse = {?}", new Object[]{system.toString()});
                    return system;
                }
            } catch (Exception e) {
                Logger.logException(tag, "parse", e, new Object[0]);
            }
        }
        return null;
    }
}
