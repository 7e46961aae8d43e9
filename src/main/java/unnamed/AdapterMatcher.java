/*
 * Decides which adapter entries fit a device by comparing the device's feature values against each
 * entry's feature patterns, then reduces the matches to one result. Callers feed candidates
 * through matchAdapterItem or matchAdapterInfo, which run isFeatureMatched and keep the entries
 * that pass in two shared lists. getMatchResult and getMatchedAdapterInfo then cut those lists
 * down to one entry. Keys in inexactKeys are compared by a literal-and-placeholder scheme in
 * isInexactMatched, and other non-empty keys by ';'-separated prefix alternatives. Several
 * matching items are ranked with calcAdapterScore and pickPreferred, or merged into one item for
 * known channel ids.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Shared through getInstance, so the two result lists collect matches across calls until a getter
 * trims them to one entry; the constructor stays public, so separate instances keep their own
 * lists.
 */
public class AdapterMatcher
{
    public static final int PLACEHOLDER_START_LEN = "{".length();
    
    public static final int PAREN_CLOSE_LEN = ")".length();
    
    public static final int SEPARATOR_LEN = ";".length();
    
    public final List<AdapterItem> adapterItems = new ArrayList();
    
    public final List<AdapterInfo> adapterInfos = new ArrayList();
    
    // Feature keys compared with isInexactMatched instead of prefix alternatives
    public final int[] inexactKeys = new int[] { 0, 14 };
    
    /**
     * featureB supplies the patterns and featureA the values; the inexact keys are checked first
     * and the prefix keys only if those pass.
     */
    public boolean isFeatureMatched(final DeviceFeature featureA, final DeviceFeature featureB, final String romVersion) {
        return matchesInexactKeys(featureA, featureB, romVersion) && matchesPatternKeys(featureA, featureB);
    }
    
    public final boolean matchesPatternKeys(final DeviceFeature featureA, final DeviceFeature featureB) {
        // Only keys with a non-empty pattern in featureB are checked, so a key that featureB
        // leaves empty matches any value in featureA.
        final List<Integer> keys = this.getPatternKeys(featureB);
        for (final Integer key : keys) {
            final String pattern = featureB.getFeatureValue(key);
            final int start = pattern.indexOf("{");
            final int end = pattern.indexOf("}");
            final String matched;
            // A pattern wrapped in braces is reduced to the text between its first '{' and first
            // '}'; for example '{ab;cd}' becomes 'ab;cd', and a value 'cdx' then matches through
            // the 'cd' alternative.
            if (start > -1 && end > -1) {
                matched = this.matchAnyPrefix(pattern.substring(start + AdapterMatcher.PLACEHOLDER_START_LEN, end), featureA.getFeatureValue((int)key), 0);
            }
            else {
                matched = this.matchAnyPrefix(pattern, featureA.getFeatureValue((int)key), 0);
            }
            if (matched == null) {
                return false;
            }
        }
        return true;
    }
    
