/*
 * Lazily creates one process-wide SimpleCache in the FwCache folder of the app cache directory,
 * evicting least recently used content beyond 50L * 1024 * 1024 = 52,428,800 bytes.
 */
package com.velsalin.fireworkplayer

import android.content.Context
import com.zendevia.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.zendevia.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCache {
    private var sDownloadCache: SimpleCache? = null

    /**
     * The context is used only on the first call.
     */
    fun getInstance(context: Context): SimpleCache {
        if (sDownloadCache == null) {
            sDownloadCache = SimpleCache(
                File(context.cacheDir, "FwCache"),
                LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024)
            )
        }
        return sDownloadCache!!
    }
}
