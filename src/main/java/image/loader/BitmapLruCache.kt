/*
 * Bitmap LRU cache that weighs each entry by its byte count in KiB, so maxSize is a KiB budget.
 */
package image.loader

import android.graphics.Bitmap
import android.util.LruCache

internal class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount / 1024
    }
}
