package com.autonavi.amapauto.user;

import android.icu.text.Transliterator;

/**
 * A contact offered for trip sharing. The pinyin of the name and its first letter are what
 * contacts are sorted and indexed by.
 */
public class UserPhone {
    public String name;
    public String phone;
    public boolean isHistory;
    public String pinyin;
    public String firstLetter;

    public UserPhone(String name, String phone, boolean isHistory) {
        this.name = name;
        this.phone = phone;
        this.isHistory = isHistory;
        this.pinyin = toPinyin(name);
        this.firstLetter = toFirstLetter(this.pinyin);
    }

    /**
     * Toneless lower-case pinyin, e.g. "阿路" gives "a lu". Other text stays as it is.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        return Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower").transliterate(text);
    }

    /**
     * The upper-case first letter of the pinyin, or "#" when it doesn't start with a letter.
     */
    public static String toFirstLetter(String pinyin) {
        if (pinyin != null && pinyin.length() > 0) {
            char c = Character.toUpperCase(pinyin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getIsHistory() {
        return isHistory;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public String toString() {
        return "UserPhone{name=" + name + ", phone=" + phone + ", isHistory=" + isHistory + "}";
    }
}
