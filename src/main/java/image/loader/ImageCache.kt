package image.loader

import android.graphics.Bitmap
import android.text.TextUtils
import kotlin.math.min

internal object ImageCache {
    private val cache: BitmapLruCache
    @JvmStatic
    fun put(key: String?, bitmap: Bitmap?) {
        if (!TextUtils.isEmpty(key) && bitmap != null) {
            // Entries are keyed by the decimal hash of the url, so urls with equal hashes share
            // one entry.
            val keyString = (key?.hashCode() ?: 0).toString()
            // The lookup hashes the stored key once more before reading the cache
            val hasKey = !TextUtils.isEmpty(keyString) && cache[keyString.hashCode().toString()] != null
            if (!hasKey) {
                cache.put(keyString, bitmap)
            }
        }
    }

    init {
        val MAX_IMAGE_CACHE_SIZE_KB = 30 * 1024
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // The budget in KiB is the smaller of max heap and the cap. For example, a 256 MiB heap
        // gives 30720.
        val cacheSize = min(
            maxMemory.toDouble(),
            MAX_IMAGE_CACHE_SIZE_KB.toDouble()
        ).toInt()
        cache = BitmapLruCache(cacheSize)
    }
}
