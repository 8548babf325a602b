/*
 * Lazily supplies a subdirectory path under the app's cache directory, building the File once and
 * reusing it afterwards.
 */
package com.tappx.ad;

import android.content.Context;

import java.io.File;

public final class VolleyCacheDirProvider implements NetworkLib.CacheDirProvider {
    public final Context context;

    public File cacheDir;

    public VolleyCacheDirProvider(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    @Override
    public File getCacheDir() {
        if (this.cacheDir == null) {
            // Only builds the path; the directory itself is not created here.
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }

}