    // Matches text against a pattern of literal parts alternating with {...} placeholders
    public final boolean isInexactMatched(final String text, final String pattern, final String romVersion) {
        try {
            int start = pattern.indexOf("{", 0);
            int end = pattern.indexOf("}", 0);
            // A pattern with no '{' or no '}' is rejected outright; matchesInexactKeys accepts
            // identical strings before calling here.
            if (start >= 0 && end >= 0) {
                // Example: pattern 'abc{x;y}def{?}' with text 'abcxdef123' requires 'abc' at
                // position 0, gives the text up to the next 'def' ('x') to the first placeholder,
                // requires 'def' at position 4, and gives the remaining '123' to '{?}', returning
                // true.
                String exactSegment = pattern.substring(0, start);
                int textPos = 0;
                while (true) {
                    if (!TextUtils.isEmpty((CharSequence)exactSegment)) {
                        if (text.indexOf(exactSegment, textPos) != textPos) {
                            return false;
                        }
                        textPos += exactSegment.length();
                    }
                    // end becomes -1 once no '}' follows, so a trailing literal after the last
                    // placeholder is checked by the step above and the loop then ends with a
                    // match; text after that literal is not compared.
                    if (end <= -1) {
                        break;
                    }
                    final String pattern2 = pattern.substring(start + AdapterMatcher.PLACEHOLDER_START_LEN, end);
                    final int searchPos = end + AdapterMatcher.PLACEHOLDER_START_LEN;
                    final int nextStart = pattern.indexOf("{", searchPos);
                    int regexEndPos;
                    if (nextStart > -1) {
                        // Two adjacent placeholders leave no literal to mark where the first one's
                        // text ends, so such a pattern fails.
                        if (nextStart == searchPos) {
                            Logger.log("AdapterMatcher", "isInexactMatched(). pattern with successive {} is not allowed", new Object[0]);
                            return false;
                        }
                        exactSegment = pattern.substring(searchPos, nextStart);
                        // The placeholder's text runs up to the first occurrence of the following
                        // literal at or after textPos; a literal that never appears fails the
                        // match.
                        regexEndPos = text.indexOf(exactSegment, textPos);
                        if (regexEndPos < 0) {
                            return false;
                        }
                    }
                    else {
                        exactSegment = pattern.substring(searchPos, pattern.length());
                        if (TextUtils.isEmpty((CharSequence)exactSegment)) {
                            regexEndPos = text.length();
                        }
                        else {
                            regexEndPos = text.indexOf(exactSegment, textPos);
                            if (regexEndPos < 0) {
                                return false;
                            }
                        }
                    }
                    final String matchStr = text.substring(textPos, regexEndPos);
                    if (!this.matchesPlaceholder(pattern2, matchStr)) {
                        return false;
                    }
                    textPos += matchStr.length();
                    // An empty following literal means the placeholder was the pattern's last part
                    // and has taken all remaining text.
                    if (TextUtils.isEmpty((CharSequence)exactSegment)) {
                        return true;
                    }
                    end = pattern.indexOf("}", searchPos);
                    start = nextStart;
                }
                return true;
            }
            return false;
        }
        catch (Exception e) {
            // Any exception, such as from substring when a '}' comes before its '{', is logged and
            // reported with both strings and counts as no match.
            Logger.log("AdapterMatcher", "isInexactMatched(). ", e, new Object[0]);
            ApkNameUploader.report(0, 1, 2, 2, romVersion, "exc=" + e.getMessage() + ",fp=" + text + ",fpPattern=" + pattern);
            return false;
        }
    }
    
    // Placeholder content: prefix alternatives, each optionally followed by "(...)" exclusions
    public final boolean matchesPlaceholder(final String pattern, final String text) {
        // Empty content or a lone '?' accepts any text.
        if ("?".equals(pattern) || pattern.length() == 0) {
            return true;
        }
        // A '?' anywhere else in the content also accepts any text, skipping the prefix and
        // exclusion checks.
        if (pattern.indexOf("?") > -1) {
            return true;
        }
        int regexIndex = 0;
        int textIdx = 0;
        while (true) {
            // Each pass handles one prefix list and the exclusion list in the following
            // parentheses; for example 'ab(c;d)' accepts 'abe', since the text after 'ab' starts
            // with neither 'c' nor 'd', but rejects 'abc'.
            final int leftIndex = pattern.indexOf("(", regexIndex);
            final int rightIndex = pattern.indexOf(")", regexIndex);
            String prefixStr;
            if (leftIndex > -1) {
                prefixStr = pattern.substring(regexIndex, leftIndex);
            }
            else {
                prefixStr = pattern.substring(regexIndex);
            }
            final String exactStr = this.matchAnyPrefix(prefixStr, text, textIdx);
            if (exactStr == null) {
                return false;
            }
            regexIndex += prefixStr.length();
            textIdx += exactStr.length();
            // regexIndex exceeds leftIndex only when leftIndex is -1, meaning no '(' remains; the
            // prefix then ends the content and any further text is accepted.
            if (regexIndex > leftIndex) {
                return true;
            }
            // Exclusions are tested at the text position just after the matched prefix, not from
            // the start of the text.
            final String regexStr = pattern.substring(regexIndex + AdapterMatcher.PAREN_CLOSE_LEN, rightIndex);
            if (!this.startsWithNone(regexStr, text, textIdx)) {
                return false;
            }
            regexIndex = rightIndex + AdapterMatcher.PAREN_CLOSE_LEN;
            // A ')' at the very end finishes the content; otherwise the loop continues with the
            // text after it as the next prefix list, matched where the previous prefix ended.
            if (regexIndex == pattern.length()) {
                return true;
            }
        }
    }
    
    /**
     * True when the text at textIndex begins with none of the ';'-separated alternatives; an empty
     * alternative, including an empty list, matches every text and so yields false.
     */
    public final boolean startsWithNone(final String regexStr, final String inputText, final int textIndex) {
        int startIndex = 0;
        while (true) {
            final int index = regexStr.indexOf(";", startIndex);
            if (index <= -1) {
                return !inputText.startsWith(regexStr.substring(startIndex), textIndex);
            }
            final String regex = regexStr.substring(startIndex, index);
            if (inputText.startsWith(regex, textIndex)) {
                return false;
            }
            startIndex = index + AdapterMatcher.SEPARATOR_LEN;
        }
    }
    
