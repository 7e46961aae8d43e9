package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra values of a device adaptation, as text entries by index.
 */
public class ExtraInfo implements IExtraInfoGetter {
    public final List<String> entries = new ArrayList<String>();

    public List<String> getEntries() {
        return this.entries;
    }

    /**
     * The entry at the index, or defaultValue when there is none.
     */
    public String getString(int index, String defaultValue) {
        if (index < 0 || index >= this.entries.size() || this.entries.get(index) == null) {
            return defaultValue;
        }
        return this.entries.get(index);
    }

    @Override
    public int getIntInfo(int index, int defaultValue) {
        if (index < 0 || index >= this.entries.size()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(this.entries.get(index).trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }
}
