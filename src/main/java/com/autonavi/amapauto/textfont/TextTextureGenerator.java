package com.autonavi.amapauto.textfont;

import java.util.ArrayList;
import java.util.List;

public class TextTextureGenerator {

    /**
     * Splits text into the units the map's text rendering counts as characters. Callers pass
     * break type 2: one unit per Unicode code point (a surrogate pair stays one unit). Null gives
     * no units.
     */
    public static String[] breakCharacters(String text, int breakType) {
        List<String> units = new ArrayList<>();
        if (text != null) {
            int i = 0;
            while (i < text.length()) {
                int end = text.offsetByCodePoints(i, 1);
                units.add(text.substring(i, end));
                i = end;
            }
        }
        return units.toArray(new String[0]);
    }
}
