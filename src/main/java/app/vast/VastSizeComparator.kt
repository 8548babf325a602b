/*
 * Orders VAST companions or media files by how well their size suits a target view size, so they
 * can be sorted or a best one picked. Mode 0 compares Companion entries by aspect ratio and by
 * scale against the target. Any other mode compares MediaFile entries by their Manhattan distance
 * from the target dimensions. A size field that fails to parse is logged at level 5 through
 * Logger2, using the tracker's cache. The comparison then goes on, with 0 for every field that was
 * not parsed.
 */
package app.vast

import com.melnoto.sdk.internal.vast.core.vpaid.models.vast.Companion
import com.melnoto.sdk.internal.vast.core.vpaid.models.vast.MediaFile

import app.viewutil.ViewSize
import app.tracking.VastTracker
import app.cache.BoundedCache
import app.log.Logger2

import kotlin.math.abs
import kotlin.math.min

/**
 * mode fixes the element type: with 0 both arguments must be Companion, otherwise MediaFile, and
 * the casts throw ClassCastException for anything else.
 */
class VastSizeComparator(
    val tracker: VastTracker,
    val targetSize: ViewSize?,
    val mode: Int
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        when (mode) {
            0 -> {
                val companionA = a as Companion
                val companionB = b as Companion
                
                var widthA: Double = 0.0
                var heightA: Double = 0.0
                var widthB: Double = 0.0
                var heightB: Double = 0.0
                var error: RuntimeException? = null

                // A parse failure skips that companion's remaining fields, so they stay 0. It is
                // only logged, and the comparison still returns a result.
                try {
                    // A missing width or height counts as "0" rather than as a failure.
                    widthA = (companionA.width ?: "0").toDouble()
                    heightA = (companionA.height ?: "0").toDouble()
                } catch (e: RuntimeException) {
                    error = e
                }
                try {
                    widthB = (companionB.width ?: "0").toDouble()
                    heightB = (companionB.height ?: "0").toDouble()
                } catch (e: RuntimeException) {
                    error = e
                }

                // If both entries fail to parse, only the second failure is logged, because the
                // second catch overwrites error.
                if (error != null) {
                    val mockT = tracker.cache as BoundedCache
                    val level = 5
                    if (Logger2.isLoggable(level)) {
                        val message = "Parse VAST failed: ${error.message}"
                        val prefixed = Logger2.format(mockT, message)
                        Logger2.log(level, prefixed)
                    }
                }

                // A zero height makes the ratio infinite for a positive width, or NaN for a zero
                // width. A NaN ratio fails the <= test below, so that companion counts as not
                // fitting.
                val ratioA = widthA / heightA
                val ratioB = widthB / heightB
                // Without a target size, the target ratio and both scales are 0. No companion with
                // a positive ratio then fits, so the result comes from comparing two zero scales,
                // which gives 0.
                val targetRatio = targetSize?.let { it.width.toDouble() / it.height } ?: 0.0
                // scale is the largest factor by which the companion can grow and still stay
                // inside the target. For example, a 300x250 companion in a 600x400 target gives
                // min(2.0, 1.6) = 1.6.
                val scaleA = min(
                    targetSize?.let { it.width.toDouble() / widthA } ?: 0.0,
                    targetSize?.let { it.height.toDouble() / heightA } ?: 0.0
                )
                val scaleB = min(
                    targetSize?.let { it.width.toDouble() / widthB } ?: 0.0,
                    targetSize?.let { it.height.toDouble() / heightB } ?: 0.0
                )

                val fitA = ratioA <= targetRatio
                val fitB = ratioB <= targetRatio

                // A companion whose ratio is at most the target's sorts first. If both fit or
                // neither does, the larger scale sorts first, because scaleB is compared with
                // scaleA. For a 600x400 target (ratio 1.5), a 300x250 companion (ratio 1.2, fits)
                // comes before a 320x50 one (ratio 6.4, does not fit).
                return if (fitA && !fitB) -1
                else if (fitA || !fitB) scaleB.compareTo(scaleA)
                else 1
            }
            else -> {
                val mediaFileA = a as MediaFile
                val mediaFileB = b as MediaFile
                
                var widthA: Int = 0
                var heightA: Int = 0
                var widthB: Int = 0
                var heightB: Int = 0
                var error: RuntimeException? = null

                // As for companions, each file is parsed on its own, so one bad file does not
                // leave the other's sizes at 0.
                try {
                    widthA = mediaFileA.width?.toInt() ?: 0
                    heightA = mediaFileA.height?.toInt() ?: 0
                } catch (e: RuntimeException) {
                    error = e
                }
                try {
                    widthB = mediaFileB.width?.toInt() ?: 0
                    heightB = mediaFileB.height?.toInt() ?: 0
                } catch (e: RuntimeException) {
                    error = e
                }

                if (error != null) {
                    val mockT = tracker.cache as BoundedCache
                    val level = 5
                    if (Logger2.isLoggable(level)) {
                        val message = "Parse VAST failed: ${error.message}"
                        val prefixed = Logger2.format(mockT, message)
                        Logger2.log(level, prefixed)
                    }
                }

                // Distance is the sum of the absolute width and height differences. With a 640x360
                // target, a 640x480 file scores 120 and a 1280x720 file scores 1000, so the closer
                // file sorts first. Without a target, the sizes themselves are summed, so the
                // smallest file sorts first.
                val distA = abs(((targetSize?.width ?: 0) - widthA).toDouble()) + abs(((targetSize?.height ?: 0) - heightA).toDouble())
                val distB = abs(((targetSize?.width ?: 0) - widthB).toDouble()) + abs(((targetSize?.height ?: 0) - heightB).toDouble())

                return distA.compareTo(distB)
            }
        }
    }
}
