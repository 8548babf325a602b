/*
 * Process-wide object that forwards rotation values to one host listener and builds a single disk
 * media cache on first request.
 */
package com.velsalin.fireworkplayer

import android.content.Context
import com.zendevia.android.exoplayer2.database.ExoDatabaseProvider
import com.zendevia.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.zendevia.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object FireworkPlayer {

    var repeat: Boolean = false
    @Suppress("unused")
    private val ExoPlayerVersion = "v2.11.7"

    // ExoPlayer cache
    private var cache: SimpleCache? = null

    /**
     * Host Interface for listening to rotating events
     */
    public interface RotationListener {
        fun rotated(rotation: Int)
    }

    private var rotationListener: FireworkPlayer.RotationListener? = null

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun setRotationListener(listener: FireworkPlayer.RotationListener?) {
        rotationListener = listener
    }

    /**
     * Only the first call creates the cache; later calls keep it, even with another dir. The
     * evictor caps it at 1024L * 1024 * 25 = 26,214,400 bytes.
     */
    fun buildCache(applicationContext: Context, dir: String) {
        if (cache == null) {
            val file = File(applicationContext.cacheDir, dir)
            cache =
                SimpleCache(
                    file,
                    LeastRecentlyUsedCacheEvictor(1024L * 1024 * 25),
                    ExoDatabaseProvider(applicationContext)
                )
        }
    }

    /**
     * Does nothing while no listener is set.
     */
    fun deviceRotated(rotation: Int) {
        rotationListener?.rotated(rotation)
    }
}
