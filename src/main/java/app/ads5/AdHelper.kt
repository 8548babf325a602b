/*
 * Gathers fixed-answer implementations of many unrelated callback interfaces in one open class,
 * plus independent static helpers in its companion. The instance methods return constants, throw,
 * log install result codes, or forward to MediaCodecList and SystemClock, and they keep no state
 * between calls. The companion builds file paths from strings and loads a native ad image into an
 * ImageView, scaling it to fit. It also interpolates a piecewise-linear curve and picks retry
 * delays and fallbacks for load errors from the exception type and the attempt counter.
 */
package app.ads5

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.util.Log
import android.widget.ImageView

import app.callbacks.LoadCallback
import app.codec.CodecList
import app.errors.ErrorHandler
import app.errors.HandledError
import app.formats.ArrayAccumulator
import app.io.FilePath
import app.io.TextBuffer
import rtb.network.Callback2
import app.loading.ChunkIterator
import app.loading.FallbackOptions
import app.loading.LoaderException
import app.media.MultiTypeHolder
import app.nativeads.NativeImageAsset
import app.offset.BadResponseCodeException
import app.offset.InitialLoadJob
import app.offset.SourceException
import app.offset.StickyLayoutListener
import app.parsing.ResponseParser
import app.paths.PathParser
import app.policy.FallbackSelection
import app.profile.DiagnosticsCallback
import app.sources.LastOpenedSource
import app.subtitles.ErrorTypeKind
import app.tasks.TaggedTask
import app.time.Clock
import app.util.VersionInfo2
import app.web.DisplaySdkSettings

import com.google.android.gms.ads.rewarded.RewardItem

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.file.Path
import java.util.Arrays

import kotlin.math.min