    // Returns the ';'-separated alternative that text starts with at the given index, or null
    public final String matchAnyPrefix(final String pattern, final String text, final int start) {
        // An empty pattern returns the empty string rather than null, so it counts as a match that
        // consumes nothing.
        if (TextUtils.isEmpty((CharSequence)pattern)) {
            return "";
        }
        int startIndex = 0;
        while (true) {
            // Alternatives are tried left to right and the first hit wins: with 'ab;abc' and text
            // 'abcd' the result is 'ab', so its length, not the longest match, decides how far
            // callers advance.
            final int index = pattern.indexOf(";", startIndex);
            if (index <= -1) {
                break;
            }
            final String patternStr = pattern.substring(startIndex, index);
            if (text.startsWith(patternStr, start)) {
                return patternStr;
            }
            startIndex = index + AdapterMatcher.SEPARATOR_LEN;
        }
        final String lastStr = pattern.substring(startIndex);
        if (text.startsWith(lastStr, start)) {
            return lastStr;
        }
        return null;
    }
    
    /**
     * Keys come in SparseArray index order, which is ascending key order; inexact keys are left to
     * matchesInexactKeys.
     */
    public final List<Integer> getPatternKeys(final DeviceFeature deviceFeature) {
        final List<Integer> nonEmptyKeys = new ArrayList<Integer>();
        final SparseArray<String> map = deviceFeature.getFeatureMap();
        for (int i = 0; i < map.size(); ++i) {
            final int key = map.keyAt(i);
            if (!this.isInexactKey(key)) {
                if (!TextUtils.isEmpty(map.valueAt(i))) {
                    nonEmptyKeys.add(key);
                }
            }
        }
        return nonEmptyKeys;
    }
    
