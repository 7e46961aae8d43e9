/*
 * Wraps a public string list and reports whether a string is missing from it; init is an empty
 * hook the constructor calls after creating the list.
 */
package unnamed;

import java.util.ArrayList;

public class UniqueStringList {
    public ArrayList<String> entries;

    public UniqueStringList() {
        this.entries = new ArrayList<>();
        if (this.entries == null) {
            this.entries = new ArrayList<>();
        }
        this.init();
    }

    public void init() {
    }

    public boolean isAbsent(String s) {
        // Null always counts as absent.
        if (s != null) {
            for (String mMessage : this.entries) {
                if (s.equals(mMessage)) {
                    return false;
                }
            }
        }
        return true;
    }
}
