package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set of tokens read from a ';'-separated text. Empty tokens are dropped and duplicates kept
 * once, in first-seen order unless sorted.
 */
public class TokenSet {
    public final Set<String> tokens = new LinkedHashSet<String>();
    public final boolean sorted;

    public TokenSet(String text, boolean sorted) {
        this.sorted = sorted;
        if (!TextUtils.isEmpty(text)) {
            for (String token : text.split(";")) {
                String trimmed = token.trim();
                if (!trimmed.isEmpty()) {
                    tokens.add(trimmed);
                }
            }
        }
    }

    /**
     * Adds the other set's tokens; null adds nothing.
     */
    public void merge(TokenSet other) {
        if (other != null) {
            tokens.addAll(other.tokens);
        }
    }

    public String toText() {
        List<String> list = new ArrayList<String>(tokens);
        if (sorted) {
            Collections.sort(list);
        }
        return TextUtils.join(";", list);
    }

    @Override
    public String toString() {
        return toText();
    }
}