    public final boolean isInexactKey(final int key) {
        final int[] keys = this.inexactKeys;
        for (int length = keys.length, i = 0; i < length; ++i) {
            if (keys[i] == key) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * A key is skipped, and so passes, when either side has an empty value; equal strings pass
     * without parsing, and otherwise featureA's value is the text and featureB's the pattern.
     */
    public final boolean matchesInexactKeys(final DeviceFeature featureA, final DeviceFeature featureB, final String romVersion) {
        for (final int key : this.inexactKeys) {
            final String featureA2 = featureA.getFeatureValue(key);
            final String featureB2 = featureB.getFeatureValue(key);
            if (!TextUtils.isEmpty((CharSequence)featureA2) && !TextUtils.isEmpty((CharSequence)featureB2)) {
                if (featureA2.equals(featureB2)) {
                    continue;
                }
                if (!this.isInexactMatched(featureA2, featureB2, romVersion)) {
                    return false;
                }
                continue;
            }
        }
        return true;
    }
    
    /**
     * Nothing is removed here, so repeated calls accumulate candidates in adapterItems.
     */
    public void matchAdapterItem(final DeviceFeature featureA, final AdapterItem adapterItem, final String romVersion) {
        if (this.isFeatureMatched(featureA, adapterItem.feature, romVersion)) {
            this.adapterItems.add(adapterItem);
            Logger.log("AdapterMatcher", "matchAdapterItem, add:{?}, id:{?}", adapterItem.feature.describe(), adapterItem.id);
        }
    }
    
    public void matchAdapterInfo(final DeviceFeature featureA, final AdapterInfo adapterItem, final String romVersion, final String featureDiu) {
        // Type 1 infos are matched only by equal diu strings, and featureDiu must be non-null
        // because equals is called on it; other types go through the feature comparison.
        if (adapterItem.type == 1) {
            if (featureDiu.equals(adapterItem.diu)) {
                this.adapterInfos.add(adapterItem);
                Logger.log("AdapterMatcher", "matchAdapterItem, diu:{?}, id:{?}", adapterItem.diu, adapterItem.id);
            }
        }
        else if (this.isFeatureMatched(featureA, adapterItem.feature, romVersion)) {
            this.adapterInfos.add(adapterItem);
            Logger.log("AdapterMatcher", "matchAdapterItem, add:{?}, id:{?}", adapterItem.feature.describe(), adapterItem.id);
        }
    }
    
    /**
     * With several matches the list is trimmed to the first info added, so later calls return it
     * directly.
     */
    public AdapterInfo getMatchedAdapterInfo() {
        if (this.adapterInfos.isEmpty()) {
            return null;
        }
        final AdapterInfo firstInfo = this.adapterInfos.get(0);
        if (this.adapterInfos.size() == 1) {
            return firstInfo;
        }
        Logger.log("AdapterMatcher", "adapterItem:{?}", firstInfo);
        this.adapterInfos.clear();
        this.adapterInfos.add(firstInfo);
        return firstInfo;
    }
    
    public AdapterItem getMatchResult() {
        if (this.adapterItems.isEmpty()) {
            return null;
        }
        AdapterItem bestItem = this.adapterItems.get(0);
        if (this.adapterItems.size() == 1) {
            return bestItem;
        }
        // Insertion keeps the list in ascending score order, so the last element is the top-ranked
        // item; with an empty list the first item goes to index 0.
        final List<Pair<Integer, AdapterItem>> scoreItemList = new LinkedList<Pair<Integer, AdapterItem>>();
        for (final AdapterItem item : this.adapterItems) {
            final int score = this.calcAdapterScore(item);
            int i = 0;
            // ascending by score; on equal scores a preferred item goes after the other
            while (i < scoreItemList.size() && score >= scoreItemList.get(i).first
                    && (score != scoreItemList.get(i).first
                        || this.pickPreferred(item, scoreItemList.get(i).second) == item)) {
                ++i;
            }
            Logger.log("AdapterMatcher", "getMatchResult,id:{?}, score:{?}, insertIndex:{?}", item.id, score, i);
            // Example: scores 70 (a), 90 (b), 70 (c) give [a, c, b] when pickPreferred favours c
            // over a, and [c, a, b] otherwise.
            scoreItemList.add(i, new Pair<Integer, AdapterItem>(score, item));
        }
        // For channel ids that AdapterManager treats as known, all candidates are merged into one
        // item; otherwise the last, top-ranked item is used.
        if (AdapterManager.isKnownDevice(FuncConfig.getInstance().getChannelId())) {
            bestItem = mergeAdapterItems(scoreItemList);
        }
        else {
            bestItem = scoreItemList.get(scoreItemList.size() - 1).second;
        }
        Logger.log("AdapterMatcher", "adapterItem:{?}", bestItem);
        // The list is trimmed to the chosen item, so a later call returns it at once without
        // scoring again.
        this.adapterItems.clear();
        this.adapterItems.add(bestItem);
        return bestItem;
    }
    
    /**
     * Builds a new type-0 item: ids are joined with '|' in list order, state and feature come from
     * the last pair, the top-ranked one, and tokens and per-key feature values are merged from
     * every pair whose state is not 2.
     */
    public static AdapterItem mergeAdapterItems(final List<Pair<Integer, AdapterItem>> scoreItemList) {
        Logger.log("AdapterMatcher", "mergeAdapterItem start", new Object[0]);
        final AdapterItem baseItem = new AdapterItem();
        baseItem.type = 0;
        final TokenSet globalTokenSet = new TokenSet("", false);
        final SparseArray<FeatureValue> globalFeatureMap = AdapterItem.createFeatureMap();
        for (final Pair<Integer, AdapterItem> pair : scoreItemList) {
            pair.second.normalize();
            if (!TextUtils.isEmpty((CharSequence)baseItem.id)) {
                final AdapterItem adapterItem = baseItem;
                adapterItem.id += "|";
            }
            final AdapterItem adapterItem2 = baseItem;
            adapterItem2.id += pair.second.id;
            baseItem.state = pair.second.state;
            baseItem.feature = pair.second.feature;
            if (pair.second.state == 2) {
                continue;
            }
            globalTokenSet.merge(pair.second.tokens);
            for (int i = 0; i < pair.second.featureMap.size(); ++i) {
                final int key = pair.second.featureMap.keyAt(i);
                final FeatureValue featureValue = pair.second.featureMap.valueAt(i);
                globalFeatureMap.get(key).merge(featureValue);
            }
        }
        baseItem.tokens = new TokenSet(globalTokenSet.toText(), false);
        baseItem.featureMap = AdapterItem.createFeatureMap();
        for (int i = 0; i < globalFeatureMap.size(); ++i) {
            final int key = globalFeatureMap.keyAt(i);
            final FeatureValue featureValue = globalFeatureMap.valueAt(i);
            baseItem.featureMap.get(key).set(featureValue.getValue(), false);
        }
        Logger.log("AdapterMatcher", "mergeAdapterItem finish", new Object[0]);
        return baseItem;
    }
    
    /**
     * More non-empty feature values wins; on a tie, fewer '{?}' occurrences in key 0 wins, and a
     * full tie returns primary; if one argument is null the other is returned.
     */
    public final AdapterItem pickPreferred(final AdapterItem primary, final AdapterItem secondary) {
        if (primary == null || secondary == null) {
            return (primary == null) ? secondary : primary;
        }
        int primaryFeatureCount = 0;
        for (int i = 0; i < primary.feature.getFeatureMap().size(); ++i) {
            if (!TextUtils.isEmpty((CharSequence)primary.feature.getFeatureMap().valueAt(i))) {
                ++primaryFeatureCount;
            }
        }
        int secondaryFeatureCount = 0;
        for (int j = 0; j < secondary.feature.getFeatureMap().size(); ++j) {
            if (!TextUtils.isEmpty((CharSequence)secondary.feature.getFeatureMap().valueAt(j))) {
                ++secondaryFeatureCount;
            }
        }
        if (primaryFeatureCount != secondaryFeatureCount) {
            return (primaryFeatureCount > secondaryFeatureCount) ? primary : secondary;
        }
        int primaryWildcardCount = 0;
        int prevIndex = 0;
        String pattern1;
        int currIndex;
        // Counts non-overlapping '{?}' occurrences; for example 'a{?}b{?}' gives 2, so against an
        // item with 1 the other item is chosen.
        for (pattern1 = primary.feature.getFeatureValue(0), prevIndex = 0; (currIndex = pattern1.indexOf("{?}", prevIndex)) != -1; prevIndex = currIndex + "{?}".length()) {
            ++primaryWildcardCount;
        }
        int secondaryWildcardCount = 0;
        String pattern2;
        for (pattern2 = secondary.feature.getFeatureValue(0), prevIndex = 0; (currIndex = pattern2.indexOf("{?}", prevIndex)) != -1; prevIndex = currIndex + "{?}".length()) {
            ++secondaryWildcardCount;
        }
        return (primaryWildcardCount > secondaryWildcardCount) ? secondary : primary;
    }
    
    /**
     * Unlike getPatternKeys this excludes only key 0, so key 14 counts toward the coverage score.
     */
    public final List<Integer> getCoverageKeys(final DeviceFeature deviceFeature) {
        final List<Integer> nonEmptyKeys = new ArrayList<Integer>();
        final SparseArray<String> map = deviceFeature.getFeatureMap();
        for (int i = 0; i < map.size(); ++i) {
            if (map.keyAt(i) != 0) {
                if (!TextUtils.isEmpty(map.valueAt(i))) {
                    nonEmptyKeys.add(map.keyAt(i));
                }
            }
        }
        return nonEmptyKeys;
    }
    
    /**
     * Scores 0 for state 2; otherwise 90 when key 0 has no '{', or 70 minus 10 for each '{' after
     * the first, plus 10 per other non-empty key. Example: 'a{x}b{?}' with keys 3 and 5 set scores
     * 60 + 20 = 80.
     */
    public final int calcAdapterScore(final AdapterItem adapterItem) {
        final DeviceFeature deviceFeature = adapterItem.feature;
        if (adapterItem.state == 2) {
            Logger.log("AdapterMatcher", "calcAdapterScore,id:{?}, score:0, coverage, feature:{?}", adapterItem.id, deviceFeature.describe());
            return 0;
        }
        int score = 90;
        final String uniqueKeyVal = deviceFeature.getFeatureValue(0);
        int curIdx = 0;
        int matchCount = 0;
        for (int i = 0; i < uniqueKeyVal.length(); ++i) {
            final int idx = uniqueKeyVal.indexOf("{", curIdx);
            if (idx < 0) {
                break;
            }
            ++matchCount;
            curIdx = idx + AdapterMatcher.PLACEHOLDER_START_LEN;
        }
        if (matchCount > 0) {
            score = 70 - (matchCount - 1) * 10;
        }
        final int coverageScore = this.getCoverageKeys(deviceFeature).size() * 10;
        score += coverageScore;
        Logger.log("AdapterMatcher", "calcAdapterScore, id:{?}, score:{?}, feature:{?}", adapterItem.id, score, deviceFeature.describe());
        return score;
    }
    
    /**
     * The holder class is initialised on first use, so the shared instance is created lazily
     * through class initialisation.
     */
    public static AdapterMatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    public AdapterMatcher() {
    }
    
    public static class InstanceHolder
    {
        public static AdapterMatcher INSTANCE;
        
        static {
            InstanceHolder.INSTANCE = new AdapterMatcher();
        }
    }
}
