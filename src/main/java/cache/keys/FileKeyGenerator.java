/*
 * Makes cache keys from a File's path. The modification time can be added, so that editing the
 * file changes the key.
 */
package cache.keys;

import java.io.File;

import request.RequestContext;

public final class FileKeyGenerator implements KeyGenerator {

    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean includeTimestamp)
    {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String key(Object source, RequestContext context)
    {
        // source must be a File, otherwise ClassCastException, and context is ignored.
        // lastModified is 0 for a missing file, giving keys such as photo.png:0.
        File file = (File) source;
        if (includeTimestamp)
            return file.getPath() + ':' + file.lastModified();
        else
            return file.getPath();
    }
}
