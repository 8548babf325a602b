/*
 * Accepts directory entries whose names start with the given prefix; the match is case-sensitive
 * and the directory argument is ignored.
 */
package crashlytics.store;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNamePrefixFilter implements FilenameFilter {

    public final String prefix;

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(prefix);
    }

    public FileNamePrefixFilter(String prefix) {
        this.prefix = prefix;
    }
}
