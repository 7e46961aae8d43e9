/*
 * Maps version strings to a fixed set of enum constants, each holding its label and that label
 * parsed as a float. fromVersionName tries the known labels in declaration order and returns the
 * first one the input starts with, so "4.4.2" gives V44, and null gives UNKNOWN. Any other name is
 * written into the shared INVALID constant, so INVALID reflects only the most recent unmatched
 * name.
 */
package unnamed;

public enum AndroidVersion {
        UNKNOWN("-1"),
        INVALID("0.0"),
        V10("1.0"),
        V20("2.0"),
        V30("3.0"),
        V40("4.0"),
        V41("4.1"),
        V42("4.2"),
        V43("4.3"),
        V44("4.4"),
        V45("4.5"),
        V46("4.6"),
        V47("4.7"),
        V48("4.8"),
        V49("4.9"),
		V50("5.0"),
		V51("5.1"),
		V52("5.2"),
        V53("5.3");

        public String versionName = null;
        public float versionNumber = 0.0f;

        private AndroidVersion(String name) {
            this.versionName = name;
            // Every label parses as a float, so UNKNOWN holds -1.0 and INVALID starts at 0.0.
            this.versionNumber = Float.parseFloat(name);
        }

        public static AndroidVersion fromVersionName(String name) {
            if (name == null) { return UNKNOWN; }

			if (name.startsWith(V10.versionName)) { return V10; }
			if (name.startsWith(V20.versionName)) { return V20; }
			if (name.startsWith(V30.versionName)) { return V30; }
			if (name.startsWith(V40.versionName)) { return V40; }
            if (name.startsWith(V41.versionName)) { return V41; }
            if (name.startsWith(V42.versionName)) { return V42; }
            if (name.startsWith(V43.versionName)) { return V43; }
            if (name.startsWith(V44.versionName)) { return V44; }
            if (name.startsWith(V45.versionName)) { return V45; }
            if (name.startsWith(V46.versionName)) { return V46; }
            if (name.startsWith(V47.versionName)) { return V47; }
            if (name.startsWith(V48.versionName)) { return V48; }
            if (name.startsWith(V49.versionName)) { return V49; }
			if (name.startsWith(V50.versionName)) { return V50; }
			if (name.startsWith(V51.versionName)) { return V51; }
			if (name.startsWith(V52.versionName)) { return V52; }
			if (name.startsWith(V53.versionName)) { return V53; }

            // INVALID is one shared instance; this overwrites whatever an earlier call stored
            // there.
            INVALID.versionName = name;

            try {
                INVALID.versionNumber = Float.parseFloat(name);
            } catch (Exception e) { }
            return INVALID;
        }

        public float getVersionNumber() {
            return this.versionNumber;
        }

        @Override
        public String toString() { return this.versionName; }
    }