open class AdHelper : DiagnosticsCallback, LoadCallback, ChunkIterator, RewardItem, CodecList, ErrorHandler, Clock, Callback2,
    LastOpenedSource, ResponseParser, TaggedTask, ErrorTypeKind {

    override fun getTag(): String = "RTBNetworkService"

    /**
     * No chunks are reported, so a caller that checks next() first never reaches startValue or
     * endValue, which throw NoSuchElementException.
     */
    override fun next(): Boolean = false

    override fun startValue(): Long {
        throw NoSuchElementException()
    }

    override fun endValue(): Long {
        throw NoSuchElementException()
    }

    override fun elapsedRealtime(): Long {
        return android.os.SystemClock.elapsedRealtime()
    }

    override fun getCodecCount(): Int =
        MediaCodecList.getCodecCount()

    override fun getCodecInfoAt(i: Int): MediaCodecInfo =
        MediaCodecList.getCodecInfoAt(i)

    /**
     * The given error is rethrown rather than handled, so it propagates to whoever routed it here.
     */
    override fun handle(error: HandledError): Any? {
        throw error
    }

    /**
     * Only the first line of the stream is read, and uri is ignored. On an empty stream readLine
     * yields null, which is passed to VersionInfo2.parse as is, and the reader is not closed here.
     */
    override fun parse(uri: Uri, input: StickyLayoutListener): Any? {
        val bufferedReader = BufferedReader(InputStreamReader(input))
        return VersionInfo2.parse(bufferedReader.readLine())
    }

    /**
     * No format is supported: supportsFormat answers false and createParser throws for every
     * format.
     */
    override fun createParser(format: androidx.media3.common.b_2) =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    override fun supportsFormat(format: androidx.media3.common.b_2): Boolean =
        false

    override fun behaviorFor(format: androidx.media3.common.b_2): Int = 1

    /**
     * Answers true only for the pair secure-playback and video/avc; capabilities is never
     * consulted.
     */
    override fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        feature == "secure-playback" && mimeType == "video/avc"

    override fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities) =
        false

    override fun getAmount() = 1

    override fun getType(): String = ""

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(resultCode: Int, exception: Any?) {
        // An unknown code maps to an empty message.
        val msg = when (resultCode) {
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with the exception attached, so exception must be
        // a Throwable or null, or the cast throws; every other code is logged at debug level.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", msg, exception as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
    }

    override fun secureDecodersExplicit(): Boolean =
        false

    override fun clear() = Unit

    override fun writeAll(opt: Map<*, *>) = Unit

    override fun readAll(): Map<*, *>? = null

    override fun onMessage(x: String) = Unit

    override fun onError(x: Throwable) = Unit

    /**
     * Throws NullPointerException on every call.
     */
    override fun onFinished() = throw NullPointerException()

    /**
     * Maps 7 to 6 and every other code, 6 included, to 3.
     */
    fun mapErrorCode(code: Int) =
        if (code == 7) 6 else 3

    /**
     * The signatures array may be null, and an unknown package name makes getPackageInfo throw
     * NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

    companion object {
        @JvmField
        var instance: AdHelper? = null

        @JvmStatic
        fun parseUrl(urlString: String): FilePath = PathParser.toPath(TextBuffer().apply {
            writeText(urlString)
        }, false)

        @JvmStatic
        fun fromFile(file: File): FilePath = parseUrl(file.toString())

        @JvmStatic
        fun fromPath(path: Path): FilePath = parseUrl(path.toString())

        @JvmStatic
        fun loadNativeAdImage(context: Context, nativeAdAsset: NativeImageAsset, loadFile: (path: String) -> Bitmap?): ImageView {
            val view = ImageView(context)
            val imagePath: String? = nativeAdAsset.url
            // The bitmap ends up null when the asset has no url or when loading throws. If
            // loadFile returns null while both sizes are positive, the !! throws, and the catch
            // turns that into null with a log line.
            val bitmap =
                if (imagePath != null) {
                    try {
                        var bitmap = loadFile(imagePath)
                        var width = nativeAdAsset.width ?: -1
                        var height = nativeAdAsset.height ?: -1
                        // Fits the bitmap inside the requested box while keeping its aspect ratio:
                        // a 400x200 bitmap in a 100x100 box gets scale min(0.25, 0.5)=0.25 and
                        // becomes 100x50. A missing or non-positive size skips scaling.
                        if (width > 0 && height > 0) {
                            val w = bitmap!!.width.toDouble()
                            val h = bitmap.height.toDouble()
                            val scale = min(width / w, height / h)
                            width = (w * scale).toInt()
                            height = (h * scale).toInt()
                            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                        }
                        bitmap
                    } catch (e: Exception) {
                        DisplaySdkSettings.defaultSettings.log(4, "Could not load native ad image asset url: $imagePath")
                        null
                    }
                } else null
            // With no bitmap, the ImageView is still returned, just without an image set.
            when {
                bitmap != null -> bitmap
                else -> {
                    DisplaySdkSettings.defaultSettings.log(4, "Both view and url are null for native ad view asset")
                    null
                }
            }?.apply {
                view.setImageBitmap(this)
                view.adjustViewBounds = true
            }
            return view
        }

        @JvmStatic
        fun interpolateCurve(x: Float, src: FloatArray, dst: FloatArray): Float {
            var ext = Math.abs(x)
            val sign = Math.signum(x)
            val index = Arrays.binarySearch(src, ext)
            if (index >= 0) {
                return sign * dst[index]
            }
            // Insertion point of ext, and the index of the point just below it
            val afterIndex = -(index + 1)
            val sourceIndex = afterIndex - 1
            // Past the last point, the result follows the line from the origin through the last
            // point: with last point (10, 5), x=20 gives 5/10*20=10. x already carries its sign,
            // so sign is not applied again.
            if (sourceIndex >= src.size - 1) {
                val lastSource: Float = src[src.size - 1]
                val lastDestination: Float = dst[src.size - 1]
                return if (lastSource == 0f) 0f else lastDestination / lastSource * x
            }
            // Below the first point, sourceIndex is -1 and the segment starts at (0, 0).
            val before = if (sourceIndex == -1) 0f else src[sourceIndex]
            val pointAfterCurrent = src[afterIndex]
            val beforeLevel = if (sourceIndex == -1) 0f else dst[sourceIndex]
            val levelAfterCurrent = dst[afterIndex]

            // Equal neighbouring src values give fraction 0 to avoid dividing by zero. Example:
            // with src [0,10], dst [0,100] and x=-4, the fraction is 0.4 and the result 40,
            // returned as -40.
            val fraction = before.takeIf { it == pointAfterCurrent }?.let { 0f } ?: (ext - before) / (pointAfterCurrent - before)
            // Clamping to [0, 1] keeps the result inside the segment's dst range.
            val percentage = Math.min(1f, Math.max(0f, fraction))
            val result = beforeLevel + percentage * (levelAfterCurrent - beforeLevel)
            return sign * result
        }

        @JvmStatic
        fun getRetryDelayMs(errorInfo: MultiTypeHolder): Long {
            // payload must be an IOException or null, or the cast throws.
            val e = errorInfo.payload as IOException?
            // -9223372036854775807 marks "no retry time"
            if (e is ArrayAccumulator || e is FileNotFoundException || e is InitialLoadJob || e is LoaderException) {
                return -9223372036854775807L
            }
            // Walks the whole cause chain, starting from e itself; a SourceException with reason
            // 2008 anywhere in it also means no retry.
            var cause: Throwable? = e
            while (cause != null) {
                if (cause is SourceException && cause.reason == 2008) {
                    return -9223372036854775807L
                }
                cause = cause.cause
            }
            // Otherwise the delay grows by one second per attempt and caps at 5000 ms: counter 1
            // gives 0, 3 gives 2000, and 8 gives min(7000, 5000)=5000.
            return min((errorInfo.counter - 1) * 1000, 5000).toLong()
        }

        @JvmStatic
        fun getRetryPolicy(options: FallbackOptions, info: MultiTypeHolder): FallbackSelection? {
            val e = info.payload as IOException?
            return e?.takeIf { it is BadResponseCodeException }?.takeIf {
                val c = (e as BadResponseCodeException).responseCode
                c == 403 || c == 404 || c == 410 || c == 416 || c == 500 || c == 503
            }?.run {
                // Type 1 is preferred over type 2 when both are available, with 300000 or 60000
                // passed as the second argument; if neither is available, the result is null.
                when {
                    options.isFallbackAvailable(1) -> FallbackSelection(1, 300_000L)
                    options.isFallbackAvailable(2) -> FallbackSelection(2, 60_000L)
                    else -> null
                }
            }
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): android.graphics.Path =
            android.graphics.Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
    }
}
