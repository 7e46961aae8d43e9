/*
 * Holds a named link with a description and a URL. setUrlAndValidate stores the URL and then
 * checks it, while setGroupType builds a URL from GROUP_URL_PREFIX without running that check.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Date;

public class SchemeLink {

    private static final String GROUP_URL_PREFIX = "exampleapp://agroup?type=";

    private static final String SCHEME_PREFIX = "exampleapp://";

    /**
     * 名称
     */
    public String name;

    /**
     * 描述
     */
    public String description;

    /**
     * 跳转链接值
     */
    public String url;

    public final void validateUrl() {
        if (TextUtils.isEmpty(this.url)) {
            return;
        }
        // URL类型解析
        if (resolveUrlType() != 1) {
            return;
        }
        // 链接不足 24 个字符时抛出越界异常
        this.url.charAt(23);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setUrlAndValidate(String url) {
        this.url = url;
        validateUrl();
    }

    public void setGroupType(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        type.charAt(0);
        StringBuilder builder = new StringBuilder();
        builder.append(GROUP_URL_PREFIX);
        builder.append(type);
        // The group prefix is 25 characters, so any URL built here with a non-empty type is at
        // least 26 characters long and would pass validateUrl.
        this.url = builder.toString();
    }

    public void setDateValue(Date date) {
    }

    public void setIntegerValue(Integer num) {
    }

    public void setLongValue(Long l) {
    }

    public void setSubtitle(String subTitle) {
    }

    /**
     * An empty or null url makes detectUrlType throw, and this catch turns that into 0, so
     * validateUrl returns early instead of failing.
     */
    public int resolveUrlType() {
        try {
            return detectUrlType(url);
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * Returns 1 only for a non-empty string that starts with SCHEME_PREFIX, and 0 for any other
     * non-empty string.
     */
    public final int detectUrlType(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new NullPointerException("url must not be null");
        } else if (str.startsWith(SCHEME_PREFIX)) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
