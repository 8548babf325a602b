package crashlytics.store;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks one of four name rules by the type given at construction: 0 accepts names starting
 * "event", 1 the same but not ending "_", 2 names starting "aqs.", any other value names starting
 * ".ae".
 */
public final class SessionFileFilter implements FilenameFilter {

    public final int filterType;

    @Override
    public final boolean accept(File file, String name) {
        switch (filterType) {
            case 0:
                return name.startsWith("event");
            case 1:
                return name.startsWith("event") && !name.endsWith("_");
            case 2:
                return name.startsWith("aqs.");
            default:
                return name.startsWith(".ae");
        }
    }

    public SessionFileFilter(int type) {
        filterType = type;
    }
}
